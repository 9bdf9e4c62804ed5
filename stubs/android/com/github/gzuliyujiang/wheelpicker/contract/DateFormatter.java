// Stand-in for WheelPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker 4.x), which is not served:
// how the date wheels label their values.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
