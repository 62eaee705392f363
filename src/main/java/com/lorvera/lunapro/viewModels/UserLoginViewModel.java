/*
 * Exposes one LiveData of BaseResponse for login results, filled by the singleton LoginRepository.
 * getLoginInfo() only returns it. getdata() passes the request body and that same LiveData to
 * getUserLogin, with no header map, unlike the other request methods here.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.LoginRepository;

import okhttp3.RequestBody;

public class UserLoginViewModel extends AndroidViewModel {

    /**
     * Kept across configuration changes, so a login result set during rotation still reaches the
     * new observer.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private LoginRepository loginRepository;
    public UserLoginViewModel(@NonNull Application application) {
        super(application);
        loginRepository = LoginRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getLoginInfo() {
        return data;
    }

    public void getdata(FragmentActivity activity, RequestBody param) {
        loginRepository.getUserLogin(activity, data,  param);
    }
}
