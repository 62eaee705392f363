/*
 * Shows a list of entries fetched through SpecificationListViewModel. Tapping one fetches that
 * employee's profile through UserProfileViewModel, stores it with StorageUtil and replaces the
 * task with HomeActivity. Each network call follows the same shape: read the token and token type
 * from StorageUtil, do nothing when the token is null, and show the network alert when offline.
 * Otherwise it builds an Authorization header from type and token plus an lc language header, then
 * observes the ViewModel's LiveData. Logout goes through a confirmation dialog, posts device
 * details, then hands off to userLogoutDeleteAccount. onCreate sets up the adapter before the
 * first fetch because the list observer uses it.
 */
package com.lorvera.lunapro.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.UserTypeAdapter;
import com.lorvera.lunapro.databinding.ActivityUserTypeBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseEmployeeInfo;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.SpecificationListViewModel;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Lists the entries loaded into employeeList. Choosing one loads the profile for that entry's
 * employee ID, stores it and opens HomeActivity. The toolbar arrow offers logout instead of
 * leaving.
 */
public class UserTypeActivity extends BaseActivity {
    UserTypeAdapter adapter;
    /**
     * The list is cleared and refilled in place and never reassigned, so it stays the object
     * handed to the adapter in setAdapter.
     */
    ArrayList<ResponseEmployeeInfo> employeeList = new ArrayList<>();
    Activity activity;
    ActivityUserTypeBinding binding;
    private SpecificationListViewModel listViewModel;
    /**
     * Both profile fields come from the same provider and class with this activity as owner, so
     * they refer to one shared ViewModel instance.
     */
    private UserProfileViewModel profileViewModel;
    private UserProfileViewModel userProfileViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_type);
        activity = this;

        changeStatusBarColor(getResources().getColor(R.color.black));

        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_welcome));
        binding.includeLayout.toolBar.setNavigationOnClickListener(v -> {
            logoutDialog();

        });
        // StorageUtil's device-type flag picks the orientation: true locks landscape, false locks
        // portrait.
        if (new StorageUtil(UserTypeActivity.this).getDeviceType(this)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Must run before callEmployeeList, because the list observer calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        callEmployeeList();
    }

    public void callEmployeeList() {
        String authKey = new StorageUtil(activity).getAccessToken();
        String AuthKeyType = new StorageUtil(activity).getTokenType();
        // A null token ends the call quietly, with no alert and no request.
        if (authKey != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> params = new HashMap<String, String>();
                HashMap<String, String> header = new HashMap<>();
                // Joins the stored type and token with one space, e.g. a type T and a token K give
                // "T K".
                header.put("Authorization", AuthKeyType + " " + authKey);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                // With this activity as owner, the provider returns the same ViewModel on every
                // call rather than a new one.
                listViewModel =
                        new ViewModelProvider(this,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                                .get(SpecificationListViewModel.class);
                listViewModel.getdata(this, header);
                listViewModel.getSpecificationListData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        // LiveData delivers only while the activity is at least started; a
                        // response that came in the background is replayed when it returns.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            if (baseResponse != null) {
                                // Clearing first makes each delivery replace the rows instead of
                                // appending to them.
                                employeeList.clear();
                                employeeList.addAll(baseResponse.getData().getSpecificationList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    public void callViewProfile(int employeeId) {
        String authKey = new StorageUtil(activity).getAccessToken();
        String AuthKeyType = new StorageUtil(activity).getTokenType();
        if (authKey != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                // The ID is sent as a text form field, e.g. 42 becomes "42".
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("employee_id", "" + employeeId)
                        .build();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", AuthKeyType + " " + authKey);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                profileViewModel =
                        new ViewModelProvider(this,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                                .get(UserProfileViewModel.class);
                profileViewModel.getdata(this, header, requestBody, true);
                // Dropping earlier observers before adding one keeps only one active observer, so
                // earlier taps' observers do not also fire on the reply.
                profileViewModel.getEditProfile().removeObservers(this);
                profileViewModel.getEditProfile().observe(this, new Observer<ResponseUserProfile>() {
                    @Override
                    public void onChanged(ResponseUserProfile baseResponse) {
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            if (baseResponse != null) {
                                new StorageUtil(UserTypeActivity.this).saveUserInfo(baseResponse);
                                // The stored employee ID is taken from the response, not from the
                                // tapped row.
                                new StorageUtil(UserTypeActivity.this).setEmployeeId(baseResponse.getUserData().getEmployeeInfo().getEmployeeId());
                                Intent intent = new Intent(UserTypeActivity.this, HomeActivity.class);
                                startActivity(intent);
                                // finishAffinity closes this activity and the ones below it, so
                                // Back from HomeActivity does not return to this list.
                                finishAffinity();
                                // One profile opens home: a reply to a second tap does nothing.
                                profileViewModel.getEditProfile().removeObservers(UserTypeActivity.this);
                            }
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    private void setAdapter() {
        adapter = new UserTypeAdapter(activity, employeeList, itemClicklistener);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView2.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView2.setAdapter(adapter);
        // Turns off nested scrolling for the list so it does not coordinate scrolling with a
        // scrolling parent.
        binding.recyclerView2.setNestedScrollingEnabled(false);

    }

    /**
     * Only the one-argument form acts: it casts the item to ResponseEmployeeInfo and loads that
     * employee's profile. The three-argument form does nothing here.
     */
    ItemClickListener itemClicklistener = new ItemClickListener() {
        @Override
        public void itemClick(Object item, int pos, String type) {

        }

        @Override
        public void itemClick(Object item) {
            ResponseEmployeeInfo model = (ResponseEmployeeInfo) item;
            callViewProfile(model.getEmployeeId());

        }
    };

    /**
     * Confirm runs callLogout and then dismisses the dialog; Cancel only dismisses it.
     */
    private void logoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.txt_logout_title));
        builder.setMessage(getResources().getString(R.string.txt_logout_msg));
        builder.setPositiveButton(getResources().getString(R.string.btn_logout_positive), (dialogInterface, i) -> {
            callLogout();
            dialogInterface.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    public void callLogout() {
        String authKey = new StorageUtil(this).getAccessToken();
        String AuthKeyType = new StorageUtil(this).getTokenType();
        String deviceID = Utility.getAndroidId(this);
        if (authKey != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                // String concatenation turns a null device ID or token into the text "null".
                // device_type is always "Android".
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("device_id",
                                "" + deviceID).addFormDataPart("device_type", "Android")
                        .addFormDataPart("device_token", "" + new StorageUtil(this).getDeviceToken()).build();
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", AuthKeyType + " " + authKey);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                userProfileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).
                        get(UserProfileViewModel.class);
                userProfileViewModel.getUserData(this, header, requestBody);
                // Earlier observers are removed so that repeated logout attempts leave only one
                // observer on the result.
                userProfileViewModel.userLogout().removeObservers(this);
                userProfileViewModel.userLogout().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // Shows the server's message, then passes this activity to
                            // userLogoutDeleteAccount; any non-null response leads there.
                            new CustomToastNotification(UserTypeActivity.this, baseResponse.getMessage());
                            userLogoutDeleteAccount(UserTypeActivity.this);
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }
}
