package org.sytavik.wbpalmstar.uex11818.base.model.database

import l5.a_2
import q5.b_2

object DzGameMigrations {
    private val MIGRATION_1_2 = object : a_2(1, 2) {
        override fun b(database: b_2) {
            // SQLite rejects adding a NOT NULL column without a default, so existing rows get ''.
            database.s("ALTER TABLE dz_game_record ADD COLUMN game_name TEXT NOT NULL DEFAULT ''")
        }
    }

    @JvmStatic
    fun getMigration(): a_2 {
        return MIGRATION_1_2
    }
}
