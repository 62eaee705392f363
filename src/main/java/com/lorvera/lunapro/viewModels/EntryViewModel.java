/*
 * Exposes one LiveData of BaseResponse and fills it through the singleton EntryRepository.
 * getOrderData() only returns the LiveData. getdata() starts getOrderList with the header map,
 * request body and progress flag, plus that same LiveData, so its observers receive the result.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.EntryRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class EntryViewModel extends AndroidViewModel {

    /**
     * A single holder is reused, so each new request overwrites the previous result seen by
     * observers.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private EntryRepository entryRepository;
    public EntryViewModel(@NonNull Application application) {
        super(application);
        entryRepository = EntryRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getOrderData() {
        return data;
    }

    public void getdata(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param, boolean isprogress) {
        entryRepository.getOrderList(activity, mheader, data, param , isprogress);
    }
}
