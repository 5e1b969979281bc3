/*
 * Declares the suspend operations on the historical data table, with each one's SQL in its
 * annotation. Filters use SQL LIKE, so callers may pass patterns containing % or _ as well as
 * exact values.
 */
package com.brilaria.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilaria.core.database.entity.HistoricalDataEntryEntity

@Dao
interface HistoricalDataDao {

    /**
     * A row whose key conflicts with a stored row replaces it instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entries: Array<HistoricalDataEntryEntity>)

    @Query("SELECT * FROM historicalDataEntryEntity")
    suspend fun getAll(): List<HistoricalDataEntryEntity>

    @Query("SELECT * FROM historicalDataEntryEntity WHERE period LIKE :period AND source LIKE :source AND instrument LIKE :instrument")
    suspend fun getAll(period: String, source: String, instrument: String): List<HistoricalDataEntryEntity>

    /**
     * Only rows with ts strictly below offset are returned.
     */
    @Query("SELECT * FROM historicalDataEntryEntity WHERE period LIKE :period AND ts < :offset AND source LIKE :source AND instrument LIKE :instrument")
    suspend fun getAll(period: String, source: String, instrument: String, offset: Long): List<HistoricalDataEntryEntity>

    @Query("DELETE FROM historicaldataentryentity")
    suspend fun deleteAll()

    @Query("DELETE FROM historicaldataentryentity WHERE period LIKE :period")
    suspend fun deleteAllByPeriod(period: String)

}
