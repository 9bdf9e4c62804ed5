// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) impl.PartShadowPopupView; the library is not served.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A window-wide popup right below its anchor (PopupInfo atView), or right above it for PopupPosition.Top; the
 * shadow covers only the part of the window on the popup's side of the anchor.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    private boolean isAbove() {
        return popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        Rect anchor = getAtViewRect();
        // With no anchor this stub puts the popup at the top of the window; XPopup instead throws
        // IllegalArgumentException when atView was not set.
        if (anchor == null) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        }
        if (isAbove()) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.bottomMargin = Math.max(0, getScreenHeight() - anchor.top);
            return params;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
        params.topMargin = Math.max(0, anchor.bottom);
        return params;
    }

    @Override
    protected void applyShadow() {
        Rect anchor = getAtViewRect();
        if (!popupInfo.hasShadowBg) {
            setBackground(null);
        } else if (anchor == null) {
            setBackgroundColor(popupInfo.shadowBgColor);
        } else if (isAbove()) {
            setBackground(new InsetDrawable(new ColorDrawable(popupInfo.shadowBgColor), 0, 0, 0,
                    Math.max(0, getScreenHeight() - anchor.top)));
        } else {
            setBackground(new InsetDrawable(new ColorDrawable(popupInfo.shadowBgColor), 0, Math.max(0, anchor.bottom), 0, 0));
        }
    }
}
