/*
 * Implements the historical data DAO by running its own SQL over connections from the
 * RoomDatabase. Each method hands a block to performSuspending along with a read-only flag and a
 * transaction flag. Reads run read-only without a transaction, and writes run inside one. Inside
 * the block a statement is prepared, parameters are bound by 1-based position in the order the ?
 * marks appear, and the statement is stepped and then closed in finally. The three getAll variants
 * share the same row mapping and differ only in their WHERE clause and bindings. insertAll goes
 * through one insert adapter built in init.
 */
package com.brilaria.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.brilaria.core.database.entity.HistoricalDataEntryEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class HistoricalDataDao_Impl(
  __db: RoomDatabase,
) : HistoricalDataDao {
  /**
   * Database whose connections every query and write in this class runs on; it is set once in
   * init.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insertAll call, so the insert SQL and its binding order live in
   * one place.
   */
  private val __insertAdapterOfHistoricalDataEntryEntity: EntityInsertAdapter<HistoricalDataEntryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHistoricalDataEntryEntity = object : EntityInsertAdapter<HistoricalDataEntryEntity>() {
      // This column order fixes the placeholder positions used by bind below, so adding a column
      // means changing both. OR REPLACE deletes any row that conflicts on a key or unique
      // constraint and inserts the new one, so re-inserting an entry overwrites it instead of
      // throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `HistoricalDataEntryEntity` (`id`,`instrument`,`source`,`period`,`amount`,`close`,`high`,`low`,`open`,`ts`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HistoricalDataEntryEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.instrument)
        statement.bindText(3, entity.source)
        statement.bindText(4, entity.period)
        // amount is a Float but is bound as a double, and the readers narrow it back. The widening
        // is exact, so 0.1f is stored as 0.10000000149011612 and reads back as 0.1f.
        statement.bindDouble(5, entity.amount.toDouble())
        statement.bindDouble(6, entity.close)
        statement.bindDouble(7, entity.high)
        statement.bindDouble(8, entity.low)
        statement.bindDouble(9, entity.open)
        statement.bindLong(10, entity.ts)
      }
    }
  }

  /**
   * The whole array is written within one transaction (third argument true), so the batch is
   * committed together rather than row by row.
   */
  public override suspend fun insertAll(entries: Array<HistoricalDataEntryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfHistoricalDataEntryEntity.insert(_connection, entries)
  }

  /**
   * Reads every row with no filter; an empty table gives an empty list, and rows come back in no
   * set order because there is no ORDER BY.
   */
  public override suspend fun getAll(): List<HistoricalDataEntryEntity> {
    val _sql: String = "SELECT * FROM historicalDataEntryEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query rather than per row. A missing
        // column throws before any row is read, and SELECT * still maps correctly if the table's
        // columns are reordered.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInstrument: Int = getColumnIndexOrThrow(_stmt, "instrument")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfClose: Int = getColumnIndexOrThrow(_stmt, "close")
        val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
        val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
        val _columnIndexOfOpen: Int = getColumnIndexOrThrow(_stmt, "open")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _result: MutableList<HistoricalDataEntryEntity> = mutableListOf()
        // step returns true while a row is available and false once the results run out, so each
        // row is read exactly once.
        while (_stmt.step()) {
          val _item: HistoricalDataEntryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpInstrument: String
          _tmpInstrument = _stmt.getText(_columnIndexOfInstrument)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpPeriod: String
          _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          val _tmpAmount: Float
          // Narrows the stored double back to Float, reversing the widening done on insert.
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
          val _tmpClose: Double
          _tmpClose = _stmt.getDouble(_columnIndexOfClose)
          val _tmpHigh: Double
          _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
          val _tmpLow: Double
          _tmpLow = _stmt.getDouble(_columnIndexOfLow)
          val _tmpOpen: Double
          _tmpOpen = _stmt.getDouble(_columnIndexOfOpen)
          val _tmpTs: Long
          _tmpTs = _stmt.getLong(_columnIndexOfTs)
          _item = HistoricalDataEntryEntity(_tmpId,_tmpInstrument,_tmpSource,_tmpPeriod,_tmpAmount,_tmpClose,_tmpHigh,_tmpLow,_tmpOpen,_tmpTs)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row read
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Each filter is a LIKE pattern: % matches any run of characters, _ matches exactly one, and
   * ASCII letters compare without regard to case, so source abc also matches ABC. Passing % for a
   * field removes that filter.
   */
  public override suspend fun getAll(
    period: String,
    source: String,
    instrument: String,
  ): List<HistoricalDataEntryEntity> {
    // The table name differs in case from the insert SQL. SQLite table names are case-insensitive,
    // so both address the same table.
    val _sql: String = "SELECT * FROM historicalDataEntryEntity WHERE period LIKE ? AND source LIKE ? AND instrument LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices follow the order of the ? marks in _sql, not parameter names, so reordering the
        // WHERE clause means reordering these bindings too.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, period)
        _argIndex = 2
        _stmt.bindText(_argIndex, source)
        _argIndex = 3
        _stmt.bindText(_argIndex, instrument)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInstrument: Int = getColumnIndexOrThrow(_stmt, "instrument")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfClose: Int = getColumnIndexOrThrow(_stmt, "close")
        val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
        val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
        val _columnIndexOfOpen: Int = getColumnIndexOrThrow(_stmt, "open")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _result: MutableList<HistoricalDataEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoricalDataEntryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpInstrument: String
          _tmpInstrument = _stmt.getText(_columnIndexOfInstrument)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpPeriod: String
          _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          val _tmpAmount: Float
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
          val _tmpClose: Double
          _tmpClose = _stmt.getDouble(_columnIndexOfClose)
          val _tmpHigh: Double
          _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
          val _tmpLow: Double
          _tmpLow = _stmt.getDouble(_columnIndexOfLow)
          val _tmpOpen: Double
          _tmpOpen = _stmt.getDouble(_columnIndexOfOpen)
          val _tmpTs: Long
          _tmpTs = _stmt.getLong(_columnIndexOfTs)
          _item = HistoricalDataEntryEntity(_tmpId,_tmpInstrument,_tmpSource,_tmpPeriod,_tmpAmount,_tmpClose,_tmpHigh,_tmpLow,_tmpOpen,_tmpTs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like the three-filter getAll plus a strict upper bound on ts. With offset 1000, a row at
   * ts 999 is returned and a row at ts 1000 is not.
   */
  public override suspend fun getAll(
    period: String,
    source: String,
    instrument: String,
    offset: Long,
  ): List<HistoricalDataEntryEntity> {
    val _sql: String = "SELECT * FROM historicalDataEntryEntity WHERE period LIKE ? AND ts < ? AND source LIKE ? AND instrument LIKE ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, period)
        _argIndex = 2
        // offset binds to the second placeholder because ts < ? comes second in the WHERE clause,
        // even though offset is the method's last parameter.
        _stmt.bindLong(_argIndex, offset)
        _argIndex = 3
        _stmt.bindText(_argIndex, source)
        _argIndex = 4
        _stmt.bindText(_argIndex, instrument)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfInstrument: Int = getColumnIndexOrThrow(_stmt, "instrument")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfPeriod: Int = getColumnIndexOrThrow(_stmt, "period")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfClose: Int = getColumnIndexOrThrow(_stmt, "close")
        val _columnIndexOfHigh: Int = getColumnIndexOrThrow(_stmt, "high")
        val _columnIndexOfLow: Int = getColumnIndexOrThrow(_stmt, "low")
        val _columnIndexOfOpen: Int = getColumnIndexOrThrow(_stmt, "open")
        val _columnIndexOfTs: Int = getColumnIndexOrThrow(_stmt, "ts")
        val _result: MutableList<HistoricalDataEntryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoricalDataEntryEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpInstrument: String
          _tmpInstrument = _stmt.getText(_columnIndexOfInstrument)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpPeriod: String
          _tmpPeriod = _stmt.getText(_columnIndexOfPeriod)
          val _tmpAmount: Float
          _tmpAmount = _stmt.getDouble(_columnIndexOfAmount).toFloat()
          val _tmpClose: Double
          _tmpClose = _stmt.getDouble(_columnIndexOfClose)
          val _tmpHigh: Double
          _tmpHigh = _stmt.getDouble(_columnIndexOfHigh)
          val _tmpLow: Double
          _tmpLow = _stmt.getDouble(_columnIndexOfLow)
          val _tmpOpen: Double
          _tmpOpen = _stmt.getDouble(_columnIndexOfOpen)
          val _tmpTs: Long
          _tmpTs = _stmt.getLong(_columnIndexOfTs)
          _item = HistoricalDataEntryEntity(_tmpId,_tmpInstrument,_tmpSource,_tmpPeriod,_tmpAmount,_tmpClose,_tmpHigh,_tmpLow,_tmpOpen,_tmpTs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table inside a write transaction; on an already empty table nothing changes.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM historicaldataentryentity"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so one step runs it to completion, and its return value is
        // ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllByPeriod(period: String): Unit {
    // period is a LIKE pattern here too, so % removes every row, and 1_ removes rows whose period
    // is 1d or 1h alike.
    val _sql: String = "DELETE FROM historicaldataentryentity WHERE period LIKE ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, period)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are listed because every column binds directly as text, double or long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
