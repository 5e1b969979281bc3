/*
 * AES/CBC implementation of the base class's encrypt and decrypt hooks. encrypt writes a random IV
 * followed by the cipher text into one Base64 string, and decrypt splits that same layout apart
 * again. Any exception it throws is turned by the base class into a missing value on read or an
 * IllegalStateException on write.
 */
package com.brilaria.data.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The older format: values encrypted with AES-128/CBC/PKCS5 under the MD5 of the given key, each
 * with its own random 16-byte IV stored in front of the cipher text. Kept so stored entries can be
 * read and moved to SecurePreferencesStorage.
 */
public class LegacySecurePreferencesStorage extends EncryptedPreferencesStorage {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec mKey;
    private final SecureRandom mRandom = new SecureRandom();

    public LegacySecurePreferencesStorage(Context context, String key, String name) throws Exception {
        super(context, name);
        if (TextUtils.isEmpty(key))
            throw new IllegalArgumentException("Can't create secure preferences storage without a key");
        // MD5 yields exactly 16 bytes, the length of a 128-bit AES key. The same key string always
        // gives the same key, so values written earlier stay readable.
        mKey = new SecretKeySpec(digest(key, "MD5"), "AES");
    }

    @Override
    protected String encrypt(String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        mRandom.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, mKey, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV followed by the cipher text. For example, a 5-byte UTF-8 value pads
        // to one 16-byte block, giving 32 bytes and a 44-character Base64 string.
        byte[] result = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, result, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    @Override
    protected String decrypt(String value) throws Exception {
        byte[] data = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first 16 bytes are taken as the IV. Input shorter than that, or with bad padding
        // after decryption, makes this throw, and read turns the exception into null.
        cipher.init(Cipher.DECRYPT_MODE, mKey, new IvParameterSpec(data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
