package theme

import app.theme2.getGradientColors
import app.theme2.getPrimaryTextColor

/** The current theme's colours as properties (the casino lobby's view helpers read them so). */
object AppTheme {
    val gradientColors: IntArray? get() = getGradientColors()

    val primaryTextColor: Int get() = getPrimaryTextColor()
}
