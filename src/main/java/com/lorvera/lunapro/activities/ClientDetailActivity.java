/*
 * Shows one client's orders in a paged list split into unpaid and paid tabs, lets the user select
 * orders to mark as paid or export by mail, and opens a bottom sheet with the client's contact
 * details. onCreate reads the client from the intent, wires the toolbar, scroll, tab and click
 * listeners, and asks the presenter for page one. The presenter answers through
 * onClientDetailSuccess, onOrderStatusUpdateSuccess, onExportMailSuccess or onErrorToast. The
 * fields pageCount, orderType, isLoading, selectedId and totalAmount are shared state: the request
 * builders read them, and the listeners and callbacks change them. Switching tabs or a successful
 * paid update resets paging and selection through setSelectedTabData before reloading.
 */
package com.lorvera.lunapro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.ClientDetailListAdapter;
import com.lorvera.lunapro.databinding.ClientDetailBottomsheetBinding;
import com.lorvera.lunapro.databinding.FragmentClientDetailBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.ImageLoadInView;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientDetailView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ClientDetailModel;
import com.lorvera.lunapro.model.ClientModel;
import com.lorvera.lunapro.model.ClientPersonalDetail;
import com.lorvera.lunapro.model.SelectedIDModel;
import com.lorvera.lunapro.repositories.ClientDetailPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * this class is used for show the detail of a client
 */
public class ClientDetailActivity extends BaseActivity implements View.OnClickListener, IClientDetailView {

    //binding;
    private FragmentClientDetailBinding clientDetailBinding;

    //object of class;
    ClientDetailActivity mActivity;

    // Arraylist of ClientDetailModel Class;
    private ArrayList<ClientDetailModel> clientDetailArrayList = new ArrayList<>();

    //adapter;
    private ClientDetailListAdapter clientsAdapter;

    /**
     * Sends the list, paid-status and export requests. It is created in onCreate after the first
     * setAdapter call and given this activity as its view, so its replies arrive in the
     * IClientDetailView callbacks below.
     */
    private ClientDetailPresenter clientDetailPresenter;

    // client model;
    private ClientModel clientModel;
    /**
     * Filled from each list reply. Until the first reply arrives it is null, so the info menu item
     * does nothing and the selection totals fall back to EUR.
     */
    private ClientPersonalDetail personalDetail;

    //all alertDialog are declared;
    private AlertDialog alertPhoneFunctionality;

    //ArrayList of SelectedIDModel class;
    private ArrayList<SelectedIDModel> selectedId = new ArrayList<>();

    // call phone code are declared;
    private int CallPhoneCode = 101;

    /**
     * Stays 0 when the intent carries no ClientData extra, and that 0 is still sent as
     * order_user_id.
     */
    private int clientId = 0;

    //pagecount/pagelimit are declared;
    private int pageCount = 1, totalPageCount = 0, totalCountTravel = 0, pageLimit = 10;
    /**
     * Index of the last loaded row after each reply. The next page's insert notice starts from it,
     * and it is the row whose show flag is switched when more rows arrive.
     */
    private int lastPositionTravel = 0;
    /**
     * Set true when a list request goes out and false on a reply or an error toast. While it is
     * true, the scroll listener asks for no further page.
     */
    private boolean isLoading = false;

    /**
     * Sent as is_order_paid: "0" while the first tab is selected and "1" while the second is.
     */
    private String orderType = "0";
    /**
     * totalAmount is the running sum of the selected orders' prices and is sent with paid and
     * export requests. orderTotal and orderTotalAmount keep the last reply's order count and
     * total, so the title can be restored when a selection ends.
     */
    private float totalAmount = 0, orderTotal = 0, orderTotalAmount = 0;
    //LinearLayoutManager class are declared;
    private LinearLayoutManager linearLayoutManager;
    //visibleItemCount/totalItemCount/pastVisiblesItems are declared;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;

    //isAllSelected boolean are declared;
    private boolean isAllSelected = false;
    /**
     * True while the second tab is selected; only the tab listener sets it.
     */
    private boolean isTabType = false;

    /**
     * Opens the order detail screen and receives its result. It is registered in onCreate because
     * AndroidX result launchers must be registered before the activity is started.
     */
    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Order matters here: the adapter and layout manager must exist before the scroll listener
     * reads linearLayoutManager, and the presenter needs its view before the first
     * callGetClientList at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        clientDetailBinding = DataBindingUtil.setContentView(ClientDetailActivity.this, R.layout.fragment_client_detail);
        mActivity = this;

        clientDetailBinding.includeLayout.toolBar.setBackgroundColor(getResources().getColor(R.color.color2E2E2E));
        clientDetailBinding.includeLayout.toolBar.setNavigationOnClickListener(view -> onBackPressed());

        someActivityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // Only a RESULT_OK result whose data carries a true isUpdate or isNotification
                // extra triggers a reload; a cancelled return keeps the current list.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // There are no request codes

                    Intent data = result.getData();
                    if (data != null) {
                        boolean isDataUpdate = data.getBooleanExtra("isUpdate", false);
                        boolean isFromNotification = data.getBooleanExtra("isNotification", false);
                        if (isDataUpdate || isFromNotification) {
                            // Back to page one, so onClientDetailSuccess clears the list and
                            // builds a new adapter instead of appending rows.
                            pageCount = 1;
                            // The reload is posted 200 ms later on this thread's looper rather
                            // than run inside the result callback.
                            new Handler(Looper.myLooper()).postDelayed(() -> {
                                callGetClientList(clientId, true);
                            }, 200);
                        }
                    }
                }
            }
        });

        clientDetailBinding.includeLayout.toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_info) {
                if (personalDetail != null) {
                    profileSlide(personalDetail);
                }
            }
            // Returning false leaves the menu click unconsumed.
            return false;
        });
        // Built with isComplete false, which matches the initial orderType "0".
        setAdapter(false);
        clientDetailPresenter = new ClientDetailPresenter();
        clientDetailPresenter.setView(this);
        // The client comes from the serializable ClientData extra. Without it the title is not set
        // and clientId stays 0.
        if (getIntent().hasExtra("ClientData")) {
            clientModel = (ClientModel) getIntent().getSerializableExtra("ClientData");
        }
        if (clientModel != null) {
            setTitle(clientModel.getFirstName() + " " + clientModel.getLastName());
            clientId = clientModel.getClientId();
        }

        /*scroll view listener on the client list*/
        clientDetailBinding.rvClients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. The last row is on screen when the first
                // visible position plus the visible child count reaches the item count. For
                // example, with 10 items, first visible 6 and 4 children, 6 + 4 = 10, so the next
                // page is requested if pageCount is still below getpageCount().
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            if (pageCount < getpageCount() && !isLoading) {
                                // The page is advanced before the call because callGetClientList
                                // reads pageCount from the field, not from a parameter.
                                pageCount = pageCount + 1;
                                callGetClientList(clientId, false);
                            }
                        }
                    }
                }
            }
        });

        /*tab selection listener*/
        clientDetailBinding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab sets orderType, the update button, the empty-list text and the adapter
                // type, then setSelectedTabData clears the selection and reloads from page one.
                // Unselecting or reselecting a tab does nothing.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        orderType = "0";
                        clientDetailBinding.btnUpdate.setVisibility(View.VISIBLE);
                        clientDetailBinding.tvNoItem.setText(getResources().getString(R.string.txt_empty_client_detail));
                        if (clientsAdapter != null) {
                            clientsAdapter.setType(false);
                        }
                        isTabType = false;
                        setSelectedTabData();
                        break;
                    case 1:
                        orderType = "1";
                        // Hiding the update button here means paid status can only be sent from
                        // the first tab.
                        clientDetailBinding.btnUpdate.setVisibility(View.GONE);
                        clientDetailBinding.tvNoItem.setText(getResources().getString(R.string.txt_empty_client_detail_paid));
                        if (clientsAdapter != null) {
                            clientsAdapter.setType(true);
                        }
                        isTabType = true;
                        setSelectedTabData();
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

        /*setting the no order list text  */
        clientDetailBinding.tvNoItem.setText(getResources().getString(R.string.txt_empty_client_detail));
        /*call api for getting the list for order of particular client*/
        callGetClientList(clientId, true);

        // This activity's onClick tells the four views apart by id.
        clientDetailBinding.btnUpdate.setOnClickListener(this);
        clientDetailBinding.tvExportByEmail.setOnClickListener(this);
        clientDetailBinding.tvSelection.setOnClickListener(this);
        clientDetailBinding.tvTitle.setOnClickListener(this);
    }

    /**
     * used for setting the adapter of the client order list
     */
    private void setAdapter(boolean isComplete) {
        // Each call replaces the adapter and the layout manager. The scroll listener reads
        // linearLayoutManager from the field, so it picks up the new one. The activity keeps
        // filling clientDetailArrayList and then calls the adapter's notify methods.
        clientsAdapter = new ClientDetailListAdapter(mActivity, clientDetailArrayList, itemClicklistener, isComplete, 0);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        clientDetailBinding.rvClients.setLayoutManager(linearLayoutManager);
        clientDetailBinding.rvClients.setItemAnimator(new DefaultItemAnimator());
        clientDetailBinding.rvClients.setAdapter(clientsAdapter);
        clientDetailBinding.rvClients.setNestedScrollingEnabled(false);
    }

    /**
     * No request is made when no access token is stored. Without a connection, only the network
     * alert is shown. The page, limit and tab type all come from fields, so set them before
     * calling this. isLoading holds further pages until the reply or a failure.
     */
    public void callGetClientList(int clientId, boolean show) {
        String authToken = new StorageUtil(mActivity).getAccessToken();
        String type = new StorageUtil(mActivity).getTokenType();
        if (authToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
                isLoading = true;
                // Numbers are sent as strings. With pageCount 2 and pageLimit 10, the request asks
                // for page "2" of up to "10" orders of the tab type held in orderType.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_user_id", "" + clientId)
                        .addFormDataPart("page", "" + pageCount)
                        .addFormDataPart("limit", "" + pageLimit)
                        .addFormDataPart("is_order_paid", orderType)
                        .build();

                // The Authorization value is the stored token type, a space, then the token. lc
                // carries the app's default language code.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", type + " " + authToken);
                headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                // show is handed to the presenter unchanged. onCreate, tab changes and result
                // reloads pass true; scroll paging passes false.
                clientDetailPresenter.getClientDetailData(mActivity, headers, requestBody, show);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(mActivity);
            }
        }
    }

    /**
     * api called for the updating the paid status for the selected order
     */
    public void callOrderPaidStatus(String id) {
        // id is the comma-joined list of selected order ids built in onClick. Nothing is sent
        // without a stored token, and only the network alert appears when offline.
        String authToken = new StorageUtil(mActivity).getAccessToken();
        String type = new StorageUtil(mActivity).getTokenType();
        if (authToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
                // totalAmount is a float, so it is sent in float text form: 12.5 becomes "12.5"
                // and 0 becomes "0.0".
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + id)
                        .addFormDataPart("totalAmount", "" + totalAmount)
                        .build();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", type + " " + authToken);
                headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                // On success, onOrderStatusUpdateSuccess shows the server message and reloads the
                // current tab from page one.
                clientDetailPresenter.getOderUpdateStatus(mActivity, headers, requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(mActivity);
            }
        }
    }

    /**
     * removes an unselected order from the selection and updates the totals in the
     * bottom bar
     */
    @SuppressLint("NotifyDataSetChanged")
    public void removeSelectedItemData(ClientDetailModel model) {
        // Ids are compared as text, ignoring case. Only the first match is removed, so an id that
        // was added twice leaves one copy behind.
        for (int i = 0; i < selectedId.size(); i++) {
            if (selectedId.get(i).getId().equalsIgnoreCase("" + model.getOrder_id())) {
                selectedId.remove(i);
                break;
            }
        }
        // Any single deselection ends select-all mode.
        isAllSelected = false;
        // When the last selection is removed, the bar is hidden, the title goes back to the
        // reply's order count and total, and the running total is set to 0 rather than reduced by
        // the price.
        if (selectedId.size() == 0) {
            clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
            if (personalDetail != null) {
                // The client's currency is used once a reply has filled personalDetail; before
                // that, EUR is assumed.
                setValue((int) orderTotal, orderTotalAmount, personalDetail.getCurrencyType());
            } else {
                setValue((int) orderTotal, orderTotalAmount, "EUR");
            }

            clientDetailBinding.tvSelection.setText(mActivity.getResources().getString(R.string.txt_selection));
            totalAmount = 0;
            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
        } else if (selectedId.size() == 1) {
            clientDetailBinding.tvTotalQuantity.setText("1 " + mActivity.getResources().getString(R.string.txt_ordered) + " \u00b7 ");
            // The removed order's price is taken off the running total. For example, selections of
            // 10 and 20 give 30, and removing the 20 leaves 10.
            totalAmount = totalAmount - model.getPrice();
            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
        } else {
            totalAmount = totalAmount - model.getPrice();
            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
            clientDetailBinding.tvTotalQuantity.setText(selectedId.size() + " " + mActivity.getResources().getString(R.string.txt_orders) + " \u00b7 ");
        }
        // The new selection count is passed to the adapter after every removal.
        clientsAdapter.showHideSelectionButton(selectedId.size());
    }

    //initializing the unimplemented methods of the Item Click Listener interface
    ItemClickListener itemClickListener = new ItemClickListener() {
        // Both callbacks of this listener are empty, so any view given it reacts to no clicks.
        @Override
        public void itemClick(Object data) {
        }

        public void itemClick(Object data, int position, String type) {
        }
    };

    //initializing the implementation of the methods of the Item Click Listener interface
    ItemClickListener itemClicklistener = new ItemClickListener() {
        @Override
        public void itemClick(Object data) {
        }

        // The adapter built in setAdapter reports row events here. type is "Selected",
        // "UnSelected" or "UserDetail"; any other value is ignored.
        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        public void itemClick(Object data, int position, String type) {
            // The cast assumes every item the adapter reports is a ClientDetailModel.
            ClientDetailModel model = (ClientDetailModel) data;
            switch (type) {
                case "Selected":
                    String id = model.getOrder_id() + "";
                    selectedId.add(new SelectedIDModel(id));
                    // The first selection switches the screen into selection mode. The title
                    // becomes the select-all action, the selection button becomes cancel, and the
                    // total bar appears with this order's price as the new total.
                    if (selectedId.size() == 1) {
                        clientsAdapter.showHideSelectionButton(selectedId.size());
                        clientDetailBinding.tvTitle.setText(mActivity.getResources().getString(R.string.txt_all_selected));
                        clientDetailBinding.tvSelection.setText(mActivity.getResources().getString(R.string.cancel));
                        clientDetailBinding.llTotalAmount.setVisibility(View.VISIBLE);
                        clientDetailBinding.tvTotalQuantity.setText("1 " + mActivity.getResources().getString(R.string.txt_ordered) + " \u00b7 ");
                        totalAmount = model.getPrice();
                        String currencySymbol = "";
                        // EUR gets no symbol and uses getNumberFormatValue. Other currencies use
                        // getNumberFormat, then a space and the symbol from Utils.getCurrencyType.
                        // If getCurrencyType returns an empty symbol, the EUR style is used.
                        if (!model.getCurrencyType().equalsIgnoreCase("EUR")) {
                            currencySymbol = Utils.getCurrencyType(ClientDetailActivity.this, model.getCurrencyType());
                        } else {
                            currencySymbol = "";
                        }
                        if (currencySymbol.isEmpty()) {
                            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(model.getPrice()));
                        } else {
                            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(model.getPrice()).concat(" ").concat(currencySymbol));
                        }
                    } else {
                        // Later selections add the price to the running total; for example, 10
                        // then 15 gives 25. The symbol comes from the currency of the order just
                        // tapped, and the count shows the plural text.
                        totalAmount = totalAmount + model.getPrice();
                        String currencySymbol;
                        if (!model.getCurrencyType().equalsIgnoreCase("EUR")) {
                            currencySymbol = Utils.getCurrencyType(ClientDetailActivity.this, model.getCurrencyType());
                        } else {
                            currencySymbol = "";
                        }
                        if (currencySymbol.isEmpty()) {
                            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
                        } else {
                            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(totalAmount).concat(" ").concat(currencySymbol));
                        }
                        clientDetailBinding.tvTotalQuantity.setText(selectedId.size() + " " + mActivity.getResources().getString(R.string.txt_orders) + " \u00b7 ");
                    }
                    break;
                case "UnSelected":
                    removeSelectedItemData(model);
                    break;
                case "UserDetail":
                    // Opens the order details through the result launcher, so coming back with
                    // isUpdate or isNotification set reloads the list.
                    someActivityResultLauncher.launch(new Intent(ClientDetailActivity.this, OrderDetailsActivity.class).putExtra("OrderId", model.getOrder_id()).putExtra("ComeFrom", "Client"));
                    break;
            }

        }
    };

    /**
     * btnUpdate and tvExportByEmail both join the selected ids with commas in selection order. For
     * example, ids 5, 9 and 12 become "5,9,12". An empty selection sends an empty string.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate: {
                String orderID = "";
                for (int i = 0; i < selectedId.size(); i++) {
                    if (orderID.isEmpty()) {
                        orderID = selectedId.get(i).getId();
                    } else {
                        orderID = orderID + "," + selectedId.get(i).getId();
                    }
                }
                callOrderPaidStatus(orderID);
            }
            break;
            case R.id.tvExportByEmail: {
                String orderID = "";
                for (int i = 0; i < selectedId.size(); i++) {
                    if (orderID.isEmpty()) {
                        orderID = selectedId.get(i).getId();
                    } else {
                        orderID = orderID + "," + selectedId.get(i).getId();
                    }
                }
                callExportMail(orderID);
            }
            break;
            case R.id.tvSelection: {
                // The text of tvSelection records the mode. When it reads cancel, selection ends:
                // the title is restored, every row is unselected and the total returns to 0.
                // Otherwise the text switches to cancel and the adapter is told to show its
                // selection controls.
                if (clientDetailBinding.tvSelection.getText().equals(mActivity.getResources().getString(R.string.cancel))) {
                    isAllSelected = false;
                    clientDetailBinding.tvSelection.setText(mActivity.getResources().getString(R.string.txt_selection));
                    if (personalDetail != null) {
                        setValue((int) orderTotal, orderTotalAmount, personalDetail.getCurrencyType());
                    } else {
                        setValue((int) orderTotal, orderTotalAmount, "EUR");
                    }
                    if (clientsAdapter != null) {
                        clientsAdapter.allRowSelected(0);
                    }
                    AllSelectRow(false);
                } else {
                    clientDetailBinding.tvSelection.setText(mActivity.getResources().getString(R.string.cancel));
                    if (clientsAdapter != null) {
                        clientsAdapter.showHideSelectionButton(1);
                    }
                }
            }
            break;
            case R.id.tvTitle: {
                // The title works as select-all only while it shows the all-selected text, which
                // the first selection puts there. The rest of the time it shows the order summary,
                // and taps on it do nothing.
                if (clientDetailBinding.tvTitle.getText().equals(getResources().getString(R.string.txt_all_selected))) {
                    isAllSelected = true;
                    AllSelectRow(true);
                }
            }
            break;
        }
    }

    /**
     * Api called for exporting the selected orders by mail
     *
     * @param id comma separated ids of the selected orders
     */
    public void callExportMail(String id) {
        // Builds the same request as callOrderPaidStatus but hands it to the export call. On
        // success only the returned message is shown; the selection and list are kept.
        String authToken = new StorageUtil(mActivity).getAccessToken();
        String type = new StorageUtil(mActivity).getTokenType();
        if (authToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + id)
                        .addFormDataPart("totalAmount", "" + totalAmount)
                        .build();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", type + " " + authToken);
                headers.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientDetailPresenter.getExportMail(mActivity, headers, requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(mActivity);
            }
        }
    }

    /**
     * Server errors are routed through onErrorToast, so they also clear isLoading.
     */
    @Override
    public void onError(String data) {
        onErrorToast(data);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onErrorToast(String msg) {
        // Clearing isLoading lets a later scroll ask for a page again after a failed request.
        isLoading = false;
        new CustomToastNotification(mActivity, msg);
    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * showing up the bottom sheet of the client profile in when user clicks the top info image.
     *
     * @param personalDetail model class of the client
     */
    private void profileSlide(ClientPersonalDetail personalDetail) {
        // The sheet is rebuilt on every info tap from the latest personalDetail.
        final BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(mActivity, R.style.CustomBottomSheetDialogWithDim);
        ClientDetailBottomsheetBinding dialogView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.client_detail_bottomsheet, null, false);
        addBottomSheetDialog.setContentView(dialogView.getRoot());
        addBottomSheetDialog.getWindow().setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent, null));
        ImageLoadInView.setProfileSrcUrl(dialogView.imgEmployee, personalDetail.getProfilePic());
        dialogView.tvTitle.setText(personalDetail.getFirstName() + " " + personalDetail.getLastName());
        // The registration time is reformatted from yyyy-MM-dd'T'HH:mm:ss to dd MMM yyyy. Below,
        // the birthday goes from yyyy-MM-dd to dd MMMM, so no year is shown.
        dialogView.tvDetail1.setText(getResources().getString(R.string.txt_register_on) + " " + Utils.getDateFormatFromOneToOther(personalDetail.getCreated(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        // A missing or empty birthday, mobile or email hides its row. For mobile and email the
        // action icon is hidden too, so a call or mail can't start without a value.
        if (personalDetail.getDob() == null || personalDetail.getDob().isEmpty()) {
            dialogView.tvBirthday.setVisibility(View.GONE);
            dialogView.view11.setVisibility(View.GONE);
        } else {
            dialogView.tvBirthday.setText(getResources().getString(R.string.txt_birthday) + " " + Utils.getDateFormatFromOneToOther(personalDetail.getDob(), "yyyy-MM-dd", "dd MMMM"));
        }
        if (personalDetail.getMobile() == null || personalDetail.getMobile().isEmpty()) {
            dialogView.tvMobileNumber.setVisibility(View.GONE);
            dialogView.imgCall.setVisibility(View.GONE);
        } else {
            dialogView.tvMobileNumber.setText("(" + personalDetail.getCountryCode() + ") " + personalDetail.getMobile());
        }
        if (personalDetail.getEmail() == null || personalDetail.getEmail().isEmpty()) {
            dialogView.tvEmail.setVisibility(View.GONE);
            dialogView.imgEmail.setVisibility(View.GONE);
        } else {
            dialogView.tvEmail.setText(personalDetail.getEmail());
        }
        // Integer division happens first. A width of 1080 gives 1080 / 200 = 5, times 100 = 500,
        // so the height is about half the width, rounded down to a multiple of 100.
        int bottomSheetHeight = (Utils.getWindowWidth(mActivity) / 200) * 100;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        addBottomSheetDialog.setOnShowListener(dialog -> {
            // Full height is applied only when getDeviceType returns true, and only once the
            // dialog is shown.
            if (new StorageUtil(mActivity).getDeviceType(mActivity)) {
                Utility.setupFullHeight(addBottomSheetDialog, bottomSheetHeight);
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.imgCall:
                        phoneFunctionalityDialog(personalDetail.getCountryCode(), personalDetail.getMobile());
                        break;
                    case R.id.imgEmail:
                        Utility.openOtherEmail(mActivity, personalDetail.getEmail());
                        break;
                }
            }
        };

        // The listener always returns false, so the back key still reaches the dialog's own
        // handling.
        addBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event.getAction();
                }
                return false;
            }
        });
        dialogView.imgCall.setOnClickListener(onClickListener);
        dialogView.imgEmail.setOnClickListener(onClickListener);
        // The window animation is set before show, so it applies when the sheet opens.
        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }

    /**
     * Show the phone call functionality dialog for the customer to choose
     */
    public void phoneFunctionalityDialog(String countryCode, String phoneNumber) {
        // A dialog still showing from an earlier tap is dismissed first, so only one is open at a
        // time.
        if (alertPhoneFunctionality != null) {
            if (alertPhoneFunctionality.isShowing()) {
                alertPhoneFunctionality.dismiss();
            }
        }
        AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity);
        builder1.setTitle("(" + countryCode + ") " + phoneNumber);
        builder1.setPositiveButton(mActivity.getResources().getString(R.string.txt_phone_call),
                (dialog, id) -> {
                    // Calling, texting and copying all use the country code followed directly by
                    // the number, with no space; for example, "+44" and "123" give "+44123".
                    onCall(countryCode + phoneNumber);
                    dialog.cancel();
                });
        builder1.setNegativeButton(mActivity.getResources().getString(R.string.txt_send_sms),
                (dialog, id) -> {
                    sendMessageOnPhoneNumber(countryCode + phoneNumber);
                    dialog.cancel();
                });
        builder1.setNeutralButton(mActivity.getResources().getString(R.string.txt_copy_number),
                (dialog, id) -> {
                    copyPhoneNumber(countryCode + phoneNumber);
                    dialog.cancel();
                    // The confirmation toast is posted 100 ms later, after the dialog has been
                    // cancelled.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new CustomToastNotification(mActivity, mActivity.getResources().getString(R.string.txt_copy_succes_message));
                        }
                    }, 100);
                });
        alertPhoneFunctionality = builder1.create();
        alertPhoneFunctionality.show();

        // AlertDialog.getButton only returns the buttons once the dialog is shown, which is why
        // styling comes after show().
        Typeface dmSansFontMedium = ResourcesCompat.getFont(mActivity, R.font.dmsans_medium);
        Button btnOK = alertPhoneFunctionality.getButton(AlertDialog.BUTTON_POSITIVE);
        btnOK.setTextColor(getResources().getColor(R.color.color4A90E2));
        btnOK.setTypeface(dmSansFontMedium);
        btnOK.setAllCaps(false);

        Button btnSecond = alertPhoneFunctionality.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnSecond.setTextColor(getResources().getColor(R.color.color4A90E2));
        btnSecond.setTypeface(dmSansFontMedium);
        btnSecond.setAllCaps(false);

        Button btnThird = alertPhoneFunctionality.getButton(AlertDialog.BUTTON_NEUTRAL);
        btnThird.setTextColor(getResources().getColor(R.color.color4A90E2));
        btnThird.setTypeface(dmSansFontMedium);
        btnThird.setAllCaps(false);
    }

    /**
     * Without CALL_PHONE permission, this only asks for it using request code CallPhoneCode. It
     * does not place the call in that case.
     */
    public void onCall(String phoneNumber) {
        //Method is used for allow permission from user to call phone using app
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CALL_PHONE}, CallPhoneCode);
        } else {
            callByUser(phoneNumber);
        }
    }

    public
    void callByUser(String phoneNumber) {
        //Method is used to call phone from permission done by user.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials at once without a confirmation screen, which is why onCall checks
        // CALL_PHONE first.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        mActivity.startActivity(intent);
    }

    public void sendMessageOnPhoneNumber(String phoneNumber) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // The number is URI-encoded so that characters such as a leading plus survive in the smsto
        // URI. sms_body is empty, so the message starts blank.
        smsIntent.setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)));
        smsIntent.putExtra("sms_body", "");
        startActivity(smsIntent);
    }

    public void copyPhoneNumber(String phoneNumber) {
        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled PhoneNumber and replaces whatever was on the clipboard.
        ClipData clip = ClipData.newPlainText("PhoneNumber", phoneNumber);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Only replaces clientModel. clientId and the title, both set in onCreate, are left as they
     * are.
     */
    public void setData(ClientModel model) {
        clientModel = model;
    }

    /**
     * handles the client detail response with the orders of the client
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClientDetailSuccess(BaseResponse response) {
        // Pull-to-refresh is turned off on every reply.
        clientDetailBinding.swipeToRefresh2.setEnabled(false);
        if (response != null) {
            // personalDetail is replaced from each reply. It feeds the toolbar title, the currency
            // used in totals and the profile sheet.
            personalDetail = response.getData().getClientDetail();

            clientDetailBinding.includeLayout.toolBar.setTitle(personalDetail.getFirstName() + " " + personalDetail.getLastName());
            // On page one with rows already present, the list is emptied and a new adapter is
            // built for the current tab, so a reload replaces rows instead of appending them.
            // orderType "1" builds it with isComplete true.
            if (clientDetailArrayList.size() > 0 && pageCount == 1) {
                clientDetailArrayList.clear();
                if (orderType.equalsIgnoreCase("0")) {
                    setAdapter(false);
                } else {
                    setAdapter(true);
                }
            }
            if (clientsAdapter != null) {
                // The previous last row has its show flag cleared before new rows are appended.
                if (lastPositionTravel > 0) {
                    if (clientDetailArrayList.size() > 0) {
                        clientDetailArrayList.get(lastPositionTravel).setShow(false);
                        clientsAdapter.notifyItemChanged(lastPositionTravel);
                    }
                }
            }
            // In select-all mode, new rows arrive already selected and their ids join selectedId,
            // so the selection grows with each page loaded.
            if (isAllSelected) {
                if (response.getData().getClientDetailModel() != null && !response.getData().getClientDetailModel().isEmpty()) {
                    for (int i = 0; i < response.getData().getClientDetailModel().size(); i++) {
                        response.getData().getClientDetailModel().get(i).setSelected(true);
                        selectedId.add(new SelectedIDModel(response.getData().getClientDetailModel().get(i).getOrder_id() + ""));
                    }
                    setSelectedQuantity();
                }
            }
            // Rows from the reply are appended to the same list the adapter was built with.
            if (response.getData().getClientDetailModel() != null && !response.getData().getClientDetailModel().isEmpty()) {
                clientDetailArrayList.addAll(response.getData().getClientDetailModel());
            }
            if (clientDetailArrayList.size() > 0) {
                clientDetailBinding.llEmptyOrderList.setVisibility(View.GONE);
                clientDetailBinding.rvClients.setVisibility(View.VISIBLE);
                clientDetailBinding.clTotalAmount.setVisibility(View.VISIBLE);
                // The total count drives getpageCount. The reply's order count and total go into
                // the title and are kept for restoring it after a selection.
                totalCountTravel = response.getTotalCount();

                setValue(response.getOrderCount(), response.getOrderTotal(), personalDetail.getCurrencyType());
                orderTotalAmount = response.getOrderTotal();
                orderTotal = response.getOrderCount();
                if (clientsAdapter != null) {
                    if (pageCount == 1) {
                        clientsAdapter.notifyDataSetChanged();
                    }
                }
                clientsAdapter.notifyItemRangeInserted(lastPositionTravel, response.getData().getClientDetailModel().size());
                // After the insert notice, lastPositionTravel moves to the new last index; for
                // example, 20 loaded rows give 19.
                lastPositionTravel = clientDetailArrayList.size() - 1;
                // On the final page the last row's show flag is turned off; otherwise it is turned
                // on. For example, a total of 25 with limit 10 gives 3 pages, so page 3 turns it
                // off.
                if (pageCount == getpageCount()) {
                    clientDetailArrayList.get(lastPositionTravel).setShow(false);
                    clientsAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    clientDetailArrayList.get(lastPositionTravel).setShow(true);
                    clientsAdapter.notifyItemChanged(lastPositionTravel);
                }
                isLoading = false;
            } else {
                // With no rows, the empty view replaces the list and the total bar, and the
                // selection text is reset.
                if (clientsAdapter != null) {
                    if (pageCount == 1) {
                        clientsAdapter.notifyDataSetChanged();
                    }
                }
                clientDetailBinding.tvSelection.setText(getResources().getString(R.string.txt_selection));
                clientDetailBinding.llEmptyOrderList.setVisibility(View.VISIBLE);
                clientDetailBinding.rvClients.setVisibility(View.GONE);
                clientDetailBinding.clTotalAmount.setVisibility(View.GONE);
                isLoading = false;
            }
        }
    }

    /**
     * shows the message and reloads the list after the order status is updated
     */
    @Override
    public void onOrderStatusUpdateSuccess(BaseResponse response) {
        // After a paid update, the current tab is reloaded from page one with the selection
        // cleared.
        if (response != null) {
            new CustomToastNotification(mActivity, response.getMessage());
            setSelectedTabData();
        }
    }

    /**
     * Mail Send successfully
     */
    @Override
    public void onExportMailSuccess(BaseResponse response) {
        // Export success only shows the server message; nothing is reloaded or deselected.
        if (response != null) {
            new CustomToastNotification(mActivity, response.getMessage());
        }
    }

    /**
     * get the total page count for the client order list for pagination
     */
    public int getpageCount() {
        // Ceiling division: 25 orders with limit 10 give 25 / 10 = 2, plus 1 for the remainder 5,
        // so 3 pages. 20 gives exactly 2, and 0 gives 0. The result is also kept in
        // totalPageCount.
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0) {
            totalPageCount = totalPageCount + 1;
        }
        Log.e("pagecoount", totalPageCount + "");
        return totalPageCount;
    }

    /**
     * used for the refreshing the data if user reach to next tab
     */
    public void setSelectedTabData() {
        // Resets paging, the running total and the selection. It then hides the list, both bars
        // and the empty view before requesting page one, so the reply decides which of them comes
        // back.
        pageCount = 1;
        totalAmount = 0;
        isAllSelected = false;
        if (selectedId.size() > 0) {
            selectedId.clear();
        }
        // clientsAdapter must already exist; setAdapter in onCreate creates it before any tab
        // event can arrive.
        clientsAdapter.showHideSelectionButton(selectedId.size());
        clientDetailBinding.rvClients.setVisibility(View.GONE);
        clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
        clientDetailBinding.llEmptyOrderList.setVisibility(View.GONE);
        clientDetailBinding.clTotalAmount.setVisibility(View.GONE);
        callGetClientList(clientId, true);
    }

    /**
     * Writes the order summary into tvTitle, but only while select-all is off, so the title keeps
     * its all-selected text while every row is selected. More than one order uses the plural text;
     * 0 or 1 use the singular. EUR, or a currency with no symbol, gets the plain number format;
     * other currencies get the number, a space and the symbol.
     */
    @SuppressLint("SetTextI18n")
    public void setValue(int totalQuantity, float amount, String currencytype) {
        if (!isAllSelected) {
            String currencySymbol;
            if (!currencytype.equalsIgnoreCase("EUR")) {
                currencySymbol = Utils.getCurrencyType(ClientDetailActivity.this, currencytype);
            } else {
                currencySymbol = "";
            }
            if (currencySymbol.isEmpty()) {
                if (totalQuantity > 1) {
                    clientDetailBinding.tvTitle.setText(totalQuantity + " " + getResources().getString(R.string.txt_orders) + " - " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(amount));
                } else {
                    clientDetailBinding.tvTitle.setText(totalQuantity + " " + getResources().getString(R.string.txt_ordered) + " - " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(amount));
                }
            } else {
                if (totalQuantity > 1) {
                    clientDetailBinding.tvTitle.setText(totalQuantity + " " + getResources().getString(R.string.txt_orders) + " - " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(amount).concat(" ").concat(currencySymbol));
                } else {
                    clientDetailBinding.tvTitle.setText(totalQuantity + " " + getResources().getString(R.string.txt_ordered) + " - " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(amount).concat(" ").concat(currencySymbol));
                }
            }
        }
    }

    /**
     * used for selecting all rows in the adapter when user clicks the select all title
     *
     * @param isSelect when true or check selected it will select all and if false it will unselect all
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void AllSelectRow(boolean isSelect) {
        // Does nothing on an empty list. Otherwise the selection is rebuilt from scratch over
        // every loaded row, so no id is counted twice.
        if (clientDetailArrayList.size() > 0) {
            if (selectedId.size() > 0) {
                selectedId.clear();
            }
            for (int i = 0; i < clientDetailArrayList.size(); i++) {
                if (isSelect) {
                    clientDetailArrayList.get(i).setSelected(true);
                    selectedId.add(new SelectedIDModel(clientDetailArrayList.get(i).getOrder_id() + ""));
                } else {
                    clientDetailArrayList.get(i).setSelected(false);
                }
            }
            if (clientsAdapter != null) {
                clientsAdapter.notifyDataSetChanged();
            }
            // The select-all total is orderTotalAmount from the last reply, not a sum of the
            // loaded rows' prices. Deselecting sets it to 0.
            if (isSelect) {
                totalAmount = orderTotalAmount;
            } else {
                totalAmount = 0;
            }
            clientDetailBinding.tvTotalAmount.setText(getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
            setSelectedQuantity();
            // A zero total hides the bar, including a select-all whose reply total was 0.
            if (totalAmount == 0) {
                clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the number of selected orders in the bottom bar.
     */
    private void setSelectedQuantity() {
        // Exactly one selection uses the singular text; 0 and larger counts use the plural. Both
        // are followed by a middle-dot separator.
        clientDetailBinding.tvTotalQuantity.setText(selectedId.size() == 1 ? "1 " + mActivity.getResources().getString(R.string.txt_ordered) + " \u00b7 "
                : selectedId.size() + " " + mActivity.getResources().getString(R.string.txt_orders) + " \u00b7 ");
    }
}
