// Stand-in for Huawei HMS Push (com.huawei.hms:push), served only by Huawei's own repository:
// a data message, kept in a Bundle (key "data" holds the payload as JSON).
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /** The payload as JSON text. */
    public String getData() {
        String data = bundle.getString("data");
        return data == null ? "" : data;
    }

    /** The payload's top-level fields (an empty map when it is not a JSON object). */
    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(getData());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            // Not a JSON object: no fields.
        }
        return map;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("to");
    }

    public String getMessageId() {
        return bundle.getString("msgId");
    }

    public long getSentTime() {
        return bundle.getLong("sendTime");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public int getTtl() {
        return bundle.getInt("ttl");
    }

    public String getToken() {
        return bundle.getString("device_token");
    }

    public String getCollapseKey() {
        return bundle.getString("collapseKey");
    }

    public static class Builder {

        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
            bundle.putString("to", to);
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            if (data != null) {
                this.data.putAll(data);
            }
            return this;
        }

        public Builder setMessageId(String messageId) {
            bundle.putString("msgId", messageId);
            return this;
        }

        public Builder setMessageType(String messageType) {
            bundle.putString("message_type", messageType);
            return this;
        }

        public Builder setTtl(int ttl) {
            bundle.putInt("ttl", ttl);
            return this;
        }

        public Builder setCollapseKey(String collapseKey) {
            bundle.putString("collapseKey", collapseKey);
            return this;
        }

        public RemoteMessage build() {
            Bundle built = new Bundle(bundle);
            built.putString("data", new JSONObject(data).toString());
            built.putLong("sendTime", System.currentTimeMillis());
            return new RemoteMessage(built);
        }
    }
}
