package app.viewbinding2

/**
 * How a binding is made: BIND looks its views up in a view that already exists, INFLATE inflates
 * the binding's own layout.
 */
enum class BindingMode {
    BIND,
    INFLATE
}

typealias CreateMethod = BindingMode
