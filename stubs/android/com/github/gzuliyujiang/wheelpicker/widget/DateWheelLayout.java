// Stand-in for WheelPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker 4.x), which is not served:
// year, month and day wheels (platform NumberPickers) kept inside a date range; changing the year or the month
// limits the wheels after it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import java.util.Calendar;

/**
 * The wheels are platform NumberPickers, so the three wheel getters return NumberPicker where the
 * library returns its own wheel view type. Only the value range, wrapping and label formatting
 * reach the wheels. The library's styling setters for the wheels have no counterpart here, beyond
 * the flags that are only stored.
 */
public class DateWheelLayout extends LinearLayout {

    private boolean selectedTextBold;
    private final NumberPicker yearWheelView;
    private final NumberPicker monthWheelView;
    private final NumberPicker dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private DateFormatter dateFormatter;
    private boolean resetWhenLinkage = true;
    private boolean cyclicEnabled;
    private boolean curtainEnabled;
    private boolean indicatorEnabled;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        yearWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = newVal;
            if (resetWhenLinkage) {
                selectedMonth = 0;
                selectedDay = 0;
            }
            refresh();
        });
        monthWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = newVal;
            if (resetWhenLinkage) {
                selectedDay = 0;
            }
            refresh();
        });
        dayWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> selectedDay = newVal);
        setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
        setCyclicEnabled(false);
    }

    private NumberPicker addWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setDateMode(@DateMode int dateMode) {
        this.dateMode = dateMode;
        yearWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH ? VISIBLE : GONE);
        monthWheelView.setVisibility(dateMode == DateMode.NONE ? GONE : VISIBLE);
        dayWheelView.setVisibility(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY ? VISIBLE : GONE);
    }

    public int getDateMode() {
        return dateMode;
    }

    public void setDateFormatter(DateFormatter formatter) {
        dateFormatter = formatter;
        if (formatter == null) {
            yearWheelView.setFormatter(null);
            monthWheelView.setFormatter(null);
            dayWheelView.setFormatter(null);
        } else {
            yearWheelView.setFormatter(formatter::formatYear);
            monthWheelView.setFormatter(formatter::formatMonth);
            dayWheelView.setFormatter(formatter::formatDay);
        }
        refresh();
    }

    public DateFormatter getDateFormatter() {
        return dateFormatter;
    }

    /** The selectable dates, start and end included; the selection moves inside them. */
    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        DateEntity start = startValue == null ? DateEntity.today() : startValue;
        DateEntity end = endValue == null ? DateEntity.yearOnFuture(30) : endValue;
        if (start.toTimeInMillis() > end.toTimeInMillis()) {
            throw new IllegalArgumentException("Ensure the start date is less than the end date");
        }
        this.startValue = start;
        this.endValue = end;
        if (defaultValue != null) {
            setDefaultValue(defaultValue);
        } else {
            refresh();
        }
    }

    public void setDefaultValue(DateEntity value) {
        if (value != null) {
            selectedYear = value.getYear();
            selectedMonth = value.getMonth();
            selectedDay = value.getDay();
        }
        refresh();
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    /**
     * Wrapping goes through NumberPicker.setWrapSelectorWheel, which the platform applies only
     * when the wheel holds more values than it shows at once. A short range, such as a day wheel
     * limited to three days, may therefore not cycle even when this is enabled.
     */
    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        yearWheelView.setWrapSelectorWheel(enabled);
        monthWheelView.setWrapSelectorWheel(enabled);
        dayWheelView.setWrapSelectorWheel(enabled);
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    /** The curtain (a band behind the selected row); kept, the platform wheels draw their own. */
    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
    }

    public boolean isCurtainEnabled() {
        return curtainEnabled;
    }

    /** The indicator lines around the selected row; kept, the platform wheels draw their own. */
    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    /** The selected row in bold (NumberPicker draws its own rows, so the flag is kept for the getter). */
    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
    }

    public boolean isSelectedTextBold() {
        return selectedTextBold;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public NumberPicker getYearWheelView() {
        return yearWheelView;
    }

    public NumberPicker getMonthWheelView() {
        return monthWheelView;
    }

    public NumberPicker getDayWheelView() {
        return dayWheelView;
    }

    /** Keeps year, month and day inside the range (0 means "the first allowed") and shows them. */
    private void refresh() {
        if (startValue == null || endValue == null) {
            return;
        }
        int minYear = startValue.getYear();
        int maxYear = endValue.getYear();
        selectedYear = clamp(selectedYear == 0 ? minYear : selectedYear, minYear, maxYear);
        int minMonth = selectedYear == minYear ? startValue.getMonth() : 1;
        int maxMonth = selectedYear == maxYear ? endValue.getMonth() : 12;
        selectedMonth = clamp(selectedMonth == 0 ? minMonth : selectedMonth, minMonth, maxMonth);
        boolean startMonth = selectedYear == minYear && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == maxYear && selectedMonth == endValue.getMonth();
        int minDay = startMonth ? startValue.getDay() : 1;
        int maxDay = endMonth ? endValue.getDay() : daysInMonth(selectedYear, selectedMonth);
        selectedDay = clamp(selectedDay == 0 ? minDay : selectedDay, minDay, maxDay);
        show(yearWheelView, minYear, maxYear, selectedYear);
        show(monthWheelView, minMonth, maxMonth, selectedMonth);
        show(dayWheelView, minDay, maxDay, selectedDay);
    }

    private static void show(NumberPicker wheel, int min, int max, int value) {
        wheel.setDisplayedValues(null);
        if (max < wheel.getMinValue()) {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        } else {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        }
        wheel.setValue(value);
        wheel.invalidate();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            refresh();
        }
    }
}
