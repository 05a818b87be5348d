package app.theme2

// The theme colours as values, for the screens that read them as properties.

val accentColor: Int get() = getAccentColor()

val borderColor: Int get() = getBorderColor()

val highlightColor: Int get() = getHighlightColor()

val secondaryTextColor: Int get() = getSecondaryTextColor()

val tabBarColor: Int get() = getTabBarColor()
