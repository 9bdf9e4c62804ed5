// Stand-in for WheelPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker 4.x), which is not served:
// the date chosen with the OK button (month 1-12).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    void onDatePicked(int year, int month, int day);
}
