/*
 * Shows one client's orders in a paged list with an unpaid tab and a paid tab. The user can select
 * orders to mark them paid or export them by email, and can open a bottom sheet with the client's
 * personal details. Requests go out through ClientDetailPresenter with the same auth headers each
 * time, and results come back through the IClientDetailView callbacks, chiefly
 * onClientDetailSuccess. The list, the adapter, pageCount, orderType, isLoading, selectedId,
 * totalAmount and isAllSelected are shared between the scroll listener, the tab listener, the row
 * click listener and the response handlers. setData must run before onCreateView, or clientId
 * stays 0.
 */
package com.lorvera.lunapro.fragments;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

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
 * Acts both as the click handler for the bottom-bar views and as the view that
 * ClientDetailPresenter reports results to.
 */
public class ClientDetailFragment extends BaseFragment implements View.OnClickListener, IClientDetailView {

    private FragmentClientDetailBinding clientDetailBinding;

    /**
     * The same list instance is passed to every adapter that setAdapter builds. Responses clear
     * and append to it in place and then notify the adapter.
     */
    private ArrayList<ClientDetailModel> clientDetailArrayList = new ArrayList<>();
    private ClientDetailListAdapter clientsAdapter;
    private AlertDialog alertPhoneFunctionality;

    private ClientDetailPresenter clientDetailPresenter;
    private ClientModel clientModel;
    private ClientPersonalDetail personalDetail;
    /**
     * Ids of the ticked orders, kept as strings. onClick joins them with commas for the update and
     * export requests. "Selected" appends without checking for an existing entry, and
     * removeSelectedItemData drops only the first match.
     */
    private ArrayList<SelectedIDModel> selectedId = new ArrayList<>();
    /**
     * Request code passed to requestPermissions when onCall finds CALL_PHONE not granted.
     */
    private int CallPhoneCode = 101;
    private OrderDetailsFragment orderDetailsFragment;
    /**
     * Sent as order_user_id. It stays 0 unless setData supplied a model before onCreateView ran.
     */
    private int clientId = 0;
    //Pagination Parameter
    private int pageCount = 1;
    /**
     * Derived by getpageCount from totalCountTravel and pageLimit. It is not read anywhere else.
     */
    private int totalPageCount = 0;
    /**
     * Total number of orders reported by the last non-empty response. It drives the page count.
     */
    private int totalCountTravel = 0;
    /**
     * Sent as "limit" in each list request and used as the divisor in getpageCount.
     */
    private int pageLimit = 10;
    /**
     * Index of the last row after the latest page was appended. It is the start point for
     * notifyItemRangeInserted and the row whose show flag is toggled.
     */
    private int lastPositionTravel = 0;
    /**
     * Set before a scroll-triggered request and cleared by onClientDetailSuccess or onErrorToast.
     * It stops repeated scroll events from firing the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Scratch values filled on each downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent unchanged as is_order_paid. It also picks the adapter layout flag when the adapter is
     * rebuilt.
     */
    private String orderType = "0";//0: Unpaid Order 1: paid Order
    /**
     * Running sum of the prices of the selected orders. It is sent as totalAmount with the update
     * and export requests.
     */
    private float totalAmount = 0.0f;
    /**
     * Order count from the last non-empty response, stored as a float. It is cast back to int when
     * the title is restored.
     */
    private float orderTotal = 0.0f;
    /**
     * Order total from the last non-empty response. It restores the title, and AllSelectRow copies
     * it into totalAmount.
     */
    private float orderTotalAmount = 0.0f;
    /**
     * While true, each later page arrives pre-selected in onClientDetailSuccess, and setValue
     * leaves the title alone.
     */
    private boolean isAllSelected = false;
    /**
     * Set when an order detail is opened or reported back. It makes onCreateView restore the
     * previous tab instead of doing a plain first load.
     */
    private boolean isBackFromDetail = false;

