// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) core.PopupInfo; the library is not served.
// The app's minified build writes some of these settings straight into the fields under their R8 names
// (builder.a.a = false ...): those fields keep the letters, in XPopup 2.9.x declaration order, and carry the
// real names as Kotlin-visible accessors (isDismissOnBackPressed, atView, ...). The other settings keep their names.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {

    /** isDismissOnBackPressed. */
    public boolean a = true;
    /** isDismissOnTouchOutside. */
    public boolean b = true;
    /** atView: the anchor of attached popups. */
    public View f;
    /** isRequestFocus: the popup takes the focus (and the back key) when shown. */
    public boolean C = true;
    /** isClickThrough: a touch outside the popup also reaches what lies beneath. */
    public boolean E;
    /** isTouchThrough: touches outside the popup pass to what lies beneath. */
    public boolean F;
    /** isDestroyOnDismiss. */
    public boolean J;
    /** isViewMode: shown as a view over the activity's content instead of in a dialog window. */
    public boolean L;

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
        return a;
    }

    public void setDismissOnBackPressed(boolean value) {
        a = value;
    }

    public boolean isDismissOnTouchOutside() {
        return b;
    }

    public void setDismissOnTouchOutside(boolean value) {
        b = value;
    }

    public View getAtView() {
        return f;
    }

    public void setAtView(View view) {
        f = view;
    }

    public boolean isRequestFocus() {
        return C;
    }

    public void setRequestFocus(boolean value) {
        C = value;
    }

    public boolean isClickThrough() {
        return E;
    }

    public void setClickThrough(boolean value) {
        E = value;
    }

    public boolean isTouchThrough() {
        return F;
    }

    public void setTouchThrough(boolean value) {
        F = value;
    }

    public boolean isDestroyOnDismiss() {
        return J;
    }

    public void setDestroyOnDismiss(boolean value) {
        J = value;
    }

    public boolean isViewMode() {
        return L;
    }

    public void setViewMode(boolean value) {
        L = value;
    }
}
