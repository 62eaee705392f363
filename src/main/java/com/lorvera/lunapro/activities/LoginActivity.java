package com.lorvera.lunapro.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.ActivityLoginBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.UserLoginViewModel;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Login with e-mail and password. A successful login stores the token, the device type and the
 * profile, then opens the employee choice.
 */
public class LoginActivity extends BaseActivity {

    ActivityLoginBinding binding;
    private UserLoginViewModel loginViewModel;
    private UserProfileViewModel profileViewModel;
    /**
     * Decided by the screen size; stored as the device type after login, which then locks the
     * other screens to landscape.
     */
    private boolean isTablet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // Same rule as the other screens: landscape on a tablet, portrait otherwise. The stored
        // type is only written after login, so the screen size decides here too.
        if (new StorageUtil(this).getDeviceType(this) || isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        loginViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserLoginViewModel.class);
        loginViewModel.getLoginInfo().observe(this, this::onLoginResponse);
        profileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserProfileViewModel.class);
        profileViewModel.getEditProfile().observe(this, this::onProfileResponse);

        binding.btnLogin.setOnClickListener(v -> callLogin());
    }

    /**
     * Empty fields are refused on the screen. Otherwise posts the form fields email, password,
     * device_id, device_type and device_token.
     */
    private void callLogin() {
        String email = binding.edtEmail.getText().toString().trim();
        String password = binding.edtPassword.getText().toString();
        if (email.isEmpty()) {
            binding.edtEmail.setError("Veuillez saisir votre adresse e-mail");
            binding.edtEmail.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            binding.edtPassword.setError("Veuillez saisir votre mot de passe");
            binding.edtPassword.requestFocus();
            return;
        }
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("email", email)
                    .addFormDataPart("password", password)
                    .addFormDataPart("device_id", Utility.getAndroidId(this) + "")
                    .addFormDataPart("device_type", "Android")
                    .addFormDataPart("device_token", "" + new StorageUtil(this).getDeviceToken())
                    .build();
            loginViewModel.getdata(this, requestBody);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * A 401 posts nothing: the repository already shows its message. A 200 without a login
     * object shows the server's message; any other reply posts null.
     */
    private void onLoginResponse(BaseResponse baseResponse) {
        if (baseResponse == null) {
            new CustomToastNotification(this, getString(R.string.msg_something_went_wrong));
            return;
        }
        if (baseResponse.getResponseLogin() != null) {
            StorageUtil storageUtil = new StorageUtil(this);
            storageUtil.setAccessToken(baseResponse.getResponseLogin().getAccessToken());
            storageUtil.setTokenType(baseResponse.getResponseLogin().getTokenType());
            storageUtil.setDeviceType(this, isTablet);
            callProfile(storageUtil);
        } else if (baseResponse.getMessage() != null && !baseResponse.getMessage().isEmpty()) {
            new CustomToastNotification(this, baseResponse.getMessage());
        }
    }

    /** Asks for the profile with no employee chosen (employee_id 0). */
    private void callProfile(StorageUtil storageUtil) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", storageUtil.getTokenType() + " " + storageUtil.getAccessToken());
        header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
        profileViewModel.getdata(this, header, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("employee_id", "0").build(), true);
    }

    /**
     * Stores the profile with no employee chosen, which the splash needs to route a later start to
     * the employee choice, then opens that choice.
     */
    private void onProfileResponse(ResponseUserProfile profile) {
        if (profile != null) {
            StorageUtil storageUtil = new StorageUtil(this);
            storageUtil.saveUserInfo(profile);
            storageUtil.setEmployeeId(0);
            startActivity(new Intent(this, UserTypeActivity.class));
            finishAffinity();
        }
    }
}
