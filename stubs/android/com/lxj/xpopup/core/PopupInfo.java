// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.PopupInfo; the library is not served.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {

    /** isDismissOnBackPressed. */
    private boolean dismissOnBackPressed = true;
    /** isDismissOnTouchOutside. */
    private boolean dismissOnTouchOutside = true;
    /** atView: the anchor of attached popups. */
    private View atView;
    /** isRequestFocus: the popup takes the focus (and the back key) when shown. */
    private boolean requestFocus = true;
    /** isClickThrough: a touch outside the popup also reaches what lies beneath. */
    private boolean clickThrough;
    /** isTouchThrough: touches outside the popup pass to what lies beneath. */
    private boolean touchThrough;
    /** isDestroyOnDismiss. */
    private boolean destroyOnDismiss;
    /** isViewMode: shown as a view over the activity's content instead of in a dialog window. */
    private boolean viewMode;

    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public boolean autoOpenSoftInput;
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public boolean isDarkTheme;

    public boolean isDismissOnBackPressed() {
        return dismissOnBackPressed;
    }

    public void setDismissOnBackPressed(boolean value) {
        dismissOnBackPressed = value;
    }

    public boolean isDismissOnTouchOutside() {
        return dismissOnTouchOutside;
    }

    public void setDismissOnTouchOutside(boolean value) {
        dismissOnTouchOutside = value;
    }

    public View getAtView() {
        return atView;
    }

    public void setAtView(View view) {
        atView = view;
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public void setRequestFocus(boolean value) {
        requestFocus = value;
    }

    public boolean isClickThrough() {
        return clickThrough;
    }

    public void setClickThrough(boolean value) {
        clickThrough = value;
    }

    public boolean isTouchThrough() {
        return touchThrough;
    }

    public void setTouchThrough(boolean value) {
        touchThrough = value;
    }

    public boolean isDestroyOnDismiss() {
        return destroyOnDismiss;
    }

    public void setDestroyOnDismiss(boolean value) {
        destroyOnDismiss = value;
    }

    public boolean isViewMode() {
        return viewMode;
    }

    public void setViewMode(boolean value) {
        viewMode = value;
    }
}
