// Stand-in for TitleBar's (com.github.getActivity:TitleBar 10.x) OnTitleBarListener; the library is not served.
package com.hjq.bar;

/** Clicks on the three parts of a {@link TitleBar}. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
