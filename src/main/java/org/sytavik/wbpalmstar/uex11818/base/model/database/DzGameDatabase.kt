/*
 * Room database for the game-record DAO, kept as one process-wide instance that is created lazily
 * under double-checked locking and opened on the "dz_game" file with the version 1 to 2 migration
 * registered.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.database

import android.content.Context
import dao.DzGameDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class DzGameDatabase : RoomDatabase() {

    abstract fun getDao(): DzGameDao

    companion object {
        @Volatile
        private var INSTANCE: DzGameDatabase? = null

        private val LOCK = Any()

        fun getInstance(context: Context): DzGameDatabase {
            return INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        /**
         * Builds a new, separate instance on every call; only getInstance caches one.
         */
        fun buildDatabase(context: Context): DzGameDatabase {
            return Room.databaseBuilder(
                context,
                DzGameDatabase::class.java,
                "dz_game"
            ).addMigrations(DzGameMigrations.getMigration()).build()
        }

    }
}
