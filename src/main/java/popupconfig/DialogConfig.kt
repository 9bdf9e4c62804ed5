/*
 * Extends XPopup's PopupInfo with alias properties that read and write the same few PopupInfo
 * fields, so setting any alias changes the field the popup reads. Most aliases use by this:: to
 * delegate to a named property, which forwards both get and set to it. titleVisible,
 * messageVisible and hasBlur are plain fields of this class that are not tied to any PopupInfo
 * field.
 */
package popupconfig

import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation

/**
 * XPopup's PopupInfo, as popup.Popup.DialogBuilder hands it out, with the other names the screens
 * give its settings. A popup takes it as it is: `popup.popupInfo = builder.config`.
 */
class DialogConfig : PopupInfo() {

    /** The back key closes the popup (PopupInfo.isDismissOnBackPressed). */
    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed
        /**
         * JvmName gives this setter a distinct JVM name; Kotlin callers still write
         * dismissOnBackPressed = value.
         */
        @JvmName("setDismissOnBack") set(value) { isDismissOnBackPressed = value }
    /**
     * A property-reference delegate forwards both reads and writes, so cancelOnBack = false sets
     * isDismissOnBackPressed to false.
     */
    var cancelOnBack: Boolean by this::dismissOnBackPressed
    var isBackCancelable: Boolean by this::dismissOnBackPressed
    var cancelable: Boolean by this::dismissOnBackPressed
    var isCancelable: Boolean
        get() = isDismissOnBackPressed
        /**
         * Both isCancelable and cancelable would get the JVM setter setCancelable, so this one is
         * renamed to avoid the clash.
         */
        @JvmName("setIsCancelable") set(value) { isDismissOnBackPressed = value }
    var messageVisible: Boolean = true

    /** A touch outside the popup closes it (PopupInfo.isDismissOnTouchOutside). */
    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside
        @JvmName("setDismissOnOutside") set(value) { isDismissOnTouchOutside = value }
    var canceledOnTouchOutside: Boolean by this::dismissOnTouchOutside
    var cancelOnTouchOutside: Boolean by this::dismissOnTouchOutside
    var isTouchOutside: Boolean by this::dismissOnTouchOutside
    var isTouchOutsideCancelable: Boolean by this::dismissOnTouchOutside
    var titleVisible: Boolean = true

    /** The popup is released when dismissed (PopupInfo.isDestroyOnDismiss). */
    var destroyOnDismiss: Boolean
        get() = isDestroyOnDismiss
        @JvmName("setDestroyOnDismissed") set(value) { isDestroyOnDismiss = value }
    var dismissible: Boolean by this::destroyOnDismiss
    var isDismissible: Boolean
        get() = isDestroyOnDismiss
        /**
         * isDismissible and dismissible would both get the setter setDismissible, so this one is
         * renamed.
         */
        @JvmName("setIsDismissible") set(value) { isDestroyOnDismiss = value }

    /** The popup closes itself after its action (PopupInfo.autoDismiss). */
    var isAutoDismiss: Boolean
        get() = autoDismiss
        set(value) { autoDismiss = value }

    /** The shadow behind the popup (PopupInfo.hasShadowBg). */
    var hasShadow: Boolean
        get() = hasShadowBg
        set(value) { hasShadowBg = value }
    /**
     * dimmed delegates to hasShadow, which itself writes hasShadowBg.
     */
    var dimmed: Boolean by this::hasShadow

    /** XPopup's blurred background (hasBlurBg); the stand-in draws none, so it is only kept here. */
    var hasBlur: Boolean = false

    /** The show and dismiss animation (PopupInfo.popupAnimation). */
    var animationStyle: PopupAnimation?
        get() = popupAnimation
        set(value) { popupAnimation = value }
}
