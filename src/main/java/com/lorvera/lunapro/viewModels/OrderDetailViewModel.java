/*
 * Backs an order detail screen with two LiveData holders, both fed by the singleton
 * OrderDetailRepository. getdata() fills the one returned by getOrderDetailData().
 * getOrderCancelData() fills the one returned by getOrderCancelCompleteData(). Each getter only
 * hands out its holder, so observers must attach to the holder matching the request they start.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.OrderDetailRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OrderDetailViewModel extends AndroidViewModel {

    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    /**
     * Kept apart from data so a cancel/complete result never reaches observers of the detail
     * result, and the reverse.
     */
    private MutableLiveData<BaseResponse> orderData = new MutableLiveData<>();
    private OrderDetailRepository orderDetailRepository;
    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        orderDetailRepository = OrderDetailRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getOrderDetailData() {
        return data;
    }

    public void getdata(Activity activity, HashMap<String, String> mheader, RequestBody param, boolean isProgress) {
        orderDetailRepository.getOrderDetail(activity, mheader, data, param, isProgress);
    }


    public MutableLiveData<BaseResponse> getOrderCancelCompleteData() {
        return orderData;
    }

    public  void getOrderCancelData(Activity activity, HashMap<String, String> mheader, RequestBody param) {
        orderDetailRepository.getOrderCancelComplete(activity, mheader, orderData, param);
    }


}
