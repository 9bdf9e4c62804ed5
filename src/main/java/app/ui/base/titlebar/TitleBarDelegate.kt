package app.ui.base.titlebar

import com.hjq.bar.OnTitleBarListener

/**
 * Receives the title bar's clicks (left, title, right): the screen sets itself as the bar's
 * listener.
 */
interface TitleBarDelegate : OnTitleBarListener
