// Stand-in for the jzxiang TimePickerDialog library's callback (com.jzxiang.pickerview), which no registry serves here.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