    @Override
    public int getlayoutid() {
        // Returns 0 because onCreateView inflates fragment_client_detail itself.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        clientDetailBinding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_client_detail, container, false));
        // Inflate the layout for this fragment
        gethelper().showHideInfoButton(true);
        // Taps on the helper's info button go to itemClickListener, which opens the profile sheet
        // only after a response has filled personalDetail.
        gethelper().setItemClickInterFace(itemClickListener);
        clientDetailBinding.includeLayout.toolBar.setVisibility(View.GONE);
        // The adapter starts in the unpaid layout (false) so the list exists before the first
        // response arrives.
        setAdapter(false);
        clientDetailBinding.tvNoItem.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_client_detail));
        // The presenter and its view are set up before any callGetClientList below, since every
        // request goes through them.
        clientDetailPresenter = new ClientDetailPresenter();
        clientDetailPresenter.setView(this);
        // Without a model from setData, the title is left as is and clientId stays 0.
        if (clientModel != null) {
            gethelper().setTitle(clientModel.getFirstName() + " " + clientModel.getLastName());
            clientId = clientModel.getClientId();
        }
        //pagination for more listing
        clientDetailBinding.rvClients.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked. Upward scrolling never loads a page.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {
                        // The last row is on screen when the first visible position plus the
                        // visible child count reaches the item count. Example: 10 items, 6 visible
                        // rows, first visible at 4 gives 6 + 4 = 10 >= 10, so the next page is
                        // requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // getpageCount uses the total from the last response. With 23 orders
                            // and a limit of 10 it returns 3, so pages 2 and 3 load and scrolling
                            // then stops requesting.
                            if (pageCount < getpageCount() && !isLoading) {
                                // pageCount is raised before the call because callGetClientList
                                // reads the field for the "page" part.
                                pageCount = pageCount + 1;
                                isLoading = true;
                                callGetClientList(clientId, false);
                            }

                        }
                    }
                }
            }
        });
        clientDetailBinding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the unpaid tab and position 1 is the paid tab. orderType is set
                // first so that the refetch in setSelectedTabData sends the matching
                // is_order_paid.
                switch (tab.getPosition()) {
                    case 0:
                        orderType = "0";
                        clientDetailBinding.tvNoItem.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_client_detail));
                        // The mark-as-paid button shows only on the unpaid tab.
                        clientDetailBinding.btnUpdate.setVisibility(View.VISIBLE);
                        // The same flag that setAdapter uses for the paid layout is pushed into
                        // the current adapter, so existing rows switch layout without rebuilding
                        // it.
                        if (clientsAdapter != null) {
                            clientsAdapter.setType(false);
                        }
                        // Clears the selection, resets to page 1 and refetches for the newly
                        // chosen tab.
                        setSelectedTabData();
                        break;
                    case 1:
                        orderType = "1";
                        clientDetailBinding.tvNoItem.setText(getLifecycleActivity().getResources().getString(R.string.txt_empty_client_detail_paid));
                        clientDetailBinding.btnUpdate.setVisibility(View.GONE);
                        if (clientsAdapter != null) {
                            clientsAdapter.setType(true);
                        }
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
        // Returning from an order detail: if the paid tab was showing, selecting tab 1 fires
        // onTabSelected, and that refetches. Otherwise the unpaid list is fetched directly, from
        // page 1. The flag is cleared 200 ms later.
        if (!isBackFromDetail) {
            // First load: page 1 of the unpaid list, with progress shown.
            callGetClientList(clientId, true);
        } else {
            if (orderType.equalsIgnoreCase("1")) {
                clientDetailBinding.tabLayout2.getTabAt(1).select();
            } else {
                // pageCount may still hold the last page loaded before the detail was opened, so
                // it is reset before the unpaid list is fetched again.
                pageCount = 1;
                callGetClientList(clientId, true);
            }
            // The handler runs on the looper of the thread calling onCreateView.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                isBackFromDetail = false;
            }, 200);
        }
        // All four views share the onClick below, which switches on the view id.
        clientDetailBinding.btnUpdate.setOnClickListener(this);
        clientDetailBinding.tvExportByEmail.setOnClickListener(this);
        clientDetailBinding.tvSelection.setOnClickListener(this);
        clientDetailBinding.tvTitle.setOnClickListener(this);

        return clientDetailBinding.getRoot();
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void onErrorToast(String msg) {
        // Clearing the flag lets a later scroll try loading again after a failed page request.
        isLoading = false;
        new CustomToastNotification(getLifecycleActivity(), msg);
    }

    @Override
    public void dialogAccountDeactivate(String from) {

    }

    private void setAdapter(boolean type) {
        // The last argument is passed through as given. type true selects the paid layout. A new
        // LinearLayoutManager is stored in the field because the scroll listener reads it.
        clientsAdapter = new ClientDetailListAdapter(getLifecycleActivity(), clientDetailArrayList, itemClicklistener, type, 0);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        clientDetailBinding.rvClients.setLayoutManager(linearLayoutManager);
        clientDetailBinding.rvClients.setItemAnimator(new DefaultItemAnimator());
        clientDetailBinding.rvClients.setAdapter(clientsAdapter);
        // Nested scrolling is turned off on the list.
        clientDetailBinding.rvClients.setNestedScrollingEnabled(false);
    }

    /**
     * Handles order row selection and opening the order details
     */
    ItemClickListener itemClicklistener = new ItemClickListener() {
        @Override
        public void itemClick(Object basemodel, int position, String actionName) {
            // Rows always report a ClientDetailModel here. The cast fails on any other object.
            ClientDetailModel clientDetailModel = (ClientDetailModel) basemodel;
            // Action names come from the adapter as "Selected", "UnSelected" and "UserDetail". Any
            // other name is ignored.
            switch (actionName) {
                case "Selected":
                    selectedId.add(new SelectedIDModel("" + clientDetailModel.getOrder_id()));
                    // The first selection sets totalAmount to this row's price instead of adding
                    // to it. It also puts the bar into selection mode: the title gets the
                    // all-selected text, which onClick treats as the select-all trigger, and the
                    // selection label becomes cancel.
                    if (selectedId.size() == 1) {
                        totalAmount = clientDetailModel.getPrice();
                        clientsAdapter.showHideSelectionButton(selectedId.size());
                        clientDetailBinding.tvTitle.setText(getLifecycleActivity().getResources().getString(R.string.txt_all_selected));
                        clientDetailBinding.tvSelection.setText(getLifecycleActivity().getResources().getString(R.string.cancel));
                        clientDetailBinding.llTotalAmount.setVisibility(View.VISIBLE);
                        clientDetailBinding.tvTotalQuantity.setText("1 " + getLifecycleActivity().getResources().getString(R.string.txt_ordered) + " · ");
                        // EUR gets an empty label and is formatted with getNumberFormatValue. Any
                        // other currency uses getNumberFormat followed by a space and the label
                        // from Utils.getCurrencyType.
                        String currencyLabel = clientDetailModel.getCurrencyType().equalsIgnoreCase("EUR") ? "" : Utils.getCurrencyType(getLifecycleActivity(), clientDetailModel.getCurrencyType());
                        if (currencyLabel.isEmpty()) {
                            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(clientDetailModel.getPrice()));
                        } else {
                            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(clientDetailModel.getPrice()).concat(" ").concat(currencyLabel));
                        }
                    } else {
                        // Later selections add to the sum. Example: prices 12.5 then 7.5 give
                        // 20.0, and the count reads "2" with the plural label. The currency label
                        // comes from the row just tapped.
                        totalAmount = totalAmount + clientDetailModel.getPrice();
                        String currencyLabel = clientDetailModel.getCurrencyType().equalsIgnoreCase("EUR") ? "" : Utils.getCurrencyType(getLifecycleActivity(), clientDetailModel.getCurrencyType());
                        if (currencyLabel.isEmpty()) {
                            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
                        } else {
                            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(totalAmount).concat(" ").concat(currencyLabel));
                        }
                        clientDetailBinding.tvTotalQuantity.setText(selectedId.size() + " " + getLifecycleActivity().getResources().getString(R.string.txt_orders) + " · ");

                    }
                    break;
                case "UnSelected":
                    removeSelectedItemData(clientDetailModel);
                    break;
                // "ClientDetail" is the tag that backListener checks when the detail screen
                // reports back.
                case "UserDetail":
                    // The flag is set before the replace so that, when this list's view is created
                    // again, onCreateView restores the current tab instead of doing a plain first
                    // load.
                    isBackFromDetail = true;
                    orderDetailsFragment = new OrderDetailsFragment();
                    orderDetailsFragment.setOrderData(clientDetailModel.getOrder_id(), orderDetailsFragment, "ClientDetail", backListener, "Client");
                    gethelper().replaceFragment(orderDetailsFragment, R.id.frameLayout1, false, true);
                    break;
            }
        }

        @Override
        public void itemClick(Object object) {

        }
    };
    /**
     * Profile Detail slide
     **/
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {
            // Nothing opens until a list response has set personalDetail.
            if (personalDetail != null) {
                profileSlide(personalDetail);
            }
        }

        @Override
        public void itemClick(Object object, int position, String type) {

        }
    };

    /**
     * For Update the order data from unpaid to paid
     *
     * @param selectedId order
     */
    public void callOrderPaidStatus(String selectedId) {
        // The token and its type are read fresh on each call. With no access token, nothing is
        // sent and nothing is shown.
        String accessToken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String token_type = new StorageUtil(getLifecycleActivity()).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(getLifecycleActivity())) {
                // order_id is the comma-joined id string from onClick, for example "12,15,18".
                // totalAmount is the float sum as text, for example "20.0".
                MultipartBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + selectedId).addFormDataPart("totalAmount", "" + totalAmount).build();
                HashMap<String, String> hearMap = new HashMap<>();
                // The Authorization header is the token type, a space, then the token. lc carries
                // the app's language code.
                hearMap.put("Authorization", token_type + " " + accessToken);
                hearMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                // The reply comes back through onOrderStatusUpdateSuccess, or onErrorToast on
                // failure.
                clientDetailPresenter.getOderUpdateStatus(getLifecycleActivity(), hearMap, formBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }

    }

    /**
     * Sends the same form and headers as callOrderPaidStatus to the export endpoint. The reply
     * comes back through onExportMailSuccess.
     */
    public void callExportMail(String selectedId) {
        String accessToken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String token_type = new StorageUtil(getLifecycleActivity()).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(getLifecycleActivity())) {
                MultipartBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + selectedId).addFormDataPart("totalAmount", "" + totalAmount).build();
                HashMap<String, String> hearMap = new HashMap<>();
                hearMap.put("Authorization", token_type + " " + accessToken);
                hearMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientDetailPresenter.getExportMail(getLifecycleActivity(), hearMap, formBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    /*
     * Remove unselect Id when check box uncheck
     * */
    public void removeSelectedItemData(ClientDetailModel itemData) {
        // Ids are compared as strings, ignoring case. Only the first match is removed, then the
        // loop stops.
        for (int i = 0; i < selectedId.size(); i++) {
            if (selectedId.get(i).getId().equalsIgnoreCase("" + itemData.getOrder_id())) {
                selectedId.remove(i);
                break;
            }
        }
        // Any unselect leaves select-all mode, so later pages are no longer auto-selected and
        // setValue may rewrite the title again.
        isAllSelected = false;
        // With nothing left selected, the bar is hidden and the title goes back to the last
        // response's totals. The currency falls back to "EUR" when no personal detail was loaded.
        if (selectedId.size() == 0) {
            clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
            if (personalDetail != null) {
                setValue((int) orderTotal, orderTotalAmount, personalDetail.getCurrencyType());
            } else {
                setValue((int) orderTotal, orderTotalAmount, "EUR");
            }
            clientDetailBinding.tvSelection.setText(getLifecycleActivity().getResources().getString(R.string.txt_selection));
            // The sum is reset to 0 outright instead of subtracting the last price.
            totalAmount = 0;
            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));

        } else {
            // One order left: singular label. Example: 20.0 - 7.5 = 12.5. Both branches format the
            // amount without a currency label.
            if (selectedId.size() == 1) {
                clientDetailBinding.tvTotalQuantity.setText("1" + " " + getLifecycleActivity().getResources().getString(R.string.txt_ordered) + " · ");
                totalAmount = totalAmount - itemData.getPrice();
                clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
            } else {
                totalAmount = totalAmount - itemData.getPrice();
                clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
                clientDetailBinding.tvTotalQuantity.setText(selectedId.size() + " " + getLifecycleActivity().getResources().getString(R.string.txt_orders) + " · ");
            }
        }
        // The adapter is given the remaining selection count.
        clientsAdapter.showHideSelectionButton(selectedId.size());
    }

    @Override
    public void onClick(View v) {
        // Selected ids are joined with commas, for example 12, 15 and 18 become "12,15,18". An
        // empty selection still sends "".
        String SelectdId = "";
        switch (v.getId()) {
            case R.id.btnUpdate:
                for (int i = 0; i < selectedId.size(); i++) {
                    SelectdId = SelectdId.isEmpty() ? selectedId.get(i).getId() : SelectdId + "," + selectedId.get(i).getId();
                }
                callOrderPaidStatus(SelectdId);
                break;
            case R.id.tvExportByEmail:
                for (int i = 0; i < selectedId.size(); i++) {
                    SelectdId = SelectdId.isEmpty() ? selectedId.get(i).getId() : SelectdId + "," + selectedId.get(i).getId();
                }
                callExportMail(SelectdId);
                break;
            case R.id.tvSelection:
                // The selection label also holds the mode. If it reads cancel, the tap leaves
                // selection mode; otherwise it enters it.
                if (clientDetailBinding.tvSelection.getText().equals(getLifecycleActivity().getResources().getString(R.string.cancel))) {
                    isAllSelected = false;
                    if (personalDetail != null) {
                        // Restores the title from the last response's totals before clearing every
                        // row.
                        setValue((int) orderTotal, orderTotalAmount, personalDetail.getCurrencyType());
                    } else {
                        setValue((int) orderTotal, orderTotalAmount, "EUR");
                    }
                    clientDetailBinding.tvSelection.setText(getLifecycleActivity().getResources().getString(R.string.txt_selection));
                    if (clientsAdapter != null) {
                        // The adapter gets 0 here, then AllSelectRow(false) unticks every row,
                        // clears the ids and zeroes the sum.
                        clientsAdapter.allRowSelected(0);
                    }
                    AllSelectRow(false);
                } else {
                    // Entering selection mode passes 1 to the adapter even though no id is
                    // selected yet.
                    clientDetailBinding.tvSelection.setText(getLifecycleActivity().getResources().getString(R.string.cancel));
                    if (clientsAdapter != null) {
                        clientsAdapter.showHideSelectionButton(1);
                    }
                }
                break;
            case R.id.tvTitle:
                // The title works as select-all only while it shows the all-selected text set on
                // the first selection. When it shows totals, a tap does nothing. isAllSelected is
                // set first so that setValue no longer overwrites the title.
                if (clientDetailBinding.tvTitle.getText().equals(getResources().getString(R.string.txt_all_selected))) {
                    isAllSelected = true;
                    AllSelectRow(true);
                }
                break;
        }
    }

    /*
     * Profile Detail slide Bottom Sheet
     */
    private void profileSlide(ClientPersonalDetail personalDetail) {
        // Builds a new bottom sheet on each call, using the dimmed custom style.
        BottomSheetDialog addBottomSheetDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.CustomBottomSheetDialogWithDim);
        ClientDetailBottomsheetBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.client_detail_bottomsheet, null, false);
        addBottomSheetDialog.setContentView(dialogBinding.getRoot());
        // The window background is made transparent so the sheet layout's own shape shows through.
        addBottomSheetDialog.getWindow().setBackgroundDrawable(getLifecycleActivity().getResources().getDrawable(R.color.transparent, null));
        ImageLoadInView.setProfileSrcUrl(dialogBinding.imgEmployee, personalDetail.getProfilePic());
        dialogBinding.tvTitle.setText(personalDetail.getFirstName() + " " + personalDetail.getLastName());
        // The created value is parsed with "yyyy-MM-dd'T'HH:mm:ss" and shown as "dd MMM yyyy".
        dialogBinding.tvDetail1.setText(getLifecycleActivity().getResources().getString(R.string.txt_register_on) + " " + Utils.getDateFormatFromOneToOther(personalDetail.getCreated(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        // A null or empty birthday hides both the row and its divider. Otherwise it is shown as
        // "dd MMMM", with no year.
        if (personalDetail.getDob() != null && !personalDetail.getDob().isEmpty()) {
            dialogBinding.tvBirthday.setText(getLifecycleActivity().getResources().getString(R.string.txt_birthday) + " " + Utils.getDateFormatFromOneToOther(personalDetail.getDob(), "yyyy-MM-dd", "dd MMMM"));
        } else {
            dialogBinding.tvBirthday.setVisibility(View.GONE);
            dialogBinding.view11.setVisibility(View.GONE);
        }
        if (personalDetail.getMobile() != null && !personalDetail.getMobile().isEmpty()) {
            // Shown as "(code) number". With no mobile, the call icon is hidden too, so no call
            // dialog can open.
            dialogBinding.tvMobileNumber.setText("(" + personalDetail.getCountryCode() + ") " + personalDetail.getMobile());
        } else {
            dialogBinding.tvMobileNumber.setVisibility(View.GONE);
            dialogBinding.imgCall.setVisibility(View.GONE);
        }

        // With no email, the email icon is hidden along with the address.
        if (personalDetail.getEmail() != null && !personalDetail.getEmail().isEmpty()) {
            dialogBinding.tvEmail.setText(personalDetail.getEmail());
        } else {
            dialogBinding.tvEmail.setVisibility(View.GONE);
            dialogBinding.imgEmail.setVisibility(View.GONE);
        }
        int screenWidth = Utils.getWindowWidth(getLifecycleActivity());
        int newHeight = 0;
        // Integer division runs first. A width of 1080 gives 1080 / 200 = 5, so 500; a width of
        // 1199 also gives 500.
        newHeight = (100 * (screenWidth / 200));
        final int finalNewHeight = newHeight;
        FrameLayout bottomSheet = addBottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        addBottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The computed height is applied on show, and only when StorageUtil.getDeviceType
                // returns true.
                if (new StorageUtil(getLifecycleActivity()).getDeviceType(getLifecycleActivity())) {
                    Utility.setupFullHeight(addBottomSheetDialog, finalNewHeight);
                }
            }
        });
        // One listener serves both icons, choosing by view id. The call icon opens the
        // call/SMS/copy dialog, and the email icon hands the address to Utility.openOtherEmail.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.imgCall:
                        phoneFunctionalityDialog(personalDetail.getCountryCode(), personalDetail.getMobile());
                        break;
                    case R.id.imgEmail:
                        Utility.openOtherEmail(getLifecycleActivity(), personalDetail.getEmail());
                        break;
                }
            }
        };
        // Returning false for every key leaves the back key to the dialog's default handling.
        addBottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_UP:
                            break;
                        case KeyEvent.ACTION_DOWN:
                            break;
                    }
                }
                return false;
            }
        });
        dialogBinding.imgCall.setOnClickListener(onClickListener);
        dialogBinding.imgEmail.setOnClickListener(onClickListener);
        // The animation style is set on the window before show so that it applies to this showing.
        addBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation;
        addBottomSheetDialog.show();
    }

    /**
     * Dialog to call, text or copy the phone number
     */
    public void phoneFunctionalityDialog(String countryCode, String phoneNumber) {
        // An earlier dialog that is still showing is dismissed so that only one is open.
        if (alertPhoneFunctionality != null && alertPhoneFunctionality.isShowing()) {
            alertPhoneFunctionality.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setTitle("(" + countryCode + ") " + phoneNumber);
        // Each action gets the country code and the number joined with no separator, for example
        // "+1" and "5550100" become "+15550100".
        builder.setPositiveButton(getLifecycleActivity().getResources().getString(R.string.txt_phone_call), (dialog, id) -> {
            onCall(countryCode + phoneNumber);
            dialog.cancel();
        })
                .setNegativeButton(getLifecycleActivity().getResources().getString(R.string.txt_send_sms), (dialogInterface, i) -> {
                    sendMessageOnPhoneNumber(countryCode + phoneNumber);
                    dialogInterface.cancel();

                }).setNeutralButton(getLifecycleActivity().getResources().getString(R.string.txt_copy_number), (dialogInterface, i) -> {
                    copyPhoneNumber(countryCode + phoneNumber);
                    dialogInterface.cancel();
                    // The confirmation toast is delayed 100 ms, after the dialog has been
                    // cancelled.
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new CustomToastNotification(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.txt_copy_succes_message));
                        }
                    }, 100);
                });
        alertPhoneFunctionality = builder.create();
        alertPhoneFunctionality.show();
        // The buttons are styled after show() because AlertDialog.getButton returns null until the
        // dialog has been shown.
        Typeface typeface = ResourcesCompat.getFont(getLifecycleActivity(), R.font.dmsans_medium);
        Button pbtn = alertPhoneFunctionality.getButton(DialogInterface.BUTTON_POSITIVE);
        pbtn.setTextColor(getResources().getColor(R.color.color4A90E2));
        pbtn.setTypeface(typeface);
        pbtn.setAllCaps(false);
        Button nbtn = alertPhoneFunctionality.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbtn.setTextColor(getResources().getColor(R.color.color4A90E2));
        nbtn.setTypeface(typeface);
        nbtn.setAllCaps(false);
        Button ntrl = alertPhoneFunctionality.getButton(DialogInterface.BUTTON_NEUTRAL);
        ntrl.setTextColor(getResources().getColor(R.color.color4A90E2));
        ntrl.setTypeface(typeface);
        ntrl.setAllCaps(false);
    }

    public void onCall(String phoneNumber) {
        // Without CALL_PHONE, this only requests the permission and places no call. With it, the
        // number is dialed at once.
        int callPermissionCheck = ContextCompat.checkSelfPermission(getLifecycleActivity(), Manifest.permission.CALL_PHONE);
        if (callPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getLifecycleActivity(), new String[]{Manifest.permission.CALL_PHONE}, CallPhoneCode);
        } else {
            callByUser(phoneNumber);
        }
    }

    public void callByUser(String phoneNumber) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why onCall
        // checks CALL_PHONE first.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        getLifecycleActivity().startActivity(callIntent);
    }

    public void sendMessageOnPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The number is URI-encoded into an smsto: address, and the message body starts empty.
        intent.setData(Uri.parse("smsto:" + Uri.encode(phoneNumber)));
        intent.putExtra("sms_body", "");
        startActivity(intent);
    }

    public void copyPhoneNumber(String phoneNumber) {
        ClipboardManager clipboardManager = (ClipboardManager) getLifecycleActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries the plain number under the label "PhoneNumber".
        ClipData clip = ClipData.newPlainText("PhoneNumber", phoneNumber);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * Must be called before the view is created, since onCreateView reads clientModel for the
     * title and clientId.
     */
    public void setData(ClientModel data) {
        clientModel = data;
    }

    @Override
    public void onClientDetailSuccess(BaseResponse body) {
        // Pull-to-refresh is turned off once a response arrives.
        clientDetailBinding.swipeToRefresh2.setEnabled(false);
        if (body != null) {
            // personalDetail is replaced on every response. getData is assumed non-null.
            personalDetail = body.getData().getClientDetail();
            // A page-1 response with rows already shown clears the list and rebuilds the adapter
            // with the layout flag for the current tab.
            if (clientDetailArrayList.size() > 0 && pageCount == 1) {
                clientDetailArrayList.clear();

                if (orderType.equalsIgnoreCase("0")) {
                    setAdapter(false);
                } else {
                    setAdapter(true);
                }
            }
            // Before appending, the previous last row's show flag is cleared. After a page-1 clear
            // the list is empty, so this step is skipped.
            if ((clientsAdapter != null) && lastPositionTravel > 0 && clientDetailArrayList.size() > 0) {
                clientDetailArrayList.get(lastPositionTravel).setShow(false);
                clientsAdapter.notifyItemChanged(lastPositionTravel);
            }
            // In select-all mode, incoming rows are ticked and their ids added before they are
            // appended, so a newly loaded page arrives already selected.
            if (isAllSelected && (body.getData().getClientDetailModel() != null && !body.getData().getClientDetailModel().isEmpty())) {
                for (int i = 0; i < body.getData().getClientDetailModel().size(); i++) {
                    body.getData().getClientDetailModel().get(i).setSelected(true);
                    selectedId.add(new SelectedIDModel("" + body.getData().getClientDetailModel().get(i).getOrder_id()));
                }
                setSelectedQuantity();
            }
            if ((body.getData().getClientDetailModel() != null && !body.getData().getClientDetailModel().isEmpty())) {
                clientDetailArrayList.addAll(body.getData().getClientDetailModel());
            }

            if (clientDetailArrayList.size() > 0) {
                clientDetailBinding.llEmptyOrderList.setVisibility(View.GONE);
                clientDetailBinding.rvClients.setVisibility(View.VISIBLE);
                clientDetailBinding.clTotalAmount.setVisibility(View.VISIBLE);
                // The total from this response feeds getpageCount, which decides whether another
                // page may load.
                totalCountTravel = body.getTotalCount();
                // The title is refreshed from this response's count and total, which are then
                // stored for restoring it after a selection is cleared.
                setValue(body.getOrderCount(), body.getOrderTotal(), personalDetail.getCurrencyType());
                orderTotalAmount = body.getOrderTotal();
                orderTotal = body.getOrderCount();
                // Page 1 refreshes everything. Later pages insert a range just after the previous
                // last row. Example: previous last index 9 and 10 new rows inserts 10 rows at 10.
                if (clientsAdapter != null && pageCount == 1) {
                    clientsAdapter.notifyDataSetChanged();
                } else {
                    clientsAdapter.notifyItemRangeInserted(lastPositionTravel + 1, body.getData().getClientDetailModel().size());
                }
                lastPositionTravel = clientDetailArrayList.size() - 1;
                // The last row's show flag is true on every page except the final one. With 23
                // orders and a limit of 10, page 3 sets it false.
                if (pageCount == getpageCount()) {
                    clientDetailArrayList.get(lastPositionTravel).setShow(false);
                    clientsAdapter.notifyItemChanged(lastPositionTravel);
                } else {
                    clientDetailArrayList.get(lastPositionTravel).setShow(true);
                    clientsAdapter.notifyItemChanged(lastPositionTravel);
                }
                // Released only after the rows and flags are updated, so the scroll listener
                // cannot request the next page too early.
                isLoading = false;

            } else {
                // An empty first page still notifies the adapter so that cleared rows disappear.
                // The selection label resets and the empty view takes over.
                if (clientsAdapter != null && pageCount == 1) {
                    clientsAdapter.notifyDataSetChanged();
                }
                clientDetailBinding.tvSelection.setText(getLifecycleActivity().getResources().getString(R.string.txt_selection));
                clientDetailBinding.llEmptyOrderList.setVisibility(View.VISIBLE);
                clientDetailBinding.rvClients.setVisibility(View.GONE);
                clientDetailBinding.clTotalAmount.setVisibility(View.GONE);
                isLoading = false;
            }
        }
    }

    @Override
    public void onOrderStatusUpdateSuccess(BaseResponse body) {
        if (body != null) {
            // Shows the server's message, then reloads the current tab from page 1, which also
            // clears the selection.
            new CustomToastNotification(getLifecycleActivity(), body.getMessage());
            setSelectedTabData();
        }
    }

    @Override
    public void onExportMailSuccess(BaseResponse body) {
        if (body != null) {
            new CustomToastNotification(getLifecycleActivity(), body.getMessage());
        }
    }

    /**
     * Requests one page for the client. The fields are order_user_id, page, limit and
     * is_order_paid ("0" unpaid, "1" paid). isProgress is passed through unchanged to the presenter.
     */
    public void callGetClientList(int clientId, boolean isProgress) {
        // The token is read fresh, and no request is sent when it is null.
        String accessToken = new StorageUtil(getLifecycleActivity()).getAccessToken();
        String token_type = new StorageUtil(getLifecycleActivity()).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(getLifecycleActivity())) {
                // pageCount and orderType are read from the fields at call time, so callers set
                // them before calling.
                MultipartBody formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_user_id", "" + clientId).addFormDataPart("page", "" + pageCount)
                        .addFormDataPart("limit", "" + pageLimit).addFormDataPart("is_order_paid", orderType)
                        .build();
                HashMap<String, String> hearMap = new HashMap<>();
                hearMap.put("Authorization", token_type + " " + accessToken);
                hearMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientDetailPresenter.getClientDetailData(getLifecycleActivity(), hearMap, formBody, isProgress);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getLifecycleActivity());
            }
        }
    }

    public int getpageCount() {
        // Ceiling division: 23 orders with a limit of 10 gives 2 plus 1 for the remainder, so 3.
        // 20 gives 2. Before any response the total is 0, so the scroll listener's pageCount < 0
        // check never passes.
        totalPageCount = totalCountTravel / pageLimit;
        if (totalCountTravel % pageLimit > 0) {
            totalPageCount = totalPageCount + 1;
        }
        // Logs the computed page count at error level on every call.
        Log.e("pagecoount", "" + totalPageCount);
        return totalPageCount;
    }

    public void setSelectedTabData() {
        // Resets paging and every selection field before refetching, so nothing selected on the
        // old tab carries over.
        pageCount = 1;
        totalAmount = 0f;
        isAllSelected = false;
        if (selectedId.size() > 0) {
            selectedId.clear();
        }
        // clientsAdapter is used without a null check. It is non-null because onCreateView builds
        // it before any tab change or status update can arrive.
        clientsAdapter.showHideSelectionButton(selectedId.size());
        // The list and both bars stay hidden until the response shows them again.
        clientDetailBinding.rvClients.setVisibility(View.GONE);
        clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
        clientDetailBinding.clTotalAmount.setVisibility(View.GONE);
        callGetClientList(clientId, true);
    }

    public void setValue(int orderCount, float amount, String currencyType) {
        // Skipped in select-all mode so the title keeps its all-selected text.
        if (!isAllSelected) {
            String currencyLabel = currencyType.equalsIgnoreCase("EUR") ? "" : Utils.getCurrencyType(getLifecycleActivity(), currencyType);
            if (currencyLabel.isEmpty()) {
                // Counts above 1 use the plural label; 0 and 1 use the singular. Example: 3 orders
                // of 45.5 in EUR gives "3 <orders> - <total> : " followed by the value from
                // getNumberFormatValue, with no currency label.
                if (orderCount > 1) {
                    clientDetailBinding.tvTitle.setText(orderCount + " " + getResources().getString(R.string.txt_orders) + " -" + " " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(amount));
                } else {
                    clientDetailBinding.tvTitle.setText(orderCount + " " + getResources().getString(R.string.txt_ordered) + " -" + " " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(amount));
                }

            } else {
                if (orderCount > 1) {
                    clientDetailBinding.tvTitle.setText(orderCount + " " + getResources().getString(R.string.txt_orders) + " -" + " " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(amount).concat(" ").concat(currencyLabel));
                } else {
                    clientDetailBinding.tvTitle.setText(orderCount + " " + getResources().getString(R.string.txt_ordered) + " -" + " " + getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormat(amount).concat(" ").concat(currencyLabel));
                }

            }
        }
    }

    /**
     * Does nothing when no rows are loaded. Otherwise the ids are rebuilt from scratch, so
     * repeated calls never duplicate them.
     */
    public void AllSelectRow(boolean type) {
        if (clientDetailArrayList.size() > 0) {
            if (selectedId.size() > 0) {
                selectedId.clear();
            }
            for (int i = 0; i < clientDetailArrayList.size(); i++) {
                if (type) {
                    clientDetailArrayList.get(i).setSelected(true);
                    selectedId.add(new SelectedIDModel("" + clientDetailArrayList.get(i).getOrder_id()));
                } else {
                    clientDetailArrayList.get(i).setSelected(false);
                }
            }
            if (clientsAdapter != null) {
                clientsAdapter.notifyDataSetChanged();
            }
            if (type) {
                // The sum takes the response-wide order total, while selectedId holds only the
                // loaded rows. Later pages add their own ids in onClientDetailSuccess.
                totalAmount = orderTotalAmount;
            } else {
                totalAmount = 0f;
            }
            clientDetailBinding.tvTotalAmount.setText(getLifecycleActivity().getResources().getString(R.string.txt_total1) + " : " + Utils.getNumberFormatValue(totalAmount));
            setSelectedQuantity();
            // The bar is hidden when the sum is 0, which includes select-all when the last total
            // was 0.
            if (totalAmount == 0f) {
                clientDetailBinding.llTotalAmount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the number of selected orders in the bottom bar.
     */
    private void setSelectedQuantity() {
        // Exactly one order uses the singular label. Any other count, including 0, uses the
        // plural.
        clientDetailBinding.tvTotalQuantity.setText(selectedId.size() == 1 ? "1 " + getLifecycleActivity().getResources().getString(R.string.txt_ordered) + " · "
                : selectedId.size() + " " + getLifecycleActivity().getResources().getString(R.string.txt_orders) + " · ");
    }

    /**
     * Handed to OrderDetailsFragment together with the "ClientDetail" tag.
     */
    ItemClickListener backListener = new ItemClickListener() {
        @Override
        public void itemClick(Object data) {
            // The detail screen always reports a String here. The cast fails on any other object,
            // and any other tag leaves the flag unchanged.
            String listType = (String) data;
            if (listType.equalsIgnoreCase("ClientDetail")) {
                isBackFromDetail = true;
            }
        }

        @Override
        public void itemClick(Object object, int position, String type) {
        }
    };
}
