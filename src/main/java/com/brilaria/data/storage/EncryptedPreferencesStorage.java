/*
 * Base KeyValueStorage that stores each entry in one private SharedPreferences file under the
 * Base64 SHA-256 hash of its key. Values pass through the subclass's encrypt before writing and
 * its decrypt after reading. Numbers and booleans are saved as their decimal or true/false text
 * and parsed back, and string sets are encrypted element by element. A missing or undecryptable
 * value reads as the caller's default, while a failed encryption throws IllegalStateException.
 */
package com.brilaria.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.brilaria.common.storage.KeyValueStorage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

/**
 * KeyValueStorage over one private SharedPreferences file whose keys are stored hashed and whose
 * values are stored encrypted, as strings. The cipher comes from the subclass; the key is the
 * app's encrypt key, so no Android keystore is needed.
 */
abstract class EncryptedPreferencesStorage implements KeyValueStorage {
    private final SharedPreferences mPreferences;

    EncryptedPreferencesStorage(Context context, String name) {
        // Rejects a null or empty name, because the name selects the preferences file.
        if (TextUtils.isEmpty(name))
            throw new IllegalArgumentException("Can't create secure preferences storage without a name");
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected abstract String encrypt(String value) throws Exception;

    protected abstract String decrypt(String value) throws Exception;

    /**
     * Package-private so subclasses can derive their cipher keys with the same helper; UTF-8 keeps
     * the digest independent of the platform charset.
     */
    static byte[] digest(String value, String method) throws Exception {
        return MessageDigest.getInstance(method).digest(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The same key always yields the same hash, so contains, remove and the getters find earlier
     * entries. For example, any key maps to a 44-character Base64 string built from its 32-byte
     * digest.
     */
    private static String hashKey(String key) {
        try {
            return Base64.encodeToString(digest(key, "SHA-256"), Base64.NO_WRAP);
        } catch (Exception e) {
            // A digest failure is rethrown unchecked, because every caller needs a hashed key.
            throw new IllegalStateException(e);
        }
    }

    private String read(String key) {
        String stored = mPreferences.getString(hashKey(key), null);
        if (stored == null)
            return null;
        try {
            return decrypt(stored);
        } catch (Exception e) {
            // A value that no longer decrypts, for example one written under another key or
            // cipher, reads as absent, so the getters fall back to their defaults.
            return null;
        }
    }

    private void write(String key, String value) {
        // A null value deletes the entry instead of storing an encrypted null.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            // apply persists asynchronously, so a failure to write to disk is not reported to the
            // caller.
            mPreferences.edit().putString(hashKey(key), encrypt(value)).apply();
        } catch (Exception e) {
            throw new IllegalStateException("Failed to encrypt value", e);
        }
    }

    @Override
    public boolean contains(String key) {
        // Only checks that a hashed entry exists, so it returns true even when the value would
        // fail to decrypt.
        return mPreferences.contains(hashKey(key));
    }

    @Override
    public String getString(String key, String defValue) {
        String value = read(key);
        return value == null ? defValue : value;
    }

    @Override
    public void putString(String key, String value) {
        write(key, value);
    }

    @Override
    public int getInt(String key, int defValue) {
        String value = read(key);
        try {
            // A stored value that is not a valid int, such as "abc" or a number beyond int range,
            // also yields defValue.
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public void putInt(String key, int value) {
        write(key, String.valueOf(value));
    }

    @Override
    public long getLong(String key, long defValue) {
        String value = read(key);
        try {
            return value == null ? defValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    @Override
    public void putLong(String key, long value) {
        write(key, String.valueOf(value));
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = read(key);
        // Boolean.parseBoolean returns false for any text other than "true" (ignoring case), so a
        // non-boolean value reads as false rather than as defValue.
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        write(key, String.valueOf(value));
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> stored = mPreferences.getStringSet(hashKey(key), null);
        if (stored == null)
            return defValues;
        Set<String> values = new HashSet<>();
        for (String value : stored) {
            try {
                values.add(decrypt(value));
            } catch (Exception e) {
                // If any one element fails to decrypt, the whole set is discarded and defValues is
                // returned, never a partial set.
                return defValues;
            }
        }
        return values;
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        if (values == null) {
            remove(key);
            return;
        }
        // A new set is built, so the caller's set is neither stored nor changed. Each element is
        // encrypted separately, and with the random IVs used by the subclasses here, equal inputs
        // give different stored texts.
        Set<String> encrypted = new HashSet<>();
        try {
            for (String value : values)
                encrypted.add(encrypt(value));
        } catch (Exception e) {
            throw new IllegalStateException("Failed to encrypt value", e);
        }
        // Nothing is written unless every element encrypted without an exception.
        mPreferences.edit().putStringSet(hashKey(key), encrypted).apply();
    }

    @Override
    public void remove(String key) {
        mPreferences.edit().remove(hashKey(key)).apply();
    }

    @Override
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
