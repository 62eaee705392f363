/*
 * Groups four profile-related requests on the singleton GetEditProfileRepository, each delivered
 * through its own LiveData. Three holders carry ResponseUserProfile and the logout holder carries
 * BaseResponse. The getters start no request; only the methods that take an activity, header map
 * and body call the repository. Callers must observe the holder that matches the method they call.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.repositories.GetEditProfileRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class UserProfileViewModel extends AndroidViewModel {

    private MutableLiveData<ResponseUserProfile> data = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> userdata = new MutableLiveData<>();
    private MutableLiveData<ResponseUserProfile> userSpecification = new MutableLiveData<>();
    private MutableLiveData<ResponseUserProfile> userNotification = new MutableLiveData<>();
    private GetEditProfileRepository getEditProfileRepository;
    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        getEditProfileRepository = GetEditProfileRepository.getInstance();
    }
    public MutableLiveData<ResponseUserProfile> getEditProfile() {
        return data;
    }

    /**
     * Despite its name, this only returns the holder; addSpecificationData starts the request that
     * fills it.
     */
    public  MutableLiveData<ResponseUserProfile> addSpecification(){
        return userSpecification;
    }
    /**
     * Only returns the holder; setNotificationSetting is the method that sends the request.
     */
    public MutableLiveData<ResponseUserProfile> setNotification() {
        return userNotification;
    }

    /**
     * Only returns the holder; getUserData is the call that runs the repository's userLogout and
     * fills it.
     */
    public  MutableLiveData<BaseResponse> userLogout(){
        return userdata;
    }
    public void getdata(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param, boolean isProgress) {
        // Only this method takes the progress flag, which it passes on to the repository with the
        // header map and body.
        getEditProfileRepository.getUserProfileDetail(activity,mheader, data, param, isProgress);
    }

    public void addSpecificationData(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param){
        getEditProfileRepository.addSpecification(activity,mheader, userSpecification, param);
    }
    public void setNotificationSetting(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param) {
        getEditProfileRepository.setNotification(activity,mheader, userNotification, param);
    }
    public void getUserData(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param) {
        getEditProfileRepository.userLogout(activity,mheader, userdata, param);
    }
}
