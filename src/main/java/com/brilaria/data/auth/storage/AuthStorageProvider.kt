/*
 * Creates the encrypted key-value store for authorization data and, during construction, moves any
 * auth entries still held in the older encrypted store into it. The init block creates the new
 * store first, and it opens the legacy store and runs the migration only if that succeeds. The
 * migration copies each known key and then deletes it from the legacy store, so a later
 * construction finds nothing left to move. Failures in either step are logged and reported to
 * Crashlytics instead of thrown, so provide() returns null when the new store could not be
 * created.
 */
package com.brilaria.data.auth.storage

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brilaria.common.storage.KeyValueStorage
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.data.storage.LegacySecurePreferencesStorage
import com.brilaria.data.storage.SecurePreferencesStorage

class AuthStorageProvider(
    context: Context,
    accessManager: AccessManager,
    private val crashlytics: FirebaseCrashlytics
) {

    /**
     * This stays null when the secure store constructor throws, and callers of provide() must
     * handle that null.
     */
    private var mStorage: KeyValueStorage? = null
    private var mLegacySecureStorage: KeyValueStorage? = null

    init {
        try {
            mStorage = SecurePreferencesStorage(
                context,
                accessManager.encryptKey,
                "authorization_secure"
            )
        } catch (e: Exception) {
            crashlytics.log("Failed to create secure storage")
            crashlytics.recordException(e)
        }

        // Migration needs a destination, so the legacy store is not opened at all when the new one
        // failed.
        if (mStorage != null) {
            try {
                mLegacySecureStorage =
                    LegacySecurePreferencesStorage(context, accessManager.encryptKey, "authorization")
                moveLegacyData(mLegacySecureStorage!!, mStorage!!)
            } catch (e: Exception) {
                crashlytics.log("Failed to init legacy secure storage")
                crashlytics.recordException(e)
            }
        }
    }

    /**
     * Each key is copied with the type it was written with and then removed from the source, and
     * absent keys are skipped. Running this again after a full migration therefore writes nothing.
     */
    private fun moveLegacyData(from: KeyValueStorage, to: KeyValueStorage) {
        if (from.contains("country_code")) {
            to.putString("country_code", from.getString("country_code", null))
            from.remove("country_code")
        }

        if (from.contains("phone_number")) {
            to.putString("phone_number", from.getString("phone_number", null))
            from.remove("phone_number")
        }

        if (from.contains("email")) {
            to.putString("email", from.getString("email", null))
            from.remove("email")
        }

        if (from.contains("password")) {
            to.putString("password", from.getString("password", null))
            from.remove("password")
        }

        if (from.contains("method")) {
            to.putInt("method", from.getInt("method", -1))
            from.remove("method")
        }

        if (from.contains("remember")) {
            to.putBoolean("remember", from.getBoolean("remember", false))
            from.remove("remember")
        }

        if (from.contains("fingerprint")) {
            to.putBoolean("fingerprint", from.getBoolean("fingerprint", false))
            from.remove("fingerprint")
        }

        if (from.contains("passcode")) {
            to.putString("passcode", from.getString("passcode", null))
            from.remove("passcode")
        }
    }

    fun provide() = mStorage
}
