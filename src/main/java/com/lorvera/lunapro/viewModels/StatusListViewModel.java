package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ModelSettingData;
import com.lorvera.lunapro.repositories.NotificationCountRepository;
import com.lorvera.lunapro.repositories.SettingDataRepository;
import com.lorvera.lunapro.repositories.StatusListRepository;

import java.util.HashMap;

/**
 * Combines three independent requests, each with its own repository singleton and its own
 * LiveData. getdata() fills the status list holder through StatusListRepository.
 * getNotificationCountData() fills the count holder through NotificationCountRepository.
 * getAppSettingData() fills the settings holder through SettingDataRepository. Each getter only
 * returns its holder, so the requests can run in any order without overwriting one another.
 */
public class StatusListViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> countData = new MutableLiveData<>();
    /**
     * Typed as ModelSettingData rather than BaseResponse, so its observers receive the settings
     * object directly.
     */
    private MutableLiveData<ModelSettingData> settingData = new MutableLiveData<>();
    private StatusListRepository statusListRepository;
    private SettingDataRepository settingDataRepository;
    private NotificationCountRepository notificationCountRepository;
    public StatusListViewModel(@NonNull Application application) {
        super(application);
        statusListRepository = StatusListRepository.getInstance();
        settingDataRepository = SettingDataRepository.getInstance();
        notificationCountRepository = NotificationCountRepository.getInstance();
    }

    public MutableLiveData<BaseResponse> getStatusList() {
        return data;
    }

    public void getdata(FragmentActivity activity, HashMap<String, String> mheader) {
        statusListRepository.getStatusList(activity, mheader, data);
    }

    public MutableLiveData<BaseResponse> getCountData() {
        return countData;
    }

    public void getNotificationCountData(FragmentActivity activity, HashMap<String, String> mheader) {
        // Uses its own countData holder, so count results never appear on the status list holder
        // even though both take the same header map.
        notificationCountRepository.getNotificationCount(activity, mheader, countData);
    }

    public MutableLiveData<ModelSettingData> getSettingData() {
        return settingData;
    }

    public void getAppSettingData(FragmentActivity activity, HashMap<String, String> mheader) {
        // Passes the typed settings holder, so the repository call here must match that element
        // type rather than BaseResponse.
        settingDataRepository.getSettingData(activity, mheader, settingData);
    }

}
