/*
 * Serves a ticket screen with two LiveData holders filled by the singleton TicketDetailRepository.
 * getdata() feeds the holder returned by getTicketDetail(). getTicketCancel() feeds the holder
 * returned by getCancelTicket(). Both getters only return their holders and start no request.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.TicketDetailRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class TicketDetailViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    /**
     * Separate from data so a cancel result does not replace the ticket detail that observers of
     * getTicketDetail() are showing.
     */
    private MutableLiveData<BaseResponse> ticketData = new MutableLiveData<>();
    private TicketDetailRepository detailRepository;
    public TicketDetailViewModel(@NonNull Application application) {
        super(application);
        detailRepository = TicketDetailRepository.getInstance();
    }


    public MutableLiveData<BaseResponse> getTicketDetail() {
        return data;
    }

    public void getdata(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param) {
        detailRepository.getTicketDetail(activity, mheader, data, param);
    }

    public MutableLiveData<BaseResponse> getCancelTicket() {
        return ticketData;
    }

    public void getTicketCancel(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param) {
        detailRepository.getTicketCancel(activity, mheader, ticketData, param);
    }


}
