/*
 * Shows one order's details on screen and lets staff act on it. callOrderDetail fetches the order
 * through OrderDetailViewModel, and setData fills the lists, amounts, status chip and payment
 * section. While the fragment is resumed, a Firebase Realtime Database listener on
 * bookings_live/<orderId> either reloads the order or closes the screen when booking_status
 * becomes "5". The action buttons move the order on, cancel it with status "3", or mark a checkout
 * order paid through ClientDetailPresenter. setOrderData must run before the view is created, and
 * orderDetailData, filled by the load observer, is read by the click handlers and the
 * cancel/complete observer.
 */
package com.lorvera.lunapro.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.adapters.OrderDetailsAdapter;
import com.lorvera.lunapro.adapters.TaxAdapter;
import com.lorvera.lunapro.databinding.FragmentOrderDetailsBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IClientDetailView;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseOrderDetailData;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.model.ResponseTax;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.repositories.ClientDetailPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.OrderDetailViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Fragment that handles its own button clicks and acts as the ClientDetailPresenter's view; of
 * those view callbacks only onOrderStatusUpdateSuccess changes the screen.
 */
public class OrderDetailsFragment extends BaseFragment implements View.OnClickListener, IClientDetailView {

    private Activity activity;
    private FragmentOrderDetailsBinding binding;

    /**
     * Stays 0 until setOrderData sets it; it is sent as the order_id form field and used as the
     * Firebase child key.
     */
    private int orderId = 0;
    private OrderDetailsAdapter adapter;
    private TaxAdapter taxAdapter;

    /**
     * Both lists are handed to their adapters once; setData clears and refills these same
     * instances, so the adapters see the new rows after notifyDataSetChanged.
     */
    private ArrayList<ResponseOrderDetailData.Product> productArrayList = new ArrayList<>();
    private ArrayList<ResponseTax> taxArrayList = new ArrayList<>();

    private OrderDetailViewModel detailViewModel;
    private int pageCount = 1;
    private int totalPageCount = 0;
    private int totalCountTravel = 0;
    private int pageLimit = 10;
    private int lastPositionTravel = 0;
    private String status;
    /**
     * Built in onCreateView, attached in onResume and detached in onPause and onStop.
     */
    private DatabaseReference databaseReference = null;
    private ValueEventListener valueEventListener = null;
    /**
     * Last booking_status string read from the Firebase snapshot.
     */
    private String statusValue = "";
    /**
     * Fragment instance passed to setOrderData; the Firebase listener removes it from the helper
     * when an upcoming order's booking_status becomes "5".
     */
    OrderDetailsFragment detailsFragment = null;
    String listType = "";
    ItemClickListener clickListener;
    /**
     * Latest loaded order, null until the first detail response arrives; read by onClick, the
     * cancel/complete observer and setData's BusinessPay branch.
     */
    private ResponseOrderDetailData orderDetailData;
    private ClientDetailPresenter clientDetailPresenter;
    /**
     * Cached status list from StorageUtil; the entry with id 3 supplies the cancel button's
     * colors.
     */
    private ArrayList<ResponseStatusList> responseStatusLists;
    /**
     * Only the value "Client" (case-insensitive) makes the mark-paid button visible for CheckOut
     * payments.
     */
    String FromType = "";
    ResponseUserProfile userProfile;

