/*
 * Declares the Room database at schema version 1, with one table for HistoricalDataEntryEntity
 * reached through historicalDataDao.
 */
package com.brilaria.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.database.entity.HistoricalDataEntryEntity

@Database(
    entities = [
        HistoricalDataEntryEntity::class
    ],
    version = 1
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historicalDataDao(): HistoricalDataDao
}
