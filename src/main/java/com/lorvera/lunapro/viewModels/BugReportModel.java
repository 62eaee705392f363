/*
 * Holds one LiveData for bug-report send results and forwards each send to the singleton
 * BugReportRepository. sendBugReport() only returns that LiveData. sendBugReportData() passes the
 * same object to sendMail, so observers see whatever the repository sets on it.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.BugReportRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class BugReportModel extends AndroidViewModel {

    /**
     * Lives as long as the ViewModel, so it survives configuration changes and a new observer
     * receives the last value set.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private BugReportRepository bugReportRepository;
    public BugReportModel(@NonNull Application application) {
        super(application);
        bugReportRepository = BugReportRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> sendBugReport() {
        return data;
    }

    public void sendBugReportData(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param) {
        bugReportRepository.sendMail(activity, mheader, data, param);
    }
}
