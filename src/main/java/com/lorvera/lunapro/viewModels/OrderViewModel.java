/*
 * Exposes one LiveData of BaseResponse and refills it through the singleton OrderRepository.
 * getOrderData() only returns it. getdata() starts getOrderList with the header map, body and
 * progress flag, passing that same LiveData so its observers receive the result.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.OrderRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class OrderViewModel extends AndroidViewModel {

    /**
     * Reused for every request, so the latest result replaces the previous one for all observers.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private OrderRepository orderRepository;
    public OrderViewModel(@NonNull Application application) {
        super(application);
        orderRepository = OrderRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getOrderData() {
        return data;
    }

    public void getdata(FragmentActivity activity, HashMap<String, String> mheader, RequestBody param, boolean isprogress) {
        orderRepository.getOrderList(activity, mheader, data, param , isprogress);
    }
}
