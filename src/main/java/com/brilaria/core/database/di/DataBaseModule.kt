/*
 * Builds the Room database file named app_database once, as a singleton, and gives out its
 * HistoricalDataDao on each injection by asking that database.
 */
package com.brilaria.core.database.di

import android.content.Context
import androidx.room.Room
import com.brilaria.core.database.AppDatabase
import com.brilaria.core.database.dao.HistoricalDataDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataBaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    /**
     * Unscoped, but every DAO comes from the one database.
     */
    @Provides
    fun provideHistoricalDataDao(db: AppDatabase): HistoricalDataDao = db.historicalDataDao()
}
