// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.BottomPopupView; the library is not served.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** A popup along the bottom edge of the window, as wide as the window. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        if (popupInfo != null && popupInfo.maxHeight > 0) {
            params.height = popupInfo.maxHeight;
        }
        return params;
    }
}
