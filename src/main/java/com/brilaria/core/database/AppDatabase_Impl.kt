package com.brilaria.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.database.dao.HistoricalDataDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _historicalDataDao: Lazy<HistoricalDataDao> = lazy {
    HistoricalDataDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "8e5ae7ec7c7355424328c814158a80aa", "faaa972f6bf5b900930698b1e19d79ae") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HistoricalDataEntryEntity` (`id` TEXT NOT NULL, `instrument` TEXT NOT NULL, `source` TEXT NOT NULL, `period` TEXT NOT NULL, `amount` REAL NOT NULL, `close` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `open` REAL NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e5ae7ec7c7355424328c814158a80aa')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `HistoricalDataEntryEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsHistoricalDataEntryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHistoricalDataEntryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("instrument", TableInfo.Column("instrument", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("source", TableInfo.Column("source", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("period", TableInfo.Column("period", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("amount", TableInfo.Column("amount", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("close", TableInfo.Column("close", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("high", TableInfo.Column("high", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("low", TableInfo.Column("low", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("open", TableInfo.Column("open", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistoricalDataEntryEntity.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistoricalDataEntryEntity: MutableSet<TableInfo.ForeignKey> =
            mutableSetOf()
        val _indicesHistoricalDataEntryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHistoricalDataEntryEntity: TableInfo = TableInfo("HistoricalDataEntryEntity",
            _columnsHistoricalDataEntryEntity, _foreignKeysHistoricalDataEntryEntity,
            _indicesHistoricalDataEntryEntity)
        val _existingHistoricalDataEntryEntity: TableInfo =
            read(connection, "HistoricalDataEntryEntity")
        if (!_infoHistoricalDataEntryEntity.equals(_existingHistoricalDataEntryEntity)) {
          return ValidationResult(false, """
              |HistoricalDataEntryEntity(com.brilaria.core.database.entity.HistoricalDataEntryEntity).
              | Expected:
              |""".trimMargin() + _infoHistoricalDataEntryEntity + """
              |
              | Found:
              |""".trimMargin() + _existingHistoricalDataEntryEntity)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoricalDataEntryEntity")
  }

  public override fun clearAllTables() {
    super.performClear(false, "HistoricalDataEntryEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(HistoricalDataDao::class, HistoricalDataDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun historicalDataDao(): HistoricalDataDao = _historicalDataDao.value
}
