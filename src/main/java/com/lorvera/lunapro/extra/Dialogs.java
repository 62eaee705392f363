/*
 * Opens date and time pickers. The three TextView variants differ only in which days they allow
 * and all write the pick through parseDate, which reformats a "dd-MM-yyyy" string into "dd MMM
 * yyyy" using the default locale. The first three methods set that default to France before the
 * dialog opens, so the month abbreviations they print are French. The last two methods hand the
 * result to the caller's own listener.
 */
package com.lorvera.lunapro.extra;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.lorvera.lunapro.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Dialogs {
    public static void showDatePickerMinDateDialog(Context context, TextView textView) {
        // Changes the default locale for the whole process, not just this dialog; parseDate reads
        // Locale.getDefault() when the user confirms, so the chosen month is printed in French.
        Locale.setDefault(Locale.FRANCE);
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.MyDialogTheme,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // Pads day and month to two digits, and the month is shifted by one because
                    // the picker counts months from 0. Example: day 5 and monthOfYear 2 give
                    // "05-03-" followed by the year.
                    String curMonth = "" + (monthOfYear + 1);
                    String curDate = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    curMonth = (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : curMonth);
                    String date = curDate + "-" + curMonth + "-" + year1;
                    textView.setText(parseDate(date));
                }, year, month, day);
        // Days before today are disabled, because the minimum is the current time when the dialog
        // opens.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public static void showDatePickerMaxDateDialog(Context context, TextView textView) {
        Locale.setDefault(Locale.FRANCE);
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.MyDialogTheme,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    String curMonth = "" + (monthOfYear + 1);
                    String curDate = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
                    curMonth = (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : curMonth);
                    String date = curDate + "-" + curMonth + "-" + year1;
                    textView.setText(parseDate(date));
                }, year, month, day);
        // Days after today are disabled, which limits the pick to today or the past.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    public static void showDatePickerDOBDialog(Context context, TextView textView) {
        Locale.setDefault(Locale.FRANCE);
        final Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        final Calendar limitDate = Calendar.getInstance();
        // Moves the limit back 18 years from now; if today is day D of year Y, the latest
        // selectable birth date is day D of year Y minus 18.
        limitDate.add(Calendar.YEAR, -18);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                R.style.MyDialogTheme, (view, year1, monthOfYear, dayOfMonth) -> {
            String curMonth = "" + (monthOfYear + 1);
            String curDate = (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
            curMonth = (monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : curMonth);
            String date = curDate + "-" + curMonth + "-" + year1;
            textView.setText(parseDate(date));
        }, currentYear, month, day);
        // 18 year ago date
        datePickerDialog.getDatePicker().setMaxDate(limitDate.getTimeInMillis());
        datePickerDialog.show();
    }

    public static void showDateAndTimePickerDialog(Context context, long date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, year, month, day);
        // The caller's date, in epoch milliseconds, is the earliest selectable day, while the
        // dialog opens on today.
        datePickerDialog.getDatePicker().setMinDate(date);
        if (datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        } else {
            datePickerDialog.show();
        }
    }

    private static String parseDate(String date) {
        // parse date into
        // 27 dec 2020
        SimpleDateFormat sdfIn = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat sdfOut = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        Date dateIn;
        String dateOut = null;
        try {
            // The input always matches dd-MM-yyyy because the pickers build it that way. If
            // parsing fails, the trace is printed and null is returned, so the TextView would be
            // given null text.
            dateIn = sdfIn.parse(date);
            dateOut = sdfOut.format(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateOut;
    }

    public static void showTimePickerDialog(Context context, Calendar calendar, TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        // The final true turns on the 24-hour view; the first time shown comes from the hour and
        // minute of the given calendar.
        mTimePicker = new TimePickerDialog(context, onTimeSetListener, hour, minute, true);
        mTimePicker.show();

    }
}
