package app.viewmodel2

abstract class CreationExtras internal constructor() {
    /**
     * A key for additional data that can be provided to `ViewModelProvider` for custom
     * [ViewModel] instantiation.
     */
    interface Key<T>

    /**
     * Kept here so MutableCreationExtras can copy another instance's entries. Empty ignores the
     * map.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()
    abstract operator fun <T : Any?> get(key: Key<T>): T?

    internal object Empty : CreationExtras() {
        /**
         * Every lookup on Empty returns null.
         */
        override operator fun <T> get(key: Key<T>): T? = null
    }
}
