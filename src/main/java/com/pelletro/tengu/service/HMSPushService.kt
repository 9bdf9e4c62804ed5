/*
 * Receives Huawei HMS push callbacks and writes them to the log. For a data message it logs the
 * sender, receiver, id, send time, payload as both string and map, type, TTL and token as a single
 * entry. For a new push token it only logs the value; nothing here stores or forwards the token or
 * the message.
 */
package com.pelletro.tengu.service

import android.util.Log
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

/**
 * @描述:华为推送
 */
class HMSPushService : HmsMessageService() {
    override fun onMessageReceived(message: RemoteMessage?) {
        // Logged before the null check, so every delivery appears in the log, including ones
        // without a message.
        Log.i("*****HMSPushService****", "onMessageReceived is called")

        // 判断消息是否为空
        if (message == null) {
            Log.e("*****HMSPushService****", "Received message entity is null!")
            // Returning early keeps the field reads below from running on a null message.
            return
        }
        // 获取消息内容
        val data = message.getData() // 获取消息内容
        val from = message.getFrom() // 获取消息发起方
        val to = message.getTo() // 获取消息接收方
        val messageId = message.getMessageId() // 获取消息id
        val sendTime = message.getSentTime() // 获取消息发送时间
        val dataOfMap = message.getDataOfMap() // 获取消息内容键值对
        val messageType = message.getMessageType() // 获取消息类型
        val ttl = message.getTtl() // 获取消息有效期
        val token = message.getToken() // 获取消息token


        // All fields go into one log entry, so a single message can be read as one block in
        // logcat.
        Log.i("*****HMSPushService****", """getData: ${data}        
        getFrom: ${from}        
        getTo: ${to}        
        getMessageId: ${messageId}
        getSentTime: ${sendTime}           
        getDataMap: ${dataOfMap}
        getMessageType: ${messageType}   
        getTtl: ${ttl}        
        getToken: ${token}""".trimIndent()
        )
    }

    override fun onNewToken(s: String?) { /// token注册成功回调。
        // The token is only logged here; the code keeps no copy, so any later use has to come from
        // somewhere else.
        Log.e("*****HWHMSPush****", "***service register huawei hms push token = $s****")
    }

}
