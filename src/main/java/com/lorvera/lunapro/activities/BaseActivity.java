package com.lorvera.lunapro.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.fragments.BaseFragment;
import com.lorvera.lunapro.interfaces.ItemClickListener;

/**
 * Common base of the screens: fragment swapping in the frameLayout / frameLayout1 containers,
 * toolbar title, status bar colour, logout and external links. HomeActivity overrides the title,
 * info-button and listener hooks.
 */
public class BaseActivity extends AppCompatActivity {

    private ItemClickListener itemClickListener;

    /**
     * Puts the fragment in containerId, replacing what is there. The fragment's class name is
     * its tag and, with addToBackStack, the name of the back stack entry, so onBack() pops it
     * and getcurrentfragment() can find it.
     */
    public void replaceFragment(BaseFragment fragment, int containerId, boolean isAnimate, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (isAnimate) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    /**
     * The fragment of the last back stack entry while it is shown (for example a client detail
     * put in the frameLayout1 pane), otherwise the fragment in frameLayout.
     */
    public Fragment getcurrentfragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
            if (fragment != null && fragment.isAdded()) {
                return fragment;
            }
        }
        return fragmentManager.findFragmentById(R.id.frameLayout);
    }

    /**
     * Goes back one fragment; with nothing left to pop the screen closes.
     */
    public void onBack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    public void finishactivity() {
        finish();
    }

    /**
     * Shows the title on the support action bar when the screen has one.
     */
    public void setTitle(String title) {
        super.setTitle(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * The info item lives in HomeActivity's menu, which handles it; other screens have none.
     */
    public void showHideInfoButton(boolean isShow) {

    }

    public void setItemClickInterFace(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Clears the session and returns to the login screen.
     */
    public void userLogoutDeleteAccount(Activity activity) {
        Utils.userLogoutDeleteAccount(activity);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Opens the link in the browser (or whichever app handles it), outside the app.
     */
    public void openExternalWebView(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
