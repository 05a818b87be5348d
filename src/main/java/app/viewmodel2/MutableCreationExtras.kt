/*
 * A CreationExtras whose entries start as a copy of another instance's map and can then be added
 * or replaced by key.
 */
package app.viewmodel2

internal class MutableCreationExtras internal constructor(initialExtras: CreationExtras = Empty) :
    CreationExtras() {
    init {
        this.map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun <T : Any?> get(key: Key<T>): T? = map[key] as T?

    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
