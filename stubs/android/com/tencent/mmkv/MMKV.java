// Stand-in for MMKV (com.tencent:mmkv), whose native library (libmmkv.so) cannot load on the JVM/Robolectric.
// Each MMKV id is kept in a SharedPreferences file of the same name; the members the app calls keep MMKV's signatures.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static Context sContext;
    private static String sRootDir;

    private final String mMmapID;
    private final SharedPreferences mPreferences;

    private MMKV(String mmapID, SharedPreferences preferences) {
        mMmapID = mmapID;
        mPreferences = preferences;
    }

    /** Must be called once (usually in Application.onCreate) before any instance is asked for. */
    public static String initialize(Context context) {
        synchronized (INSTANCES) {
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                appContext = context;
            }
            if (sContext != appContext) {
                // A new application (each Robolectric test has its own) starts with fresh instances.
                INSTANCES.clear();
                sContext = appContext;
            }
            // The path is only returned here and by getRootDir; the data goes to SharedPreferences
            // files named "mmkv_" plus the id, not under this directory as in MMKV.
            sRootDir = new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
            return sRootDir;
        }
    }

    public static String getRootDir() {
        return sRootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (INSTANCES) {
            if (sContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = INSTANCES.get(mmapID);
            if (kv == null) {
                kv = new MMKV(mmapID, sContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
                INSTANCES.put(mmapID, kv);
            }
            return kv;
        }
    }

    public String mmapID() {
        return mMmapID;
    }

    public boolean encode(String key, boolean value) {
        // apply() writes to disk in the background, while MMKV writes into its memory-mapped file
        // at once; reads in this process see the new value either way.
        mPreferences.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, double value) {
        // MMKV stores a double directly; SharedPreferences has no double type, so its raw bits go
        // in as a long, and decodeDouble turns any stored long back into a double.
        mPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }

    /** A null value removes the key, as in MMKV. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPreferences.edit().putString(key, value).apply();
        }
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPreferences.edit().putStringSet(key, new HashSet<>(value)).apply();
        }
        return true;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = mPreferences.getAll().get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return value instanceof Long ? (int) (long) (Long) value : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = mPreferences.getAll().get(key);
        if (value instanceof Long) {
            return (Long) value;
        }
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0d);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Long ? Double.longBitsToDouble((Long) value) : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Set<String> decodeStringSet(String key) {
        return decodeStringSet(key, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = mPreferences.getAll().get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    public boolean containsKey(String key) {
        return mPreferences.contains(key);
    }

    public String[] allKeys() {
        return mPreferences.getAll().keySet().toArray(new String[0]);
    }

    public long count() {
        return mPreferences.getAll().size();
    }

    public void removeValueForKey(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public void removeValuesForKeys(String[] keys) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void clearAll() {
        mPreferences.edit().clear().apply();
    }
}
