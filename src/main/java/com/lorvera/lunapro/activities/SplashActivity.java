/*
 * Splash screen that waits 2 seconds and then routes on stored login state. A missing access token
 * or missing user info opens LoginActivity. Otherwise employee id 0 opens UserTypeActivity and any
 * other id opens HomeActivity.
 */
package com.lorvera.lunapro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.storage.StorageUtil;

public class SplashActivity extends BaseActivity {

    private SplashActivity mActivity;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        setContentView(R.layout.activity_splash);
        mActivity = this;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                redirectToScreen();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending redirect so a destroyed splash screen does not start another activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void redirectToScreen() {
        // getAccessToken must not return null here. A token without stored user info is a login
        // that did not finish, so it goes back to login.
        if (!new StorageUtil(mActivity).getAccessToken().isEmpty()) {
            if (new StorageUtil(mActivity).getUserInfo() !=null) {
                moveToHomeActivity(new StorageUtil(mActivity).getEmployeeId());
            } else {
                startActivity(new Intent(mActivity, LoginActivity.class));
                finish();
            }
        } else {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void moveToHomeActivity(int EmployeeId) {
        Intent intent = null;
        if (EmployeeId == 0) {
            intent = new Intent(this, UserTypeActivity.class);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        // finishAffinity clears this task's activities, so back does not return to the splash
        // screen.
        finishAffinity();
    }
}
