/*
 * Builds XPopup confirm dialogs that carry the builder's own settings object. A DialogBuilder is
 * made with a context and its config is adjusted through the DialogConfig properties. asConfirm,
 * or any of its aliases, then builds the popup. The config is attached after XPopup's builder has
 * made the view, so the builder's settings replace those XPopup's builder chose. Builder is a
 * subclass that changes nothing.
 */
package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import popupconfig.DialogConfig

/**
 * The app's popup builder over XPopup. [DialogBuilder] holds the settings ([DialogConfig], XPopup's
 * PopupInfo) and makes XPopup's confirm dialog with them; a popup of the app's own takes them as
 * `popup.popupInfo = builder.config` and is then shown.
 */
object Popup {

    /**
     * open so that Builder can extend it. Each builder owns one config, created with the builder.
     */
    open class DialogBuilder(private val context: Context) {

        /** The settings, under the four names the screens read them by. */
        val config = DialogConfig()
        /**
         * These getters all return that single config object, so a change made through any name is
         * seen through the others. Every popup this builder makes receives the same object.
         */
        val popupInfo: DialogConfig get() = config
        val info: DialogConfig get() = config
        val popupConfig: DialogConfig get() = config

        /**
         * XPopup's confirm dialog: title, message, the two button texts (null keeps XPopup's), the
         * confirm and cancel actions, and whether the cancel button is hidden.
         */
        fun asConfirm(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                      confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean): ConfirmPopupView {
            // XPopup's own builder creates the view with the texts, listeners and cancel-button
            // flag; only its settings object is swapped below.
            val popup = XPopup.Builder(context)
                .asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)
            // Assigning config replaces the PopupInfo set by XPopup's builder. From here on the
            // popup's options are the ones held in this builder's config.
            popup.popupInfo = config
            return popup
        }

        // The same confirm dialog under the other names the screens call it by.
        fun confirm(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                    confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        fun showConfirm(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                        confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        fun confirmDialog(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                          confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        fun setup(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                  confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        fun configure(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                      confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        fun build(title: CharSequence?, content: CharSequence?, cancelText: CharSequence?, confirmText: CharSequence?,
                  confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean) =
            asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel)

        /** The confirm dialog that explains a permission before it is asked for, with XPopup's button texts. */
        fun setupPermission(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener?) =
            asConfirm(title, content, null, null, confirmListener, null, false)
    }

    /** The same builder under the name some screens use (Popup.Builder). */
    class Builder(context: Context) : DialogBuilder(context)
}
