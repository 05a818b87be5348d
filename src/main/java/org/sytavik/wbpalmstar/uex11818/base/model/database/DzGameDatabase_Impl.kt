/*
 * Concrete Room implementation behind DzGameDatabase, defining schema version 2 with a single
 * dz_game_record table. Room calls createOpenDelegate when it opens the file. The delegate creates
 * the tables on first use, runs the migration hooks, then checks the live table against the
 * expected columns and fails the open on a mismatch. The invalidation tracker watches only that
 * table, and no automatic migrations or auto-migration specs are declared. The DAO object is built
 * once, on the first getDao call.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import app.database.DatabaseHelper
import dao.DzGameDao
import androidx.room.RoomOpenDelegate
import kotlin.reflect.KClass
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DzGameDatabase_Impl : DzGameDatabase() {
  /**
   * lazy defaults to synchronized initialization, so concurrent getDao calls share one
   * DatabaseHelper bound to this database.
   */
  private val dao = lazy { DatabaseHelper(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // 2 is the schema version the file must reach; the two strings are identity hashes that Room
    // compares with the one stored in room_master_table.
    val _openDelegate = object : RoomOpenDelegate(2, "deba4af539365d0cbdae309ac8209268",
        "f4bc194e26a454eb23777c7481a498a7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dz_game_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_name` TEXT NOT NULL, `firm_type` TEXT NOT NULL, `game_code` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        // Room reads row 42 of this table on later opens to check that the stored schema identity
        // still matches this code.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'deba4af539365d0cbdae309ac8209268')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `dz_game_record`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, wiring the invalidation tracker to the connection so that changes to
        // dz_game_record can be reported to observers.
        this@DzGameDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Called before any migration runs; it removes FTS sync triggers left in the file.
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDzGameRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for the
        // columns outside the key), default value, and how the column was declared; TableInfo.read
        // must find a match for each of them.
        _columnsDzGameRecord["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsDzGameRecord["game_name"] = TableInfo.Column("game_name", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["firm_type"] = TableInfo.Column("firm_type", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["game_code"] = TableInfo.Column("game_code", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            1)
        // The table has no foreign keys and no indices, so both sets stay empty.
        val _foreignKeysDzGameRecord: MutableSet<Nothing> = mutableSetOf()
        val _indicesDzGameRecord: MutableSet<Nothing> = mutableSetOf()
        val _infoDzGameRecord: TableInfo = TableInfo("dz_game_record", _columnsDzGameRecord,
            _foreignKeysDzGameRecord, _indicesDzGameRecord)
        val _existingDzGameRecord: TableInfo = TableInfo.read(connection, "dz_game_record")
        // Any difference, such as a missing column or a changed type or nullability, makes Room
        // refuse to open, and the message shows both descriptions.
        if (!_infoDzGameRecord.equals(_existingDzGameRecord)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |dz_game_record(org.sytavik.wbpalmstar.uex11818.base.model.data.common.DzGameRecordData).
              | Expected:
              |""".trimMargin() + _infoDzGameRecord + """
              |
              | Found:
              |""".trimMargin() + _existingDzGameRecord)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    // Empty, so upgrades depend only on the migrations passed to the builder, here MIGRATION_1_2.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only dz_game_record is observed; there are no FTS shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dz_game_record")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _typeConvertersSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _typeConvertersSet
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _daoMapping: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _daoMapping[DzGameDao::class] = DatabaseHelper.Companion.create()
    return _daoMapping
  }

  public override fun clearAllTables() {
    // Deletes all rows of the single table through RoomDatabase.performClear.
    super.performClear(false, "dz_game_record")
  }

  public override fun getDao(): DzGameDao = dao.value
}
