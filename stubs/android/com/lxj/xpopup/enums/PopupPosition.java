// Stand-in for XPopup's (com.github.li-xiaojun:XPopup 2.9.x) enums.PopupPosition; the library is not served.
package com.lxj.xpopup.enums;

/** Where an attached popup opens relative to its anchor view. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
