/*
 * Exposes a LiveData of BaseResponse for the specification list, filled through the singleton
 * SpecificationRepository. getSpecificationListData() only returns the holder. getdata() sends
 * just the header map and that same holder to getSpecificationList, so observers of the getter
 * receive the result.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.SpecificationRepository;

import java.util.HashMap;

public class SpecificationListViewModel extends AndroidViewModel {

    /**
     * Reused for every call, so repeated requests overwrite the value that observers see.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> SelectData = new MutableLiveData<>();
    private SpecificationRepository specificationRepository;
    public SpecificationListViewModel(@NonNull Application application) {
        super(application);
        specificationRepository = SpecificationRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getSpecificationListData() {
        return data;
    }

    public void getdata(Activity activity, HashMap<String, String> mheader) {
        specificationRepository.getSpecificationList(activity, mheader, data);
    }


}
