/*
 * Abstracts typed reads and writes by string key. Each getter takes the value to return when the
 * key is absent, and remove and clear delete one entry or all of them.
 */
package com.brilaria.common.storage;

import java.util.Set;

/**
 * Key-value store of simple values, kept under one name.
 */
public interface KeyValueStorage {
    boolean contains(String key);

    String getString(String key, String defValue);

    void putString(String key, String value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);

    Set<String> getStringSet(String key, Set<String> defValues);

    void putStringSet(String key, Set<String> values);

    void remove(String key);

    void clear();
}
