// Stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat 3.9.x), whose native libraries cannot load on the
// JVM/Robolectric: which vendor push services the chat client registers with (set on EMOptions).
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {

    private final String miAppId;
    private final String miAppKey;
    private final boolean hwPushEnabled;

    private EMPushConfig(Builder builder) {
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        hwPushEnabled = builder.hwPushEnabled;
    }

    /** Mi push is enabled when it has an app id and key. */
    public boolean isMiPushEnabled() {
        return miAppId != null && miAppKey != null;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public boolean isHwPushEnabled() {
        return hwPushEnabled;
    }

    public static class Builder {

        private String miAppId;
        private String miAppKey;
        private boolean hwPushEnabled;

        public Builder(Context context) {}

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush() {
            hwPushEnabled = true;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
