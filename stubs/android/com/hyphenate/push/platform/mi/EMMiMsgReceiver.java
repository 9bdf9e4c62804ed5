// Stand-in for the Easemob chat SDK's (io.hyphenate:hyphenate-chat 3.9.x) Mi push receiver, part of the SDK whose
// native libraries cannot load on the JVM/Robolectric: keeps the registration id and opens the app on a click.
package com.hyphenate.push.platform.mi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;
import java.util.List;

public class EMMiMsgReceiver extends PushMessageReceiver {

    private static final String TAG = "EMMiMsgReceiver";
    private static volatile String registrationId;

    /** The id the last successful Mi push registration gave, or null. */
    public static String getRegistrationId() {
        return registrationId;
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        if (message.getResultCode() == 0 && arguments != null && !arguments.isEmpty()) {
            registrationId = arguments.get(0);
            Log.i(TAG, "onReceiveRegisterResult success, token: " + registrationId);
        } else {
            Log.e(TAG, "onReceiveRegisterResult failed: " + message.getReason());
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.i(TAG, "onNotificationMessageArrived: " + message);
    }

    /** Opens the app at its launcher activity. */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
