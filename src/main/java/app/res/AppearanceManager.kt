package app.res

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes

/**
 * The defaults the style manager (ColorPalette) starts from. A null value leaves the layout's own
 * size or background in place; the accent values are the SP category button backgrounds.
 */
object AppearanceManager {
    val shadowRadius: Int? = null
    val defaultMarginStart: Int? = null
    val defaultMarginEnd: Int? = null
    val defaultTitleSize: Int? = null
    val defaultTitleSizeSelected: Int? = null
    val darkAccentColor: Int = DrawableRes.spBtn
    val darkAccentColorSelected: Int = DrawableRes.spBtnSelected
    val lightAccentColor: Int = DrawableRes.spBtn
    val lightAccentColorSelected: Int = DrawableRes.spBtnSelected
}
