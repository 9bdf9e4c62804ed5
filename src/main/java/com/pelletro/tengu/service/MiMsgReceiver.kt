package com.pelletro.tengu.service

import android.content.Context
import com.hyphenate.push.platform.mi.EMMiMsgReceiver
import com.xiaomi.mipush.sdk.MiPushMessage

/**
 * @描述: 消息接收器。
 */
class MiMsgReceiver : EMMiMsgReceiver() {
    /**
     * 通知消息到达时回调。
     *
     * @param context        上下文
     * @param message        消息实体类
     */
    public override fun onNotificationMessageArrived(
        context: Context?,
        message: MiPushMessage?
    ) {
        // Passes straight to EMMiMsgReceiver. App handling should go after the super call so the
        // base behaviour is kept.
        super.onNotificationMessageArrived(context, message)
    }

    /**
     * 用户点击通知消息时回调。
     *
     * @param context        上下文
     * @param message        消息实体类
     */
    public override fun onNotificationMessageClicked(
        context: Context?,
        message: MiPushMessage?
    ) {
        // Passes straight to EMMiMsgReceiver. Clicks get no extra handling here.
        super.onNotificationMessageClicked(context, message)
    }
}
