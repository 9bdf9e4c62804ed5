// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.CenterPopupView; the library is not served.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup in the middle of the window, at most 80 % of its width unless maxWidth says otherwise. */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        return popupInfo != null && popupInfo.maxWidth > 0 ? popupInfo.maxWidth : (int) (getScreenWidth() * 0.8f);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = Math.max(0, (getScreenWidth() - getMaxWidth()) / 2);
        params.leftMargin = margin;
        params.rightMargin = margin;
        return params;
    }
}
