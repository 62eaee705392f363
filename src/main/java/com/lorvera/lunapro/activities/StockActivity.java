/*
 * Shows the user's stock, grouped by category. On creation it asks the presenter for the stock
 * categories and makes one tab for each. It then loads products into a RecyclerView, first for the
 * first category and later for whichever tab the user picks. Presenter results come back through
 * the IStockCategoryView callbacks. Those callbacks change cat_id, stockCategories and
 * subcategorylist, which the tab listener also reads and writes. A navigation drawer, toggled from
 * the toolbar button, can open notifications, swap an orders fragment into the frame layout, start
 * a new stock screen, or log out after confirmation through UserProfileViewModel.
 */
package com.lorvera.lunapro.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.ProductListAdapter;
import com.lorvera.lunapro.databinding.ActivityStockBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.fragments.BaseFragment;
import com.lorvera.lunapro.fragments.EntriesFragment;
import com.lorvera.lunapro.fragments.OrdersFragment;
import com.lorvera.lunapro.interfaces.IStockCategoryView;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.StockCategory;
import com.lorvera.lunapro.model.SubCategoryModel;
import com.lorvera.lunapro.repositories.StockPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

public class StockActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, IStockCategoryView {

    ActivityStockBinding binding;
    Context context;
    Activity activity;
    /**
     * Tracks the drawer's open state through the drawer listener, so the toolbar button can choose
     * between opening and closing without asking the layout.
     */
    private boolean isDrawerOpen = false;
    private View headerView;
    private EntriesFragment entriesFragment;
    private OrdersFragment ordersFragment;
    StockPresenter presenter;
    /**
     * Category id sent with each product request. It stays -1 until the category list arrives and
     * the first category is picked.
     */
    int cat_id= -1;
    /**
     * Categories in tab order. A tab's position is used as an index into this list, so it must
     * hold exactly one entry per tab, in the same order.
     */
    ArrayList<StockCategory> stockCategories = new ArrayList<>();
    /**
     * Products of the current category. The list is refilled in place on each response and then
     * handed to a freshly built adapter.
     */
    List<SubCategoryModel> subcategorylist = new ArrayList<>();
    ProductListAdapter adapter;
    private UserProfileViewModel userProfileViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_stock);
        context=StockActivity.this;
        activity=this;
        // The view must be set on the presenter before any request, because getCategory reports
        // back through this activity's callbacks.
        presenter =new StockPresenter();
        presenter.setView(this);

        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.color272F43));
        if (binding.includeLayout.toolBar != null) {
            setSupportActionBar(binding.includeLayout.toolBar);
        }
        binding.navigationView.setNavigationItemSelectedListener(this);
        getSupportActionBar().setTitle(getResources().getString(R.string.txt_stock_title));
        headerView = binding.navigationView.getHeaderView(0);
        // Starts the loading chain: category list, then tabs, then the first category's products.
        getCategory();

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // The toggle depends on isDrawerOpen, which only the drawer listener registered above
        // keeps current.
        binding.includeLayout.toolBar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v) {
                if (StockActivity.this.isDrawerOpen) {
                    StockActivity.this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
                else {
                    StockActivity.this.binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
    }

    /**
     * Asks for the category list only when a connection is found. Otherwise it shows the network
     * alert and stops, so no tabs are built. The Authorization header joins type and token with a
     * space: "Bearer" and "abc" give "Bearer abc". The language code goes both in a header and in
     * the form body.
     */
    private void getCategory() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String token_type = new StorageUtil(activity).getTokenType();
            MultipartBody mBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("lc", AppLanguageSetting.getDefaultLanguageCode())
                    .build();

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token_type + " " + token);
            headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            presenter.getStockCategoryList(activity, headers, mBody,true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Requests products for the current cat_id with an empty search keyword, so the whole category
     * is asked for. Callers must set cat_id first. The reply arrives in onStockSubCategorySuccess.
     */
    private void getProductOfCategory() {
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String token_type = new StorageUtil(activity).getTokenType();
            MultipartBody mBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("category_id", String.valueOf(cat_id))
                    .addFormDataPart("search_keyword", "")
                    .build();

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token_type + " " + token);
            headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            presenter.getSubCategoryList(activity, headers, mBody,true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Returning true marks a drawer item as handled. Ids not listed here return false, and the
     * menu treats them as not consumed.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_notification:
                this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                this.binding.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(this.context, NotificationActivity.class));
                return true;
            case R.id.nav_comandes:
                this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                if (this.binding.includeLayout.toolBar != null) {
                    this.binding.includeLayout.toolBar.setTitle(this.getResources().getString(R.string.txt_order_title));
                }
                // A new OrdersFragment is built on every pick, so any earlier orders fragment is
                // replaced rather than reused.
                this.ordersFragment = new OrdersFragment();
                // When getDeviceType is true the screen is forced to landscape and the entries
                // fragment is removed first; otherwise it is forced to portrait.
                if (new StorageUtil(this).getDeviceType(this)) {
                    this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    this.getSupportFragmentManager().findFragmentById(R.id.nav_comandes);
                    if (this.entriesFragment != null) {
                        this.entriesFragment.removeFragment();
                    }
                    this.loadFragment(this.ordersFragment);
                }
                else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    this.loadFragment(this.ordersFragment);
                }
                return true;
            case R.id.nav_stock:
                // Starts another StockActivity on top of this one instead of reloading this screen
                // in place.
                this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                startActivity(new Intent(this.context, StockActivity.class));
                return true;
            case R.id.nav_logout:
                this.binding.drawerLayout.closeDrawer(Gravity.LEFT);
                this.logoutDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Puts the fragment into frameLayout through BaseActivity's replaceFragment, which replaces
     * whatever the frame already shows.
     */
    private void loadFragment(final BaseFragment fragment) {
        this.replaceFragment(fragment, R.id.frameLayout, false, false);
    }

    /**
     * Nothing reaches the server until the positive button is pressed. Cancel only closes the
     * dialog.
     */
    private void logoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DarkAlertDialogTheme);
        builder.setTitle(getResources().getString(R.string.txt_logout_title));
        builder.setMessage(getResources().getString(R.string.txt_logout_msg));
        builder.setPositiveButton(getResources().getString(R.string.btn_logout_positive), (dialog, which) -> {
            callLogout();
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onStockCategorySuccess(BaseResponse baseResponse) {
        // Builds one tab per category, in the order the server returned them. TabLayout selects
        // the first tab it is given while no listener is attached yet, so no selection callback
        // fires for it. That is why cat_id is set and products are fetched here by hand. With an
        // empty category list, no tab, listener or product request is created.
        if (baseResponse != null){
            stockCategories.clear();
            stockCategories.addAll(baseResponse.getData().getCategories());
            if (stockCategories.size() != 0) {
                for (int i = 0; i < stockCategories.size(); i++) {
                     binding.tabLayout2.addTab (binding.tabLayout2.newTab().setText(stockCategories.get(i).getTitle()));
                }
                setTabListener();
                cat_id =stockCategories.get(0).getId();
                getProductOfCategory();
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Errors from the presenter are shown the same way as error toasts.
        onErrorToast(msg);
    }

    @Override
    public void onErrorToast(String msg) {
        new CustomToastNotification(activity, msg);
    }

    @Override
    public void onStockSubCategorySuccess(BaseResponse baseResponse) {
        // Clears and refills the shared product list from the response. A null response leaves the
        // list and the RecyclerView as they were.
        if (baseResponse != null){
            subcategorylist.clear();
            subcategorylist.addAll(baseResponse.getData().getSubCategoryList());
            if (subcategorylist.size() != 0) {
                setCategoriesAdapter(subcategorylist);
            }
            else {
                // On an empty product list the server message is shown and the list is emptied, so
                // no earlier category's products stay under this tab.
                setCategoriesAdapter(subcategorylist);
                Alerter.create(activity).setText(baseResponse.getMessage()).setBackgroundColorRes(R.color.colorRed).show();
            }
        }
    }

    /**
     * Builds a new adapter, layout manager and animator on every call, so each response replaces
     * the displayed list as a whole. Both item-click callbacks are empty, so tapping a product
     * does nothing here. Nested scrolling is turned off on the list.
     */
    private void setCategoriesAdapter(List<SubCategoryModel> subcategorylist) {
        adapter = new ProductListAdapter(activity, subcategorylist,  new ProductListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int itemposition) {
            }

            @Override
            public void onItemClick(SubCategoryModel category, int itemposition) {
            }

        });
        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvOrderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvOrderList.setAdapter(adapter);
        binding.rvOrderList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onStatusupdateSuccess(BaseResponse baseResponse) {

    }


    /**
     * Each tab position indexes stockCategories, which is valid only while the tabs and the list
     * stay in step. Selecting a tab sets cat_id before fetching, because getProductOfCategory
     * reads that field. With three categories, tapping the third tab sends the id at index 2.
     */
    private void setTabListener() {
        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                cat_id = stockCategories.get(tab.getPosition()).getId();
                getProductOfCategory();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected fetches its products again, which works
                // as a manual refresh.
                cat_id = stockCategories.get(tab.getPosition()).getId();
                getProductOfCategory();
            }
        });
    }

    /**
     * Runs only when an access token is stored; without one, nothing happens and no message
     * appears. The body carries the Android id, a fixed "Android" device type and the stored
     * device token. The "" + prefix turns each value into text before it is added.
     */
    public void callLogout() {
        String token = new StorageUtil(this).getAccessToken();
        String token_type = new StorageUtil(this).getTokenType();
        String uniqueIdentity = Utility.getAndroidId(this);

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                MultipartBody mBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("device_id", "" + uniqueIdentity)
                        .addFormDataPart("device_type", "Android")
                        .addFormDataPart("device_token", "" + new StorageUtil(this).getDeviceToken())
                        .build();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", token_type + " " + token);
                headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                // The ViewModel comes from a provider tied to this activity. Repeated logouts
                // therefore reuse one instance while the activity lives, and each pass adds
                // another observer to its userLogout data.
                userProfileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserProfileViewModel.class);
                userProfileViewModel.getUserData(this, headers, mBody);
                userProfileViewModel.userLogout().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse data) {
                        // The session is cleared only when a non-null response arrives. The
                        // message from that response is shown first, and then
                        // userLogoutDeleteAccount is called with this activity.
                        if (data != null) {
                            new CustomToastNotification(StockActivity.this, data.getMessage());
                            userLogoutDeleteAccount(StockActivity.this);
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

}
