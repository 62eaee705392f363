/*
 * Runs the app's main screen: a drawer-driven host that swaps the orders, dashboard, stock,
 * clients and entries fragments into one container. On creation it loads the orders screen and
 * requests the profile. The profile reply triggers the settings and badge-count requests, the
 * settings reply triggers the status-list request, and results are saved through StorageUtil.
 * While resumed, a Firebase Realtime Database listener on the user's users_live node watches
 * update_booking; a new value reloads upcoming orders, possibly with a sound and a pulsing
 * full-brightness overlay. Notification intents are routed by notifyType, and toolbar search text
 * goes to whichever fragment is showing.
 */
package com.lorvera.lunapro.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.MyorderListAdapter;
import com.lorvera.lunapro.databinding.ActivityHomeBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.ImageLoadInView;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.fragments.BaseFragment;
import com.lorvera.lunapro.fragments.ClientDetailFragment;
import com.lorvera.lunapro.fragments.ClientsFragments;
import com.lorvera.lunapro.fragments.DashboardFragment;
import com.lorvera.lunapro.fragments.EntriesFragment;
import com.lorvera.lunapro.fragments.OrdersFragment;
import com.lorvera.lunapro.fragments.StockFragment;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ModelSettingData;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.StatusListViewModel;
import com.lorvera.lunapro.viewModels.UserProfileViewModel;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * One onNavigationItemSelected method satisfies both the NavigationBarView and NavigationView
 * listener interfaces, since they declare the same signature. Only the drawer's NavigationView is
 * registered with it in onCreate. The View.OnClickListener side serves only the flash overlay.
 */