    /**
     * Passes an empty argument bundle; callers supply the order through setOrderData instead.
     */
    public static OrderDetailsFragment newInstance() {
        OrderDetailsFragment fragment = new OrderDetailsFragment();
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
        View view = inflater.inflate(R.layout.fragment_order_details, container, false);
        binding = DataBindingUtil.bind(view);

        activity = getLifecycleActivity();

        // The toolbar is shown only for the "ClientDetail" list type; its back arrow reports
        // listType to the listener and then goes back through the helper.
        if (listType.equalsIgnoreCase("ClientDetail")) {
            binding.includeLayout.toolBar.setVisibility(View.VISIBLE);
        }
        binding.includeLayout.toolBar.setNavigationOnClickListener(v -> {
            clickListener.itemClick(listType);
            gethelper().onBack();
        });

        setAdapter();
        setTaxAdapter();
        gethelper().showHideInfoButton(false);
        binding.btnprepration.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.imgInfoTax.setOnClickListener(this);
        binding.btnUpdate.setOnClickListener(this);
        clientDetailPresenter = new ClientDetailPresenter();
        clientDetailPresenter.setView(this);
        // For each status entry with id 3, a 50 ms delayed task colors the cancel button. The text
        // gets "#"+color, and the background tint gets "#4D"+color, which adds alpha 0x4D. For
        // example, "FF0000" gives text #FF0000 and tint #4DFF0000.
        responseStatusLists = StorageUtil.getStatusList(getLifecycleActivity());
        if (responseStatusLists != null && (responseStatusLists.size() > 0)) {
            for (int i = 0; i < responseStatusLists.size(); i++) {
                final int finalI = i;
                if (responseStatusLists.get(i).getId() == 3) {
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
        userProfile = new StorageUtil(getLifecycleActivity()).getUserInfo();
        // Reacts only to snapshots that contain booking_status. A value of "5" on the "upcoming"
        // list with detailsFragment set removes this screen and notifies "upcoming". Any other
        // value reloads the order without progress. A null or non-String value throws inside the
        // try and is only printed.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.hasChild("booking_status")) {
                    try {
                        statusValue = (String) snapshot.child("booking_status").getValue();
                        if (statusValue.equalsIgnoreCase("5")) {
                            if (detailsFragment != null && listType.equalsIgnoreCase("upcoming")) {
                                gethelper().removeFragment(detailsFragment);
                                clickListener.itemClick("upcoming");
                            }
                        } else {
                            callOrderDetail(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // The reference points at bookings_live/<orderId>, so orderId must already be set; the
        // listener is attached later, in onResume.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("bookings_live").child(orderId + "");
        // First load for the freshly created view; later reloads come from the Firebase listener.
        callOrderDetail(false);
        return view;
    }

    /**
     * Shows the shimmer and hides the content before the request. With no token nothing is sent,
     * and when offline only the network alert is shown, so in both cases the shimmer stays on. The
     * ViewModelProvider is scoped to this fragment, so repeated calls get the same
     * OrderDetailViewModel and its LiveData.
     */
    public void callOrderDetail(boolean isProgress) {
        binding.sflMyTrips.startShimmer();
        binding.llTop.setVisibility(View.GONE);
        binding.sflMyTrips.setVisibility(View.VISIBLE);
        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> params = new HashMap<>();
                // Multipart form with only order_id; the headers carry "<tokenType> <token>" as
                // Authorization and the app language code as lc.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", orderId + "")
                        .build();
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                detailViewModel = new ViewModelProvider(this,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication())).get(OrderDetailViewModel.class);
                detailViewModel.getdata(getLifecycleActivity(), headerMap, requestBody, isProgress);
                // Observed once, bound to this fragment, so reloads do not pile observers up
                // and none outlives the fragment.
                if (!detailViewModel.getOrderDetailData().hasObservers()) {
                    detailViewModel.getOrderDetailData().observe(this, new Observer<BaseResponse>() {
                        @Override
                        public void onChanged(BaseResponse baseResponse) {
                            // This check limits updates to when this fragment is resumed. A response
                            // that arrives in any other state is ignored, and the shimmer keeps
                            // running.
                            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                                binding.sflMyTrips.stopShimmer();
                                binding.sflMyTrips.setVisibility(View.GONE);
                                binding.llTop.setVisibility(View.VISIBLE);
                                if (baseResponse != null) {
                                    // Stored before setData runs because setData's BusinessPay
                                    // branch reads orderDetailData rather than its argument.
                                    orderDetailData = baseResponse.getData().getOrderDetail();
                                    setData(baseResponse.getData().getOrderDetail());
                                }
                            }
                        }
                    });
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Sends order_id, the given status and the stored employee_id. btnprepration passes the
     * current button status id, and the cancel dialog passes "3". The response observer is bound
     * to this fragment's lifecycle.
     */
    public void callOrderCancelCompleted(String status) {
        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> params = new HashMap<>();
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", orderId + "")
                        .addFormDataPart("status", status + "")
                        .addFormDataPart("employee_id", "" + new StorageUtil(getLifecycleActivity()).getEmployeeId())
                        .build();
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                detailViewModel = new ViewModelProvider(this,
                        ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication())).get(OrderDetailViewModel.class);
                detailViewModel.getOrderCancelData(getLifecycleActivity(), headerMap, requestBody);

                detailViewModel.getOrderCancelCompleteData().observe(OrderDetailsFragment.this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse orderCancelCompleteData) {
                        if (orderCancelCompleteData != null) {
                            new CustomToastNotification(getLifecycleActivity(), orderCancelCompleteData.getMessage());

                            // Copies the new button status into the cached order so the next
                            // btnprepration click sends the updated id; this needs orderDetailData
                            // to be loaded already.
                            orderDetailData.getResponseBtnStatus().setBtnStatusId(orderCancelCompleteData.getData().getOrderCancelComplete().getBtnStatusId());
                            orderDetailData.getResponseBtnStatus().setBtnColor(orderCancelCompleteData.getData().getOrderCancelComplete().getButtonColor());
                            orderDetailData.getResponseBtnStatus().setButtonTitle(orderCancelCompleteData.getData().getOrderCancelComplete().getButtonTitle());


                            // Recolors the status chip: API 29 and above use BlendModeColorFilter,
                            // older versions the PorterDuff overload, both with SRC_ATOP so the
                            // shape keeps its outline.
                            String statusColor = "#" + orderCancelCompleteData.getData().getOrderCancelComplete().getOrderStatusColor();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(statusColor), BlendMode.SRC_ATOP));
                            } else {
                                binding.llStatus.getBackground().setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_ATOP);
                            }
                            binding.viewDot.setTextColor(Color.parseColor(statusColor));
                            binding.tvStatusValue.setTextColor(Color.parseColor(statusColor));
                            binding.tvStatusValue.setText(orderCancelCompleteData.getData().getOrderCancelComplete().getOrderStatusTitle());


                            // Same color scheme as setData: the background is the button color
                            // with alpha 0x4D, and the text uses it opaque.
                            String btnColor = "#4D" + orderCancelCompleteData.getData().getOrderCancelComplete().getButtonColor();
                            String btnTxtColor = "#" + orderCancelCompleteData.getData().getOrderCancelComplete().getButtonColor();
                            String btnText = orderCancelCompleteData.getData().getOrderCancelComplete().getButtonTitle();
                            setButtonColor(btnColor, btnText, btnTxtColor);

                            // When the returned button status id equals the order status id, both
                            // action buttons are hidden.
                            if (orderCancelCompleteData.getData().getOrderCancelComplete().getBtnStatusId() == orderCancelCompleteData.getData().getOrderCancelComplete().getOrderStatusId()) {
                                binding.btnprepration.setVisibility(View.GONE);
                                binding.btnCancel.setVisibility(View.GONE);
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
     * An order in "EUR" keeps currencyType empty and uses getNumberFormatValue. Any other currency
     * uses getNumberFormat followed by a space and the symbol from Utils.getCurrencyType. For a
     * non-EUR order, the id line reads "#<orderNo> · <formatted price> <symbol>".
     */
    public void setData(ResponseOrderDetailData body) {
        String currencyType = "";
        if (!body.getCurrencyType().equalsIgnoreCase("EUR")) {
            currencyType = Utils.getCurrencyType(activity, body.getCurrencyType());
        }
        binding.tvTitle.setText("" + body.getOrdersNumberId());
        binding.tvOrderTitle.setText("" + body.getUserName());
        if (currencyType.isEmpty()) {
            binding.tvOrderId.setText("#" + body.getOrderNo() + " · " + Utils.getNumberFormatValue(body.getPrice()));
        } else {
            binding.tvOrderId.setText("#" + body.getOrderNo() + " · " + Utils.getNumberFormat(body.getPrice()).concat(" ").concat(currencyType));
        }

        // Cleared before refilling so that reloads from the Firebase listener do not add the rows
        // a second time.
        productArrayList.clear();
        taxArrayList.clear();
        binding.tvNumberOfTable.setText(getLifecycleActivity().getResources().getString(R.string.txt_table_number) + " : " + body.getNumberOfTable());
        binding.tvServiceTaxTitle.setText(getLifecycleActivity().getResources().getString(R.string.txt_service_charge) + " (" + body.getServiceTax() + "%)");
        if (currencyType.isEmpty()) {
            binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(body.getServiceTaxPrice()));
        } else {
            binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormat(body.getServiceTaxPrice()).concat(" ").concat(currencyType));
        }
        if (currencyType.isEmpty()) {
            binding.tvTotalAmount.setText(Utils.getNumberFormatValue(body.getPrice()));
            binding.tvGrossAmount.setText(Utils.getNumberFormatValue(body.getPrice()));
        } else {
            binding.tvTotalAmount.setText(Utils.getNumberFormat(body.getPrice()).concat(" ").concat(currencyType));
            binding.tvGrossAmount.setText(Utils.getNumberFormat(body.getPrice()).concat(" ").concat(currencyType));
        }

        // The discount row appears only when promoDiscount is non-empty and not exactly the string
        // "0"; the value is parsed as a float and shown with a leading minus.
        if (!body.getPromoDiscount().isEmpty()) {
            if (!body.getPromoDiscount().equalsIgnoreCase("0")) {
                binding.tvDiscountTitle.setText(getLifecycleActivity().getResources().getString(R.string.txt_premo_code) + " (" + body.getPromocode() + ")");
                if (currencyType.isEmpty()) {
                    binding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(Float.parseFloat(body.getPromoDiscount())));
                } else {

                    binding.tvDiscountPrice.setText("-" + Utils.getNumberFormat(Float.parseFloat(body.getPromoDiscount())).concat(" ").concat(currencyType));
                }
                binding.llDiscount.setVisibility(View.VISIBLE);
            }
        }
        // Only the first tax and first product row get the currency symbol set.
        if (body.getTax().size() > 0) {
            taxArrayList.addAll(body.getTax());
            taxArrayList.get(0).setCurrencySymbol(currencyType);
            taxAdapter.notifyDataSetChanged();
        }
        if (body.getProducts().size() > 0) {
            productArrayList.addAll(body.getProducts());
            productArrayList.get(0).setCurrencySymbol(currencyType);
            adapter.notifyDataSetChanged();
            binding.view1.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);
        }

        // Order status 5 or 3 hides both action buttons whatever the button status says.
        if (body.getOrderStatusId() == 5 || body.getOrderStatusId() == 3) {
            binding.btnprepration.setVisibility(View.GONE);
            binding.btnCancel.setVisibility(View.GONE);
        }

        binding.llStatus.setVisibility(View.VISIBLE);
        String statusColor = "#" + body.getStatusColor();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(statusColor), BlendMode.SRC_ATOP));
        } else {
            binding.llStatus.getBackground().setColorFilter(Color.parseColor(statusColor), PorterDuff.Mode.SRC_ATOP);
        }
        binding.viewDot.setTextColor(Color.parseColor(statusColor));
        binding.tvStatusValue.setTextColor(Color.parseColor(statusColor));
        binding.tvStatusValue.setText(body.getOrderStatus());
        String btnColor = "#4D" + body.getResponseBtnStatus().getBtnColor();
        String btnTxtColor = "#" + body.getResponseBtnStatus().getBtnColor();
        String btnText = body.getResponseBtnStatus().getButtonTitle();
        Log.e("Status", body.getOrderStatus());
        // The final payment block is shown only for a positive price; zero or negative hides it.
        if (body.getPrice() > 0) {
            binding.llFinalPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llFinalPayment.setVisibility(View.GONE);
        }
        // Button status ids 1, 2, 4 and 5 restyle btnprepration with the server color and title; 3
        // hides both buttons; any other id leaves the buttons as they were.
        switch (body.getResponseBtnStatus().getBtnStatusId()) {
            case 1:
            case 2:
            case 4:
            case 5:
                setButtonColor(btnColor, btnText, btnTxtColor);
                break;
            case 3:
                binding.btnprepration.setVisibility(View.GONE);
                binding.btnCancel.setVisibility(View.GONE);
                break;
        }

        // "Stripe" shows the card block. "BusinessPay" shows the cash block as already paid, with
        // a date converted from the "yyyy-MM-dd'T'HH:mm:ss" pattern. "CheckOut" shows the cash
        // block, with the update button only for Client callers. Other payment types leave these
        // views unchanged.
        switch (body.getPaymentType()) {
            case "Stripe":
                binding.llCardPayment.setVisibility(View.VISIBLE);
                binding.llCaseDetail.setVisibility(View.GONE);
                binding.btnUpdate.setVisibility(View.GONE);
                break;
            case "BusinessPay":
                binding.llCardPayment.setVisibility(View.GONE);
                binding.llCaseDetail.setVisibility(View.VISIBLE);
                binding.btnUpdate.setVisibility(View.GONE);
                binding.tvCheckOutTitle.setVisibility(View.GONE);
                binding.tvCheckOutDate.setVisibility(View.VISIBLE);
                binding.tvCollectPayment.setText((orderDetailData != null ? orderDetailData.getEmployeeUserName() : "") + " " + getLifecycleActivity().getResources().getString(R.string.txt_order_paid));
                binding.tvCheckOutDate.setText(getLifecycleActivity().getResources().getString(R.string.txt_paid_on) + " " + Utils.getDateFormatFromOneToOther(body.getBusinessPayDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy à HH':'mm"));

                break;
            case "CheckOut":
                binding.llCardPayment.setVisibility(View.GONE);
                binding.llCaseDetail.setVisibility(View.VISIBLE);
                if (FromType.equalsIgnoreCase("Client")) {
                    binding.btnUpdate.setVisibility(View.VISIBLE);
                }

                break;
        }

        // Brands other than these three leave the card image unchanged.
        switch (body.getCardBrand()) {
            case "MasterCard":
                binding.tvcardimg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.master));
                break;
            case "American Express":
                binding.tvcardimg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.american));
                break;
            case "Visa":
                binding.tvcardimg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.visa));
                break;
        }
        // Masks the card number so that only its last four digits are shown.
        binding.tvCardNumber.setText("• • • •  • • • •   • • • • " + body.getCardLast4());
        binding.tvtvtitle.setText(body.getCardBrand());

        //** Order DATE **//
        if (body.getCreated() != null && !body.getCreated().isEmpty()) {
            binding.tvOrderDate.setText(Utility.formattedDate(getLifecycleActivity(), body.getCreated()));
        }
    }

    /**
     * The adapter wraps productArrayList itself. Nested scrolling is turned off so the list
     * scrolls with the outer layout.
     */
    private void setAdapter() {
        adapter = new OrderDetailsAdapter(activity, productArrayList);
        binding.rvorderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvorderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvorderList.setAdapter(adapter);
        binding.rvorderList.setNestedScrollingEnabled(false);
    }

    /**
     * Same setup as setAdapter, for the tax rows in taxArrayList.
     */
    private void setTaxAdapter() {
        taxAdapter = new TaxAdapter(activity, taxArrayList);
        binding.rvTaxList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTaxList.setItemAnimator(new DefaultItemAnimator());
        binding.rvTaxList.setAdapter(taxAdapter);
        binding.rvTaxList.setNestedScrollingEnabled(false);
    }

    /**
     * btnprepration needs orderDetailData to be loaded because it sends the cached button status
     * id. btnCancel asks for confirmation first, and btnUpdate does nothing until an order is
     * loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnprepration:
                status = "completed";
                callOrderCancelCompleted(orderDetailData.getResponseBtnStatus().getBtnStatusId() + "");
                break;
            case R.id.btnCancel:
                status = "cancel";
                CancelOrderDialog();
                break;
            case R.id.imgInfoTax:
                dialogServiceTaxes();
                break;
            case R.id.btnUpdate:
                if (orderDetailData != null) {
                    callOrderPaidStatus(orderDetailData.getOrderId() + "", orderDetailData.getPrice() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Text and text color apply at once; the background tint is posted 50 ms later on the current
     * thread's looper.
     */
    public void setButtonColor(String btnColor, String btnText, String btnTxtColor) {
        binding.btnprepration.setText(btnText);
        binding.btnprepration.setTextColor(Color.parseColor(btnTxtColor));
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.btnprepration.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(btnColor)));
            }
        }, 50);
    }

    /**
     * Must be called before onCreateView, which reads orderId, listType, clickListener and
     * FromType.
     */
    public void setOrderData(int orderId, OrderDetailsFragment fragment, String type,
                             ItemClickListener itemClickListener, String fromType) {
        this.orderId = orderId;
        detailsFragment = fragment;
        listType = type;
        this.clickListener = itemClickListener;
        FromType = fromType;
    }

    /**
     * Only the positive button sends the cancel request, with status "3"; the negative button just
     * dismisses the dialog.
     */
    private void CancelOrderDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getLifecycleActivity(), R.style.DarkAlertDialogThemeRed);
        alertDialog.setTitle(getLifecycleActivity().getResources().getString(R.string.txt_cancel_order_title));
        alertDialog.setMessage(getLifecycleActivity().getResources().getString(R.string.txt_cancel_order_msg));
        alertDialog.setPositiveButton(getLifecycleActivity().getResources().getString(R.string.btn_cancel_order_positive),
                (dialog, which) -> callOrderCancelCompleted("3"));
        alertDialog.setNegativeButton(getLifecycleActivity().getResources().getString(R.string.btn_cancel_order_negative),
                (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * The button color is set after show() because AlertDialog's getButton returns the button only
     * once the dialog has been shown.
     */
    private void dialogServiceTaxes() {
        AlertDialog alertDialog = new AlertDialog.Builder(getLifecycleActivity(), R.style.Theme_AppCompat_Dialog_Alert)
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
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getLifecycleActivity().getResources().getColor(R.color.color_0DEDFC));
    }


    /**
     * Detaching in both onPause and onStop, and attaching in onResume, means Firebase updates
     * arrive only while the fragment is resumed, in line with the load observer's RESUMED check.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (databaseReference != null) databaseReference.removeEventListener(valueEventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (databaseReference != null) databaseReference.removeEventListener(valueEventListener);
    }

    /**
     * Re-attaching on every resume makes Firebase deliver the current value again, which triggers
     * a reload or the close-on-"5" handling.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (databaseReference != null) databaseReference.addValueEventListener(valueEventListener);
    }

    /**
     * Returns 0; the layout is inflated directly in onCreateView instead.
     */
    @Override
    public int getlayoutid() {
        return 0;
    }

    /**
     * These presenter callbacks have empty bodies, so client detail, export mail, deactivation and
     * error results change nothing on this screen.
     */
    @Override
    public void onClientDetailSuccess(BaseResponse body) {

    }

    @Override
    public void onExportMailSuccess(BaseResponse body) {

    }

    @Override
    public void dialogAccountDeactivate(String desctiption) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    /**
     * Marks a checkout order paid by sending order_id and totalAmount, both as strings, through
     * the presenter with the same auth and language headers as the other requests.
     */
    public void callOrderPaidStatus(String order, String totalAmount) {
        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", order + "")
                        .addFormDataPart("totalAmount", totalAmount + "")
                        .build();
                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", tokenType + " " + token);
                headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                clientDetailPresenter.getOderUpdateStatus(activity, headerMap, requestBody, true);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * A non-null response switches the cash block to its paid state. It shows the customer's user
     * name and the response's business pay date in the same format as the BusinessPay branch of
     * setData, and hides the update button so it cannot be sent twice.
     */
    @Override
    public void onOrderStatusUpdateSuccess(BaseResponse body) {
        if (body != null) {
            binding.btnUpdate.setVisibility(View.GONE);
            binding.tvCheckOutTitle.setVisibility(View.GONE);
            binding.tvCheckOutDate.setVisibility(View.VISIBLE);
            binding.tvCollectPayment.setText((orderDetailData != null ? orderDetailData.getUserName() : "") + " " + getLifecycleActivity().getResources().getString(R.string.txt_order_paid));

            binding.tvCheckOutDate.setText(getLifecycleActivity().getResources().getString(R.string.txt_paid_on) + " " + Utils.getDateFormatFromOneToOther(body.getBusinessPayDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy à HH':'mm"));
        }
    }
}
