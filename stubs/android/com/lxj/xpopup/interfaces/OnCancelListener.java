// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) interfaces.OnCancelListener; the library is not served.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
