/*
 * Shows a dashboard of order totals for a chosen period, and lets the user switch periods by tab
 * or pick a custom date range. Tab selections and date picks set the period type and the
 * yyyy-MM-dd range fields. callDetailList then sends these with the stored token to
 * DashboardPresenter, which answers through the IDashboardView callbacks. onDashboardSuccess
 * passes the returned detail to setupUI, which fills the amount and count views and, for the
 * personalized period, overwrites the range fields with the server's default dates. orderListType,
 * startDate and endDate are shared by the request builder, the response handler and the picker
 * listeners, so a reply is rendered for whichever tab is current when it arrives.
 */
package com.lorvera.lunapro.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.lorvera.lunapro.R;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.databinding.FragmentDashboardBinding;
import com.lorvera.lunapro.extra.AppLanguageSetting;
import com.lorvera.lunapro.extra.CustomToastNotification;
import com.lorvera.lunapro.extra.NetworkAlertUtility;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.interfaces.IDashboardView;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.DashboardDetail;
import com.lorvera.lunapro.repositories.DashboardPresenter;
import com.lorvera.lunapro.storage.StorageUtil;
import com.google.android.material.tabs.TabLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MultipartBody;

/**
 * Fragment acting as the view for DashboardPresenter and as the click and date-set listener for
 * its own widgets; newInstance builds it without arguments.
 */
