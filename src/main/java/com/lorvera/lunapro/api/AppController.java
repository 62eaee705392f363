package com.lorvera.lunapro.api;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.lorvera.lunapro.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the Retrofit client of the backend. The base URL is the string
 * resource base_url, unless the system property lunapro.base_url names another. Answers are
 * handed to the callbacks on the main thread, as Retrofit does on a device.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private ApiInterface apiInterfaceTimeOut30Sec;

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public ApiInterface getApiInterfaceTimeOut30Sec() {
        if (apiInterfaceTimeOut30Sec == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            apiInterfaceTimeOut30Sec = new Retrofit.Builder()
                    .baseUrl(System.getProperty("lunapro.base_url", getString(R.string.base_url)))
                    .client(client)
                    .callbackExecutor(ContextCompat.getMainExecutor(this))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterfaceTimeOut30Sec;
    }
}
