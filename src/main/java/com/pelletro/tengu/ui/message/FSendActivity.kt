/*
 * Sends one text message to each chosen recipient, then leaves the send flow. The recipient ids
 * arrive as a sticky StringListEvent, so the list SelectContactsActivity posted before opening
 * this screen still arrives once initData subscribes. The messages go out through the chat SDK
 * without waiting for results. A fixed delay then hides the loading dialog, posts "im_refresh" and
 * asks the activity stack to finish activities, passing MainActivity.
 */
package com.pelletro.tengu.ui.message

import android.text.TextUtils
import android.view.View
import app.shared.LiveEvents
import app.ui.base.AppManager as AppActivityStack
import app.ui.base.BaseVbActivity
import app.util.ClickThrottle
import com.pelletro.tengu.databinding.ActivityContactsFsendBinding
import com.pelletro.tengu.ui.mian.MainActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import toast.ToastUtils

/**
 * 发送群发消息
 */
class FSendActivity : BaseVbActivity<ActivityContactsFsendBinding>() {

    /**
     * Set only by updateIdList from the sticky event.
     */
    private lateinit var idList: List<String>
    private var content: String? = null

    override fun initData() {
        LiveEventBus.get(LiveEvents.StringListEvent::class.java)
            .observeSticky(this) { b -> updateIdList(b) }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        bindClick(binding.titleBar.getRightView())
    }

    override fun onClick(v: View) {
        if (ClickThrottle.isRapidClick()) return
        if (v == binding.titleBar.getRightView()) {
            content = binding.etText.getText().toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请先输入群发内容")
                return
            }
            // Each id gets its own message with the same trimmed content.
            for (id in idList) {
                EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, id))
            }

            this.showLoading("正在发送……")
            val handler = mainHandler()
            // The wait is fixed, with no send result checked: ten or more ids wait 5000 ms, and
            // nine or fewer, for example three, wait 2000 ms.
            handler.postDelayed({ onSendFinished() }, if (idList.size > 9) 5000 else 2000)
        }
    }

    private fun updateIdList(o: LiveEvents.StringListEvent) {
        this.idList = o.strList
    }

    private fun onSendFinished() {
        this.dismissLoading()
        ToastUtils.show("已发送")
        // The payload is an empty string; only the event name carries meaning here.
        LiveEventBus.get<String>("im_refresh").post("")
        AppActivityStack.getInstance().finishAllActivities(MainActivity::class.java)
    }

    override fun inflateBinding(): ActivityContactsFsendBinding {
        return ActivityContactsFsendBinding.inflate(layoutInflater)
    }

}
