/*
 * Shows one order's details (tickets, payment entries, taxes, totals, card and status) and lets
 * the user cancel the order or report an issue about the whole order or one ticket. onCreate reads
 * the order id from the intent, builds the three lists and their adapters, and calls
 * callTicketDetail. That method posts the id through TicketDetailViewModel and hands the observed
 * result to setData, which refills the lists and views. A Firebase value listener on
 * bookings_live/<orderId> is attached in onResume and detached in onPause and onStop, and it
 * reloads the detail whenever that node has a booking_status child. Cancelling runs
 * CancelOrderDialog then callOrderCancelCompleted, reporting runs bugDialog then sendRequest, and
 * onBackPressed returns isUpdate and isNotification to the caller.
 */
package com.lorvera.lunapro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.lorvera.lunapro.adapters.EntriesPaymentDetailsAdapter;
import com.lorvera.lunapro.adapters.MyTicketAdapter;
import com.lorvera.lunapro.adapters.TaxAdapter;
import com.lorvera.lunapro.databinding.ActivityTicketDetailsBinding;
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

public class TicketDetails extends BaseActivity implements View.OnClickListener {

    /**
     * Always this activity once onCreate has run; used as the context for storage, network checks,
     * adapters and dialogs.
     */
    private Activity activity;
    private ActivityTicketDetailsBinding binding;
    /**
     * Both animations are loaded once in onCreate and only played on the payment panel when
     * btn_viewdetails toggles it.
     */
    private Animation slide_down;
    private Animation slide_up;
    /**
     * True while the payment panel is expanded; onClick flips it and setData reads it so a reload
     * keeps the panel open.
     */
    boolean flagview = false;
    /**
     * Taken from the "OrderId" extra, 0 when absent; every request and the Firebase path use it.
     */
    private int orderId = 0;
    /**
     * Starts from the intent extra, becomes true after a successful cancel and is sent back in
     * onBackPressed.
     */
    private boolean isUpdate = false;
    /**
     * Only passed through from the intent to the result in onBackPressed.
     */
    private boolean isNotification = false;
    private MyTicketAdapter adapter;
    /**
     * Backs MyTicketAdapter; setData clears and refills this same instance, so the list must not
     * be reassigned or the adapter would keep the old one.
     */
    private ArrayList<ResponseTicketDetail> ticketArrayList = new ArrayList<>();
    private EntriesPaymentDetailsAdapter entriesPaymentDetailsAdapter;
    private TaxAdapter taxAdapter;
    /**
     * Holds order entries converted to ResponseTicketDetail rows for the payment adapter, refilled
     * the same way as ticketArrayList.
     */
    private ArrayList<ResponseTicketDetail> responseEntryDetailArrayList = new ArrayList<>();
    private ArrayList<ResponseTax> taxArrayList = new ArrayList<>();
    /**
     * Last trimmed text typed in the report dialog, read just before sendRequest.
     */
    private String message = "";
    /**
     * Cached status list from StorageUtil, read only in onCreate to colour the cancel button.
     */
    private ArrayList<ResponseStatusList> responseStatusLists;
    private BugReportModel bugReportModel;
    private TicketDetailViewModel detailViewModel;
    private OrderDetailViewModel detailOrderViewModel;
    ResponseUserProfile userProfile;
    /**
     * Built in onCreate before onResume can run, so onResume, onPause and onStop find it set.
     */
    private DatabaseReference databaseReference = null;
    private ValueEventListener valueEventListener = null;
    /**
     * Latest booking_status string read by the Firebase listener.
     */
    private String statusValue;
    private String jsonObject;


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the window a transparent background under the bound layout.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding = DataBindingUtil.setContentView(TicketDetails.this, R.layout.activity_ticket_details);
        activity = this;

