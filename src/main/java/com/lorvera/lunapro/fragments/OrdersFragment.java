/*
 * Shows a paged list of orders under two tabs, "upcoming" and "past", and opens a chosen order's
 * details. Requests go out through callGetOrderList to OrderListPresenter, which calls back into
 * this fragment through the IOrderDetailView methods (onOrderDetailSuccess, onError, onErrorToast,
 * dialogAccountDeactivate). Refresh, tab change, search, scroll paging and the details screen all
 * share the fields pageCount, orderListType, searchKeyword and isLoading. Each path sets pageCount
 * before it requests: page 1 replaces the rows in arraylistUpComing and later pages append to it.
 * Details open either as an OrderDetailsFragment in frameLayout1 or as OrderDetailsActivity,
 * chosen by StorageUtil.getDeviceType.
 */
package com.lorvera.lunapro.fragments;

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
import com.lorvera.lunapro.activities.OrderDetailsActivity;
import com.lorvera.lunapro.adapters.MyorderListAdapter;
import com.lorvera.lunapro.databinding.FragmentOrdersBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IOrderDetailView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseOrderListData;
import com.lorvera.lunapro.repositories.OrderListPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.OrderViewModel;
import com.google.android.material.tabs.TabLayout;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OrdersFragment extends BaseFragment implements IOrderDetailView {

    FragmentOrdersBinding binding;

    /*Variables*/
    private Context context;
    /**
     * Holds the rows of whichever tab is selected, not only upcoming orders. The adapter is built
     * on this same instance, so it is changed in place and then notified, never replaced.
     */
    private ArrayList<ResponseOrderListData> arraylistUpComing = new ArrayList<>();
    /**
     * Either "upcoming" or "past". It is sent as order_type and compared case-insensitively in
     * callListApi and backListener.
     */
    private String orderListType = "upcoming";

    /**
     * Trimmed text sent as search_keyword on every request, including tab changes and scroll
     * paging, so a search stays in force until it is set back to empty.
     */
    private String searchKeyword = "";

    private String API_AFTER_REFRESH_TOKEN = "";

    ///////////////////search//////////////
    private static final long delay = 500;
    private long last_text_edit = 0;
    private Handler handler = new Handler();
    private String searchKeywordValue = "";

    private boolean isShowProgress = false;
    /**
     * Set by setData and read once by the delayed runnable in onCreateView. orderId must parse as
     * an int there, or Integer.parseInt throws NumberFormatException.
     */
    private boolean isNotification = false;
    private String orderId = "";
    MyorderListAdapter myorderListAdapter;
    /**
     * pageCount is the 1-based page last requested, totalCountTravel is the row total from the
     * server, and pageLimit (10) is the page size used to derive the page count.
     * lastPositionTravel is the index of the last row, which carries the loading-footer flag.
     */
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 10, lastPositionTravel = 0;
    private LinearLayoutManager linearLayoutManager;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True from the moment a request is sent until a success or error callback, so scrolling
     * cannot queue a second page meanwhile.
     */
    private boolean isLoading = false;
    private OrderListPresenter detailPresenter;
    private OrderViewModel orderViewModel;

    private long statusValue = 0;
    private ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * The details pane currently shown in frameLayout1 when the device type is true, and null
     * otherwise. removeFragment clears it.
     */
    private OrderDetailsFragment orderDetailsFragment;
    private boolean isSearch = false;

    public static OrdersFragment newInstance() {
        OrdersFragment fragment = new OrdersFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public OrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_orders, container, false));
        // The host activity. It must be set before setAdapter, and before any StorageUtil or alert
        // call that uses it.
        context = getLifecycleActivity();
        setAdapter();
        gethelper().showHideInfoButton(false);
        // The presenter gets this fragment as its view before the first request is made further
        // down, so every callback has a target.
        detailPresenter = new OrderListPresenter();
        detailPresenter.setView(this);

        binding.swipeToRefresh2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Reloads page 1 of the current tab and search without a progress dialog.
                // onOrderDetailSuccess clears the old rows because pageCount is 1.
                pageCount = 1;

                callGetOrderList(orderListType, false);
            }
        });

        // Registration has to happen before the fragment reaches STARTED, which onCreateView
        // satisfies. clickListener and the notification runnable both launch through this
        // launcher.
        someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                boolean isUpdate_ = data.getBooleanExtra("isUpdate",false);
                                boolean isNotification_ = data.getBooleanExtra("isNotification",false);
                                // Either flag from OrderDetailsActivity reloads page 1. Any other
                                // result, or a missing intent, leaves the list as it is.
                                if (isUpdate_||isNotification_){
                                    pageCount = 1;

                                    callGetOrderList(orderListType, false);
                                }
                            }}
                    }
                });

        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
        });

        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Pull-to-refresh stays enabled only while the first row is fully visible. A
                    // drag (SCROLL_STATE_DRAGGING) started during a refresh is stopped.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        binding.swipeToRefresh2.setEnabled(false);
                    } else {
                        binding.swipeToRefresh2.setEnabled(true);
                        if (binding.rvOrderList.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING)
                            if (binding.swipeToRefresh2.isRefreshing())
                                binding.rvOrderList.stopScroll();
                    }
                } catch (Exception e) {
                    Log.e("Scroll Error :", "" + e.getLocalizedMessage());
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Infinite scroll, checked only on downward scrolls. Example: 10 rows loaded, 6 visible,
        // first visible at 4, so 6+4=10 >= 10. With a total of 23 getpageCount() is 3, so
        // pageCount goes from 1 to 2 and the next page is requested.
        binding.rvOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        if (((visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                            if (pageCount < getpageCount() && !isLoading) {
                                pageCount = pageCount + 1;
                                callGetOrderList(orderListType, false);
                            }
                        }
                    }
                }
            }
        });

        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both tabs reset to page 1, hide the list and empty views until the response
                // arrives, drop any open details pane, and fetch with the progress dialog.
                switch (tab.getPosition()) {
                    case 0:
                        pageCount = 1;
                        orderListType = "upcoming";
                        binding.llOrderList.setVisibility(View.GONE);
                        binding.llEmptyOrderList.setVisibility(View.GONE);
                        removeFragment();
                        callGetOrderList(orderListType, true);
                        break;
                    case 1:
                        pageCount = 1;
                        orderListType = "past";
                        binding.llOrderList.setVisibility(View.GONE);
                        binding.llEmptyOrderList.setVisibility(View.GONE);
                        removeFragment();
                        callGetOrderList(orderListType, true);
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
        // First load, for the "upcoming" tab, with progress shown.
        callGetOrderList(orderListType, true);


        // After 500 ms on the current looper, a notification set through setData opens that
        // order's details. isNotification is also passed to the activity, so its result reloads
        // the list.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNotification) {
                    if (new StorageUtil(context).getDeviceType(context))
                    {
                        orderDetailsFragment = new OrderDetailsFragment();
                        orderDetailsFragment.setOrderData(Integer.parseInt(orderId),orderDetailsFragment,orderListType,backListener,"Order");
                        gethelper().replaceFragment(orderDetailsFragment, R.id.frameLayout1, false, false);

                    } else {
                        someActivityResultLauncher.launch(new Intent(context, OrderDetailsActivity.class).putExtra("OrderId",Integer.parseInt(orderId)).putExtra("isNotification",isNotification).putExtra("ComeFrom","Order"));
                    }
                }
            }
        },500);
        return binding.getRoot();
    }

    /**
     * The list check always passes, because arraylistUpComing is assigned only at its declaration.
     * The result therefore follows the selected tab alone.
     */
    public boolean showFlash() {
        return orderListType.equalsIgnoreCase("upcoming") && arraylistUpComing != null;
    }

    /**
     * The orderType argument is not read. The reload uses the current orderListType, and any value
     * other than "upcoming" is treated as "past".
     */
    public void callListApi(String orderType, boolean isShowProgress) {
        if (orderListType.equalsIgnoreCase("upcoming")) {
            orderListType = "upcoming";
            pageCount = 1;
            callGetOrderList("upcoming", isShowProgress);
        } else {
            orderListType = "past";
            pageCount = 1;
            callGetOrderList("past", isShowProgress);
        }
    }

    /**
     * Needs binding and context to be set first. The layout manager is kept in a field because
     * both scroll listeners query it.
     */
    private void setAdapter() {

        myorderListAdapter = new MyorderListAdapter(context, arraylistUpComing, clickListener);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvOrderList.setLayoutManager(linearLayoutManager);
        binding.rvOrderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvOrderList.setAdapter(myorderListAdapter);
        binding.rvOrderList.setNestedScrollingEnabled(false);
    }

    /**
     * Casts the clicked object to ResponseOrderListData. On a device type of true the details are
     * shown as a fragment with backListener attached; otherwise OrderDetailsActivity is launched,
     * and its result is handled by someActivityResultLauncher.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            ResponseOrderListData data = (ResponseOrderListData) object;
            if (new StorageUtil(context).getDeviceType(context)){
                orderDetailsFragment = new OrderDetailsFragment();
                orderDetailsFragment.setOrderData(data.getOrderId(),orderDetailsFragment,orderListType,backListener,"Order");
                gethelper().replaceFragment(orderDetailsFragment, R.id.frameLayout1, false, false);
            }else{
                someActivityResultLauncher.launch(new Intent(context, OrderDetailsActivity.class).putExtra("OrderId", data.getOrderId()).putExtra("ComeFrom","Order"));

            }



        }

        @Override
        public void itemClick(Object object, int pos, String isFrom) {

        }
    };


    /**
     * page_no is read from the pageCount field, so callers set pageCount before calling. Without a
     * stored token nothing happens. Without a connection the refresh spinner stops and the
     * network alert is shown, and isLoading is left as it was.
     */
    public void callGetOrderList(String orderListType, boolean isShowProgress) {
        String token = new StorageUtil(context).getAccessToken();
        String tokenType = new StorageUtil(context).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // Set before the request so the scroll listener does not ask for another page
                // while this one is pending. It is cleared in onOrderDetailSuccess or on a failure.
                isLoading = true;

                // Multipart form fields, with page_no and employee_id sent as decimal strings.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_type", orderListType)
                        .addFormDataPart("search_keyword", searchKeyword)
                        .addFormDataPart("page_no", "" + pageCount)
                        .addFormDataPart("employee_id", "" + new StorageUtil(getLifecycleActivity()).getEmployeeId())
                        .build();

                HashMap<String, String> header = new HashMap<>();
                // The header value is the stored token type, a space, then the token. lc carries
                // the app's default language code.
                header.put("Authorization", tokenType + " " + token);
                header.put("lc", (AppLanguageSetting.getDefaultLanguageCode()));
                detailPresenter.getOrderList(getLifecycleActivity(), header, requestBody, isShowProgress);
            } else {
                binding.swipeToRefresh2.setRefreshing(false);
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }


    /**
     * Sends a request on every call, with no delay, starting at page 1. A value that is empty
     * after trimming, such as "  ", turns search mode off, so an empty result shows the plain
     * message instead of the search one.
     */
    public void setSearchKeyword(String searchKeywordValue) {

        this.searchKeywordValue = searchKeywordValue;
        pageCount = 1;
        last_text_edit = System.currentTimeMillis();

        searchKeyword = searchKeywordValue.trim();
        isShowProgress = false;
        isSearch = !searchKeyword.isEmpty();
        callGetOrderList(orderListType, false);


    }

    // Runs the search once typing has paused
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // Passes once more than delay - 10 = 490 ms have gone by since last_text_edit.
            // Example: an edit at 1000 ms and a run at 1500 ms gives 1500 > 1490, so the search
            // runs.
            if (System.currentTimeMillis() > (last_text_edit + delay - 10)) {
                searchKeyword = searchKeywordValue.trim();
                isShowProgress = false;
                if (searchKeyword.isEmpty()) {
                    isSearch = false;
                } else {
                    isSearch = true;
                }

                callGetOrderList(orderListType, isShowProgress);
            }
        }
    };

    /**
     * The tabs are hidden while the search is expanded.
     */
    public void setToolbarVisibility(boolean isSearchExpanded) {
        if (isSearchExpanded) {
            binding.tabLayout2.setVisibility(View.GONE);

        } else {
            binding.tabLayout2.setVisibility(View.VISIBLE);

        }

    }

    /**
     * The pane is detached only on a device type of true, but the reference is cleared in every
     * case, so a later click creates a new one.
     */
    public void removeFragment() {
        if (new StorageUtil(context).getDeviceType(context)){
            if (orderDetailsFragment!=null) {
                gethelper().removeFragment(orderDetailsFragment);
            }
        }
        orderDetailsFragment = null;
    }

    /**
     * Called by the details fragment with a list type string. When it matches the current tab,
     * case-insensitively, orderListType becomes "upcoming" and page 1 is reloaded. The TabLayout
     * selection is not changed here.
     */
    ItemClickListener backListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            String listType = (String) object;
                if (orderListType.equalsIgnoreCase(listType)) {
                    orderListType = "upcoming";
                    pageCount = 1;
                    callGetOrderList(orderListType, isShowProgress);

                }


        }

        @Override
        public void itemClick(Object object, int pos, String isFrom) {

        }
    };

    /**
     * Takes effect only if called before the 500 ms runnable in onCreateView reads these fields.
     */
    public void setData(boolean isNotification, String orderId) {
        this.isNotification = isNotification;
        this.orderId = orderId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the notification count through the HomeActivity singleton each time the
        // fragment resumes.
        HomeActivity.getInstance().callGetNotificationCount();

    }

    @Override
    public int getlayoutid() {
        // Returns 0; the layout is inflated directly in onCreateView instead.
        return 0;
    }

    public void setFlashScreeen() {

    }

    /**
     * Ceiling division of the total by pageLimit. Example: 23/10 = 2, remainder 3 > 0, so 3 pages;
     * a total of 20 gives 2. A total of 0 gives 0, so the scroll listener never asks for more.
     */
    public int getpageCount() {
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0)
            totalPageCount++;

        Log.e("pagecoount", "" + totalPageCount);

        return totalPageCount;
    }

    @Override
    public void onOrderDetailSuccess(BaseResponse basedata) {
        if (basedata != null) {
            // Responses that arrive while the fragment is not started are dropped, leaving the
            // list and views as they were.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {

                if (basedata != null) {
                    binding.swipeToRefresh2.setRefreshing(false);
                    HomeActivity.getInstance().callGetNotificationCount();

                    // Page 1 replaces the rows; any later page appends to them.
                    if (arraylistUpComing.size() > 0 && pageCount == 1) {
                        arraylistUpComing.clear();
                    }

                    // Clears the loading footer from the previous last row before new rows are
                    // appended beneath it.
                    if (myorderListAdapter != null && lastPositionTravel > 0 && arraylistUpComing.size() > 0) {
                        arraylistUpComing.get(lastPositionTravel).setProgress(false);
                        myorderListAdapter.notifyItemChanged(lastPositionTravel);
                    }

                    // Rows are read from getUpcoming() whichever tab is selected.
                    if (basedata.getData().getUpcoming() != null && !basedata.getData().getUpcoming().isEmpty()) {
                        arraylistUpComing.addAll(basedata.getData().getUpcoming());

                    }

                    if (arraylistUpComing.size() > 0) {
                        binding.llEmptyOrderList.setVisibility(View.GONE);
                        binding.llOrderList.setVisibility(View.VISIBLE);
                        // The total is stored only when rows exist, and getpageCount() uses it on
                        // the next line and in the scroll listener.
                        totalCountTravel = basedata.getTotalCount();

                        // Page 1 redraws everything. Later pages insert a range just after the
                        // previous last row; for example, last index 9 with 10 new rows inserts
                        // positions 10 to 19.
                        if (myorderListAdapter != null && pageCount == 1) {
                            myorderListAdapter.notifyDataSetChanged();
                        } else {
                            myorderListAdapter.notifyItemRangeInserted(lastPositionTravel + 1, basedata.getData().getUpcoming().size());

                        }
                        lastPositionTravel = arraylistUpComing.size() - 1;
                        // The new last row shows the footer while pages remain. Example: total 23
                        // and pageCount 3 equals getpageCount() 3, so the footer is off.
                        if (pageCount == getpageCount()) {
                            arraylistUpComing.get(lastPositionTravel).setProgress(false);
                            myorderListAdapter.notifyItemChanged(lastPositionTravel);
                        } else {
                            arraylistUpComing.get(lastPositionTravel).setProgress(true);
                            myorderListAdapter.notifyItemChanged(lastPositionTravel);
                        }
                        isLoading = false;
                    } else {
                        // With no rows the empty view is shown, its text chosen by isSearch, and
                        // any details pane is removed, since no order is left to show.
                        if (myorderListAdapter != null && pageCount == 1) {
                            myorderListAdapter.notifyDataSetChanged();

                        }
                        binding.llOrderList.setVisibility(View.GONE);
                        binding.llEmptyOrderList.setVisibility(View.VISIBLE);

                        if (isSearch) {
                            binding.tvNoItem.setText(getLifecycleActivity().getString(R.string.txt_empty_order_search_des));
                            binding.tvNo.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_stock_subtitle));

                        } else {
                            binding.tvNoItem.setText(getLifecycleActivity().getString(R.string.btn_empty_order_msg));
                            binding.tvNo.setText(getLifecycleActivity().getResources().getString(R.string.txt_come_back_letter));

                        }
                        removeFragment();
                        isLoading = false;
                    }


                }
            }
        }

    }

    @Override
    public void onError(String err) {
        // Clearing isLoading and the spinner here lets the user scroll or pull to refresh again
        // after a failure.
        isLoading = false;
        binding.swipeToRefresh2.setRefreshing(false);
        try {
            // A message without an "error" key, or text that is not JSON, shows nothing. With the
            // key, the message is shown and the user is logged out.
            JSONObject jsonObject = new JSONObject(err);
            String error = "";
            if (jsonObject.has("error")) {
                error = jsonObject.has("error") ? jsonObject.getString("error") : "";
                Alerter.create(getLifecycleActivity()).setText(error).setBackgroundColorRes(R.color.colorRed).show();
                Utils.userLogoutDeleteAccount(getLifecycleActivity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses err as JSON. The alert shows only when "active" is true, and logout follows whether
     * it is true or false. A missing "active" key or non-JSON text throws JSONException, so
     * neither happens.
     */
    @Override
    public void dialogAccountDeactivate(String err) {
        try {
            JSONObject jsonObject = new JSONObject(err);

            if (jsonObject.getBoolean("active")) {
                Alerter.create(getLifecycleActivity()).setText(err).setBackgroundColorRes(R.color.colorRed).show();
            }
            Utils.userLogoutDeleteAccount(getLifecycleActivity());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onErrorToast(String err) {
        // Clears the same loading state as onError, then shows err as a toast without logging the
        // user out.
        isLoading = false;
        binding.swipeToRefresh2.setRefreshing(false);
        new CustomToastNotification(context, err);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
