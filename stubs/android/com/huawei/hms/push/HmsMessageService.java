// Stand-in for Huawei HMS Push (com.huawei.hms:push), served only by Huawei's own repository:
// the service an app extends. A start intent with extra "token" reports a new token; any other start intent
// carries a message (its extras are the RemoteMessage's bundle).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra("token");
            if (token != null) {
                onNewToken(token, new Bundle());
            } else {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    public void onMessageSent(String msgId) {}

    public void onSendError(String msgId, Exception exception) {}

    public void onDeletedMessages() {}

    public void onTokenError(Exception exception) {}
}
