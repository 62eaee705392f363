/*
 * Shows one order's details, lets staff move the order through its statuses, cancel it, mark it
 * paid and report a problem with it. onCreate reads the intent extras, builds the product and tax
 * lists, prepares a Firebase listener on bookings_live/<orderId> and fetches the details through
 * OrderDetailViewModel, whose LiveData result goes to setData and is cached in orderDetailData.
 * The status button and the cancel dialog post a status id through callOrderCancelCompleted, and
 * its response rewrites the cached button state so that the next tap posts the next step. Marking
 * an order paid goes through ClientDetailPresenter instead, and the result comes back in
 * onOrderStatusUpdateSuccess. Between onResume and onPause the Firebase listener refetches the
 * details, and leaving the screen returns whether anything changed.
 */
package com.lorvera.lunapro.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.OrderDetailsAdapter;
import com.lorvera.lunapro.adapters.TaxAdapter;
import com.lorvera.lunapro.databinding.ActivityOrderDetailsBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.SoftKeyboard;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientDetailView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseOrderCancelComplete;
import com.lorvera.lunapro.model.ResponseOrderDetailData;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.model.ResponseTax;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.repositories.ClientDetailPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.BugReportModel;
import com.lorvera.lunapro.viewModels.OrderDetailViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The activity is its own click listener for the four action views and the presenter's view, so
 * presenter results arrive in the IClientDetailView callbacks below.
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener, IClientDetailView {


    private ActivityOrderDetailsBinding binding;
    private Activity activity;
    /**
     * Both adapters are built once around productArrayList and taxArrayList, and setData refills
     * those same lists in place before notifying.
     */
    private OrderDetailsAdapter adapter;
    private BugReportModel bugReportModel;
    private OrderDetailViewModel detailViewModel;
    /**
     * The last loaded details. It stays null until the first response, and every action that needs
     * the order id, price or button status checks it first.
     */
    private ResponseOrderDetailData orderDetailData;
    /**
     * The last status-change response, which the overflow menu reads to decide whether the update
     * item is shown.
     */
    private ResponseOrderCancelComplete orderCancelComplete;
    /**
     * Defaults to 0 when the caller passes no OrderId, and that 0 is then used in every request
     * and in the Firebase path.
     */
    private int orderId = 0;
    /**
     * "Order" hides the on-screen update and cancel buttons and moves those actions into the
     * overflow menu, and "Client" allows the update button for CheckOut payments. Any other value,
     * including the empty default, shows the buttons.
     */
    private String comeFrom = "";
    private ClientDetailPresenter clientDetailPresenter;
    private boolean isNotification = false;
    ResponseUserProfile userProfile;
    private ArrayList<ResponseOrderDetailData.Product> productArrayList = new ArrayList<>();
    private ArrayList<ResponseTax> taxArrayList = new ArrayList<>();
    private TaxAdapter taxAdapter;
    /**
     * Set once any status change or payment update succeeds, and handed back to the caller in
     * onBackPressed.
     */
    private boolean isUpdate = false;
    /**
     * The text of the last toast shown for a status change, used to skip showing the same message
     * twice in a row.
     */
    private String msg = "";
    private String status;
    /**
     * The trimmed text entered in the bug report dialog.
     */
    private String message = "";
    /**
     * Both are created in onCreate and attached only in onResume, so a booking change is heard
     * only while the screen is resumed.
     */
    private DatabaseReference databaseReference = null;
    private ValueEventListener valueEventListener = null;
    private String statusValue;
    /**
     * Status definitions loaded from local storage. Only the entry with id 3 is read, for the
     * cancel button's colors.
     */
    private ArrayList<ResponseStatusList> responseStatusLists;
    /**
     * Both callbacks have empty bodies.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object) {

        }

        @Override
        public void itemClick(Object object, int position, String type) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window background is set to transparent before the layout is inflated.
        // DataBindingUtil.setContentView then both inflates and installs the layout.
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        activity = this;

        binding.includeLayout.toolBar.setBackgroundColor(getResources().getColor(R.color.color2E2E2E));
        // Navigation goes through onBackPressed so the result extras are set before the activity
        // finishes.
        binding.includeLayout.toolBar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        binding.includeLayout.toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_add_more) {
                // The menu item's action view, found by id, anchors the popup. Returning false
                // leaves the event unconsumed.
                optionOrderReport(findViewById(R.id.action_add_more));

            }
            return false;
        });

        // The presenter is needed only for the payment update and reports back through this
        // activity.
        clientDetailPresenter = new ClientDetailPresenter();
        clientDetailPresenter.setView(this);

        if (getIntent().hasExtra("ComeFrom")) {
            comeFrom = getIntent().getStringExtra("ComeFrom");
        }
        // The buttons are set here from the caller alone. setData later narrows this by order
        // status and payment type.
        if (comeFrom.equalsIgnoreCase("Order")) {
            binding.btnUpdate.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
        } else {
            binding.btnUpdate.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
        }
        orderId = getIntent().getIntExtra("OrderId", 0);
        isNotification = getIntent().getBooleanExtra("isNotification", false);
        StorageUtil storageUtil = new StorageUtil(this);
        responseStatusLists = StorageUtil.getStatusList(this);
        if (responseStatusLists != null) {
            if (responseStatusLists.size() > 0) {
                for (int i = 0; i < responseStatusLists.size(); i++) {
                    // Status id 3 is the cancelled state; its color styles the cancel button
                    if (responseStatusLists.get(i).getId() == 3) {
                        final int finalI = i;
                        // The colors are applied 50 ms later on this thread's looper rather than
                        // at once. Color.parseColor needs the stored color as hex digits. Putting
                        // "4D" in front of six RRGGBB digits makes an AARRGGBB value, so the
                        // background uses the same color at partial alpha while the text uses it
                        // fully opaque.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnCancel.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + responseStatusLists.get(finalI).getColor())));
                                binding.btnCancel.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4D" + responseStatusLists.get(finalI).getColor())));
                            }
                        }, 50);
                    }
                }
            }
        }

        setAdapter();
        setTaxAdapter();
        userProfile = new StorageUtil(activity).getUserInfo();
        // Firebase calls onDataChange once with the current data when the listener attaches and
        // again on each change. Every resume therefore triggers a refetch when booking_status
        // exists. The cast sits in the try so that a non-string value is logged and skipped rather
        // than crashing.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot datasnapshot) {
                if (datasnapshot.hasChild("booking_status")) {
                    try {
                        statusValue = (String) datasnapshot.child("booking_status").getValue();
                        callOrderDetail(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // The "" + orderId concatenation turns the int id into the child key, so order 42 listens
        // on bookings_live/42.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("bookings_live").child("" + orderId);

        binding.btnCancel.setOnClickListener(this);
        binding.btnprepration.setOnClickListener(this);
        binding.imgInfoTax.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        // This is the first load, without the ViewModel loader. The Firebase listener attaches
        // later in onResume and can start a second fetch.
        callOrderDetail(false);
    }


    /**
     * Nested scrolling is turned off so the list scrolls with the surrounding layout. The tax list
     * below is set up the same way.
     */
    private void setAdapter() {
        adapter = new OrderDetailsAdapter(activity, productArrayList);
        binding.rvorderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvorderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvorderList.setAdapter(adapter);
        binding.rvorderList.setNestedScrollingEnabled(false);
    }

    private void setTaxAdapter() {
        taxAdapter = new TaxAdapter(activity, taxArrayList);
        binding.rvTaxList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTaxList.setItemAnimator(new DefaultItemAnimator());
        binding.rvTaxList.setAdapter(taxAdapter);
        binding.rvTaxList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Only the dialog's positive button sends the cancel request, and it posts status
                // id 3.
                status = "cancel";
                CancelOrderDialog();

                break;
            case R.id.btnUpdate:
                if (orderDetailData != null) {
                    // Both values are sent as strings. The server result arrives in
                    // onOrderStatusUpdateSuccess, not in a LiveData observer.
                    callOrderPaidStatus("" + orderDetailData.getOrderId(), "" + orderDetailData.getPrice());
                }
                break;
            case R.id.btnprepration:
                status = "completed";
                // The button's current status id is posted as the order's new status. The response
                // then supplies the following step. Like btnUpdate, it waits for the details.
                if (orderDetailData != null) {
                    callOrderCancelCompleted("" + orderDetailData.getResponseBtnStatus().getBtnStatusId());
                }
                break;
            case R.id.imgInfoTax:
                // Shows the static explanation dialog for service charges and taxes.
                dialogServiceTaxes();
                break;
        }
    }

    /**
     * The positive button posts status "3" through the same request as the status button, and the
     * negative button only closes the dialog.
     */
    private void CancelOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialogThemeRed);
        builder.setTitle(getResources().getString(R.string.txt_cancel_order_title));
        builder.setMessage(getResources().getString(R.string.txt_cancel_order_msg));
        builder.setPositiveButton(getResources().getString(R.string.btn_cancel_order_positive), (dialogInterface, i) -> {

            callOrderCancelCompleted("3");

        });
        builder.setNegativeButton(getResources().getString(R.string.btn_cancel_order_negative), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });


        builder.show();
    }

    /**
     * The shimmer replaces the content until the observer runs. The showLoader flag is passed
     * through to the ViewModel. Nothing is sent without a stored token, and without a connection
     * only the network alert is shown.
     */
    public void callOrderDetail(boolean showLoader) {
        binding.sflMyTrips.startShimmer();
        binding.llRootLayout.setVisibility(View.GONE);
        binding.sflMyTrips.setVisibility(View.VISIBLE);

        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                Map<String, String> params = new HashMap<>();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // The request body is a multipart form holding only the order id. Authorization is
                // built as "<tokenType> <token>", and lc carries the app language code.
                multipartBodyBuilder.addFormDataPart("order_id", "" + orderId);
                MultipartBody multipartBody = multipartBodyBuilder.build();

                HashMap<String, String> mapHeader = new HashMap<>();
                mapHeader.put("Authorization", tokenType + " " + token);
                mapHeader.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                // ViewModelProvider returns the same OrderDetailViewModel for this activity on
                // every call. Each call starts a new request on it and registers another observer
                // on its detail LiveData.
                detailViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(OrderDetailViewModel.class);
                detailViewModel.getdata(this, mapHeader, multipartBody, showLoader);
                detailViewModel.getOrderDetailData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        // Results are applied only while the activity is resumed. The response is
                        // expected to carry data with an order detail inside whenever it is
                        // non-null.
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            binding.sflMyTrips.stopShimmer();
                            binding.sflMyTrips.setVisibility(View.GONE);
                            binding.llRootLayout.setVisibility(View.VISIBLE);
                            if (baseResponse != null) {
                                orderDetailData = baseResponse.getData().getOrderDetail();
                                setData(baseResponse.getData().getOrderDetail());
                            }


                        }

                    }
                });

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Posts a status change. btnStatusId is the next step taken from the status button, or "3"
     * from the cancel dialog, and the employee id comes from local storage. The result is handled
     * in the observer below, which updates the screen without refetching the details.
     */
    public void callOrderCancelCompleted(String btnStatusId) {
        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                Map<String, String> params = new HashMap<>();
                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                multipartBodyBuilder.addFormDataPart("order_id", "" + orderId);
                multipartBodyBuilder.addFormDataPart("status", btnStatusId);
                multipartBodyBuilder.addFormDataPart("employee_id", "" + new StorageUtil(this).getEmployeeId());
                MultipartBody multipartBody = multipartBodyBuilder.build();

                HashMap<String, String> mapHeader = new HashMap<>();
                mapHeader.put("Authorization", tokenType + " " + token);
                mapHeader.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                detailViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(OrderDetailViewModel.class);
                detailViewModel.getOrderCancelData(this, mapHeader, multipartBody);
                // The ViewModel is the same instance that callOrderDetail uses, with a separate
                // LiveData for status changes.
                detailViewModel.getOrderCancelCompleteData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            if (baseResponse != null) {
                                // The change is recorded for the result intent before any UI work,
                                // so it is reported even if the screen closes below.
                                isUpdate = true;
                                // Show the toast only when the message differs from the last one shown
                                if (msg.isEmpty()) {
                                    new CustomToastNotification(OrderDetailsActivity.this, baseResponse.getMessage());
                                    msg = baseResponse.getMessage();
                                } else {
                                    if (!msg.equalsIgnoreCase(baseResponse.getMessage())) {
                                        new CustomToastNotification(OrderDetailsActivity.this, baseResponse.getMessage());
                                        msg = baseResponse.getMessage();
                                    }
                                }
                                // The cached order detail takes the next button state from the
                                // response. The next tap on btnprepration therefore posts the new
                                // button status id instead of the one loaded at first. A cancel
                                // confirmed before the details loaded has no cache to update.
                                if (orderDetailData != null) {
                                    orderDetailData.getResponseBtnStatus().setBtnStatusId(baseResponse.getData().getOrderCancelComplete().getBtnStatusId());
                                    orderDetailData.getResponseBtnStatus().setBtnColor(baseResponse.getData().getOrderCancelComplete().getButtonColor());
                                    orderDetailData.getResponseBtnStatus().setButtonTitle(baseResponse.getData().getOrderCancelComplete().getButtonTitle());
                                }
                                // The order status chip, dot and label take their color and title
                                // from the response. This mirrors what setData does with the full
                                // details.
                                String color1 = "#" + baseResponse.getData().getOrderCancelComplete().getOrderStatusColor();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(color1), BlendMode.SRC_ATOP));
                                } else {
                                    binding.llStatus.getBackground().setColorFilter(Color.parseColor(color1), PorterDuff.Mode.SRC_ATOP);
                                }

                                binding.viewDot.setTextColor(Color.parseColor(color1));
                                binding.tvStatusValue.setTextColor(Color.parseColor(color1));
                                binding.tvStatusValue.setText(baseResponse.getData().getOrderCancelComplete().getOrderStatusTitle());

                                // The next button state is styled as in setData: its color at "4D"
                                // alpha for the background and fully opaque for the text.
                                String colorBG = "#4D" + baseResponse.getData().getOrderCancelComplete().getButtonColor();
                                final String textColor = "#" + baseResponse.getData().getOrderCancelComplete().getButtonColor();
                                final String btnTitle = baseResponse.getData().getOrderCancelComplete().getButtonTitle();
                                setButtonColor(colorBG, btnTitle, textColor);
                                // A response whose order status is 3 closes the screen through
                                // onBackPressed with isUpdate already true. The lines after it
                                // still run, because the call only starts finishing the activity.
                                if (baseResponse.getData().getOrderCancelComplete().getOrderStatusId() == 3) {
                                    onBackPressed();
                                }
                                // Kept so the overflow menu can hide the update item once no
                                // further step remains.
                                orderCancelComplete = baseResponse.getData().getOrderCancelComplete();
                                // When the offered next step equals the current status, no further
                                // step remains, so both action buttons are hidden.
                                if (baseResponse.getData().getOrderCancelComplete().getBtnStatusId() == baseResponse.getData().getOrderCancelComplete().getOrderStatusId()) {
                                    binding.btnprepration.setVisibility(View.GONE);
                                    binding.btnCancel.setVisibility(View.GONE);
                                }
                            }
                        }

                    }
                });


            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Fills every section from one detail response. It runs on each load, so the lists are cleared
     * before refilling and visibility is set explicitly for most sections. Color.parseColor is
     * given server colors with "#" in front, so the status and button colors must be hex digits.
     */
    public void setData(ResponseOrderDetailData data) {

        String currencySymbol = "";
        // For EUR the symbol stays empty and amounts use getNumberFormatValue. Any other currency
        // uses getNumberFormat followed by a space and the symbol from Utils, for example
        // "#<orderNo> · <formatted price> <symbol>".
        if (!data.getCurrencyType().equalsIgnoreCase("EUR")) {
            currencySymbol = Utils.getCurrencyType(activity, data.getCurrencyType());
        }
        binding.includeLayout.toolBar.setTitle(getResources().getString(R.string.txt_order_title) + " #" + data.getOrderNo());
        binding.tvTitle.setText("" + data.getOrdersNumberId());
        binding.tvOrderTitle.setText("" + data.getUserName());


        if (currencySymbol.isEmpty())
            binding.tvOrderId.setText("#" + data.getOrderNo() + " · " + Utils.getNumberFormatValue(data.getPrice()));
        else
            binding.tvOrderId.setText("#" + data.getOrderNo() + " · " + Utils.getNumberFormat(data.getPrice()).concat(" ").concat(currencySymbol));

        // Clearing the lists first keeps a refetch from Firebase from appending duplicate rows.
        productArrayList.clear();
        taxArrayList.clear();
        // The server's table title is preferred, with the string resource as fallback. A count of
        // 0 or less hides the label.
        if (data.getNumberOfTable() > 0) {


            if (data.getTableTitle() != null && !data.getTableTitle().isEmpty())
                binding.tvNumberOfTable.setText(data.getTableTitle() + " : " + data.getNumberOfTable());
            else
                binding.tvNumberOfTable.setText(getResources().getString(R.string.txt_table_number) + " : " + data.getNumberOfTable());
        } else {
            binding.tvNumberOfTable.setVisibility(View.GONE);
        }


        // The percentage goes into the title and the amount goes beside it. A service tax of 10
        // reads "<service charge> (10%)".
        binding.tvServiceTaxTitle.setText(getResources().getString(R.string.txt_service_charge) + " (" + data.getServiceTax() + "%)");
        if (currencySymbol.isEmpty())
            binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(data.getServiceTaxPrice()));
        else
            binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormat(data.getServiceTaxPrice()).concat(" ").concat(currencySymbol));

        // The total and the gross amount both show data.getPrice().
        if (currencySymbol.isEmpty()) {
            binding.tvTotalAmount.setText(Utils.getNumberFormatValue(data.getPrice()));
            binding.tvGrossAmount.setText(Utils.getNumberFormatValue(data.getPrice()));
        } else {
            binding.tvTotalAmount.setText(Utils.getNumberFormat(data.getPrice()).concat(" ").concat(currencySymbol));
            binding.tvGrossAmount.setText(Utils.getNumberFormat(data.getPrice()).concat(" ").concat(currencySymbol));
        }

        // The discount is a string, so both "" and "0" count as no discount. Any other value must
        // parse as a float, and "2.5" becomes "-" followed by the formatted 2.5.
        if (!data.getPromoDiscount().isEmpty() && !data.getPromoDiscount().equalsIgnoreCase("0")) {
            binding.tvDiscountTitle.setText(getResources().getString(R.string.txt_premo_code) + " (" + data.getPromocode() + ")");
            if (currencySymbol.isEmpty())
                binding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(Float.parseFloat(data.getPromoDiscount())));
            else
                binding.tvDiscountPrice.setText("-" + Utils.getNumberFormat(Float.parseFloat(data.getPromoDiscount())).concat(" ").concat(currencySymbol));
            binding.llDiscount.setVisibility(View.VISIBLE);
        }

        // Only the first element receives the currency symbol. Products below get the same
        // treatment.
        if (data.getTax().size() > 0) {
            taxArrayList.addAll(data.getTax());
            taxArrayList.get(0).setCurrencySymbol(currencySymbol);
            taxAdapter.notifyDataSetChanged();
        }

        if (data.getProducts().size() > 0) {
            productArrayList.addAll(data.getProducts());
            productArrayList.get(0).setCurrencySymbol(currencySymbol);
            adapter.notifyDataSetChanged();
        }

        // Order status ids 5 and 3 hide both action buttons. Otherwise they reappear, but only for
        // callers other than "Order", matching onCreate.
        if (data.getOrderStatusId() == 5 || data.getOrderStatusId() == 3) {
            binding.btnprepration.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
        } else {
            if (!comeFrom.equalsIgnoreCase("Order")) {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.btnprepration.setVisibility(View.VISIBLE);
            }
        }
        String color = "#" + data.getStatusColor();
        // BlendModeColorFilter needs API 29 (Q). Older versions use the PorterDuff overload.
        // SRC_ATOP tints only the drawable's opaque pixels, so the chip keeps its shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(color), BlendMode.SRC_ATOP));
        } else {
            binding.llStatus.getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        }
        // These sections are revealed only once data has arrived.
        binding.lltop.setVisibility(View.VISIBLE);
        binding.view.setVisibility(View.VISIBLE);
        binding.vie.setVisibility(View.VISIBLE);
        binding.view4.setVisibility(View.VISIBLE);
        binding.view5.setVisibility(View.VISIBLE);
        binding.llPayment.setVisibility(View.VISIBLE);


        binding.viewDot.setTextColor(Color.parseColor(color));
        binding.tvStatusValue.setTextColor(Color.parseColor(color));
        // The final payment block is shown only for a positive price, so a zero price hides it.
        if (data.getPrice() > 0)
            binding.llFinalPayment.setVisibility(View.VISIBLE);
        else
            binding.llFinalPayment.setVisibility(View.GONE);

        binding.tvStatusValue.setText(data.getOrderStatus());
        String colorBG = "#4D" + data.getResponseBtnStatus().getBtnColor();
        final String textColor = "#" + data.getResponseBtnStatus().getBtnColor();
        final String btnTitle = data.getResponseBtnStatus().getButtonTitle();
        Log.e("Status", data.getOrderStatus());
        // Button status ids 1, 2, 4 and 5 restyle the status button with the server title and
        // color. Id 3 hides both action buttons. Any other id leaves the buttons as they were.
        switch (data.getResponseBtnStatus().getBtnStatusId()) {
            case 1:
            case 2:
            case 4:
            case 5:
                setButtonColor(colorBG, btnTitle, textColor);
                break;

            case 3:
                binding.btnprepration.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.GONE);
                break;
        }

        // Stripe shows the card block and never the update button. CheckOut shows the cash block,
        // with the update button only for the "Client" caller. BusinessPay shows who collected the
        // payment and when, reformatting the date from ISO style such as 2024-01-05T14:30:00 into
        // the "dd MMM yyyy à HH:mm" pattern. Other types leave these views unchanged.
        switch (data.getPaymentType()) {
            case "Stripe":
                binding.llCardPayment.setVisibility(View.VISIBLE);
                binding.llCaseDetail.setVisibility(View.GONE);
                binding.btnUpdate.setVisibility(View.GONE);
                break;

            case "CheckOut":
                binding.llCardPayment.setVisibility(View.GONE);
                binding.llCaseDetail.setVisibility(View.VISIBLE);
                if (comeFrom.equalsIgnoreCase("Client")) {
                    binding.btnUpdate.setVisibility(View.VISIBLE);
                }
                break;

            case "BusinessPay":
                binding.llCardPayment.setVisibility(View.GONE);
                binding.llCaseDetail.setVisibility(View.VISIBLE);
                binding.btnUpdate.setVisibility(View.GONE);
                binding.tvCheckOutTitle.setVisibility(View.GONE);
                binding.tvCheckOutDate.setVisibility(View.VISIBLE);
                binding.tvCollectPayment.setText(data.getEmployeeUserName() + " " + getResources().getString(R.string.txt_order_paid));
                binding.tvCheckOutDate.setText(getResources().getString(R.string.txt_paid_on) + " " + Utils.getDateFormatFromOneToOther(data.getBusinessPayDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy à HH':'mm"));
                break;
        }
        // Only these three brand strings set an icon. Any other brand keeps whatever image the
        // view already had.
        switch (data.getCardBrand()) {
            case "American Express":
                binding.tvcardimg.setImageDrawable(getResources().getDrawable(R.drawable.american));
                break;
            case "Visa":
                binding.tvcardimg.setImageDrawable(getResources().getDrawable(R.drawable.visa));
                break;
            case "MasterCard":
                binding.tvcardimg.setImageDrawable(getResources().getDrawable(R.drawable.master));
                break;
        }
        // Only the last four digits are shown, after a fixed mask of bullets.
        binding.tvCardNumber.setText("• • • •  • • • •   • • • • " + data.getCardLast4());
        binding.tvtvtitle.setText(data.getCardBrand());

        // The creation date is formatted only when present, so an empty value keeps the previous
        // text.
        if (data.getCreated() != null && !data.getCreated().isEmpty()) {
            String outputDateStr = Utility.formattedDate(this, data.getCreated());
                binding.tvOrderDate.setText(outputDateStr);
        }
     }

    /**
     * The title and text color are applied at once. The background tint is applied 50 ms later on
     * the current looper, the same way onCreate styles the cancel button.
     */
    public void setButtonColor(String bgColor, String btnTitle, String textColor) {
        final String colorBG = bgColor;
        final String textBtn = btnTitle;
        final String color = textColor;
        binding.btnprepration.setText(textBtn);
        binding.btnprepration.setTextColor(Color.parseColor(color));
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnprepration.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorBG)));
            }
        }, 50);
    }


    @Override
    public void onOrderStatusUpdateSuccess(BaseResponse body) {
        if (body != null) {
            isUpdate = true;
            binding.btnUpdate.setVisibility(View.GONE);
            binding.tvCheckOutTitle.setVisibility(View.GONE);
            binding.tvCheckOutDate.setVisibility(View.VISIBLE);
            // The customer name comes from the cached details, and the name is left blank if they
            // never loaded.
            binding.tvCollectPayment.setText((orderDetailData != null ? orderDetailData.getUserName() : "") + " " + getResources().getString(R.string.txt_order_paid));
            binding.tvCheckOutDate.setText(getResources().getString(R.string.txt_paid_on) + " " + Utils.getDateFormatFromOneToOther(body.getBusinessPayDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy à HH':'mm"));
        }
    }

    /**
     * These IClientDetailView callbacks have empty bodies, so presenter errors and other results
     * produce nothing on this screen.
     */
    @Override
    public void onClientDetailSuccess(BaseResponse body) {

    }

    @Override
    public void onExportMailSuccess(BaseResponse body) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onErrorToast(String errorToast) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("isNotification", isNotification);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }


    /**
     * The popup is themed through a ContextThemeWrapper, and each item is given the regular Roboto
     * font in black.
     */
    private void optionOrderReport(View v) {

        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        final PopupMenu popup = new PopupMenu(ctw, v);
        popup.getMenuInflater().inflate(R.menu.orderdetail_menu, popup.getMenu());
        popup.show();
        Typeface typeface;
        typeface = ResourcesCompat.getFont(this, R.font.roboto_regular);
        MenuItem itemShare = popup.getMenu().findItem(R.id.item_share);
        MenuItem itemUpdate = popup.getMenu().findItem(R.id.item_update);
        MenuItem itemCancel = popup.getMenu().findItem(R.id.item_cancel);
        Utils.setMenuItemFontColor(this, itemShare, typeface, R.color.black);
        Utils.setMenuItemFontColor(this, itemUpdate, typeface, R.color.black);
        Utils.setMenuItemFontColor(this, itemCancel, typeface, R.color.black);
        // Only the "Order" caller sees the update and cancel items, mirroring the on-screen
        // buttons it hides. Within that case the update item is hidden for order status 5 or 3, or
        // once the last status response offered no further step. The cancel item stays visible.
        if (!comeFrom.equalsIgnoreCase("Order")) {
            itemUpdate.setVisible(false);
            itemCancel.setVisible(false);
        } else {
            if (orderDetailData != null) {
                if (orderDetailData.getOrderStatusId() == 5 || orderDetailData.getOrderStatusId() == 3) {
                    itemUpdate.setVisible(false);

                }
            }
            if (orderCancelComplete != null) {
                if (orderCancelComplete.getBtnStatusId() == orderCancelComplete.getOrderStatusId()) {
                    itemUpdate.setVisible(false);
                }
            }
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    // The share item opens the bug report dialog, and the other two items reuse
                    // the same actions as the buttons.
                    case R.id.item_share:
                        bugDialog();
                        break;
                    case R.id.item_cancel:
                        status = "cancel";
                        CancelOrderDialog();
                        break;

                    case R.id.item_update:
                        if (orderDetailData != null) {
                            callOrderPaidStatus("" + orderDetailData.getOrderId(), "" + orderDetailData.getPrice());
                        }
                        break;
                }

                return false;
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The AlertDialog builder dismisses it
     * after either button's listener runs, so an empty message simply closes it without sending.
     * The keyboard is hidden in every path.
     */
    private void bugDialog() {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_edittext, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.DarkAlertDialogTheme);
        dialogBuilder.setTitle(getResources().getString(R.string.title_text_bug_report));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(getResources().getString(R.string.lbl_bug_report_message));


        TextInputLayout et = dialogView.findViewById(R.id.tilEdtComment);
        EditText editText = dialogView.findViewById(R.id.edt_comment);

        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setHint(getResources().getString(R.string.placeholder));
        editText.setHintTextColor(getResources().getColor(R.color.white_53));


        dialogBuilder.setPositiveButton(getResources().getString(R.string.send1), (dialogInterface, i) -> {
            message = editText.getText().toString().trim();

            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(activity, editText);
                dialogInterface.dismiss();
                sendRequest(message, orderId);
            } else {
                Utils.hideSofthKeyboaard(activity, editText);
            }
        });


        dialogBuilder.setNegativeButton(R.string.cancel1, (dialog, i) -> {
            Utils.hideSofthKeyboaard(activity, editText);
            dialog.dismiss();
        });

        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        // Focus and the soft keyboard are requested only once the dialog is showing, so the field
        // exists on screen when the keyboard opens.
        alertDialog.setOnShowListener(dialog -> {

            editText.requestFocus();
            new SoftKeyboard(activity).edtRequestKeyboard(editText, true);


        });


        alertDialog.show();
    }

    /**
     * Hides any banner still showing, then posts the message with the order id and a fixed
     * "order_issue" category. The server's reply is shown as a green banner, but only while the
     * activity is resumed.
     */
    private void sendRequest(String message, int order_id) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        if (!NetworkAlertUtility.isInternetConnection2(activity)) {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        } else {
            String token = new StorageUtil(activity).getAccessToken();
            String tokenType = new StorageUtil(activity).getTokenType();

            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            multipartBodyBuilder.addFormDataPart("message", message);
            multipartBodyBuilder.addFormDataPart("order_id", String.valueOf(order_id));
            multipartBodyBuilder.addFormDataPart("mail_for", "order_issue");
            multipartBodyBuilder.addFormDataPart("ticket_id", "");
            MultipartBody multipartBody = multipartBodyBuilder.build();

            HashMap<String, String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization", tokenType + " " + token);
            mapHeader.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            // The BugReportModel is scoped to this activity like the detail ViewModel, so repeated
            // reports reuse the same instance.
            bugReportModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BugReportModel.class);
            bugReportModel.sendBugReportData(this, mapHeader, multipartBody);
            bugReportModel.sendBugReport().observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse basedata) {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        if (basedata != null) {
                            Alerter.create(activity)
                                    .setText(basedata.getMessage())
                                    .setBackgroundColorRes(R.color.color_green)
                                    .show();
                        }
                    }
                }
            });

        }

    }

    private void dialogServiceTaxes() {

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Dialog_Alert)

                .setTitle(getString(R.string.head_my_trips_details))
                .setMessage(getString(R.string.message_trip_details))
                .setCancelable(true)
                .setPositiveButton(R.string.btn_i_understand, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();


        alertDialog.show();
        // getButton returns the button only after show(), because the buttons are created then.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_0DEDFC));
    }

    /**
     * Marks the order paid by sending its id and total through the presenter rather than a
     * ViewModel. Without a token nothing happens, and without a connection only the network alert
     * is shown.
     */
    public void callOrderPaidStatus(String orderId, String price) {
        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                multipartBodyBuilder.addFormDataPart("order_id", "" + orderId);
                multipartBodyBuilder.addFormDataPart("totalAmount", "" + price);
                MultipartBody multipartBody = multipartBodyBuilder.build();

                HashMap<String, String> mapHeader = new HashMap<>();
                mapHeader.put("Authorization", tokenType + " " + token);
                mapHeader.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientDetailPresenter.getOderUpdateStatus(activity, mapHeader, multipartBody, true);

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (databaseReference != null) {
            databaseReference.addValueEventListener(valueEventListener);
        }
    }
}
