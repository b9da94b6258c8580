// Stand-in for the jzxiang TimePickerDialog library (com.jzxiang.pickerview), which no registry serves here:
// a dialog holding the platform DatePicker in the builder's range.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private String cancelString;
    private String sureString;
    private String titleString;
    private String yearText = "";
    private String monthText = "";
    private String dayText = "";
    private int themeColor = Color.DKGRAY;
    private OnDateSetListener callBack;
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        if (currentMillseconds > 0) {
            current.setTimeInMillis(currentMillseconds);
        }
        DatePicker picker = new DatePicker(getActivity());
        if (minMillseconds > 0) {
            picker.setMinDate(minMillseconds);
        }
        if (maxMillseconds > 0) {
            picker.setMaxDate(maxMillseconds);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(titleOf(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)))
                .setView(picker)
                .setPositiveButton(sureString, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (callBack != null) {
                        callBack.onDateSet(this, picked.getTimeInMillis());
                    }
                })
                .setNegativeButton(cancelString, null)
                .create();
        picker.init(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> dialog.setTitle(titleOf(year, month, day)));
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(themeColor);
        });
        return dialog;
    }

    private String titleOf(int year, int month, int day) {
        return titleString + "  " + year + yearText + (month + 1) + monthText + day + dayText;
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setCancelStringId(String cancel) {
            dialog.cancelString = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            dialog.sureString = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            dialog.yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            dialog.monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            dialog.dayText = day;
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        /** Only YEAR_MONTH_DAY exists, which is what the DatePicker shows. */
        public Builder setType(Type type) {
            // This stub ignores the type and always shows the platform DatePicker's year, month
            // and day, whereas the library's setType chooses which picker wheels the dialog shows.
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