public class HomeActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Public so other classes can reach the layout's views, such as the toolbar inside
     * includeLayout.
     */
    public ActivityHomeBinding binding;
    public ActionBarDrawerToggle actionBarDrawerToggle;
    /**
     * Kept in step by the drawer listener registered in onCreate, so the toolbar's navigation icon
     * can choose between opening and closing the drawer.
     */
    private boolean isDrawerOpen = false;
    private boolean isSearch = false;
    /**
     * Holds the most recently created instance, assigned in onCreate and returned by getInstance;
     * it stays null until the first onCreate runs.
     */
    private static HomeActivity context;
    SearchView searchView;
    private MenuItem searchViewItem;
    /**
     * The fragment fields hold the last instance this activity created for each screen. The
     * search, notification and Firebase code call these fields after first checking the type of
     * the fragment actually showing.
     */
    private OrdersFragment ordersFragment;
    private StockFragment stockFragment;
    private TextView tvProduction, tvUserName, tvFarmName;

    private StatusListViewModel statusListViewModel;
    private UserProfileViewModel userProfileViewModel;
    /**
     * Static, so it is shared by every instance; alertUpdateAppVersion dismisses it if it is still
     * showing before building a new one.
     */
    public static AlertDialog alertAppUpdate;
    private MediaPlayer mMediaPlayer;

    private TextView orderCount, entryCount;
    private DashboardFragment dashboardFragment;
    private ClientsFragments clientsFragments;
    private EntriesFragment entriesFragment;
    private ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Stays null until a user id is known, either from stored user info in onCreate or from the
     * profile reply; while it is null, no Firebase listener is attached.
     */
    private DatabaseReference databaseReference = null;
    /**
     * Created once in onCreate, attached in onResume and detached in onPause and onStop, so it
     * only receives snapshots while the activity is in the foreground.
     */
    private ValueEventListener valueEventListener = null;
    /**
     * The update_booking value being handled by the current callback. It is cleared after
     * handling, so repeats are filtered out by the value saved in StorageUtil, not by this field.
     */
    private String updateTime = "";
    private CircleImageView profileImage;
    private View headerView;
    /**
     * The two animations restart each other at their ends to make the flash pulse; clearing them
     * to null in onClick ends the cycle.
     */
    Animation animationFadeIn, animationFadeOut;
    int curBrightnessValue;
    EditText txtSearch;
    private MenuItem infoItem;
    private ItemClickListener itemClickListener;
    MyorderListAdapter myorderListAdapter;
    boolean isListenerCall = false;
    private Menu menu;

    /**
     * Returns whatever onCreate last stored. Callers get null if no HomeActivity has been created
     * in this process.
     */
    public static HomeActivity getInstance() {
        return HomeActivity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Makes the window's decor background transparent before the layout is inflated over it.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.transparent));

        // Inflates the layout through data binding, then publishes this instance for getInstance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        context = HomeActivity.this;

        // The toolbar becomes the support action bar only when the included layout provides one;
        // getSupportActionBar is dereferenced further down.
        if (binding.includeLayout.toolBar != null) {
            setSupportActionBar(binding.includeLayout.toolBar);
        }


        // Binding Items ClickListener Interfaces
        binding.navigationView.setNavigationItemSelectedListener(this);
        // Only the opened and closed events matter here; they keep isDrawerOpen accurate for the
        // toolbar toggle.
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        Log.e("OldBrightNess==", curBrightnessValue+"");


        // Reacts to changes under the user's live node. For example, with "A" stored and a
        // snapshot carrying "B", updateTime becomes "B". The stored "A" differs, so "B" is saved
        // and orders refresh. A later snapshot still carrying "B" matches the stored value and
        // does nothing.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Snapshots without an update_booking child are ignored entirely.
                if (snapshot.hasChild("update_booking")) {

                    // Continues when no value is being handled or the snapshot's value differs
                    // from it, ignoring case.
                    if (updateTime.isEmpty() || !updateTime.equalsIgnoreCase((String) snapshot.child("update_booking").getValue())) {
                        updateTime = (String) snapshot.child("update_booking").getValue();

                        // The value saved by an earlier callback is the reference for deciding
                        // whether this update is new.
                        String oldTime = new StorageUtil(HomeActivity.this).getUpdateTime();

                        if (!oldTime.equalsIgnoreCase(updateTime)) {
                            // The new value is saved before the refresh, so a second snapshot with
                            // the same value is filtered out by the check above.
                            new StorageUtil(HomeActivity.this).setUpdateTime(updateTime);
                            if (!isListenerCall && oldTime.equalsIgnoreCase(updateTime)) {
                                updateTime = "";
                                isListenerCall = true;
                            } else {
                                // A refresh happens only while the orders screen is displayed and
                                // the field is set. On other screens the update is still saved as
                                // handled, so no refresh for it comes later.
                                if(getcurrentfragment() instanceof OrdersFragment && ordersFragment != null){
                                    // showFlash decides whether the order refresh also comes with
                                    // the notification sound and the full-brightness flash; both
                                    // branches request the "upcoming" list.
                                    if(ordersFragment.showFlash()){
                                        playSound(HomeActivity.this, R.raw.new_ride_notification);
                                        setFlashView();
                                        ordersFragment.callListApi("upcoming",false);
                                    }else {
                                        ordersFragment.callListApi("upcoming",false);
                                    }
                                }

                                // Clears the working value so the next callback compares the
                                // snapshot against the stored value afresh.
                                updateTime = "";
                            }
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };

        // Stored user info lets the Firebase reference be built before the profile reply arrives.
        // Without it, the reference is built in the profile callback and only gets the listener at
        // the next onResume.
        ResponseUserProfile userData = new StorageUtil(this).getUserInfo();
        if (userData != null) {
            databaseReference = FirebaseDatabase.getInstance().getReference().child("users_live").child("" + userData.getUserData().getId());
        }


        // The Activity Result API requires registration before the activity is started, which is
        // why this is done in onCreate; the callback only reads the returned intent on RESULT_OK.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                }
            }
        });

        // The toolbar's navigation icon toggles the left drawer, using isDrawerOpen to choose the
        // direction.
        binding.includeLayout.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isDrawerOpen) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Clears the action bar's title; the visible screen name is set on the toolbar itself by
        // each navigation branch.
        getSupportActionBar().setTitle("");
        // The drawer header views are filled in by the profile callback in callGetUserDetail.
        headerView = binding.navigationView.getHeaderView(0);
        profileImage = headerView.findViewById(R.id.ivUserProfile);
        tvUserName = headerView.findViewById(R.id.tvUserName);
        tvFarmName = headerView.findViewById(R.id.tvFarmName);
        // Looked up in the activity layout; getSettingData writes the build label into it when
        // settings arrive.
        tvProduction = findViewById(R.id.production);

        // Starts the request chain: profile, then settings and badge count, then the status list.
        callGetUserDetail(false);

        // getDeviceType chooses landscape when true and portrait otherwise. Both branches set the
        // orders title and load a new OrdersFragment as the first screen, which
        // redirectbyNotification relies on.
        if (new StorageUtil(this).getDeviceType(HomeActivity.this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (binding.includeLayout.toolBar != null) {
                binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_orders_title));
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.nav_comandes);
            ordersFragment = new OrdersFragment();

            loadFragment(ordersFragment);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (binding.includeLayout.toolBar != null) {
                binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_orders_title));
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentById(R.id.nav_comandes);
            ordersFragment = new OrdersFragment();

            loadFragment(ordersFragment);

        }

        // A notification launch is routed 500 ms later on the main looper, after the orders
        // fragment has been requested. The runnable reads notifyType again from the current
        // intent.
        Intent intent = getIntent();
        if (intent != null && getIntent().hasExtra("notifyType")) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    redirectbyNotification(intent, getIntent().getStringExtra("notifyType"));
                }
            }, 500);
        }


        binding.llFlash.setOnClickListener(this);
        // Must run after setContentView: it pulls the badge TextView from the drawer menu's action
        // view, and the count observer skips its update while orderCount is null.
        getNavigationBadgeText();
    }

    /**
     * Each screen case closes the drawer and does nothing more if that fragment type is already
     * showing. Otherwise it sets the title, creates a new fragment, fixes the orientation and
     * loads it. Landscape branches first remove the other fragments via removeFragment. Returning
     * true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_dashboard:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                if (!(getcurrentfragment() instanceof DashboardFragment)) {
                    if (binding.includeLayout.toolBar != null) {
                        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_dashboard_title));
                    }

                    dashboardFragment = new DashboardFragment();
                    if (new StorageUtil(HomeActivity.this).getDeviceType(this)) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Fragment fragment = fragmentManager.findFragmentById(R.id.nav_dashboard);

                        // On landscape devices a StockFragment is committed into frameLayout
                        // directly, and then the dashboard is loaded into the same container
                        // through loadFragment.
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, StockFragment.newInstance()).commit();
                        if (ordersFragment != null) {
                            ordersFragment.removeFragment();
                        }

                        if (clientsFragments != null) {
                            clientsFragments.removeFragment();
                        }

                        loadFragment(dashboardFragment);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        loadFragment(dashboardFragment);
                    }
                }

                return true;
            case R.id.nav_comandes:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                if (!(getcurrentfragment() instanceof OrdersFragment)) {
                    if (binding.includeLayout.toolBar != null) {
                        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_orders_title));
                    }

                    // The field is replaced before loading, so later search and Firebase calls
                    // reach this new instance.
                    ordersFragment = new OrdersFragment();

                    if (new StorageUtil(HomeActivity.this).getDeviceType(this)) {
                        binding.drawerLayout.closeDrawer(Gravity.LEFT);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Fragment fragment = fragmentManager.findFragmentById(R.id.nav_comandes);


                        if (clientsFragments != null) {
                            clientsFragments.removeFragment();
                        }

                        loadFragment(ordersFragment);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        loadFragment(ordersFragment);
                    }
                }

                return true;

            case R.id.nav_stock:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                if (!(getcurrentfragment() instanceof StockFragment)) {
                    if (binding.includeLayout.toolBar != null) {
                        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_stock_title));
                    }

                    stockFragment = new StockFragment();
                    if (new StorageUtil(HomeActivity.this).getDeviceType(this)) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Fragment fragment = fragmentManager.findFragmentById(R.id.nav_stock);

                        if (ordersFragment != null) {
                            ordersFragment.removeFragment();
                        }

                        if (clientsFragments != null) {
                            clientsFragments.removeFragment();
                        }

                        loadFragment(stockFragment);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        loadFragment(stockFragment);
                    }
                }


                return true;
            case R.id.nav_clients:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                if (!(getcurrentfragment() instanceof ClientsFragments)) {
                    if (binding.includeLayout.toolBar != null) {
                        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_clients));
                    }


                    clientsFragments = new ClientsFragments();
                    if (new StorageUtil(HomeActivity.this).getDeviceType(this)) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        Fragment fragment = fragmentManager.findFragmentById(R.id.nav_clients);
                        if (ordersFragment != null) {
                            ordersFragment.removeFragment();
                        }
                        loadFragment(clientsFragments);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        loadFragment(clientsFragments);
                    }
                }

                return true;

            // Notifications open in their own activity rather than in the fragment container; the
            // drawer is closed on both the LEFT and START gravities first.
            case R.id.nav_notification:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(context, NotificationActivity.class));
                return true;
            // Logout first asks for confirmation through logoutDialog; the sign-out itself waits
            // for the server reply in callLogout.
            case R.id.nav_logout:
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                logoutDialog();

                return true;

        }
        return false;
    }

    /**
     * The positive button sends the logout request and closes the dialog; cancel only closes it.
     */
    private void logoutDialog() {
        AlertDialog.Builder innerBuilder = new AlertDialog.Builder(context, R.style.DarkAlertDialogTheme);
        innerBuilder.setTitle(getResources().getString(R.string.txt_logout_title));
        innerBuilder.setMessage(getResources().getString(R.string.txt_logout_msg));
        innerBuilder.setPositiveButton(getResources().getString(R.string.btn_logout_positive), (dialog, which) -> {
            callLogout();
            dialog.dismiss();
        });
        innerBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        innerBuilder.show();
    }

    /**
     * Only the flash overlay is handled. Nulling both animations makes their end listeners stop
     * restarting each other. The window brightness then goes back to the system value and the
     * overlay is hidden.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llFlash:
                if (animationFadeIn != null) {
                    animationFadeIn.cancel();
                    animationFadeIn.reset();
                    animationFadeIn = null;
                }
                if (animationFadeOut != null) {
                    animationFadeOut.cancel();
                    animationFadeOut.reset();
                    animationFadeOut = null;
                }
                WindowManager.LayoutParams layout = getWindow().getAttributes();
                // Hands brightness back to the system setting.
                layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                getWindow().setAttributes(layout);
                binding.llFlash.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Routes a notification delivered to the running instance right away, without the 500 ms delay
     * used in onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("notifyType")) {
            redirectbyNotification(intent, intent.getStringExtra("notifyType"));
        }
    }

    /**
     * Detaching here means snapshots are only handled while the activity is resumed; onStop
     * detaches again as well.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    /**
     * Each return to the foreground refreshes the order badge count and reattaches the Firebase
     * listener if a reference exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        callGetNotificationCount();

        if (databaseReference != null) {
            databaseReference.addValueEventListener(valueEventListener);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }


    /**
     * Unknown notify types do nothing. The value must not be null, because a Java switch on a
     * String dereferences it.
     */
    public void redirectbyNotification(Intent intent, String notifytype) {
        switch (notifytype) {
            // Reuses the existing ordersFragment field, set in onCreate, and passes the order id
            // through setData(true, orderId) before loading it.
            case "newOrderNotify":
                String orderId = intent.getStringExtra("orderId");
                FragmentManager fragmentManager;
                Fragment fragment;
                if (new StorageUtil(this).getDeviceType(HomeActivity.this)) {

                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    fragmentManager = getSupportFragmentManager();
                    fragment = fragmentManager.findFragmentById(R.id.nav_comandes);
                    if (entriesFragment != null) {
                        entriesFragment.removeFragment();
                    }
                    ordersFragment.setData(true, orderId);
                    loadFragment(ordersFragment);

                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ordersFragment.setData(true, orderId);
                    loadFragment(ordersFragment);
                }
                break;
            case "newTicketNotify":
                // The ticket id is read from the "orderId" extra, and the toolbar title is set
                // from a literal string rather than a resource.
                String ticketId = intent.getStringExtra("orderId");
                binding.includeLayout.toolBar.setTitle("Entrées");
                if (new StorageUtil(this).getDeviceType(HomeActivity.this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    // On landscape devices EntriesFragment.newInstance() is committed first. The
                    // orders fragment is then removed, and a new EntriesFragment carrying the
                    // ticket id is loaded.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, EntriesFragment.newInstance()).commit();
                    if (ordersFragment != null) {
                        ordersFragment.removeFragment();
                    }
                    entriesFragment = new EntriesFragment();
                    entriesFragment.setData(true, ticketId);
                    loadFragment(entriesFragment);

                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    entriesFragment = new EntriesFragment();
                    entriesFragment.setData(true, ticketId);
                    loadFragment(entriesFragment);
                }
                break;
            // Admin messages show a dialog built from the intent's title, message and optional url
            // extras.
            case "adminNotify":
                String message = intent.getStringExtra("message");
                String title = intent.getStringExtra("title");
                String url = intent.getStringExtra("url");

                dialogNotification(title, message, url);
                break;

        }
    }

    /**
     * Every drawer screen goes through here, delegating to the inherited replaceFragment with
     * frameLayout as the container.
     */
    private void loadFragment(BaseFragment frag) {
        replaceFragment(frag, R.id.frameLayout, false, true);
    }


    /**
     * Commits straight into a second container, frameLayout1, bypassing replaceFragment.
     */
    private void loadFragment2(Fragment frag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout1, frag).commit();
    }


    /**
     * Does nothing without a stored access token and shows the network alert when offline. The
     * Authorization header joins type and token with a space, so "Bearer" and "abc" give "Bearer
     * abc". The form body carries the stored employee id.
     */
    public void callGetUserDetail(boolean isProgress) {

        String token = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                MultipartBody.Builder requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("employee_id", "" + new StorageUtil(this).getEmployeeId());

                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", tokenType + " " + token);
                map.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                // An activity-scoped ViewModelProvider returns the same UserProfileViewModel on
                // repeated calls, so its LiveData is shared with callLogout.
                userProfileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserProfileViewModel.class);
                userProfileViewModel.getdata(this, map, requestBody.build(), isProgress);

                userProfileViewModel.getEditProfile().observe(this, new Observer<ResponseUserProfile>() {
                    @Override
                    public void onChanged(ResponseUserProfile baseResponse) {
                        getSettingData();
                        callGetNotificationCount();

                        if (baseResponse != null) {
                            new StorageUtil(HomeActivity.this).saveUserInfo(baseResponse);
                            databaseReference = FirebaseDatabase.getInstance().getReference().child("users_live").child("" + baseResponse.getUserData().getId());
                            ImageLoadInView.setProfileSrcUrl(profileImage, baseResponse.getUserData().getEmployeeInfo().getImage());
                            tvUserName.setText(baseResponse.getUserData().getEmployeeInfo().getTitle());
                            tvFarmName.setText(baseResponse.getUserData().getCompanyName());
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }

    }

    /**
     * Needs a stored token and shows the network alert when offline. Removing earlier observers
     * before observing keeps one observer on the status list however often this runs.
     */
    public void callGetStatusList() {
        String token = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, String> params = new HashMap<>();
                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", tokenType + " " + token);
                map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                statusListViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StatusListViewModel.class);
                statusListViewModel.getdata(this, map);
                statusListViewModel.getStatusList().removeObservers(this);
                statusListViewModel.getStatusList().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        // LiveData can deliver while the activity is only started; this check
                        // drops those emissions instead of saving them.
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            if (baseResponse != null) {
                                StorageUtil storageUtil = new StorageUtil(HomeActivity.this);
                                storageUtil.saveStatusList(HomeActivity.this, baseResponse.getData().getStatusList());
                            }
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Called from onResume and from the profile callback. Like the status list, it removes earlier
     * observers before observing, so only one badge observer is active.
     */
    public void callGetNotificationCount() {
        String token = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, String> params = new HashMap<>();
                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", tokenType + " " + token);
                map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                statusListViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StatusListViewModel.class);
                statusListViewModel.getNotificationCountData(this, map);
                statusListViewModel.getCountData().removeObservers(this);
                statusListViewModel.getCountData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            if (baseResponse != null && orderCount != null) {
                                // A count above zero shows the number, for example 3 as "3"; zero
                                // or less hides the badge and clears its text.
                                if (baseResponse.getData().getOrderCount() > 0) {
                                    orderCount.setVisibility(View.VISIBLE);
                                    orderCount.setText("" + baseResponse.getData().getOrderCount());
                                } else {
                                    orderCount.setVisibility(View.GONE);
                                    orderCount.setText("");
                                }
                            }
                        }

                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Sends the Android id, the literal device type "Android" and the stored device token. Only a
     * non-null reply triggers userLogoutDeleteAccount, so a null reply leaves the session in
     * place.
     */
    public void callLogout() {

        String token = new StorageUtil(this).getAccessToken();
        String tokenType = new StorageUtil(this).getTokenType();
        String android_id = Utility.getAndroidId(this);

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                MultipartBody.Builder requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("device_id", android_id + "")
                        .addFormDataPart("device_type", "Android")
                        .addFormDataPart("device_token", "" + new StorageUtil(this).getDeviceToken());

                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", tokenType + " " + token);
                map.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                userProfileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UserProfileViewModel.class);
                userProfileViewModel.getUserData(this, map, requestBody.build());
                userProfileViewModel.userLogout().removeObservers(this);
                userProfileViewModel.userLogout().observe(this, data -> {
                    if (data != null) {
                        String msg = data.getMessage();
                        // Built with the server's reply message before the inherited sign-out
                        // handling runs.
                        CustomToastNotification toastNotification = new CustomToastNotification(HomeActivity.this, msg);
                        userLogoutDeleteAccount(this);
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * The info item only acts while ClientDetailFragment is showing and a listener has been set
     * through setItemClickInterFace; it then sends "ShowDetail". It still returns true otherwise,
     * and other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {

            case R.id.info:
                Fragment currentfragment = getcurrentfragment();
                if (currentfragment instanceof ClientDetailFragment) {
                    if (itemClickListener != null) {
                        itemClickListener.itemClick("ShowDetail");
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Styles the search field's hint, font, text colour and clear icon, and hides the info item at
     * first. It hooks expand and collapse to toggle the showing fragment's toolbar, and forwards
     * each text change to the showing fragment.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.top_right_search_menu, menu);
        searchViewItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchViewItem.getActionView();

        txtSearch = ((EditText) searchView.findViewById(R.id.search_src_text));

        txtSearch.setHintTextColor(ContextCompat.getColor(HomeActivity.this, R.color.white_53));
        Typeface myfont = ResourcesCompat.getFont(HomeActivity.this, R.font.helvetica_neue_regular);
        txtSearch.setTypeface(myfont);
        txtSearch.setTextColor(Color.WHITE);

        searchView.setQueryHint(getResources().getString(R.string.txt_search));
        searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        infoItem = menu.findItem(R.id.info);
        infoItem.setVisible(false);

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_clear_white_24dp);

        searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(@NonNull MenuItem item) {

                // The check uses the fragment actually displayed, but the call goes to this
                // activity's field for that type, which was set when that screen was loaded from
                // here.
                Fragment currentfragment = getcurrentfragment();

                if (currentfragment instanceof OrdersFragment) {

                    if (ordersFragment != null) {
                        ordersFragment.setToolbarVisibility(true);
                    }

                } else if (currentfragment instanceof EntriesFragment) {

                    if (entriesFragment != null) {
                        entriesFragment.setToolbarVisibility(true);
                    }

                } else if (currentfragment instanceof StockFragment) {

                    if (stockFragment != null) {
                        stockFragment.setToolbarVisibility(true);
                    }

                } else if (currentfragment instanceof ClientsFragments) {
                    if (clientsFragments != null) {
                        clientsFragments.setToolbarVisibility(true);
                    }
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(@NonNull MenuItem item) {

                Fragment currentfragment = getcurrentfragment();
                if (currentfragment instanceof OrdersFragment) {

                    if (ordersFragment != null) {
                        ordersFragment.setToolbarVisibility(false);
                    }

                } else if (currentfragment instanceof EntriesFragment) {
                    if (entriesFragment != null) {
                        entriesFragment.setToolbarVisibility(false);
                    }

                } else if (currentfragment instanceof StockFragment) {

                    if (stockFragment != null) {
                        stockFragment.setToolbarVisibility(false);
                    }

                } else if (currentfragment instanceof ClientsFragments) {
                    if (clientsFragments != null) {
                        clientsFragments.setToolbarVisibility(false);
                    }
                }


                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling; filtering
                // happens on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                Fragment currentFragment = getcurrentfragment();
                if (currentFragment instanceof OrdersFragment) {
                    if (ordersFragment != null) {
                        ordersFragment.setSearchKeyword(newText);
                    }
                } else if (currentFragment instanceof EntriesFragment) {
                    if (entriesFragment != null) {
                        entriesFragment.setSearchKeyword(newText);
                    }
                } else if (getcurrentfragment() instanceof StockFragment) {
                    if (stockFragment != null) {
                        stockFragment.setSearchKeyword(newText);
                    }
                } else if (getcurrentfragment() instanceof ClientsFragments) {
                    if (clientsFragments != null) {
                        clientsFragments.setSearchKeyword(newText);
                    }
                }
                // Returning false here lets SearchView perform its default action after the
                // keyword has been passed on.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * The badge is a tvCount view inside the action layout of the orders drawer item; that item
     * must have an action layout, or the lookup fails.
     */
    public void getNavigationBadgeText() {

        RelativeLayout order_rl_layout = (RelativeLayout) binding.navigationView.getMenu().findItem(R.id.nav_comandes).getActionView();
        orderCount = (TextView) order_rl_layout.findViewById(R.id.tvCount);
        initializeCountDrawer();

    }

    /**
     * Centres the count text in bold white; callGetNotificationCount sets its text and visibility
     * later.
     */
    private void initializeCountDrawer() {
        //Gravity property aligns the text
        orderCount.setGravity(Gravity.CENTER);
        orderCount.setTypeface(null, Typeface.BOLD);
        orderCount.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The dialog cannot be dismissed by back or outside taps. Without a link it offers only Close;
     * with a link it also adds an open-link button that calls openExternalWebView before closing.
     */
    public void dialogNotification(String title, String msg, String link) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.DarkAlertDialogTheme);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(msg);
        if (link == null || link.isEmpty()) {
            builder.setPositiveButton(R.string.txt_close_btn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        } else {

            builder.setNegativeButton(getResources().getString(R.string.txt_openlink_btn), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    openExternalWebView(link);
                    dialog.cancel();
                }
            });

            builder.setPositiveButton(R.string.txt_close_btn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Shows when the server version is non-empty, shouldShowPopup is true, and the installed
     * version name differs ignoring case. Installed "1.2.0" against server "1.3.0" shows it, as
     * would any other difference. When getForceStatus is true there is no Later button, and the
     * dialog is not cancelable.
     */
    private void alertUpdateAppVersion(ModelSettingData generalSetting) {
        if (alertAppUpdate != null && alertAppUpdate.isShowing()) {
            alertAppUpdate.dismiss();
        }

        if (generalSetting != null && !generalSetting.getAppVersion().isEmpty() && generalSetting.getShouldShowPopup() && !Utility.getAppVersionName(HomeActivity.this).equalsIgnoreCase(generalSetting.getAppVersion())) {

            String messageText = getString(R.string.msg_update_new_version);
            String strupdate = getString(R.string.btn_update);
            String strlater = getString(R.string.btn_later);

            AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this, R.style.DarkAlertDialogTheme);
            builder.setMessage(messageText).setCancelable(false);

            builder.setPositiveButton(strupdate, (dialog, which) -> {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Utility.getAppPackageName(getApplicationContext()))));
                    // able to open google play via market://
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Utility.getAppPackageName(getApplicationContext()))));
                }
            });

            if (!generalSetting.getForceStatus()) {
                builder.setNegativeButton(strlater, (dialog, which) -> dialog.cancel());
            }

            alertAppUpdate = builder.create();
            alertAppUpdate.show();
        }

    }


    /**
     * Forces the window to full brightness and starts the overlay pulse; tapping the overlay in
     * onClick restores both.
     */
    private void setFlashView() {
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        // Here we change screen brightness.
        layout.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(layout);

        setAlphaAnimation(binding.llFlash, true);
    }

    /**
     * Any player still alive is released first, so only one sound plays at a time; the player
     * releases itself when playback completes.
     */
    private void playSound(Context context, int resId) {
        stop();
        mMediaPlayer = MediaPlayer.create(context, resId);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stop();
            }

        });
        mMediaPlayer.start();
    }

    /**
     * Does nothing when no player exists; after release the field is nulled so the next playSound
     * creates a new one.
     */
    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }


    /**
     * Unlike the other requests, it checks connectivity with isInternetConnection and sends only
     * the language code. Every emission, including null, triggers the status-list request. A
     * non-null result is saved, shown as the build label and checked for an update.
     */
    private void getSettingData() {
        String token = new StorageUtil(context).getAccessToken();
        String tokenType = new StorageUtil(context).getTokenType();

        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            statusListViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(StatusListViewModel.class);
            statusListViewModel.getAppSettingData(this, params);

            statusListViewModel.getSettingData().removeObservers(this);
            statusListViewModel.getSettingData().observe(this, settingData -> {
                callGetStatusList();

                if (settingData != null) {
                    new StorageUtil(context).saveSettingData(settingData);
                    if (tvProduction != null) {
                        // Builds the label from the txt_build_v string, a space and the server's
                        // app version.
                        tvProduction.setText(getResources().getString(R.string.txt_build_v) + " " + settingData.getAppVersion());
                    }

                    alertUpdateAppVersion(settingData);
                }
            });
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * Fade-in and fade-out restart each other from their end listeners, so the view keeps pulsing.
     * The view is visible while each runs and set to GONE between them. The cycle ends once
     * onClick sets both fields to null.
     */
    public void setAlphaAnimation(final View v, boolean isAnimated) {
        //a. Fade In
        animationFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animationFadeIn.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                if (animationFadeOut != null)
                    v.startAnimation(animationFadeOut);
            }
        });
        //b. Fade Out
        animationFadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
                if (animationFadeIn != null)
                    v.startAnimation(animationFadeIn);
            }
        });

        v.startAnimation(animationFadeIn);
    }


    /**
     * On API 23 and later it needs the write-settings permission. Without it, the system screen
     * for granting that permission opens for this package. With it, the system-wide brightness is
     * written: progress 30 gives 255, 50 gives 0, and 46 or 47 are kept as they are. Below API 23
     * nothing happens.
     */
    public void setBrightness(View view, int progress) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());
            if (settingsCanWrite) {
                int brightnessVal = progress;
                if (progress < 46) {
                    brightnessVal = 255;
                } else if (progress > 47) {
                    brightnessVal = 0;
                }
                android.provider.Settings.System.putInt(getApplicationContext().getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, brightnessVal);
            } else {
                Intent intent = new Intent(
                        android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Back returns within the client detail flow, and otherwise finishes the activity. Other keys
     * (volume among them) go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getcurrentfragment() instanceof ClientDetailFragment) {
                onBack();
            } else {
                finishactivity();
            }
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showHideInfoButton(boolean isShow) {
        super.showHideInfoButton(isShow);
        if (isShow) {
            if (infoItem != null) {
                infoItem.setVisible(true);
            }

            if (searchViewItem != null) {
                searchViewItem.setVisible(false);
            }

        } else {
            if (getcurrentfragment() instanceof DashboardFragment) {

                if (infoItem != null) {
                    infoItem.setVisible(false);
                }

                if (searchViewItem != null) {
                    searchViewItem.setVisible(false);
                }

            } else {

                if (infoItem != null) {
                    infoItem.setVisible(false);
                }

                if (searchViewItem != null) {
                    searchViewItem.setVisible(true);
                }
            }


        }
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
        if (binding.includeLayout.toolBar != null) {
            binding.includeLayout.toolBar.setTitle(title);
        }
    }

    @Override
    public void setItemClickInterFace(ItemClickListener listener) {
        super.setItemClickInterFace(listener);

        this.itemClickListener = listener;
    }

    /**
     * Checks the orders drawer item and runs the same navigation path as a drawer tap; it does
     * nothing if the orders screen is already showing.
     */
    public void callOrderListFromDashboard() {
        if (!(getcurrentfragment() instanceof OrdersFragment)) {
            MenuItem menuItem = binding.navigationView.getMenu().findItem(R.id.nav_comandes);
            menuItem.setChecked(true);
            onNavigationItemSelected(menuItem);
        }
    }
}
