/*
 * Dagger module that provides one preferences DataStore named forex_preferences and the
 * ForexPreferencesStore built on it, both as singletons. The store provider receives the DataStore
 * from the first provider, so both work on the same file.
 */
package com.brilaria.core.preferences_store.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.brilaria.core.preferences_store.ForexPreferencesStore
import com.brilaria.core.preferences_store.ForexPreferencesStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ForexPreferencesModule {

    /**
     * If the file cannot be read as preferences, the corruption handler replaces it with empty
     * preferences. Stored values are lost, but reads do not fail.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "forex_preferences",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        )
    )

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    @Provides
    @Singleton
    fun provideForexPreferences(store: DataStore<Preferences>): ForexPreferencesStore {
        return ForexPreferencesStoreImpl(store)
    }
}
