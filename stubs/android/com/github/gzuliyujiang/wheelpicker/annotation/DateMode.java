// Stand-in for WheelPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker 4.x), which is not served:
// which of year, month and day a date picker shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {
    int NONE = -1;
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
    int MONTH_DAY = 2;
}
