package org.sytavik.wbpalmstar.uex11818.base.model.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import app.database.DatabaseHelper
import dao.DzGameDao
import h5.u_2
import kotlin.reflect.KClass
import n5.l_2
import p5.b_2

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DzGameDatabase_Impl : DzGameDatabase() {
  /**
   * Created on the first getDao call and reused afterwards.
   */
  private val dao = lazy { DatabaseHelper(this) }

  public override fun h(): u_2 {
    // The first hash string must stay identical to the one inserted into room_master_table below.
    val _openDelegate = object : u_2(2, "deba4af539365d0cbdae309ac8209268",
        "f4958e0f55fa0320eb598f5f5e26db60") {
      public override fun a(connection: b_2) {
        // The column names, types and NOT NULL flags here must match the map built in j, or the
        // check there reports the table as invalid.
        p5.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `dz_game_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `game_name` TEXT NOT NULL, `firm_type` TEXT NOT NULL, `game_code` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        p5.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        p5.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'deba4af539365d0cbdae309ac8209268')")
      }

      public override fun b(connection: b_2) {
        // Drops the table along with all of its rows.
        p5.a_2.a(connection, "DROP TABLE IF EXISTS `dz_game_record`")
      }

      public override fun f(connection: b_2) {
      }

      public override fun g(connection: b_2) {
        this@DzGameDatabase_Impl.v(connection)
      }

      public override fun h(connection: b_2) {
      }

      public override fun i(connection: b_2) {
        n5.a_2.a(connection)
      }

      public override fun j(connection: b_2): u_2.a_2 {
        val _columnsDzGameRecord: MutableMap<String, l_2.a_2> = mutableMapOf()
        _columnsDzGameRecord["id"] = l_2.a_2("id", "INTEGER", true, 1, null, 1)
        _columnsDzGameRecord["game_name"] = l_2.a_2("game_name", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["firm_type"] = l_2.a_2("firm_type", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["game_code"] = l_2.a_2("game_code", "TEXT", true, 0, null, 1)
        _columnsDzGameRecord["timestamp"] = l_2.a_2("timestamp", "INTEGER", true, 0, null,
            1)
        // The table has no foreign keys and no indices, so both sets stay empty.
        val _foreignKeysDzGameRecord: MutableSet<Nothing> = mutableSetOf()
        val _indicesDzGameRecord: MutableSet<Nothing> = mutableSetOf()
        val _infoDzGameRecord: l_2 = l_2("dz_game_record", _columnsDzGameRecord,
            _foreignKeysDzGameRecord, _indicesDzGameRecord)
        val _existingDzGameRecord: l_2 = l_2.e.a(connection, "dz_game_record")
        // Compares the expected description with what the open connection reports. Any difference
        // returns false, with both descriptions in the message.
        if (!_infoDzGameRecord.equals(_existingDzGameRecord)) {
          return u_2.a_2(false, """
              |dz_game_record(org.sytavik.wbpalmstar.uex11818.base.model.data.common.DzGameRecordData).
              | Expected:
              |""".trimMargin() + _infoDzGameRecord + """
              |
              | Found:
              |""".trimMargin() + _existingDzGameRecord)
        }
        return u_2.a_2(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No automatic migrations are produced, so schema changes rely on the migration passed in
   * buildDatabase.
   */
  public override fun d(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<l5.a_2> {
    val _autoMigrations: MutableList<l5.a_2> = mutableListOf()
    return _autoMigrations
  }

  public override fun g(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only dz_game_record is tracked, with no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "dz_game_record")
  }

  public override fun n(): Set<Any> {
    val _typeConvertersSet: MutableSet<Any> = mutableSetOf()
    return _typeConvertersSet
  }

  public override fun p(): Map<KClass<*>, List<KClass<*>>> {
    val _daoMapping: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _daoMapping[DzGameDao::class] = DatabaseHelper.Companion.create()
    return _daoMapping
  }

  public override fun getDao(): DzGameDao = dao.value
}
