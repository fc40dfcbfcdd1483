/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. Reads return the
 * given default when a key is missing, and each put writes one value.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribevan.smartlogistics.consignor.app.ZeusApplication;

/**
 * The app's settings file. Created on first use, which must come after ZeusApplication.onCreate.
 */
public class SharedPrefHelper {
    private static SharedPrefHelper instance;
    private final SharedPreferences sp;

    private SharedPrefHelper(Context context) {
        sp = context.getSharedPreferences("consignor", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads calling it first cannot create two helpers.
     */
    public static synchronized SharedPrefHelper getInstance() {
        if (instance == null) {
            instance = new SharedPrefHelper(ZeusApplication.getContext());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Reading a key stored with another type throws ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
