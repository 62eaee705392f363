/*
 * Shows the details of one order and keeps them current. The order id passed to setOrderData must
 * be set before the view is created, because onCreateView uses it both to build the live Firebase
 * path bookings_live/<orderId> and for the first fetch. Each fetch goes through
 * TicketDetailViewModel, and its observer passes the result to setData. setData refills the three
 * lists that the RecyclerView adapters share and fills in the status, payment and card views. The
 * Firebase listener is attached in onResume and removed in onPause and onStop; each booking_status
 * change triggers a new fetch. Separate dialogs post a cancel request or a per-ticket issue
 * report.
 */
package com.lorvera.lunapro.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.activities.MainActivity;
import com.lorvera.lunapro.adapters.EntriesPaymentDetailsAdapter;
import com.lorvera.lunapro.adapters.MyTicketAdapter;
import com.lorvera.lunapro.adapters.TaxAdapter;
import com.lorvera.lunapro.databinding.FragmentTicketDetailsBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.SoftKeyboard;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.ItemClickListener;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseEntryDetail;
import com.lorvera.lunapro.model.ResponseOrderDetailData;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.model.ResponseTax;
import com.lorvera.lunapro.model.ResponseTicketDetail;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.BugReportModel;
import com.lorvera.lunapro.viewModels.OrderDetailViewModel;
import com.lorvera.lunapro.viewModels.TicketDetailViewModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Handles clicks for btnCancel1, btn_viewdetails and imgInfoTax through one switch in onClick;
 * fabCamera is registered here too but is then given its own listener.
 */
public class TicketDetailsFragment extends BaseFragment implements View.OnClickListener {
    private MyTicketAdapter adapter;
    private EntriesPaymentDetailsAdapter entriesPaymentDetailsAdapter;
    private TaxAdapter taxAdapter;
    private ArrayList<ResponseStatusList> responseStatusLists;
    private BugReportModel bugReportModel;
    private FragmentTicketDetailsBinding binding;
    private Activity activity;
    /**
     * Stays 0 until setOrderData is called; 0 is then used as-is in the Firebase path and in every
     * request.
     */
    private int orderId = 0;
    private Animation slide_down;
    private Animation slide_up;
    /**
     * True while the payment section is expanded; each tap on btn_viewdetails flips it.
     */
    boolean flagview = false;
    /**
     * These list instances are handed to the adapters once, so setData must clear and refill them
     * in place and must not replace them; a new list would never reach the adapters.
     */
    private ArrayList<ResponseTicketDetail> ticketArrayList = new ArrayList<>();
    private ArrayList<ResponseTicketDetail> responseEntryDetailArrayList = new ArrayList<>();
    private ArrayList<ResponseTax> taxArrayList = new ArrayList<>();

    /**
     * Holds the trimmed text of the last report that the bug dialog accepted.
     */
    private String message = "";
    /**
     * Built once in onCreateView from the orderId current at that moment; a later setOrderData
     * call does not change this path.
     */
    private DatabaseReference databaseReference = null;
    private ValueEventListener valueEventListener = null;
    /**
     * Latest booking_status string that the live listener has read.
     */
    private String statusValue = "";

