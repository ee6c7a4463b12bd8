// Stand-in for TimePickerDialog's Type (not served): only the year-month-day kind is used.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
