/*
 * Exercises ForexPreferencesStore as the DI module wires it, over a DataStore on the Robolectric
 * application. It covers counters, string lists, nullable strings, string flows and boolean flags.
 */
package com.brilaria.core.preferences_store

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.brilaria.core.preferences_store.di.ForexPreferencesModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForexPreferencesStoreTest {

    /**
     * The store is built through the module's provider methods, so the test covers the same wiring
     * the app uses.
     */
    private val store: ForexPreferencesStore = ForexPreferencesModule().let { module ->
        module.provideForexPreferences(module.provideDataStore(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun storesCountersListsAndFlows() = runBlocking {
        // A counter with no stored value starts at 0, so two increments read back as 2.
        store.incrementCounter("launches")
        store.incrementCounter("launches")
        assertEquals(2, store.getInt("launches", 0))

        store.saveStringList("favourites", listOf("EURUSD", "GOLD"))
        assertEquals(listOf("EURUSD", "GOLD"), store.getStringList("favourites"))

        // A key never set gives null rather than an empty string.
        assertEquals(null, store.getStringNullable("token"))
        store.set("token", "abc")
        // first() takes the value the flow currently holds after the set.
        assertEquals("abc", store.getStringFlow("token").first())
        store.setTrue("seen")
        assertEquals(true, store.getBoolean("seen", false))
    }
}
