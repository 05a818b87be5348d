package app.database

import androidx.room.RoomDatabase
import dao.DzGameDao as DatabaseProvider
import androidx.room.RoomDatabase.Callback as e_2
import kotlin.reflect.KClass

public class DatabaseHelper(database: RoomDatabase) : DatabaseProvider {
    public val database: RoomDatabase = database

    /**
     * Each helper creates its own Placeholder when it is constructed.
     */
    public val placeholderDao: e_2 = Placeholder()

    public class Placeholder : e_2()

    public companion object {
        public fun emptyList(): List<Any?> = kotlin.collections.emptyList()

        /** The type converters this DAO needs (DzGameDatabase_Impl's converter map): none. */
        public fun create(): List<KClass<*>> = kotlin.collections.emptyList()
    }
}
