package app.database

import androidx.room.RoomDatabase
import h5.e_2

public class DatabaseHelper(database: RoomDatabase) : DatabaseProvider {
    public val database: RoomDatabase = database

    /**
     * Each helper creates its own Placeholder when it is constructed.
     */
    public val placeholderDao: e_2 = Placeholder()

    public class Placeholder : e_2()

    public companion object {
        public fun emptyList(): List<Any?> = kotlin.collections.emptyList()
    }
}
