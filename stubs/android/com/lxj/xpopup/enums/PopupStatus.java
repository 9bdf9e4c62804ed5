// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) enums.PopupStatus; the library is not served.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