    /**
     * Called by MyTicketAdapter; a row click opens the issue dialog for that row's ticket id.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object object, int position, String type) {
            // Only the three-argument callback acts; it ignores position and type and assumes the
            // item is a ResponseTicketDetail.
            ResponseTicketDetail model = (ResponseTicketDetail) object;
            if (model != null) {
                bugDialog("" + model.getTicketId());
            }
        }

        @Override
        public void itemClick(Object object) {

        }
    };
    ResponseUserProfile userProfile;
    private OrderDetailViewModel detailOrderViewModel;

    private TicketDetailViewModel detailViewModel;

    /**
     * The arguments bundle is empty, so the order id has to come from setOrderData.
     */
    public static TicketDetailsFragment newInstance() {
        TicketDetailsFragment fragment = new TicketDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayoutid() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching to the container; the framework attaches the returned root.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_ticket_details, container, false));
        activity = getLifecycleActivity();
        // Both animations are loaded once here and reused on every toggle of the payment section.
        slide_down = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_up);
        binding.btnViewdetails.setOnClickListener(this);
        binding.fabCamera.setOnClickListener(this);
        binding.imgInfoTax.setOnClickListener(this);
        binding.btnCancel1.setOnClickListener(this);

        // The adapters are built before any fetch, so setData can always notify them.
        setAdapter();
        setAdapter2();
        setTaxAdapter();
        // Takes the colour for the cancel button from the stored status list entry with id 3; when
        // the list is null or empty, the button keeps its layout colours.
        responseStatusLists = StorageUtil.getStatusList(getLifecycleActivity());
        if (responseStatusLists != null && responseStatusLists.size() > 0) {
            for (int i = 0; i < responseStatusLists.size(); i++) {
                int finalI = i;
                if (responseStatusLists.get(i).getId() == 3) {
                    // Posts the colouring 50 ms later on the current thread's looper and applies
                    // it then.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnCancel1.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + responseStatusLists.get(finalI).getColor())));
                            // With a stored colour of "FF0000", the text becomes "#FF0000" and the
                            // tint becomes "#4DFF0000", the same colour with an alpha byte of 0x4D
                            // (77 of 255).
                            binding.btnCancel1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4D" + responseStatusLists.get(finalI).getColor())));

                        }
                    }, 50);
                }
            }
        }


        // Reloads the order whenever its live booking status changes
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Snapshots without booking_status are ignored. An exception thrown while casting
                // or reloading is printed and does not reach Firebase.
                if (snapshot.hasChild("booking_status")) {
                    try {
                        statusValue = (String) snapshot.child("booking_status").getValue();
                        // Reloads with the field orderId, not a value from the snapshot.
                        callTicketDetail(orderId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };


        // For orderId 42 the path is bookings_live/42; onResume attaches valueEventListener to it.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("bookings_live").child("" + orderId);
        // This call replaces the earlier setOnClickListener(this) on fabCamera, so onClick never
        // receives fabCamera taps and this listener opens MainActivity.
        binding.fabCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, MainActivity.class));

            }
        });
        // First load; with no stored access token nothing is requested and the views stay as
        // inflated.
        callTicketDetail(orderId);
        return binding.getRoot();
    }


    /**
     * The parameter shadows the field. The live listener passes the field, so both paths request
     * the same order.
     */
    public void callTicketDetail(int orderId) {
        String accessToken = new StorageUtil(activity).getAccessToken();
        String TokenType = new StorageUtil(activity).getTokenType();
        // A null token returns silently. A missing connection shows the network alert and sends
        // nothing.
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + orderId)
                        .build();
                HashMap<String, String> headerMap = new HashMap<>();
                // Token type "T" and token "X" produce the header value "T X".
                headerMap.put("Authorization", TokenType + " " + accessToken);
                headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                // With this fragment as owner, every call gets back the same TicketDetailViewModel
                // instance while the fragment lives.
                detailViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication())).get(TicketDetailViewModel.class);
                detailViewModel.getdata(getLifecycleActivity(), headerMap, requestBody);
                detailViewModel.getTicketDetail().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // A null response is ignored; a non-null one replaces everything shown
                            // through setData.
                            setData(baseResponse.getData().getEntryOrderDetail());
                        }
                    }
                });

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Posts a status change for the current orderId together with the stored employee id. It uses
     * the same token and connection checks as callTicketDetail.
     */
    public void callOrderCancelCompleted() {
        String accessToken = new StorageUtil(activity).getAccessToken();
        String TokenType = new StorageUtil(activity).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> parameters = new HashMap<>();
                // The status value "8" is sent as a literal; the order id comes from the field,
                // not from a parameter.
                MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + orderId)
                        .addFormDataPart("status", "8")
                        .addFormDataPart("employee_id", "" + new StorageUtil(getLifecycleActivity()).getEmployeeId())
                        .build();

                HashMap<String, String> headerMap = new HashMap<>();
                headerMap.put("Authorization", TokenType + " " + accessToken);
                headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                detailOrderViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication())).get(OrderDetailViewModel.class);
                detailOrderViewModel.getOrderCancelData(getLifecycleActivity(), headerMap, requestBody);
                // Observed with this fragment as owner, so the observer is removed when the
                // fragment is destroyed.
                detailOrderViewModel.getOrderCancelCompleteData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            // Any non-null response shows its message on a green banner; this code
                            // does not check the outcome.
                            Alerter.create(getLifecycleActivity()).setText(baseResponse.getMessage()).setBackgroundColorRes(R.color.color_green).show();
                        }
                    }
                });

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }


    private void setAdapter() {
        // Ticket rows; clickListener connects a row tap to the issue dialog.
        adapter = new MyTicketAdapter(activity, ticketArrayList, clickListener);
        binding.rvticketList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvticketList.setItemAnimator(new DefaultItemAnimator());
        binding.rvticketList.setAdapter(adapter);
        binding.rvticketList.setNestedScrollingEnabled(false);
    }


    private void setAdapter2() {
        // Payment rows, built from the order's entries in setData.
        entriesPaymentDetailsAdapter = new EntriesPaymentDetailsAdapter(activity, responseEntryDetailArrayList);
        binding.rvorderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvorderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvorderList.setAdapter(entriesPaymentDetailsAdapter);
        binding.rvorderList.setNestedScrollingEnabled(false);
    }


    private void setTaxAdapter() {
        // Tax rows, refilled in setData.
        taxAdapter = new TaxAdapter(activity, taxArrayList);
        binding.rvTaxList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTaxList.setItemAnimator(new DefaultItemAnimator());
        binding.rvTaxList.setAdapter(taxAdapter);
        binding.rvTaxList.setNestedScrollingEnabled(false);
    }


    @Override
    public void onClick(View v) {
        // Chooses by view id; ids not listed here are ignored.
        switch (v.getId()) {

            case R.id.btnCancel1:
                CancelOrderDialog();
                break;

            case R.id.btn_viewdetails:

                // Expanding shows the layout and plays slide_up; collapsing hides it with GONE and
                // plays slide_down. The arrow icon and the caption change with each toggle.
                if (!flagview) {
                    flagview = true;
                    binding.ivpaymentview.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24);
                    binding.paymentlayout.setVisibility(View.VISIBLE);
                    binding.tvtitlepayment.setText(" CACHER LES DÉTAIL DE LA COMMANDE");
                    binding.paymentlayout.setAnimation(slide_up);
                    binding.paymentlayout.startAnimation(slide_up);
                } else {
                    flagview = false;
                    binding.ivpaymentview.setImageResource(R.drawable.ic_round_keyboard_arrow_down_24);
                    binding.paymentlayout.setVisibility(View.GONE);
                    binding.tvtitlepayment.setText("VOIR LES DÉTAIL DE LA COMMANDE");
                    binding.paymentlayout.setAnimation(slide_down);
                    binding.paymentlayout.startAnimation(slide_down);
                }
                break;


            case R.id.imgInfoTax:
                dialogServiceTaxes();
                break;

        }

    }


    /**
     * Expects a non-null body whose ticket, entry and tax lists are present. Each call rebuilds
     * all three lists, so repeated live reloads replace the rows and do not add to them.
     */
    public void setData(ResponseOrderDetailData body) {
        // Order number 1234 with price 25 gives "#1234 · " followed by 25 formatted by
        // Utils.getNumberFormatValue.
        binding.orderid.setText("#" + body.getOrderNo() + " · " + Utils.getNumberFormatValue(body.getPrice()));
        binding.tvTitle.setText("" + body.getOrdersNumberId());
        binding.ordertitle.setText("" + body.getBarName());
        // The lists are cleared before they are refilled so that rows from an earlier reload do
        // not remain.
        ticketArrayList.clear();
        responseEntryDetailArrayList.clear();
        taxArrayList.clear();
        if (body.getTickte().size() > 0) {
            ticketArrayList.addAll(body.getTickte());
        }
        adapter.notifyDataSetChanged();
        // Each entry becomes one payment row.
        for (ResponseEntryDetail entry : body.getEntries()) {
            responseEntryDetailArrayList.add(ResponseTicketDetail.fromEntry(entry));
        }
        entriesPaymentDetailsAdapter.notifyDataSetChanged();
        if (body.getTax().size() > 0) {
            taxArrayList.addAll(body.getTax());
        }
        taxAdapter.notifyDataSetChanged();
        // A service tax of 10 gives the title "<service charge text> (10%)", and the amount beside
        // it is formatted the same way as the price.
        binding.tvServiceTaxTitle.setText(getLifecycleActivity().getResources().getString(R.string.txt_service_charge) + " (" + body.getServiceTax() + "%)");
        binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(body.getServiceTaxPrice()));
        String statusColor = "#" + body.getStatusColor();
        // From API 29 the tint uses BlendModeColorFilter; older versions use the PorterDuff
        // overload. Both use SRC_ATOP, so the drawable's shape is kept and its colour becomes the
        // status colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(statusColor), BlendMode.SRC_ATOP));
        } else {
            binding.llStatus.getBackground().setColorFilter(
                    Color.parseColor(statusColor), PorterDuff.Mode.SRC_ATOP);
        }
        binding.tvTotalAmount.setText(Utils.getNumberFormatValue(body.getPrice()));
        binding.tvGrossAmount.setText(Utils.getNumberFormatValue(body.getGrossTotal()));
        // The discount row appears only for a non-empty value other than "0". For "2.5" it shows
        // "-" followed by 2.5 formatted, and the promo code appears in the title. The value must
        // parse as a float.
        if (!body.getPromoDiscount().isEmpty()) {
            if (!body.getPromoDiscount().equalsIgnoreCase("0")) {
                binding.tvDiscountTitle.setText(getLifecycleActivity().getResources().getString(R.string.txt_premo_code) + " (" + body.getPromocode() + ")");
                binding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(Float.parseFloat(body.getPromoDiscount())));
                binding.llDiscount.setVisibility(View.VISIBLE);
            }
        }

        // Every reload collapses the payment section (paymentlayout GONE) and shows the summary
        // blocks.
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.btnViewdetails.setVisibility(View.VISIBLE);
        binding.llFinalPayment.setVisibility(View.VISIBLE);
        binding.llPayment.setVisibility(View.VISIBLE);
        binding.paymentlayout.setVisibility(View.GONE);
        binding.btnViewdetails.setVisibility(View.VISIBLE);

        // The final payment block is shown for a positive price and hidden for zero or a negative
        // price. This overrides the VISIBLE set a few lines above.
        if (body.getPrice() > 0) {
            binding.llFinalPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llFinalPayment.setVisibility(View.GONE);
        }
        // Matching is exact and case-sensitive; any other brand leaves the card image as it was.
        switch (body.getCardBrand()) {
            case "Visa":
                binding.CardImg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.visa));
                break;
            case "MasterCard":
                binding.CardImg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.master));
                break;
            case "American Express":
                binding.CardImg.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.american));
                break;
        }
        // Only the last four digits are shown, after three masked groups.
        binding.tvCardNumber.setText("• • • •  • • • •   • • • • " + body.getCardLast4());
        binding.tvtvtitle.setText(body.getCardBrand());
        // The dot and the status text use the same parsed colour as the status background.
        binding.viewDot.setTextColor(Color.parseColor(statusColor));
        binding.tvStatusValue.setTextColor(Color.parseColor(statusColor));
        binding.tvStatusValue.setText(body.getOrderStatus());
        // Null or empty dates leave the previous text; the server's yyyy-MM-dd'T'HH:mm:ss is
        // reformatted to day, short month, year and a 24-hour time with "h" between hour and
        // minute.
        if (body.getOrderDate() != null && !body.getOrderDate().isEmpty()) {
            binding.orderdate.setText(Utils.getDateFormatFromOneToOther(body.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm"));
        }

    }


    /**
     * Only stores the id. It must be called before onCreateView, which reads the id for the
     * Firebase path and the first fetch.
     */
    public void setOrderData(int orderId) {
        this.orderId = orderId;
    }


    /**
     * Asks for confirmation first; only the positive button sends the cancel request.
     */
    private void CancelOrderDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity(), R.style.DarkAlertDialogThemeRed);
        builder.setTitle(getLifecycleActivity().getResources().getString(R.string.txt_cancel_order_title));
        builder.setMessage(getLifecycleActivity().getResources().getString(R.string.txt_cancel_order_msg));
        builder.setPositiveButton(getLifecycleActivity().getResources().getString(R.string.btn_cancel_order_positive), (Dialog, which) -> {
            callOrderCancelCompleted();
        });
        builder.setNegativeButton(getLifecycleActivity().getResources().getString(R.string.btn_cancel_order_negative), (dialog, which) -> {
            dialog.dismiss();
        });

        builder.show();
    }

    /**
     * Asks for a free-text report about one ticket and sends it together with the current orderId.
     */
    private void bugDialog(String ticketId) {
        View alertView = activity.getLayoutInflater().inflate(R.layout.layout_edittext, null);
        AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(activity, R.style.DarkAlertDialogTheme);
        alertDialog1.setTitle(getLifecycleActivity().getResources().getString(R.string.title_text_bug_report));
        // Cannot be dismissed by a back press or an outside tap, so the dialog closes only through
        // its two buttons.
        alertDialog1.setCancelable(false);
        alertDialog1.setMessage(getLifecycleActivity().getResources().getString(R.string.lbl_bug_report_message));
        EditText editText = (EditText) alertView.findViewById(R.id.edt_comment);
        // Sets only the capitalise-sentences flag on the edit field.
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        editText.setHint(getLifecycleActivity().getResources().getString(R.string.placeholder));
        editText.setHintTextColor(getLifecycleActivity().getResources().getColor(R.color.white_53));
        alertDialog1.setPositiveButton(getLifecycleActivity().getResources().getString(R.string.send1),
                (dialog, which) -> {
                    // Blank or whitespace-only input is not sent; only the keyboard is hidden.
                    message = editText.getText().toString().trim();
                    if (!message.isEmpty()) {
                        Utils.hideSofthKeyboaard(activity, editText);
                        dialog.dismiss();
                        sendRequest(message, orderId, ticketId);
                    } else {
                        Utils.hideSofthKeyboaard(activity, editText);
                    }
                });
        alertDialog1.setNegativeButton(R.string.cancel1,
                (dialog, which) -> {
                    Utils.hideSofthKeyboaard(activity, editText);
                    dialog.dismiss();
                });
        alertDialog1.setView(alertView);
        AlertDialog alertDialogAndroid = alertDialog1.create();
        // Focus and the keyboard request wait until the dialog's window is shown.
        alertDialogAndroid.setOnShowListener(dialog -> {
            editText.requestFocus();
            new SoftKeyboard(getLifecycleActivity()).edtRequestKeyboard(editText, true);
        });
        alertDialogAndroid.show();
    }


    /**
     * Any banner already on screen is hidden first, so the reply banner does not stack on an old
     * one.
     */
    private void sendRequest(String message, int order_id, String ticketId) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String accessToken = new StorageUtil(activity).getAccessToken();
            String TokenType = new StorageUtil(activity).getTokenType();
            // Form fields: message, order_id, mail_for set to "order_issue", and ticket_id.
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("message", message)
                    .addFormDataPart("order_id", String.valueOf(order_id))
                    .addFormDataPart("mail_for", "order_issue")
                    .addFormDataPart("ticket_id", ticketId)
                    .build();
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", TokenType + " " + accessToken);
            headerMap.put("lc", AppLanguageSetting.getDefaultLanguageCode());
            bugReportModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getLifecycleActivity().getApplication())).get(BugReportModel.class);
            bugReportModel.sendBugReportData(getLifecycleActivity(), headerMap, requestBody);
            // Observed once, with this fragment as owner, so the observer goes with the fragment;
            // the check below shows the alert only while the fragment is resumed.
            if (!bugReportModel.sendBugReport().hasObservers()) {
                bugReportModel.sendBugReport().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse basedata) {
                        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                            if (basedata != null) {
                                Alerter.create(activity).setText(basedata.getMessage()).setBackgroundColorRes(R.color.color_green).show();
                            }

                        }
                    }
                });
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }

    /**
     * Explains the service charges in a cancelable dialog with one button that dismisses it.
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
        // getButton returns the button only after show(), so the colour must be set after that
        // call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getLifecycleActivity().getResources().getColor(R.color.color_0DEDFC));
    }


    /**
     * Repeats the removal done in onPause, so the listener is also detached when the fragment
     * stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }

    }

    /**
     * Detaching here means no reload runs while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (databaseReference != null) {
            databaseReference.removeEventListener(valueEventListener);
        }
    }

    /**
     * Firebase calls a new value listener right away with the current data, so each resume reloads
     * the order once when booking_status exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (databaseReference != null) {
            databaseReference.addValueEventListener(valueEventListener);
        }
    }
}
