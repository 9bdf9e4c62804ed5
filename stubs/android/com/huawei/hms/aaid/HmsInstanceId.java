// Stand-in for Huawei HMS Push (com.huawei.hms:push), served only by Huawei's own repository:
// the push token. getToken gives the token (made once) and, as HMS does, also hands it to the app's HmsMessageService
// (a start intent with extra "token", declared for com.huawei.push.action.MESSAGING_EVENT).
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.huawei.hms.push.HmsMessageService;
import java.util.UUID;

public class HmsInstanceId {

    private static String token;
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public synchronized String getToken(String appId, String scope) {
        if (token == null) {
            // The token is made locally from a random UUID and kept in a static field, so it stays
            // the same for the whole process; real HMS fetches it from its server, and its
            // getToken can throw ApiException, which this one never does.
            token = UUID.randomUUID().toString().replace("-", "");
        }
        Intent query = new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0)) {
            context.startService(new Intent(query).setClassName(info.serviceInfo.packageName, info.serviceInfo.name)
                    .putExtra("token", token));
        }
        return token;
    }
}
