/*
 * Holds a RoomDatabase and exposes a Room Callback whose Placeholder class overrides nothing, so
 * that callback does nothing. Both companion helpers return empty lists.
 */
package app.database

import androidx.room.RoomDatabase
import dao.DzGameDao
import androidx.room.RoomDatabase.Callback
import kotlin.reflect.KClass

public class DatabaseHelper(database: RoomDatabase) : DzGameDao {
    public val database: RoomDatabase = database

    public val placeholderDao: Callback = Placeholder()

    public class Placeholder : Callback()

    public companion object {
        public fun emptyList(): List<Any?> = kotlin.collections.emptyList()

        /** The type converters this DAO needs (DzGameDatabase_Impl's converter map): none. */
        public fun create(): List<KClass<*>> = kotlin.collections.emptyList()
    }
}
