/*
 * Robolectric tests of AuthorizationStore. The store encrypts credentials and the passcode with
 * the key it gets from AccessManager, and a fresh instance reads them back from the same
 * preferences file. Empty fields are removed rather than stored. Entries from the legacy storage
 * are moved into the secure file when the store is constructed. The AccessManager fake answers
 * only getEncryptKey, and the Crashlytics instance is allocated without running its constructor.
 */
package com.brilaria.data.auth.storage

import android.app.Application
import android.content.Context
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.data.allocate
import com.brilaria.data.fake
import com.brilaria.data.storage.LegacySecurePreferencesStorage
import com.brilaria.data.storage.SecurePreferencesStorage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationStoreTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Any call other than getEncryptKey fails the test with the method's name.
     */
    private val accessManager = fake<AccessManager> { name, _ -> if (name == "getEncryptKey") KEY else error(name) }
    /**
     * Skipping the constructor means no Firebase setup is needed for an object the store only
     * holds.
     */
    private val crashlytics = allocate(FirebaseCrashlytics::class.java)

    /**
     * Each call opens a new store over the same preferences, so saved state must survive in
     * storage, not in memory.
     */
    private fun newStore() = AuthorizationStore(context, accessManager, crashlytics)

    @Test
    fun credentialsAreStoredEncryptedAndReadBackByANewStore() {
        val store = newStore()
        store.saveData(AuthData(1, "+44", "7700900", "user@mail.example", "s3cret", true, "GB"))
        store.setPasscode("1234")

        val reopened = newStore()
        assertEquals(AuthData(1, "+44", "7700900", "user@mail.example", "s3cret", true, "GB"), reopened.getAuthData())
        assertEquals("1234", reopened.getPasscode())
        assertTrue(reopened.isPasscodeActive())
        // Reads the raw preference file to check that neither the key names nor the values appear
        // in plain text.
        val raw = context.getSharedPreferences("authorization_secure", Context.MODE_PRIVATE).all
        assertFalse(raw.keys.any { it == "password" })
        assertFalse(raw.values.any { it.toString().contains("s3cret") })
        // Another key cannot read the values back.
        assertNull(SecurePreferencesStorage(context, "other-key", "authorization_secure").getString("password", null))
    }

    @Test
    fun emptyFieldsAreRemovedInsteadOfStored() {
        newStore().saveData(AuthData(1, "+44", "7700900", "user@mail.example", "s3cret", true))
        // A blank phone number and null fields after a full save clear the earlier values: the
        // blank phone comes back as null below.
        newStore().saveData(AuthData(-1, null, "", null, null, false))

        val data = newStore().getAuthData()
        assertEquals(AuthData(-1, null, null, null, null, false), data)
        assertFalse(newStore().isPasscodeActive())
    }

    @Test
    fun legacyEntriesMoveToTheSecureStorage() {
        // Legacy entries live in a file named "authorization" under the same key, which the store
        // reads at construction.
        val legacy = LegacySecurePreferencesStorage(context, KEY, "authorization")
        legacy.putString("phone_number", "7700900")
        legacy.putString("country_code", "+44")
        legacy.putString("password", "old")
        legacy.putInt("method", 0)
        legacy.putBoolean("fingerprint", true)
        legacy.putString("passcode", "2468")

        // No explicit migration call: building the store moves the legacy entries.
        val store = newStore()

        // Legacy "method" 0 becomes the first field, "fingerprint" true fills the boolean, and
        // email is null because no legacy entry held one.
        assertEquals(AuthData(0, "+44", "7700900", null, "old", true), store.getAuthData())
        assertEquals("2468", store.getPasscode())
        // Each moved key is deleted from the legacy file.
        listOf("phone_number", "country_code", "password", "method", "fingerprint", "passcode").forEach {
            assertFalse(it, legacy.contains(it))
        }
        // A second new store still reads the passcode, so the migrated value was written to the
        // secure file.
        assertEquals("2468", newStore().getPasscode())
    }

    private companion object {
        /**
         * Returned by the AccessManager fake and reused for the legacy file, so the store can
         * decrypt the legacy entries.
         */
        const val KEY = "trader-key"
    }
}
