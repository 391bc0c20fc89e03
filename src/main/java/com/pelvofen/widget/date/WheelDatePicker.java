/*
 * Two-wheel-plus-one date picker: year, month and day wheels start on today, with years from 2000
 * to next year. Month and year changes reset the day wheel's upper bound to that month's length.
 * getCurrentPosition turns the choice into zero-based offsets.
 */
package com.pelvofen.widget.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lanrelor.guihanggy.R;

import java.util.Calendar;

/**
 * 年月日滚轮: 年从 2000 年到明年, 初始为今天; 位置 [年-2000, 月-1, 日-1]
 */
public class WheelDatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final NumberPicker year, month, day;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_date_picker, this);
        year = findViewById(R.id.wheel_year);
        month = findViewById(R.id.wheel_month);
        day = findViewById(R.id.wheel_day);
        // Calendar.MONTH is zero-based, so the month wheel shows it plus one, e.g. March is 2 and
        // shows 3.
        Calendar today = Calendar.getInstance();
        year.setMinValue(2000);
        year.setMaxValue(today.get(Calendar.YEAR) + 1);
        year.setValue(today.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(today.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        // Sets the day range before the day value, so today's day already lies within it.
        onValueChange(month, 0, month.getValue());
        day.setValue(today.get(Calendar.DATE));
        // Only year and month are listened to, since only they change the month's length.
        year.setOnValueChangedListener(this);
        month.setOnValueChangedListener(this);
    }

    /** 所选月份的天数 */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // clear() drops the current time's fields, so only the year, month and day set next count;
        // e.g. 2024 and wheel month 2 set Feb 1 2024, whose actual maximum is 29.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(cal.getActualMaximum(Calendar.DATE));
    }

    public int[] getCurrentPosition() {
        // Offsets from each wheel's minimum, e.g. 2024-03-05 gives [24, 2, 4].
        return new int[] {year.getValue() - 2000, month.getValue() - 1, day.getValue() - 1};
    }
}
