/*
 * Implements KeyValueStorage on a private SharedPreferences file named at construction. Every
 * write opens its own editor and calls apply, so the change is visible to reads at once while the
 * disk write happens in the background.
 */
package com.brilaria.common.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * KeyValueStorage over one private SharedPreferences file, chosen by name.
 */
public class PreferencesStorage implements KeyValueStorage {
    private final SharedPreferences mPreferences;

    /**
     * A null or empty name is refused. Two instances built with the same name read and write the
     * same entries.
     */
    public PreferencesStorage(Context context, String name) {
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException("Can't create shared preferences storage without a name");
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return mPreferences.contains(key);
    }

    @Override
    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        // Each call uses a separate editor, so consecutive puts are not grouped: every apply is
        // its own write, and nothing ties two keys' updates together.
        mPreferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Returns a copy: SharedPreferences forbids changing the set it hands out.
     */
    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        // Reading with a null default lets the method tell an absent key from a stored set, so
        // defValues comes back exactly as passed, not copied.
        Set<String> values = mPreferences.getStringSet(key, null);
        return values == null ? defValues : new HashSet<>(values);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        mPreferences.edit().putStringSet(key, values).apply();
    }

    @Override
    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }

    @Override
    public void clear() {
        // Empties only this named file; files under other names are untouched.
        mPreferences.edit().clear().apply();
    }
}
