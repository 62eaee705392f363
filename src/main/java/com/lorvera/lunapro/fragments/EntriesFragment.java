/*
 * Shows a paged list of entries under two tabs, upcoming and past, fetched through
 * EntryListPresenter. Results come back through the IEntryListView callbacks onEntryListSuccess,
 * onError and onErrorToast. Tab switches, swipe refresh, search, scrolling and returns from other
 * screens all pass through callGetTicketList. They share pageCount, orderListType, searchKeyword
 * and isLoading. Setting pageCount to 1 before a call makes the next successful response replace
 * the list instead of appending to it. A tapped entry opens either as a TicketDetailsFragment in
 * frameLayout1 or as the TicketDetails activity, depending on StorageUtil.getDeviceType.
 */
package com.lorvera.lunapro.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.MainActivity;
import com.lorvera.lunapro.activities.TicketDetails;
import com.lorvera.lunapro.adapters.MyEntriesAdapter;
import com.lorvera.lunapro.databinding.FragmentEntriesBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IEntryListView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseOrderListData;
import com.lorvera.lunapro.repositories.EntryListPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.EntryViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EntriesFragment extends BaseFragment implements IEntryListView {

    /**
     * Backs the adapter, which receives this same list in setAdapter. Every successful response
     * adds its upcoming rows here, whichever tab is selected.
     */
    public ArrayList<ResponseOrderListData> arraylistUpComing = new ArrayList<>();//this list contains all items which are shown from API in Future Tab.
    MyEntriesAdapter myEntriesAdapter;
    FragmentEntriesBinding binding;
    private LinearLayoutManager linearLayoutManager;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private ArrayList<ResponseOrderListData> arraylistHistory = new ArrayList<>();
    /**
     * Filled by setList with a copy of the list passed in; the adapter is not built on it.
     */
    private ArrayList<ResponseOrderListData> arraylistSelected = new ArrayList<>();
    /**
     * Either "upcoming" or "past". It is the entry_type sent with every request, so it must be set
     * before callGetTicketList is called.
     */
    private String orderListType = "upcoming";
    private String searchKeyword = "";
    private ActivityResultLauncher<Intent> someActivityResultLauncher;
    private EntryViewModel entryViewModel;
    private String API_AFTER_REFRESH_TOKEN = "";
    private long last_text_edit = 0;
    private Handler handler = new Handler();
    private String searchKeywordValue = "";
    private static final long delay = 300;
    private boolean isShowProgress = false;
    private boolean isNotification = false;
    private String orderId = "";
    /**
     * pageCount is the page requested next, starting at 1. pageLimit is the page size used in
     * getpageCount. totalCountTravel is the server's total from the last non-empty response.
     * lastPositionTravel is the index of the last row after that response.
     */
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 10, lastPositionTravel = 0;
    /**
     * True while a request is pending; the scroll listener won't request another page while it is
     * set.
     */
    private boolean isLoading = false;
    private TicketDetailsFragment ticketDetailsFragment;
    private Context context;
    private EntryListPresenter entryListPresenter;

    private DatabaseReference databaseReference = null;
    private ValueEventListener valueEventListener = null;
    /**
     * The runner fires the search only when more than 290 ms (delay minus 10) have passed since
     * last_text_edit. For example, with the last edit at 1000 ms, a check at 1200 ms does nothing
     * and one at 1300 ms searches.
     */
    private long statusValue = 0;
    /*
     * Runs the search once typing has paused for the delay
     * */
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
            searchKeyword = searchKeywordValue.trim();
            isShowProgress = false;
            callGetTicketList(orderListType, false);
        }
    };

    /**
     * Attaches an empty arguments bundle; notification data is passed later through setData, not
     * through arguments.
     */
    public static EntriesFragment newInstance() {
        EntriesFragment fragment = new EntriesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here and bound with data binding, while getlayoutid returns 0.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_entries, container, false));
        context = getLifecycleActivity();
        gethelper().showHideInfoButton(false);
        setAdapter();

        entryListPresenter = new EntryListPresenter();
        entryListPresenter.setView(this);

        // Clears the stored update flag so that onResume only reloads after something else sets it
        // again.
        new StorageUtil(getLifecycleActivity()).setUpdateTicket(getLifecycleActivity(), false);

        // When getDeviceType is true, the camera button is hidden and ticket details open in
        // frameLayout1 instead of a separate activity.
        if (new StorageUtil(context).getDeviceType(context)) {
            binding.fabCamera.setVisibility(View.GONE);
        } else {
            binding.fabCamera.setVisibility(View.VISIBLE);
        }

        binding.swipeToRefresh1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Handler handlerSwipe = new Handler(Looper.getMainLooper());
                // Reloads from page 1 after 500 ms. The spinner is stopped by onEntryListSuccess,
                // onError or onErrorToast, not here.
                handlerSwipe.postDelayed(new Runnable() {
                    public void run() {
                        pageCount = 1;
                        callGetTicketList(orderListType, false);
                    }
                }, 500);
            }
        });

        // Registered during view creation, before the fragment is started, as the result API
        // requires. A RESULT_OK result carrying isUpdate or isNotification resets the title and
        // reloads page 1; any other result changes nothing.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    // Handle the Intent
                    if (intent != null) {
                        boolean isUpdate = intent.getBooleanExtra("isUpdate", false);
                        boolean isNotificationOpen = intent.getBooleanExtra("isNotification", false);
                        if (isUpdate || isNotificationOpen) {
                            pageCount = 1;
                            HomeActivity.getInstance().binding.includeLayout.toolBar.setTitle("Entrées");
                            callGetTicketList(orderListType,false);
                        }
                    }
                }
            }
        });

        binding.rventriesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Pull-to-refresh is allowed only at the top of the list. That is position 0,
                    // or -1 (NO_POSITION) when no row is fully visible. A drag that starts while a
                    // refresh is running is stopped.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        binding.swipeToRefresh1.setEnabled(false);
                    } else {
                        //Check scrollview is scrolling or not if recyclerview is in between
                        binding.swipeToRefresh1.setEnabled(true);
                        if (binding.rventriesList.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && binding.swipeToRefresh1.isRefreshing()) {
                            binding.rventriesList.stopScroll();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Scroll Error :", "" + e.getLocalizedMessage());
                }
            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        binding.rventriesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page when scrolling down reaches the end. For example, with 10
                // rows, 6 visible and the first visible at index 4, 6 + 4 >= 10 triggers. If
                // getpageCount is 3 and pageCount is 1, pageCount becomes 2 and is fetched.
                if (dy > 0) { //check for scroll down
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            //Do pagination.. i.e. fetch new data
                            if (pageCount < getpageCount()) {
                                if (!(isLoading)) {
                                    pageCount++;
                                    callGetTicketList(orderListType, false);
                                }
                            }
                        }
                    }
                }
            }
        });

        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both tabs start again at page 1, hide both the list and the empty view until the
                // response arrives, close any open detail pane and fetch with a progress
                // indicator.
                switch (tab.getPosition()) {

                    case 0:
                        pageCount = 1;
                        orderListType = "upcoming";
                        binding.llTripList.setVisibility(View.GONE);
                        binding.llEmptyTripList.setVisibility(View.GONE);
                        removeFragment();
                        callGetTicketList(orderListType, true);
                        break;

                    case 1:
                        pageCount = 1;
                        orderListType = "past";
                        binding.llTripList.setVisibility(View.GONE);
                        binding.llEmptyTripList.setVisibility(View.GONE);
                        removeFragment();
                        callGetTicketList(orderListType, true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Opens MainActivity through the result launcher, so a RESULT_OK return with isUpdate can
        // trigger a reload.
        binding.fabCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                someActivityResultLauncher.launch(new Intent(context, MainActivity.class));
            }
        });

        // The first load uses the default "upcoming" type and shows progress.
        callGetTicketList(orderListType, true);

        Handler handlerInitialFunction = new Handler(Looper.myLooper());
        // Waits 500 ms so that setData, if called, has stored the notification flag and orderId.
        // orderId must parse as an int when isNotification is true, or Integer.parseInt throws
        // NumberFormatException.
        handlerInitialFunction.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNotification) {
                    if (new StorageUtil(context).getDeviceType(context)) {
                        ticketDetailsFragment = new TicketDetailsFragment();
                        ticketDetailsFragment.setOrderData(Integer.parseInt(orderId));
                        gethelper().replaceFragment(ticketDetailsFragment, R.id.frameLayout1, false, false);
                    } else {
                        someActivityResultLauncher.launch(new Intent(context, TicketDetails.class).putExtra("OrderId", Integer.parseInt(orderId)).putExtra("isNotification", isNotification).putExtra("isUpdate", false));
                    }
                }
            }
        }, 500);


        return binding.getRoot();
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    /**
     * Uses the context field, so it runs after context is set in onCreateView.
     */
    private void setAdapter() {
        myEntriesAdapter = new MyEntriesAdapter(context, arraylistUpComing, clickListener);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rventriesList.setLayoutManager(linearLayoutManager);
        binding.rventriesList.setItemAnimator(new DefaultItemAnimator());
        binding.rventriesList.setAdapter(myEntriesAdapter);
        binding.rventriesList.setNestedScrollingEnabled(false);
    }

    /**
     * Nothing happens when the access token is null, and isLoading stays unchanged. Without a
     * connection, only the network alert is shown. The entry type sent is the field orderListType.
     */
    public void callGetTicketList(String entryTypeValue, boolean isProgress) {
        String accessToken = new StorageUtil(context).getAccessToken();
        String tokenType = new StorageUtil(context).getTokenType();

        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // Blocks the scroll listener from requesting more pages. It is cleared again in
                // onEntryListSuccess or on an error. With no token or no network it is never set.
                isLoading = true;

                // Sends a multipart form with entry_type, search_keyword, page_no and employee_id.
                // The page number comes from pageCount at call time, so callers change pageCount
                // first.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("entry_type", orderListType)
                        .addFormDataPart("search_keyword", searchKeyword)
                        .addFormDataPart("page_no", "" + pageCount)
                        .addFormDataPart("employee_id", "" + new StorageUtil(getLifecycleActivity()).getEmployeeId())
                        .build();

                HashMap<String, String> params = new HashMap<>();
                // The Authorization header joins the stored token type and access token with a
                // space, and lc carries the default language code.
                params.put("Authorization", tokenType + " " + accessToken);
                params.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                entryListPresenter.getEntryList(getLifecycleActivity(), params, requestBody, isProgress);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(String listType, ArrayList<ResponseOrderListData> list) {
        switch (listType) {
            case "upcoming":
                if (arraylistUpComing.size() == 0) {
                    binding.llTripList.setVisibility(View.GONE);
                    binding.llEmptyTripList.setVisibility(View.VISIBLE);
                    arraylistSelected.clear();
                } else {
                    binding.llTripList.setVisibility(View.VISIBLE);
                    binding.llEmptyTripList.setVisibility(View.GONE);
                    arraylistSelected.clear();
                    arraylistSelected.addAll(list);
                }
                myEntriesAdapter.notifyDataSetChanged();
                break;
            case "past":
                if (arraylistHistory.size() > 0) {
                    binding.llTripList.setVisibility(View.VISIBLE);
                    binding.llEmptyTripList.setVisibility(View.GONE);
                    arraylistSelected.clear();
                    arraylistSelected.addAll(list);
                } else {
                    binding.llTripList.setVisibility(View.GONE);
                    binding.llEmptyTripList.setVisibility(View.VISIBLE);
                    arraylistSelected.clear();
                }
                myEntriesAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Runs the search at once on every call: it records the edit time, trims the keyword, restarts
     * at page 1 and fetches without progress.
     */
    public void setSearchKeyword(String searchKeywordValue) {
        this.searchKeywordValue = searchKeywordValue;
        pageCount = 1;
        last_text_edit = System.currentTimeMillis();
        searchKeyword = searchKeywordValue.trim();
        isShowProgress = false;
        callGetTicketList(orderListType, false);
    }

    /**
     * Passing true hides the tab bar, and false shows it.
     */
    public void setToolbarVisibility(boolean isVisible) {
        if (isVisible) {
            binding.tabLayout2.setVisibility(View.GONE);
        } else {
            binding.tabLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pane is removed only when getDeviceType is true, but the reference is cleared in every
     * case.
     */
    public void removeFragment() {
        if (new StorageUtil(context).getDeviceType(context)) {
            if (ticketDetailsFragment != null) {
                gethelper().removeFragment(ticketDetailsFragment);
            }
        }
        ticketDetailsFragment = null;
    }

    /**
     * Stored for the delayed check in onCreateView, so it has effect only when called before that
     * check runs.
     */
    public void setData(boolean isNotification, String orderId) {
        this.isNotification = isNotification;
        this.orderId = orderId;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads page 1 when the stored update flag is set, then clears the flag so the next
        // resume does not reload again.
        if(new StorageUtil(getLifecycleActivity()).isTicketUpdate(getLifecycleActivity())) {
            pageCount = 1;
            callGetTicketList(orderListType,false);
            HomeActivity.getInstance().binding.includeLayout.toolBar.setTitle("Entrées");
            new StorageUtil(getLifecycleActivity()).setUpdateTicket(getLifecycleActivity(), false);
        }

        // Refreshes the notification count on every resume, whether or not the list reloaded.
        HomeActivity.getInstance().callGetNotificationCount();

    }

    /**
     * The click data must be a ResponseOrderListData, or the cast throws ClassCastException. Its
     * orderId goes either to a TicketDetailsFragment in frameLayout1 or as the "OrderId" extra to
     * the TicketDetails activity.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object data) {
            ResponseOrderListData responseData = (ResponseOrderListData) data;
            if (new StorageUtil(context).getDeviceType(context)) {
                ticketDetailsFragment = new TicketDetailsFragment();
                ticketDetailsFragment.setOrderData(responseData.getOrderId());
                gethelper().replaceFragment(ticketDetailsFragment, R.id.frameLayout1, false, false);
            } else {
                someActivityResultLauncher.launch(new Intent(context, TicketDetails.class).putExtra("OrderId", responseData.getOrderId()).putExtra("isUpdate", false));
            }
        }

        @Override
        public void itemClick(Object object, int position, String viewName) {

        }
    };

    @Override
    public void onEntryListSuccess(BaseResponse responseData) {

        // Responses that arrive while the fragment is not STARTED are dropped completely. The
        // refresh spinner keeps spinning and isLoading stays true until a later response is
        // handled.
        if (responseData != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (responseData != null) {
                binding.swipeToRefresh1.setRefreshing(false);

                HomeActivity.getInstance().callGetNotificationCount();

                // A response for page 1 replaces the list; responses for later pages append to it.
                if (arraylistUpComing.size() > 0 && pageCount == 1) {
                    arraylistUpComing.clear();
                }

                // Clears the loading marker on the previous last row before new rows are appended
                // after it.
                if (myEntriesAdapter != null && lastPositionTravel > 0) {
                    if (arraylistUpComing.size() > 0) {
                        arraylistUpComing.get(lastPositionTravel).setProgress(false);
                        myEntriesAdapter.notifyItemChanged(lastPositionTravel);
                    }
                }

                if (responseData.getData().getUpcoming() != null && !responseData.getData().getUpcoming().isEmpty()) {
                    arraylistUpComing.addAll(responseData.getData().getUpcoming());
                }

                // totalCountTravel is updated only when rows exist, so getpageCount keeps the old
                // total after an empty response.
                if (arraylistUpComing.size() > 0) {
                    binding.llEmptyTripList.setVisibility(View.GONE);
                    binding.llTripList.setVisibility(View.VISIBLE);
                    totalCountTravel = responseData.getTotalCount();
                    if (myEntriesAdapter != null && pageCount == 1) {
                        myEntriesAdapter.notifyDataSetChanged();
                    } else if (responseData.getData().getUpcoming() != null) {
                        // lastPositionTravel still holds the index of the old last row here. For
                        // example, with 10 rows (last index 9) and a 10-row page, the insert is
                        // reported starting at 10.
                        myEntriesAdapter.notifyItemRangeInserted(lastPositionTravel + 1, responseData.getData().getUpcoming().size());
                    }
                    // The new last row shows the progress marker only while more pages remain. For
                    // example, with a total of 25 there are 3 pages, so the last row on pages 1
                    // and 2 gets true and on page 3 gets false.
                    lastPositionTravel = arraylistUpComing.size() - 1;
                    if (pageCount == getpageCount()) {
                        arraylistUpComing.get(lastPositionTravel).setProgress(false);
                        myEntriesAdapter.notifyItemChanged(lastPositionTravel);
                    } else {
                        arraylistUpComing.get(lastPositionTravel).setProgress(true);
                        myEntriesAdapter.notifyItemChanged(lastPositionTravel);
                    }
                    isLoading = false;
                } else {
                    // With no rows, page 1 is redrawn empty and the empty view is shown.
                    if (myEntriesAdapter != null && pageCount == 1) {
                        myEntriesAdapter.notifyDataSetChanged();
                    }
                    binding.llTripList.setVisibility(View.GONE);
                    binding.llEmptyTripList.setVisibility(View.VISIBLE);
                    isLoading = false;
                }
            }
        }
    }

    /**
     * Only a JSON body with an "error" key shows the alert and logs the user out. A non-JSON
     * message or one without that key shows nothing, but paging and the spinner are released.
     */
    @Override
    public void onError(String message) {
        isLoading = false;
        binding.swipeToRefresh1.setRefreshing(false);
        try {
            JSONObject jsonObject = new JSONObject(message);
            String errorMessage = "";
            if (jsonObject.has("error")) {
                if (jsonObject.has("error")) {
                    errorMessage = jsonObject.getString("error");
                }
                Alerter.create(getLifecycleActivity()).setText(errorMessage).setBackgroundColorRes(R.color.colorRed).show();
                Utils.userLogoutDeleteAccount(getLifecycleActivity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The message must be JSON with a boolean "active". If that key is missing, getBoolean throws
     * and the catch skips the logout. When it parses, the user is logged out whether active is
     * true or false, and the alert with the raw message is shown only when it is true.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        try {
            JSONObject jsonObjectMain = new JSONObject(message);
            if (jsonObjectMain.getBoolean("active")) {
                Alerter.create(getLifecycleActivity()).setText(message).setBackgroundColorRes(R.color.colorRed).show();
            }
            Utils.userLogoutDeleteAccount(getLifecycleActivity());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorToast(String message) {
        isLoading = false;
        binding.swipeToRefresh1.setRefreshing(false);
        new CustomToastNotification(context, message);
    }

    /**
     * Rounds the total up to whole pages. For example, 25 / 10 = 2, and the remainder of 5 makes
     * it 3; exactly 20 gives 2. A total of 0 gives 0, so pagination never triggers.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0)
            totalPageCount = totalPageCount + 1;

        Log.e("pagecoount", "" + totalPageCount);

        return totalPageCount;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * True only on the upcoming tab while the backing list is empty.
     */
    public boolean showFlash() {
        if (orderListType.equalsIgnoreCase("upcoming")) {
            if (arraylistUpComing != null && arraylistUpComing.size() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads page 1 of whichever tab is current and closes any detail pane. The branch is chosen
     * from orderListType, not from listType, so the tab type never changes here.
     */
    public void callListApi(String listType, boolean isShowProgress) {
        if (orderListType.equalsIgnoreCase("upcoming")) {
            orderListType = "upcoming";
            pageCount = 1;
            callGetTicketList("upcoming",isShowProgress);
            removeFragment();
        } else {
            orderListType = "past";
            pageCount = 1;
            callGetTicketList("past",isShowProgress);
            removeFragment();
        }
    }
}
