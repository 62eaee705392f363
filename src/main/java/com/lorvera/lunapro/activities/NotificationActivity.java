/*
 * Keeps the two notification switches in step with the stored profile and the server. onCreate
 * registers the observer of setNotification() before setSwitchValues() fills the switches, so a
 * later reply reaches onNotificationResponse. A user toggle fires switchListener, which posts the
 * states of both switches. When a reply arrives it is stored and setSwitchValues() redraws from
 * storage. The listener is detached whenever code sets the switches, because each programmatic
 * setChecked would otherwise post another request.
 */
package com.lorvera.lunapro.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.databinding.ActivityNotificationBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Notification settings: swtich1 turns new-order notifications on or off, swtich2 new-entry
 * notifications. The switches show the stored profile, and each change is sent at once.
 */
public class NotificationActivity extends BaseActivity {

    ActivityNotificationBinding binding;
    private UserProfileViewModel userProfileViewModel;

    /**
     * Both switches share this listener. It ignores which one changed, because
     * callNotificationSetting reads both states and sends them together.
     */
    private final CompoundButton.OnCheckedChangeListener switchListener = (buttonView, isChecked) -> callNotificationSetting();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        if (new StorageUtil(this).getDeviceType(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        binding.includeLayout.toolBar.setTitle("Notifications");
        // The navigation icon closes the screen directly rather than going through onBack's
        // fragment stack.
        binding.includeLayout.toolBar.setNavigationOnClickListener(v -> finish());

        userProfileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserProfileViewModel.class);
        // This is registered before setSwitchValues runs, and the observer follows this activity's
        // lifecycle, so replies stop reaching it once the activity is destroyed.
        userProfileViewModel.setNotification().observe(this, this::onNotificationResponse);

        setSwitchValues();
    }

    /**
     * Sets both switches from the stored profile (1 = on) without sending anything.
     */
    private void setSwitchValues() {
        // Detach the listeners first; otherwise each setChecked below would fire switchListener
        // and post the stored values back to the server.
        binding.swtich1.setOnCheckedChangeListener(null);
        binding.swtich2.setOnCheckedChangeListener(null);
        ResponseUserProfile userInfo = new StorageUtil(this).getUserInfo();
        // With no stored profile, the switches keep whatever state they already had.
        if (userInfo != null && userInfo.getUserData() != null) {
            // Only exactly 1 counts as on; 0 or any other stored value shows the switch off.
            binding.swtich1.setChecked(userInfo.getUserData().getNewOrderNotification() == 1);
            binding.swtich2.setChecked(userInfo.getUserData().getNewEntryNotification() == 1);
        }
        binding.swtich1.setOnCheckedChangeListener(switchListener);
        binding.swtich2.setOnCheckedChangeListener(switchListener);
    }

    /**
     * Sends both settings as "1"/"0" in new_order_notification and new_entry_notification, with
     * employee_id as the profile calls do.
     */
    private void callNotificationSetting() {
        String token = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        // With an empty token nothing is sent and the switches are not reset.
        if (!token.isEmpty()) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                // Both flags go in every request, so toggling one switch also resends the other's
                // current state. For example, turning swtich1 off while swtich2 is on sends 0 and
                // 1.
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("new_order_notification", binding.swtich1.isChecked() ? "1" : "0")
                        .addFormDataPart("new_entry_notification", binding.swtich2.isChecked() ? "1" : "0")
                        .addFormDataPart("employee_id", "" + new StorageUtil(this).getEmployeeId())
                        .build();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", tokenType + " " + token);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                userProfileViewModel.setNotificationSetting(this, header, requestBody);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
                // When offline nothing was saved, so the user's toggle is undone by redrawing from
                // the stored profile.
                setSwitchValues();
            }
        }
    }

    /**
     * Stores the returned profile, or, when the reply has none, the sent values in the stored
     * one. A failed save (null) puts the switches back to the stored values.
     */
    private void onNotificationResponse(ResponseUserProfile response) {
        if (response != null) {
            StorageUtil storageUtil = new StorageUtil(this);
            // A reply that carries user data replaces the stored profile as a whole.
            if (response.getUserData() != null) {
                storageUtil.saveUserInfo(response);
            } else {
                ResponseUserProfile userInfo = storageUtil.getUserInfo();
                if (userInfo != null && userInfo.getUserData() != null) {
                    // The reply has no user data, so the switch states at reply time are written
                    // into the stored profile as the saved values.
                    userInfo.getUserData().setNewOrderNotification(binding.swtich1.isChecked() ? 1 : 0);
                    userInfo.getUserData().setNewEntryNotification(binding.swtich2.isChecked() ? 1 : 0);
                    storageUtil.saveUserInfo(userInfo);
                }
            }
            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                new CustomToastNotification(this, response.getMessage());
            }
        }
        // This also runs for a null reply, so a failed save shows the stored values again.
        setSwitchValues();
    }
}
