/*
 * Shows the result of a scanned ticket QR code and lets staff cancel the order or report a problem
 * with it. The intent extra "OrderId" carries a JSON ResponseQrCodeScan, which is parsed 200 ms
 * after onCreate and rendered by setData into the header, status icon, line items, taxes, discount
 * and card summary. The two RecyclerView adapters are built first over lists that setData later
 * fills and then notifies. The cancel button confirms in a dialog and posts status 8 through
 * OrderDetailViewModel. The toolbar popup opens a bug report dialog that posts through
 * BugReportModel. Both requests use orderId and ticketId, which exist only after the delayed parse
 * has run, and every back navigation returns RESULT_OK with the isUpdate flag.
 */
package com.lorvera.lunapro.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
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
import com.lorvera.lunapro.databinding.ActivityQrcodeResultBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.SoftKeyboard;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseQrCodeScan;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.model.ResponseTax;
import com.lorvera.lunapro.model.ResponseTicketDetail;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.BugReportModel;
import com.lorvera.lunapro.viewModels.OrderDetailViewModel;
import com.google.gson.Gson;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

public class QRCodeResultActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityQrcodeResultBinding binding;
    private Activity activity;

    private int orderId = 0;
    /**
     * Goes back to the caller in onBackPressed. It is replaced in onCreate by the "isUpdate" extra
     * (false when absent), set true after a successful cancel, and set from the result of a
     * launched activity.
     */
    private boolean isUpdate = true;

    private String message = "";
    private int ticketId = 0;

    private Animation slide_down, slide_up;
    /**
     * True while the payment details panel is expanded. Only the view-details button toggles it.
     */
    private boolean flagview = false;
    private OrderDetailViewModel detailOrderViewModel;
    private BugReportModel bugReportModel;
    private String jsonObject;
    private ArrayList<ResponseStatusList> responseStatusLists;

    private EntriesPaymentDetailsAdapter entriesPaymentDetailsAdapter;
    private MyTicketAdapter adapter;
    private TaxAdapter taxAdapter;
    private ArrayList<ResponseTicketDetail> ticketArrayList = new ArrayList<>();

    /**
     * The adapter built in setAdapter2 gets this exact list. setData appends ticket rows to it and
     * then notifies that adapter.
     */
    private ArrayList<ResponseTicketDetail> responseEntryDetailArrayList = new ArrayList<>();
    private ArrayList<ResponseTax> taxArrayList = new ArrayList<>();
    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Stays null until the delayed parse in onCreate runs.
     */
    private ResponseQrCodeScan obj = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the window background to transparent before the layout is inflated.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_result);

        activity = this;

        binding.includeLayout.toolBar.setBackgroundColor(getResources().getColor(R.color.color272F43));
        binding.includeLayout.toolBar.setNavigationOnClickListener(view -> onBackPressed());
        // The popup is anchored to the toolbar's own action_add_more view, found by id. Returning
        // false leaves the click unconsumed.
        binding.includeLayout.toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_add_more) {

                optionTicketReport(findViewById(R.id.action_add_more));
            }
            return false;
        });

        StorageUtil storageUtil = new StorageUtil(this);
        responseStatusLists = storageUtil.getStatusList(this);

        // The stored status list may be null or empty, and then the cancel button keeps its
        // default colors. For each entry with id 8 (the status the cancel request sends), the
        // button text gets the stored color. The background gets "#4D" prefixed to that color, an
        // alpha byte that Color.parseColor reads as #AARRGGBB, so the background is a translucent
        // tint. This works only if a six-digit RRGGBB color is stored.
        if (responseStatusLists != null) {

            if (responseStatusLists.size() > 0) {
                for (int i = 0; i < responseStatusLists.size(); i++) {
                    if (responseStatusLists.get(i).getId() == 8) {
                        // Java lambdas and anonymous classes can only capture effectively final
                        // locals, so the loop index is copied.
                        int finalI = i;
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnCancel1.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + responseStatusLists.get(finalI).getColor())));
                                binding.btnCancel1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#4D" + responseStatusLists.get(finalI).getColor())));

                            }
                        }, 50);
                    }
                }
            }

        }

        // AndroidX requires registerForActivityResult before the activity reaches STARTED, which
        // is why it is done here. A RESULT_OK carrying isUpdate true closes this screen through
        // onBackPressed, which passes the flag on to this activity's own caller.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            if (data != null) {
                                isUpdate = data.getBooleanExtra("isUpdate", false);
                                if (isUpdate)
                                    onBackPressed();
                            }
                        }
                    }
                });


        // The adapters and their empty lists must exist before the delayed parse calls setData,
        // which appends to them.
        setAdapter2();
        setTaxAdapter();

        // The extra must hold a JSON object. The parsed object is dereferenced directly, and its
        // order and ticket ids are kept for the cancel and bug report requests.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                jsonObject = getIntent().getStringExtra("OrderId");
                obj= gson.fromJson(jsonObject, ResponseQrCodeScan.class);
                orderId = obj.getOrderId();
                ticketId=obj.getTicketId();
                setData(obj);
            }
        }, 200);

        slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);

        // Runs before the delayed parse. It overwrites the initial true with the caller's value,
        // or false when the extra is absent.
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        binding.btnViewdetails.setOnClickListener(this);
        binding.btnvalidticket.setOnClickListener(this);
        binding.btnCancel1.setOnClickListener(this);
    }



    private void setAdapter2() {
        entriesPaymentDetailsAdapter = new EntriesPaymentDetailsAdapter(activity, responseEntryDetailArrayList);
        binding.rvorderList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvorderList.setItemAnimator(new DefaultItemAnimator());
        binding.rvorderList.setAdapter(entriesPaymentDetailsAdapter);
        binding.rvorderList.setNestedScrollingEnabled(false);
    }

    private void setTaxAdapter() {
        taxAdapter = new TaxAdapter(activity, taxArrayList);
        binding.rvTaxList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTaxList.setItemAnimator(new DefaultItemAnimator());
        binding.rvTaxList.setAdapter(taxAdapter);
        binding.rvTaxList.setNestedScrollingEnabled(false);
    }



    @SuppressLint("SetTextI18n")
    public void setData(ResponseQrCodeScan body) {
        // Fills every view from the parsed scan result. It requires orderDetailData with at least
        // one ticket entry, because the quantity line reads index 0 of both the response tickets
        // and the appended list.
        binding.includeLayout.toolBar.setTitle("Commande #" + body.getOrderNo());

        binding.tvOrderId.setText("#"+body.getTicketNo()+" "+ Utils.getNumberFormatValue(body.getPrice()));
        binding.tvTitle.setText(body.orderDetailData.getOrdersNumberId()+"");
        binding.tvOrderTitle.setText(body.getUserName()+"");

        binding.username.setText(body.getUserName()+"");
        String colorz="#"+body.getStatusColor();

        // Only statuses 6, 7 and 8 set the date text and tint the profile and check icons with the
        // status color. Any other status leaves those views unchanged. Each branch formats the
        // expiry date from yyyy-MM-dd to dd MMM yyyy.
        if (body.getStatus() == 6) {

            setIconColor(colorz, binding.profile,body.getStatus());

            binding.tvExpireDate.setText("Billet valable jusqu’au  "+Utils.getDateFormatFromOneToOther(body.getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            binding.tvExpireDate.setTextColor(Color.parseColor(colorz));

            setIconColor(colorz, binding.imgChecked,body.getStatus());
        }else if (body.getStatus() == 7) {
            setIconColor(colorz, binding.profile,body.getStatus());

            binding.tvExpireDate.setText("Billet utilisé le  "+Utils.getDateFormatFromOneToOther(body.getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            binding.tvExpireDate.setTextColor(Color.parseColor(colorz));

            setIconColor(colorz, binding.imgChecked,body.getStatus());
        }else if (body.getStatus() == 8) {
            setIconColor(colorz, binding.profile,body.getStatus());

            binding.tvExpireDate.setText("Billet annulé le "+Utils.getDateFormatFromOneToOther(body.getExpiredDate(), "yyyy-MM-dd", "dd MMM yyyy"));
            binding.tvExpireDate.setTextColor(Color.parseColor(colorz));

            setIconColor(colorz, binding.imgChecked,body.getStatus());
        }
        // The input is a local date-time without a zone. The output uses a 24-hour clock (HH) with
        // a literal 'h' between hours and minutes.
        if (body.getOrderDate() != null && !body.getOrderDate().isEmpty()) {
            binding.tvOrderDate.setText(Utils.getDateFormatFromOneToOther(body.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm"));
        }


        // The discount row appears only when the promo discount string is non-empty and not
        // exactly "0". The string is parsed as a float, so any non-numeric value throws
        // NumberFormatException.
        if (!body.getOrderDetailData().getPromoDiscount().isEmpty() && !body.getOrderDetailData().getPromoDiscount().equalsIgnoreCase("0")) {
            binding.tvDiscountTitle.setText(getResources().getString(R.string.txt_premo_code) + " (" + body.getOrderDetailData().getPromocode() + ")");
            binding.tvDiscountPrice.setText("-" + Utils.getNumberFormatValue(Float.parseFloat(body.getOrderDetailData().getPromoDiscount())));
            binding.llDiscount.setVisibility(View.VISIBLE);
        }

        if (body.getOrderDetailData().getTickte().size() > 0) {
            // Rows are appended without clearing, so each call to setData adds another copy of the
            // tickets and taxes.
            responseEntryDetailArrayList.addAll(body.getOrderDetailData().getTickte());
            entriesPaymentDetailsAdapter.notifyDataSetChanged();
        }
        binding.tvEntryqtny.setText(body.getOrderDetailData().getTickte().get(0).getQty()+"x "+responseEntryDetailArrayList.get(0).getTicketTitle());
        if (body.getOrderDetailData().getTax().size() > 0) {
            taxArrayList.addAll(body.getOrderDetailData().getTax());
            taxAdapter.notifyDataSetChanged();
        }
        // Shows the service tax as a percentage in the title and the computed amount separately.
        binding.tvServiceTaxTitle.setText(getResources().getString(R.string.txt_service_charge) + " (" + body.getOrderDetailData().getServiceTax() + "%)");
        binding.tvServiceTaxAmount.setText("" + Utils.getNumberFormatValue(body.getOrderDetailData().getServiceTaxPrice()));

        // An order already in status 8 cannot be cancelled again, so the cancel button is removed.
        if (body.getOrderDetailData().getOrderStatusId() == 8) {
            binding.btnCancel1.setVisibility(View.GONE);
        }
        binding.tvTotalAmount.setText(Utils.getNumberFormatValue(body.getPrice()));
        binding.tvGrossAmount.setText(Utils.getNumberFormatValue(body.getOrderDetailData().getGrossTotal()));
        // The details panel starts collapsed (GONE) and flagview stays false, so the first tap on
        // the view-details button expands it.
        binding.btnViewdetails.setVisibility(View.VISIBLE);
        binding.llFinalPayment.setVisibility(View.VISIBLE);
        binding.llPayment.setVisibility(View.VISIBLE);

        binding.paymentlayout.setVisibility(View.GONE);
        binding.btnViewdetails.setVisibility(View.VISIBLE);



        if (binding.paymentlayout.getVisibility() == View.VISIBLE) {
            flagview = true;
            binding.ivpaymentview.setImageResource(R.drawable.ic_round_keyboard_arrow_up_24);
            binding.paymentlayout.setVisibility(View.VISIBLE);
            binding.tvtitlepayment.setText(" CACHER LES DÉTAIL DE LA COMMANDE");
        }

        // Matches brand names exactly and case-sensitively. Any other brand leaves the card image
        // unchanged, and a null brand makes the String switch throw NullPointerException.
        switch (body.getOrderDetailData().getCardBrand()) {
            case "Visa":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.visa));
                break;
            case "American Express":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.american));
                break;
            case "MasterCard":
                binding.CardImg.setImageDrawable(getResources().getDrawable(R.drawable.master));
                break;
        }
        // Masks the card as three groups of four bullets followed by the stored last four digits.
        binding.tvCardNumber.setText("\u2022 \u2022 \u2022 \u2022  \u2022 \u2022 \u2022 \u2022   \u2022 \u2022 \u2022 \u2022 " + body.getOrderDetailData().getCardLast4());
        binding.tvtvtitle.setText(body.getOrderDetailData().getCardBrand());
        if (body.getOrderDate() != null && !body.getOrderDate().isEmpty()) {
            binding.tvOrderDate.setText(Utils.getDateFormatFromOneToOther(body.getOrderDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy · HH'h'mm"));
        }

    }


    /**
     * Statuses 7 and 8 get the cross icon and every other status gets the checkmark. The drawable
     * is wrapped so the tint applies through DrawableCompat. The value must be a color string
     * Color.parseColor accepts, otherwise it throws IllegalArgumentException.
     */
    public void setIconColor(String value, ImageView img,int status) {
        Drawable drawable;
        if (status == 8 ||status == 7) {
            drawable = AppCompatResources.getDrawable(this, R.drawable.cross_icon);
        } else {
            drawable = AppCompatResources.getDrawable(this, R.drawable.checkedright);
        }
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, Color.parseColor(value));
        img.setImageDrawable(drawable);
    }

    @Override
    public void onClick(View view) {
        // The cancel button asks for confirmation first. The details button flips flagview, swaps
        // the arrow icon and label, and shows or hides the panel with the matching slide
        // animation.
        int id = view.getId();
        if (id == R.id.btnCancel1) {
            CancelOrderDialog();
        }
        else if (id == R.id.btn_viewdetails) {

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

        }
    }

    /**
     * Only the positive button sends the cancel request. The negative button just closes the
     * dialog.
     */
    private void CancelOrderDialog() {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.DarkAlertDialogThemeRed);
        alertDialogBuilder.setTitle(getResources().getString(R.string.txt_cancel_order_title));
        alertDialogBuilder.setMessage(getResources().getString(R.string.txt_cancel_order_msg));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.btn_cancel_order_positive), (dialogInterface, i) -> {
            callOrderCancelCompleted();
        });
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.btn_cancel_order_negative), (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialogBuilder.show();
    }

    /**
     * Does nothing when no access token is stored. Otherwise it posts order_id, status 8 and
     * employee_id as a multipart form, with an Authorization header of the form "tokenType
     * accessToken" and the language code. A non-null response marks isUpdate, shows the message,
     * and leaves through onBackPressed so the caller can refresh. The ViewModel comes from a
     * provider scoped to this activity, so repeated calls reuse the same instance.
     */
    public void callOrderCancelCompleted() {


        String accessToken = new StorageUtil(activity).getAccessToken();
        String tokenType = new StorageUtil(activity).getTokenType();
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(activity)) {
                HashMap<String, String> query = new HashMap<>();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("order_id", String.valueOf(orderId + ""))
                        .addFormDataPart("status", "8")
                        .addFormDataPart("employee_id", new StorageUtil(QRCodeResultActivity.this).getEmployeeId() + "");

                HashMap<String, String> map = new HashMap<>();
                map.put("Authorization", tokenType + " " + accessToken);
                map.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                detailOrderViewModel = new ViewModelProvider(QRCodeResultActivity.this, ViewModelProvider.AndroidViewModelFactory.getInstance(QRCodeResultActivity.this.getApplication())).get(OrderDetailViewModel.class);
                detailOrderViewModel.getOrderCancelData(QRCodeResultActivity.this, map, builder.build());
                detailOrderViewModel.getOrderCancelCompleteData().observe(QRCodeResultActivity.this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            isUpdate = true;
                            Alerter.create(QRCodeResultActivity.this).setText(baseResponse.getMessage())
                                    .setBackgroundColorRes(R.color.color_green).show();
                            QRCodeResultActivity.this.onBackPressed();
                        }
                    }
                });
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(activity);
            }
        }
    }

    /**
     * Always reports RESULT_OK. The caller decides from isUpdate whether anything changed.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isUpdate", isUpdate);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * The popup uses a themed context for its style. Only item_share is restyled and handled, and
     * it opens the bug report dialog. Every path returns false.
     */
    private void optionTicketReport(View view) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MyPopupMenuStyle);
        PopupMenu popup = new PopupMenu(ctw, view);
        popup.getMenuInflater().inflate(R.menu.orderdetail_menu, popup.getMenu());
        popup.show();
        Typeface typeface = ResourcesCompat.getFont(this, R.font.roboto_regular);
        MenuItem itemShare = popup.getMenu().findItem(R.id.item_share);
        Utils.setMenuItemFontColor(QRCodeResultActivity.this, itemShare, typeface, R.color.black);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.item_share) {
                    bugDialog();
                } else {
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so it closes only through its buttons.
     * The trimmed text is stored in the message field. An empty message only hides the keyboard
     * and sends nothing. On show, the text field takes focus and the soft keyboard is requested.
     */
    private void bugDialog() {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_edittext, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.DarkAlertDialogTheme);
        dialogBuilder.setTitle(getResources().getString(R.string.title_text_bug_report));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(getResources().getString(R.string.lbl_bug_report_message));


        final EditText edt_comment = (EditText) dialogView.findViewById(R.id.edt_comment);
        edt_comment.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        edt_comment.setHint(getResources().getString(R.string.placeholder));
        edt_comment.setHintTextColor(getResources().getColor(R.color.white_53));
        dialogBuilder.setPositiveButton(getResources().getString(R.string.send1), (dialog1, which) -> {
            message = edt_comment.getText().toString().trim();
            if (!message.isEmpty()) {
                Utils.hideSofthKeyboaard(activity, edt_comment);
                dialog1.dismiss();
                sendRequest(message, orderId);

            } else {
                Utils.hideSofthKeyboaard(activity, edt_comment);
            }
        });
        dialogBuilder.setNegativeButton(R.string.cancel1, (dialog, whichButton) -> {
            Utils.hideSofthKeyboaard(activity, edt_comment);
            dialog.dismiss();
        });
        dialogBuilder.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            edt_comment.requestFocus();
            Utils.showSofthKeyboaard(activity, edt_comment);
            new SoftKeyboard(QRCodeResultActivity.this).edtRequestKeyboard(edt_comment, true);
        });
        alertDialog.show();
    }

    /**
     * Hides any Alerter already on screen before starting. It posts the message, order id, a fixed
     * "order_issue" mail type and the ticketId parsed from the scan. The success alert appears
     * only while the activity is RESUMED, so a response that arrives in the background shows
     * nothing.
     */
    private void sendRequest(String message, int order_id) {
        if (Alerter.isShowing()) {
            Alerter.hide();
        }
        if (NetworkAlertUtility.isInternetConnection2(activity)) {
            String accessToken = new StorageUtil(activity).getAccessToken();
            String tokenType = new StorageUtil(activity).getTokenType();
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("message", message)
                    .addFormDataPart("order_id", String.valueOf(order_id))
                    .addFormDataPart("mail_for", "order_issue")
                    .addFormDataPart("ticket_id", ticketId + "");

            HashMap<String, String> map = new HashMap<>();
            map.put("Authorization", tokenType + " " + accessToken);
            map.put("lc", AppLanguageSetting.getDefaultLanguageCode());

            bugReportModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(BugReportModel.class);
            bugReportModel.sendBugReportData(QRCodeResultActivity.this, map, builder.build());

            bugReportModel.sendBugReport().observe(QRCodeResultActivity.this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(BaseResponse basedata) {
                    if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        if (basedata != null) {
                            Alerter.create(activity).setText(basedata.getMessage())
                                    .setBackgroundColorRes(R.color.color_green).show();
                        }
                    }
                }
            });
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(activity);
        }
    }
}
