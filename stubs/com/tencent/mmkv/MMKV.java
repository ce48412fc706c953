// Stand-in for MMKV (com.tencent:mmkv), served only as Android native code that no JVM loads: keeps the
// key-values in a properties file in the app's files folder, loaded at initialize and rewritten on each change.
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;
    private static MMKV defaultInstance;
    private static MMKVLogLevel logLevel = MMKVLogLevel.LevelInfo;
    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                Log.e("MMKV", "cannot read " + file, e);
            }
        }
    }

    /** Returns the root folder of the stored files. */
    public static synchronized String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        root.mkdirs();
        defaultInstance = new MMKV(new File(root, "mmkv.default.properties"));
        return root.getAbsolutePath();
    }

    public static void setLogLevel(MMKVLogLevel level) {
        logLevel = level;
    }

    /** One store for the whole app; mode and cryptKey change nothing here (the file is not encrypted). */
    public static synchronized MMKV defaultMMKV(int mode, String cryptKey) {
        if (defaultInstance == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return defaultInstance;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    /** null when the key is missing. */
    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * synchronized covers the threads of one process only, while MMKV itself also locks across
     * processes in MULTI_PROCESS_MODE.
     */
    private synchronized boolean put(String key, String value) {
        if (value == null) values.remove(key);
        else values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            if (logLevel == MMKVLogLevel.LevelDebug) Log.d("MMKV", "saved " + values.size() + " keys to " + file);
            return true;
        } catch (IOException e) {
            Log.e("MMKV", "cannot write " + file, e);
            return false;
        }
    }
}
