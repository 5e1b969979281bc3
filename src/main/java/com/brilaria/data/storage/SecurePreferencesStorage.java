/*
 * AES/GCM implementation of the base class's encrypt and decrypt hooks. The key comes from the
 * SHA-256 digest of the caller's key string, so it is 32 bytes long. Each value is stored as one
 * Base64 string made of a random IV followed by GCM output that carries a 128-bit authentication
 * tag. A value that was altered or written under another key fails that check and reads as absent.
 */
package com.brilaria.data.storage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Values are encrypted with AES-256/GCM under the SHA-256 of the given key, each with its own
 * random 12-byte IV stored in front of the cipher text.
 */
public class SecurePreferencesStorage extends EncryptedPreferencesStorage {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * A new random IV is drawn on each encrypt call, so two writes of the same value store
     * different texts.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;

    private final SecretKeySpec mKey;
    private final SecureRandom mRandom = new SecureRandom();

    public SecurePreferencesStorage(Context context, String key, String name) throws Exception {
        super(context, name);
        if (TextUtils.isEmpty(key))
            throw new IllegalArgumentException("Can't create secure preferences storage without a key");
        mKey = new SecretKeySpec(digest(key, "SHA-256"), "AES");
    }

    @Override
    protected String encrypt(String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        mRandom.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, mKey, new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        // GCM adds no padding but appends a 16-byte tag. For example, a 5-byte value gives 21
        // bytes, 33 with the IV, and a 44-character Base64 string.
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        byte[] result = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, result, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    @Override
    protected String decrypt(String value) throws Exception {
        byte[] data = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is read from the first 12 bytes. doFinal checks the tag over the remaining bytes
        // and throws on a mismatch, which the base class reports as a missing value.
        cipher.init(Cipher.DECRYPT_MODE, mKey, new GCMParameterSpec(TAG_LENGTH_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
