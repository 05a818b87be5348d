package app.res

/** The style manager that BaseApplication registers as ClassRegistry.customStyleManager. */
typealias UiStyleManager = ColorPalette