public class DashboardFragment extends BaseFragment implements IDashboardView, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Host activity, captured in onCreateView and used for storage, network checks and the date
     * pickers, so it is null until the view exists.
     */
    Activity context;
    FragmentDashboardBinding binding;
    DashboardPresenter presenter;
    /**
     * Period sent as list_for: TONIGHT, YESTERDAY, PERSONALIZED or TOTAL. The tab listener sets
     * it, and setupUI reads it when a response arrives.
     */
    String orderListType = "TONIGHT";
    /**
     * Chooses which field onDateSet writes: the start date when it equals "from", otherwise the
     * end date.
     */
    private String fromDate = "from";
    /**
     * Range bounds as yyyy-MM-dd strings, or empty. callDetailList empties both for every period
     * except PERSONALIZED and sends them as from_date and to_date.
     */
    private String startDate = "";
    private String endDate = "";

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_dashboard, container, false));
        context = getLifecycleActivity();
        presenter = new DashboardPresenter();
        gethelper().showHideInfoButton(false);
        // The presenter must hold this view before the first request below, because results come
        // back through onDashboardSuccess, onError and onErrorToast.
        presenter.setView(this);
        binding.calender1.setOnClickListener(this);
        binding.dateone.setOnClickListener(this);
        binding.calender2.setOnClickListener(this);
        binding.datetwo.setOnClickListener(this);
        binding.llOrder.setOnClickListener(this);
        // Starts in the TONIGHT layout, with the single date row shown and the range row hidden,
        // matching the initial orderListType.
        binding.pesonalizelayout.setVisibility(View.GONE);
        binding.currentdatelayout.setVisibility(View.VISIBLE);

        //Set current date default
        binding.todaydate.post(new Runnable() {
            @Override
            public void run() {
                binding.todaydate.setText(setCurrentDate());
            }
        });

        binding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Positions map to periods: 0 TONIGHT, 1 YESTERDAY, 2 PERSONALIZED, 3 TOTAL. Any
                // other position does nothing.
                switch (tabPosition) {
                    case 0:
                        orderListType = "TONIGHT";
                        binding.pesonalizelayout.setVisibility(View.GONE);
                        binding.currentdatelayout.setVisibility(View.VISIBLE);
                        callDetailList(orderListType, true);
                        binding.todaydate.setText(setCurrentDate());
                        break;
                    case 1:
                        orderListType = "YESTERDAY";
                        binding.pesonalizelayout.setVisibility(View.GONE);
                        binding.currentdatelayout.setVisibility(View.VISIBLE);

                        // Locale.setDefault with the current default also resets the per-category
                        // defaults, so the formatter below uses that same locale.
                        Locale.setDefault(Locale.getDefault());
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                        Calendar c = Calendar.getInstance();
                        // Calendar.add rolls over month and year boundaries, so on the first of a
                        // month this shows the last day of the previous month.
                        c.add(Calendar.DATE, -1);
                        String dateStr = dateFormat.format(c.getTime());
                        binding.todaydate.setText(dateStr);
                        callDetailList(orderListType, true);
                        break;
                    case 2:
                        orderListType = "PERSONALIZED";
                        binding.pesonalizelayout.setVisibility(View.VISIBLE);
                        binding.currentdatelayout.setVisibility(View.GONE);
                        // The previous tab's request already cleared the range fields, so this
                        // request sends empty dates and setupUI then fills both date views from
                        // the server's defaults.
                        callDetailList(orderListType, true);
                        break;
                    case 3:
                        orderListType = "TOTAL";
                        binding.pesonalizelayout.setVisibility(View.GONE);
                        // TOTAL hides both date rows, so the date text set below is not visible in
                        // this state.
                        binding.currentdatelayout.setVisibility(View.GONE);
                        Locale.setDefault(Locale.getDefault());
                        Calendar cdc = Calendar.getInstance();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatde = new SimpleDateFormat("dd MMM yyyy");
                        String dateStrde = dateFormatde.format(cdc.getTime());
                        binding.todaydate.setText(dateStrde);
                        callDetailList(orderListType, true);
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

        // Loads the TONIGHT figures as soon as the view is created, without waiting for a tab
        // event.
        callDetailList(orderListType, true);

        return binding.getRoot();
    }

    /**
     * The parameter shadows the field of the same name; every caller passes the field itself.
     */
    private void callDetailList(String orderListType, boolean isProgressShow) {
        String accessToken = new StorageUtil(context).getAccessToken();
        String tokenType = new StorageUtil(context).getTokenType();

        // Clearing here keeps a range left from the personalized tab out of other periods'
        // requests.
        if (!orderListType.equals("PERSONALIZED")) {
            startDate = "";
            endDate = "";
        }
        // With no stored token nothing is sent and nothing is shown; without connectivity only the
        // network alert appears.
        if (accessToken != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                // Each request is a multipart form with all three parts, and from_date and to_date
                // go as empty strings when no range applies.
                MultipartBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("list_for", orderListType)
                        .addFormDataPart("from_date", startDate)
                        .addFormDataPart("to_date", endDate)
                        .build();

                HashMap<String, String> params = new HashMap<>();
                // The header value is the token type and the token joined by one space, and lc
                // carries the app's language code.
                params.put("Authorization", tokenType + " " + accessToken);
                params.put("lc", AppLanguageSetting.getDefaultLanguageCode());
                presenter.getDashboardList(getLifecycleActivity(), params, requestBody, isProgressShow);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(context);
            }
        }
    }

    @Override
    public void onDashboardSuccess(BaseResponse body) {
        // A response whose detail is null leaves the views showing the previous figures.
        if (body != null) {
            if (body.getData().getDashboardDetail() != null) {
                setupUI(body.getData().getDashboardDetail());
            }
        }
    }

    private void setupUI(DashboardDetail dashboardDetail) {
        // currency stays empty for EUR (compared ignoring case) and otherwise takes whatever
        // Utils.getCurrencyType returns for the code.
        String currency = "";
        if (!dashboardDetail.getCurrencyType().equalsIgnoreCase("EUR")) {
            currency = Utils.getCurrencyType(getLifecycleActivity(), dashboardDetail.getCurrencyType());
        }

        // With no currency text, getNumberFormatValue is used alone; otherwise the plain number
        // format is followed by a space and the currency. The order count is shown unformatted in
        // both branches.
        if (currency.isEmpty()) {
            binding.orderamount.setText(Utils.getNumberFormatValue(dashboardDetail.getOrderGrossTotal()));
            binding.tvorder.setText("" + dashboardDetail.getTotalDoneOrders());
            binding.tvTitle.setText(Utils.getNumberFormatValue(dashboardDetail.getTotalAmount()));
        } else {
            binding.orderamount.setText(Utils.getNumberFormat(dashboardDetail.getOrderGrossTotal()).concat(" ").concat(currency));
            binding.tvorder.setText("" + dashboardDetail.getTotalDoneOrders());
            binding.tvTitle.setText(Utils.getNumberFormat(dashboardDetail.getTotalAmount()).concat(" ").concat(currency));
        }

        // Reads the field at response time, so a reply that arrives after the tab changed is
        // handled for the new tab.
        if (orderListType.equals("PERSONALIZED")) {
            binding.datetwo.setText(Utils.getDateFormatFromOneToOther(dashboardDetail.getDefaulttodate(),"yyyy-MM-dd","dd MMM yyyy"));
            binding.dateone.setText(Utils.getDateFormatFromOneToOther(dashboardDetail.getDefaultfromdate(),"yyyy-MM-dd","dd MMM yyyy"));
            // The range fields are taken back from the displayed text, converted to yyyy-MM-dd, so
            // each personalized response replaces the chosen range with the server's default
            // range.
            endDate = Utils.getDateFormatFromOneToOther(binding.datetwo.getText().toString(),"dd MMM yyyy","yyyy-MM-dd");
            startDate = Utils.getDateFormatFromOneToOther(binding.dateone.getText().toString(),"dd MMM yyyy","yyyy-MM-dd");
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String token) {

    }

    @Override
    public void onClick(View v) {
        Locale.setDefault(Locale.getDefault());
        Calendar c = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.calender2:
            case R.id.datetwo:
                // The end picker opens only once the start date view has text.
                if (!binding.dateone.getText().toString().isEmpty()) {
                    // When endDate is empty or does not parse, getDateData returns three zeros,
                    // which become the dialog's initial year, month and day.
                    int[] date = getDateData(endDate);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year, month, day) -> {
                        String day2 = "";
                        // Zero-pads single digits and shifts DatePicker's zero-based month; for
                        // example, day 7 and month 8 give "07" and "09".
                        if (day < 10) {
                            day2 = "0" + day;
                        } else {
                            day2 = day + "";
                        }
                        String month2 = "";
                        if (month + 1 < 10) {
                            month2 = "0" + (month + 1);
                        } else {
                            month2 = (month + 1) + "";
                        }
                        endDate = String.valueOf(year).concat("-").concat(month2).concat("-").concat(day2);
                        binding.datetwo.setText(parseDate(endDate));
                        // Picking the end date is what reloads the figures, and the request
                        // carries the current startDate with this new endDate.
                        callDetailList(orderListType, true);
                    }, date[0], date[1], date[2]);
                    // The end date cannot be earlier than the chosen start date
                    long miles = getDateTimeMiles(startDate);
                    // getDateTimeMiles returns 0 for an empty or unparsable startDate, and the
                    // picker then receives 0 as its minimum.
                    datePickerDialog.getDatePicker().setMinDate(miles);
                    datePickerDialog.show();
                }
                break;
            case R.id.calender1:
            case R.id.dateone:
                int[] date = getDateData(startDate);
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, (datePicker, year, month, day) -> {
                    String day2 = "";
                    if (day < 10) {
                        day2 = "0" + day;
                    } else {
                        day2 = day + "";
                    }
                    String month2 = "";
                    if (month + 1 < 10) {
                        month2 = "0" + (month + 1);
                    } else {
                        month2 = (month + 1) + "";
                    }
                    // Picking a start date only updates the field and its view; no request is sent
                    // until an end date is picked.
                    startDate = String.valueOf(year).concat("-").concat(month2).concat("-").concat(day2);
                    binding.dateone.setText(parseDate(startDate));
                }, date[0], date[1], date[2]);
                datePickerDialog.show();
                break;
            case R.id.llOrder:
                // Opening the order list is delegated to the HomeActivity instance when one
                // exists; otherwise the click is ignored.
                if (HomeActivity.getInstance() != null) {
                    HomeActivity.getInstance().callOrderListFromDashboard();
                }
                break;
        }
    }

    @SuppressLint("SimpleDateFormat")
    private static String parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        String formattedDateString = null;
        try {
            Date date = sdf.parse(dateString);
            formattedDateString = sdf1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateString;

    }

    @Override
    public int getlayoutid() {
        // Returns 0 because the layout is inflated directly in onCreateView.
        return 0;
    }

    @Override
    public void onErrorToast(String message) {
        new CustomToastNotification(getLifecycleActivity(), message);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        String day2 = "";
        if (day < 10) {
            day2 = "0" + day;
        } else {
            day2 = day + "";
        }
        String month2 = "";
        if (month + 1 < 10) {
            month2 = "0" + (month + 1);
        } else {
            month2 = (month + 1) + "";
        }
        if (fromDate.equals("from")) {
            startDate = year + "-" + month2 + "-" + day2;
            binding.dateone.setText(parseDate(startDate));
            fromDate = "from";
        } else {
            endDate = year + "-" + month2 + "-" + day2;
            fromDate = "to";
            binding.datetwo.setText(parseDate(endDate));
        }
    }

    /**
     * Formats the current day as dd MMM yyyy, the same pattern the date views use.
     */
    public String setCurrentDate() {
        Locale.setDefault(Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar c = Calendar.getInstance();
        String dateStr = dateFormat.format(c.getTime());
        return dateStr;
    }

    /**
     * Returns year, zero-based month and day of month, which is the order and month base
     * DatePickerDialog's constructor takes; an unparsable string yields {0, 0, 0}.
     */
    public int[] getDateData(String dueDateString) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        int[] dateCount = new int[3];
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13 roll
            // over instead of failing.
            date = format.parse(dueDateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
            dateCount = new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateCount;
    }

    /**
     * This returns epoch milliseconds for local midnight of a yyyy-MM-dd date, or 0 (no limit)
     * when the date does not parse.
     */
    public long getDateTimeMiles(String dateString) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        Calendar calendar = null;
        try {
            date = format.parse(dateString);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // calendar is assigned only after a successful parse, so null here means parsing failed.
        return calendar == null ? 0 : calendar.getTimeInMillis();
    }
}
