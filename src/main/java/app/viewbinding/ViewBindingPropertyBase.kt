package app.viewbinding

import kotlin.properties.ReadOnlyProperty

abstract class ViewBindingPropertyBase<in R, T>(protected val injection: (R) -> T) : ReadOnlyProperty<R, T> {
    /**
     * Null means not built yet or cleared; getValue then rebuilds it.
     */
    protected var cachedValue: T? = null
}
