/*
 * Exposes a LiveData of BaseResponse for QR code detail results, filled through the singleton
 * QRCodeRepository. getQRCodeDetailData() only returns the holder. getdata() passes the header
 * map, request body and that same holder to getQRCodeDetail, so its observers receive the result.
 */
package com.lorvera.lunapro.viewModels;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.QRCodeRepository;

import java.util.HashMap;

import okhttp3.RequestBody;

public class QrcodeDetailViewModel extends AndroidViewModel {

    /**
     * Kept for the ViewModel's lifetime, so a configuration change does not lose the last result.
     */
    private MutableLiveData<BaseResponse> data = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> orderData = new MutableLiveData<>();
    private QRCodeRepository qrCodeRepository;
    public QrcodeDetailViewModel(@NonNull Application application) {
        super(application);
        qrCodeRepository = QRCodeRepository.getInstance();
    }
    public MutableLiveData<BaseResponse> getQRCodeDetailData() {
        return data;
    }

    public void getdata(Activity activity, HashMap<String, String> mheader, RequestBody param) {
        qrCodeRepository.getQRCodeDetail(activity, mheader, data, param);
    }





}
