// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric: registers the app with the vendor push services its push config enables (each one enabled, where
// the SDK picks one by the device's make), which answer the app's own push receiver and service.
package com.hyphenate.push;

import android.content.Context;
import com.huawei.hms.aaid.HmsInstanceId;
import com.xiaomi.mipush.sdk.MiPushClient;

public class EMPushHelper {

    private EMPushHelper() {}

    public static void register(Context context, EMPushConfig config) {
        if (config.isMiPushEnabled()) {
            MiPushClient.registerPush(context, config.getMiAppId(), config.getMiAppKey());
        }
        if (config.isHwPushEnabled()) {
            HmsInstanceId.getInstance(context).getToken(null, "HCM");
        }
    }
}
