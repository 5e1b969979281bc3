/*
 * Holds the current login credentials and preferences in memory as an AuthData and mirrors them
 * into the encrypted store supplied by AuthStorageProvider. The constructor loads the persisted
 * values once. saveData replaces the in-memory copy first and then writes each field, so data and
 * getAuthData reflect the last save even when no store exists. Passcode, failed-attempt count and
 * authorization status live only in the store and are read back on demand, so without a store
 * their getters return null or 0.
 */
package com.brilaria.data.auth.storage

import android.content.Context
import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.common.storage.KeyValueStorage
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.check.AccessManager

class AuthorizationStore(
    mContext: Context,
    accessManager: AccessManager,
    firebaseCrashlytics: FirebaseCrashlytics
) {

    /**
     * This is null when the secure store could not be created, and every method below then skips
     * persistence.
     */
    private val mStorage: KeyValueStorage? =
        AuthStorageProvider(mContext, accessManager, firebaseCrashlytics).provide()

    /**
     * The default has method -1 and no credentials, and it is kept as is when there is no store.
     */
    var data: AuthData = AuthData(-1, null, null, null, null, false, null)
        private set

    init {
        if (mStorage != null) {
            val cc = mStorage.getString("country_code", null)
            val p = mStorage.getString("phone_number", null)
            val e = mStorage.getString("email", null)
            val password = mStorage.getString("password", null)
            val method = mStorage.getInt("method", -1)
            val fingerprint = mStorage.getBoolean("fingerprint", false)
            val iso = mStorage.getString("country_iso", null)
            data = AuthData(method, cc, p, e, password, fingerprint, iso)
        }
    }


    fun saveData(
        method: Int,
        countryCode: String?, phone: String?,
        email: String?,
        password: String?,
        useFingerprint: Boolean,
        countryIso: String?
    ) {
        saveData(AuthData(method, countryCode, phone, email, password, useFingerprint, countryIso))
    }

    /**
     * Null or empty strings remove their key instead of storing an empty value, and method -1
     * removes "method". A reload by the constructor therefore returns null or -1 for those fields.
     */
    fun saveData(data: AuthData) {
        this.data = data
        if (mStorage != null) {
            if (data.countryCode.isNullOrEmpty()) {
                mStorage.remove("country_code")
            } else {
                mStorage.putString("country_code", data.countryCode)
            }

            if (data.phone.isNullOrEmpty()) {
                mStorage.remove("phone_number")
            } else {
                mStorage.putString("phone_number", data.phone)
            }

            if (data.email.isNullOrEmpty()) {
                mStorage.remove("email")
            } else {
                mStorage.putString("email", data.email)
            }

            if (data.password.isNullOrEmpty()) {
                mStorage.remove("password")
            } else {
                mStorage.putString("password", data.password)
            }

            if (data.method == -1) {
                mStorage.remove("method")
            } else {
                mStorage.putInt("method", data.method)
            }

            // The fingerprint flag is written every time, so false is stored explicitly rather
            // than removed.
            mStorage.putBoolean("fingerprint", data.useFingerprint)

            // Unlike the other strings, the ISO code is also removed when it is blank, meaning
            // whitespace only.
            if (data.countryIso.isNullOrBlank()) {
                mStorage.remove("country_iso")
            } else {
                mStorage.putString("country_iso", data.countryIso)
            }
        }
    }

    fun setUseFingerprint(useFingerprint: Boolean) {
        // This changes the field on the current AuthData object itself. Objects already returned
        // by getAuthData are separate and keep the old value.
        data.useFingerprint = useFingerprint
        if (mStorage != null) {
            saveData(data)
        }
    }

    /* Для тестирования авторизации:
     для тестового аккаунта удаляем имейл и пароль*/
    fun clearTestAuthData() {
        // Only for this test account, the data is rewritten with method 0 and without email,
        // password or fingerprint. The country code and phone are kept.
        if (TextUtils.equals(data.email, "test.user@mail.example")) {
            saveData(AuthData(0, data.countryCode, data.phone, null, null, false))
        }
    }

    fun setPasscode(passcode: String) {
        if (mStorage != null)
            mStorage.putString("passcode", passcode)
    }

    fun setIncorrectAttempts(incorrectAttempts: Int) {
        if (mStorage != null)
            mStorage.putInt("incorrect_attempts", incorrectAttempts)
    }

    fun getIncorrectAttempts(): Int {
        return if (mStorage != null) mStorage.getInt("incorrect_attempts", 0) else 0
    }

    /**
     * When a store exists but no passcode was set, this returns an empty string rather than null.
     * isPasscodeActive treats both as inactive.
     */
    fun getPasscode(): String? =
        mStorage?.getString("passcode", "")

    fun setAuthorizationStatus(isAuthComplete: Boolean) {
        if (mStorage != null)
            mStorage.putBoolean("authorization_status", isAuthComplete)
    }

    fun getAuthorizationStatus(): Boolean? =
        mStorage?.getBoolean("authorization_status", false)


    /**
     * This reads the persisted flag rather than data.useFingerprint, and it yields null when there
     * is no store.
     */
    fun getCanUseFingerprint(): Boolean? = mStorage?.getBoolean("fingerprint", false)

    /**
     * It builds a new AuthData from the fields, so changes a caller makes to the result do not
     * reach data.
     */
    fun getAuthData() = AuthData(
        data.method, data.countryCode, data.phone, data.email, data.password, data.useFingerprint,
        data.countryIso
    )

    fun isPasscodeActive() = !getPasscode().isNullOrBlank()

}
