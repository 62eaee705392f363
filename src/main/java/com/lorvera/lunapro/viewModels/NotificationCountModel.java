/*
 * Exposes one LiveData of BaseResponse that the singleton NotificationCountRepository fills.
 * getOrderData() only returns the holder. getdata() sends the header map and that same holder to
 * getNotificationCount, with no request body, so its observers receive the result.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.NotificationCountRepository;

import java.util.HashMap;

public class NotificationCountModel extends AndroidViewModel {

    /**
     * Reused across calls, so a later count replaces the earlier value for all observers.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private NotificationCountRepository notificationCountRepository;
    public NotificationCountModel(@NonNull Application application) {
        super(application);
        notificationCountRepository = NotificationCountRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getOrderData() {
        return data;
    }

    public void getdata(FragmentActivity activity, HashMap<String, String> mheader) {
        notificationCountRepository.getNotificationCount(activity, mheader, data);
    }
}
