package app.viewbinding

import kotlin.properties.ReadOnlyProperty

abstract class ViewBindingPropertyBase(protected val injection: (Any?) -> Any?) : ReadOnlyProperty<Any?, Any?> {
    /**
     * Null means not built yet or cleared; getValue then rebuilds it.
     */
    protected var cachedValue: Any? = null
}
