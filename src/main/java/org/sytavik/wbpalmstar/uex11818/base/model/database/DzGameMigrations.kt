/*
 * Holds the manual Room migration from schema version 1 to 2, which adds the not-null game_name
 * column to dz_game_record with a default so existing rows stay valid.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DzGameMigrations {
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE dz_game_record ADD COLUMN game_name TEXT NOT NULL DEFAULT ''")
        }
    }

    @JvmStatic
    fun getMigration(): Migration {
        return MIGRATION_1_2
    }
}
