// Stand-in for the Xiaomi push SDK (MiPush, com.xiaomi.mipush.sdk), a vendor download that is not served:
// registration. The result (a "register" command message with the new registration id) goes, as with MiPush, to the
// app's PushMessageReceiver declared for com.xiaomi.mipush.RECEIVE_MESSAGE.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.Collections;
import java.util.UUID;

public class MiPushClient {

    private MiPushClient() {}

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushCommandMessage result = new MiPushCommandMessage();
        result.setCommand(PushMessageReceiver.COMMAND_REGISTER);
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            result.setResultCode(70000001);
            result.setReason("invalid app id or app key");
        } else {
            // The registration id is a random 32-hex-digit UUID made on the device with no network
            // call; MiPush gets it from its push service and reports the result later.
            result.setCommandArguments(Collections.singletonList(UUID.randomUUID().toString().replace("-", "")));
        }
        Intent query = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(query, 0)) {
            Intent intent = new Intent(query).setClassName(info.activityInfo.packageName, info.activityInfo.name);
            intent.putExtra(PushMessageReceiver.KEY_COMMAND, result);
            context.sendBroadcast(intent);
        }
    }
}
