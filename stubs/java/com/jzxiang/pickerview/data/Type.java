// Stand-in for the jzxiang TimePickerDialog library's picker type (com.jzxiang.pickerview), which no registry serves here.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
