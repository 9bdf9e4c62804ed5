// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.BubbleAttachPopupView; the library is not served.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup on a rounded "bubble" next to its anchor (PopupInfo atView): below it, or above it when asked or when
 * there is more room there; left-aligned with the anchor in the left half of the window, right-aligned in the right.
 */
public class BubbleAttachPopupView extends BasePopupView {

    private final GradientDrawable mBubble = new GradientDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        mBubble.setColor(0xFFFFFFFF);
        // The bubble drawn here is a plain rounded rectangle with no arrow, whereas XPopup's
        // bubble layout points an arrow at the anchor.
        mBubble.setCornerRadius(dp2px(6));
        getPopupContentView().setBackground(mBubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        mBubble.setColor(color);
        getPopupContentView().invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        mBubble.setCornerRadius(radius);
        getPopupContentView().invalidate();
        return this;
    }

    @Override
    protected LayoutParams getContentLayoutParams() {
        Rect anchor = getAtViewRect();
        if (anchor == null) {
            return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        return attachParams(this, anchor, popupInfo.popupPosition);
    }

    static LayoutParams attachParams(BasePopupView popup, Rect anchor, PopupPosition position) {
        int screenWidth = popup.getScreenWidth();
        int screenHeight = popup.getScreenHeight();
        boolean above = position == PopupPosition.Top
                || (position == null && anchor.top > screenHeight - anchor.bottom);
        boolean alignLeft = anchor.centerX() < screenWidth / 2;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                (above ? Gravity.BOTTOM : Gravity.TOP) | (alignLeft ? Gravity.LEFT : Gravity.RIGHT));
        if (above) {
            params.bottomMargin = Math.max(0, screenHeight - anchor.top);
        } else {
            params.topMargin = Math.max(0, anchor.bottom);
        }
        if (alignLeft) {
            params.leftMargin = Math.max(0, anchor.left);
        } else {
            params.rightMargin = Math.max(0, screenWidth - anchor.right);
        }
        return params;
    }
}