        // setData replaces this title with the real order number once the detail arrives.
        binding.includeLayout.toolBar.setTitle("Commande #TM234324");
        binding.includeLayout.toolBar.setBackgroundColor(getResources().getColor(R.color.color272F43));
        binding.includeLayout.toolBar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });
        // Returning false leaves the click unconsumed; the popup is anchored at the toolbar view
        // found by the menu item's id.
        binding.includeLayout.toolBar.setOnMenuItemClickListener(item -> {
            // Handle menu item selection
            if (item.getItemId() == R.id.action_add_more) {
                optionTicketReport(findViewById(R.id.action_add_more));
            }
            return false;
        });

        // Missing extras fall back to 0 and false.
        orderId = getIntent().getIntExtra("OrderId", 0);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        isNotification = getIntent().getBooleanExtra("isNotification", false);


        StorageUtil storageUtil = new StorageUtil(this);
        responseStatusLists = storageUtil.getStatusList(this);

        // For every cached status whose id is 8, posts a recolour of the cancel button 50 ms
        // later; if several match, each runs and the last one wins. finalI is the copied loop
        // index the Runnable needs.
        if (responseStatusLists != null && responseStatusLists.size() > 0) {
            for (int i = 0; i < responseStatusLists.size(); i++) {
                if (responseStatusLists.get(i).getId() == 8) {
                    final int finalI = i;
                    Handler handler = new Handler(Looper.myLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The text uses "#" plus the stored colour; the tint puts 4D in front
                            // as the alpha byte of an 8-digit ARGB value, giving a see-through
                            // version of the same colour. Color.parseColor throws
                            // IllegalArgumentException when the stored value is not valid hex.
                            binding.btnCancel1.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + responseStatusLists.get(finalI).getColor())));
                            binding.btnCancel1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4D" + responseStatusLists.get(finalI).getColor())));
                        }
                    }, 50);
                }
            }
        }

        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        binding.btnViewdetails.setOnClickListener(this);
        binding.imgInfoTax.setOnClickListener(this);
        binding.btnCancel1.setOnClickListener(this);
        // The three adapters must exist before any setData call, because setData notifies them.
        setAdapter();
        setAdapter2();
        setTaxAdapter();


        userProfile = new StorageUtil(this).getUserInfo();

        // Reacts only when the node has a booking_status child; any such change triggers a full
        // detail reload rather than a local update.
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.hasChild("booking_status")) {
                    try {
                        // The cast throws ClassCastException when the value is not a string; the
                        // catch skips the reload in that case.
                        statusValue = (String) dataSnapshot.child("booking_status").getValue();
                        callTicketDetail(orderId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };

        // Path is bookings_live/<orderId>, e.g. bookings_live/0 when no id was passed.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("bookings_live").child("" + orderId);
        // First load does not wait for Firebase; attaching the listener in onResume also delivers
        // the current value at once, so the detail can be requested twice on start.
        callTicketDetail(orderId);
    }


    /**
     * Sends the order id and feeds the observed response into setData; does nothing at all when no
     * access token is stored, and shows the network alert when offline.
     */
    public void callTicketDetail(int order_id) {

        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {

                // Form body with the single field order_id.
                MultipartBody request = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + order_id)
                        .build();

                HashMap<String, String> header = new HashMap<>();
                // Header value is the token type, a space and the token, e.g. "Bearer abc".
                header.put("Authorization", tokenType + " " + token);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                // ViewModelProvider returns the same TicketDetailViewModel for this activity each
                // time, so repeated calls reuse it.
                detailViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(TicketDetailViewModel.class);
                detailViewModel.getdata(this, header, request);
                // With the activity as owner, onChanged runs only while it is at least started; a
                // null response is skipped.
                detailViewModel.getTicketDetail().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse data) {
                        if (data != null) {
                            setData(data.getData().getEntryOrderDetail());
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Asks the server to set the order to status 8 for the stored employee; on a response it marks
     * isUpdate, shows the server message and closes the screen.
     */
    public void callOrderCancelCompleted() {

        String token = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();

        if (token != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> header = new HashMap<>();
                // Form fields: order_id, status fixed at 8, and employee_id from StorageUtil.
                MultipartBody request = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", "" + orderId)
                        .addFormDataPart("status", "" + 8)
                        .addFormDataPart("employee_id", "" + new StorageUtil(this).getEmployeeId())
                        .build();

                header.put("Authorization", tokenType + " " + token);
                header.put("lc", AppLanguageSetting.getDefaultLanguageCode());

                detailOrderViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(OrderDetailViewModel.class);
                detailOrderViewModel.getOrderCancelData(this, header, request);
                detailOrderViewModel.getOrderCancelCompleteData().observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse data) {
                        if (data != null) {
                            isUpdate = true;
                            Alerter.create(TicketDetails.this)
                                    .setText(data.getMessage())
                                    .setBackgroundColorRes(R.color.color_green)
                                    .show();
                            // Finishes through onBackPressed so the caller gets RESULT_OK with
                            // isUpdate true.
                            onBackPressed();
                        }
                    }
                });

            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Initialize ticket list
     */
    private void setAdapter() {
        adapter = new MyTicketAdapter(activity, ticketArrayList, clickListener);
        binding.rvticketList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvticketList.setItemAnimator(new DefaultItemAnimator());
        binding.rvticketList.setAdapter(adapter);
        // Turns off the list's own nested scrolling; the other two lists do the same.
        binding.rvticketList.setNestedScrollingEnabled(false);
    }

    /**
     * Initialize entries payment detail list
     */
    private void setAdapter2() {
        entriesPaymentDetailsAdapter = new EntriesPaymentDetailsAdapter(activity, responseEntryDetailArrayList);
        binding.rvorderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvorderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvorderList.setAdapter(entriesPaymentDetailsAdapter);
        binding.rvorderList.setNestedScrollingEnabled(false);
    }

    /**
     * Initialize tax list
     */
    private void setTaxAdapter() {
        taxAdapter = new TaxAdapter(activity, taxArrayList);
        binding.rvTaxList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTaxList.setItemAnimator(new DefaultItemAnimator());
        binding.rvTaxList.setAdapter(taxAdapter);
        binding.rvTaxList.setNestedScrollingEnabled(false);
    }

    /**
     * A ticket row click opens the report dialog for that ticket's id; the model is cast to
     * ResponseTicketDetail, so the adapter must pass that type.
     */
    ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void itemClick(Object model, int pos, String type) {
            ResponseTicketDetail myticketDataItem = (ResponseTicketDetail) model;
            if (myticketDataItem != null) {
                bugDialog(myticketDataItem.getTicketId() + "");
            }
        }

        // The one-argument click is not used by this screen.
        @Override
        public void itemClick(Object object) {

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel1:
                CancelOrderDialog();
                break;
            case R.id.btn_viewdetails:
                // Expanding shows the panel with the up arrow and "hide" label; collapsing
                // reverses each step and plays slide_down.
                if (!flagview) {
                    flagview = true;
                    binding.ivpaymentview.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24);
                    binding.paymentlayout.setVisibility(View.VISIBLE);
                    binding.tvtitlepayment.setText(" " + "CACHER LES DÉTAIL DE LA COMMANDE");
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
     * set value to textview
     *
     * @param body order detail data
     */


    @SuppressLint("SetTextI18n")
    public void setData(ResponseOrderDetailData body) {

        // Title becomes "Commande #" plus the order number, replacing the text set in onCreate.
        binding.includeLayout.toolBar.setTitle("Commande #" + body.getOrderNo() + "");
        // Shows "#<order number> · <formatted price>".
        binding.tvOrderId.setText("#" + body.getOrderNo() + " · " + Utils.getNumberFormatValue(body.getPrice()));
        binding.tvTitle.setText("" + body.getOrdersNumberId());
        binding.tvOrderTitle.setText("" + body.getBarName());

        // All three lists are emptied first so a reload from Firebase never appends to old rows.
        ticketArrayList.clear();
        responseEntryDetailArrayList.clear();
        taxArrayList.clear();

        // Each list is refilled only when its source is non-empty, and each adapter is told, so an
        // emptied list keeps no old rows; a null source list throws here.
        if (body.getTickte().size() > 0) {
            ticketArrayList.addAll(body.getTickte());
        }
        adapter.notifyDataSetChanged();

        if (body.getEntries().size() > 0) {
            // Each entry becomes one payment row.
            for (ResponseEntryDetail entry : body.getEntries()) {
                responseEntryDetailArrayList.add(ResponseTicketDetail.fromEntry(entry));
            }
        }
        entriesPaymentDetailsAdapter.notifyDataSetChanged();

        if (body.getTax().size() > 0) {
            taxArrayList.addAll(body.getTax());
        }
        taxAdapter.notifyDataSetChanged();

        // Service tax title ends with the percentage, e.g. a service tax of 10 gives "<label>
        // (10%)".
        binding.tvServiceTaxTitle.setText(getResources().getString(R.string.txt_service_charge) + " (" + body.getServiceTax() + "" + "%)");
        binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(body.getServiceTaxPrice()));


        // Status 8 hides the cancel button; nothing here shows it again for other statuses.
        if (body.getOrderStatusId() == 8) {
            binding.btnCancel1.setVisibility(View.GONE);
        }
        // The status colour arrives without "#", so it is added before parsing.
        String colorCode = "#" + body.getStatusColor();
        // API 29 and above use BlendModeColorFilter; older versions use the PorterDuff overload of
        // setColorFilter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.llStatus.getBackground().setColorFilter(new BlendModeColorFilter(Color.parseColor(colorCode), BlendMode.SRC_ATOP));
        } else {
            binding.llStatus.getBackground().setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
        }


        binding.tvTotalAmount.setText(Utils.getNumberFormatValue(body.getPrice()));
        binding.tvGrossAmount.setText(Utils.getNumberFormatValue(body.getGrossTotal()));
        //discount
        if (!body.getPromoDiscount().isEmpty() && !body.getPromoDiscount().equalsIgnoreCase("0")) {
            binding.tvDiscountTitle.setText(getResources().getString(R.string.txt_premo_code) + " (" + body.getPromocode() + ")");
            binding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(Float.parseFloat(body.getPromoDiscount())));
            binding.llDiscount.setVisibility(View.VISIBLE);
        }

        // Every section is shown once data exists; the final payment row is then narrowed by price
        // below.
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.llTop.setVisibility(View.VISIBLE);
        binding.btnViewdetails.setVisibility(View.VISIBLE);
        binding.llFinalPayment.setVisibility(View.VISIBLE);
        binding.llPayment.setVisibility(View.VISIBLE);
        // The payment panel is collapsed on every reload, then opened again below when flagview
        // says the user had expanded it.
        binding.paymentlayout.setVisibility(View.GONE);
        binding.btnViewdetails.setVisibility(View.VISIBLE);


        // Overrides the earlier VISIBLE: a price of 0 or less hides the final payment row.
        if (body.getPrice() > 0) {
            binding.llFinalPayment.setVisibility(View.VISIBLE);
        } else {
            binding.llFinalPayment.setVisibility(View.GONE);
        }

        // Restores the expanded panel after the collapse above when the user had opened it.
        if (flagview) {
            binding.ivpaymentview.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24);
            binding.paymentlayout.setVisibility(View.VISIBLE);
            binding.tvtitlepayment.setText(" " + "CACHER LES DÉTAIL DE LA COMMANDE");
        }



        //set card detail
        switch (body.getCardBrand()) {
            case "Visa":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.visa));
                break;
            case "MasterCard":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.master));
                break;
            case "American Express":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.american));
                break;
        }
        // Masks the card number and appends only the last four digits.
        binding.tvCardNumber.setText("• • • •  • • • •   • • • • " + body.getCardLast4());
        binding.tvtvtitle.setText(body.getCardBrand());

        //set banner data
        binding.viewDot.setTextColor(Color.parseColor("#" + body.getStatusColor()));

        //set banner data
        binding.tvStatusValue.setTextColor(Color.parseColor("#" + body.getStatusColor()));
        binding.tvStatusValue.setText(body.getOrderStatus());


        // A null or empty date leaves the previous date text in place.
        if (body.getOrderDate() != null && !body.getOrderDate().isEmpty()) {
            // HH is a 24-hour clock, so 21:07 is shown as 21h07.
            binding.tvOrderDate.setText(Utils.getDateFormatFromOneToOther(body.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm"));
        }
    }

    @Override
    public void onBackPressed() {

        // setResult must come before super.onBackPressed finishes the activity, or the caller
        // would not receive these extras.
        Intent i = new Intent();
        i.putExtra("isUpdate", isUpdate);
        i.putExtra("isNotification", isNotification);
        setResult(RESULT_OK, i);
        super.onBackPressed();
    }

    /**
     * this method is used to display the alert dialog for the cancellation of the order.
     */
    private void CancelOrderDialog() {
        // The positive button sends the cancel request; the negative one only closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TicketDetails.this, R.style.DarkAlertDialogThemeRed);
        alertDialog.setTitle(getResources().getString(R.string.txt_cancel_order_title));
        alertDialog.setMessage(getResources().getString(R.string.txt_cancel_order_msg));
        alertDialog.setPositiveButton(getResources().getString(R.string.btn_cancel_order_positive), (dialog, which) -> {
            callOrderCancelCompleted();
        });
        alertDialog.setNegativeButton(getResources().getString(R.string.btn_cancel_order_negative), (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * create option menu for user
     *
     * @param v anchor view of the popup menu
     */
    private void optionTicketReport(View v) {

        // The wrapper applies MyPopupMenuStyle to the popup; the share item is then given the
        // Roboto regular font in black.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        popupMenu.getMenuInflater().inflate(R.menu.orderdetail_menu, popupMenu.getMenu());
        popupMenu.show();
        Typeface type = ResourcesCompat.getFont(this, R.font.roboto_regular);
        Utils.setMenuItemFontColor(
                this,
                popupMenu.getMenu().findItem(R.id.item_share),
                type,
                R.color.black);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The share item opens the report dialog with an empty ticket id, which reports on
                // the whole order.
                if (item.getItemId() == R.id.item_share) {

                    bugDialog("");


                }
                // False leaves the click unconsumed after the dialog is opened.
                return false;
            }
        });
    }

    /**
     * -------------------------------------------------------------------------------------------------
     * This is the method for the Bug report dialog.
     * -------------------------------------------------------------------------------------------------
     */
    private void bugDialog(String ticketId) {
        // Inflated with no parent because the dialog attaches the view through setView.
        LayoutInflater li = activity.getLayoutInflater();
        View promptsView = li.inflate(R.layout.layout_edittext, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.DarkAlertDialogTheme);
        alertDialogBuilder.setTitle(getResources().getString(R.string.title_text_bug_report));
        // Not cancelable, so only the two buttons close it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(getResources().getString(R.string.lbl_bug_report_message));
        final EditText edtComment = promptsView.findViewById(R.id.edt_comment);
        edtComment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edtComment.setHint(getResources().getString(R.string.placeholder));
        edtComment.setHintTextColor(getResources().getColor(R.color.white_53));

        // A non-empty trimmed message is sent with orderId and the given ticket id; for empty text
        // only the keyboard is hidden, and the AlertDialog still closes after the button click, so
        // nothing is sent.
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.send1), (dialog, id) -> {
            message = edtComment.getText().toString().trim();
            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(activity, edtComment);
                dialog.dismiss();
                sendRequest(message, orderId, ticketId);

            } else {
                Utils.hideSofthKeyboaard(activity, edtComment);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel1, (dialog, which) -> {
            Utils.hideSofthKeyboaard(activity, edtComment);
            dialog.dismiss();
        });
        alertDialogBuilder.setView(promptsView);
        AlertDialog dialog = alertDialogBuilder.create();

        // Once the dialog is on screen, focuses the text field and asks for the soft keyboard.
        dialog.setOnShowListener(dialog1 -> {
            edtComment.requestFocus();
            SoftKeyboard softKeyboard = new SoftKeyboard(this);
            softKeyboard.edtRequestKeyboard(edtComment, true);
        });
        dialog.show();


    }

    /**
     * this method is used to send the bug report to the admin
     *
     * @param message  : this is the message entered by the user
     * @param order_id : this is the order id of the order
     * @param ticketId : this is the ticket id, empty for the whole order
     */
    private void sendRequest(String message, int order_id, String ticketId) {
        // Hides any banner still on screen before the new request starts.
        if (Alerter.isShowing()) {
            Alerter.hide();
        }

        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String token = new StorageUtil(activity).getAccessToken();
            String tokenType = new StorageUtil(activity).getTokenType();

            // Form fields: message, order_id, mail_for fixed to order_issue, and ticket_id, which
            // is empty for a whole-order report.
            MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("message", message)
                    .addFormDataPart("order_id", String.valueOf(order_id))
                    .addFormDataPart("mail_for", "order_issue")
                    .addFormDataPart("ticket_id", ticketId)
                    .build();

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", tokenType + " " + token);
            header.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            // Same per-activity BugReportModel instance on every report.
            bugReportModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(BugReportModel.class);
            bugReportModel.sendBugReportData(this, header, requestBody);


            bugReportModel.sendBugReport().observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse basedata) {
                    // LiveData already delivers only while the activity is started; this check
                    // narrows the banner to the resumed state.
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

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }

    }

    /**
     * Alert Dialog for Service tax
     */
    private void dialogServiceTaxes() {
        // Information dialog about service taxes with a single button that only dismisses it.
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
        // getButton returns the button only after show(), so the colouring must follow it.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_0DEDFC));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaching here and in onPause stops reloads while the screen is not in front.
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
        // Re-attaching on each resume also delivers the current node value, so returning to the
        // screen reloads the detail when booking_status is present.
        if (databaseReference != null) {
            databaseReference.addValueEventListener(valueEventListener);
        }
    }
}
