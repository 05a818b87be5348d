/*
 * Day and night appearance styles, each pairing a background colour resource with a theme string.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

import org.sytavik.wbpalmstar.uex11818.R.color as ThemeColors

enum class AppearanceStyle(
    val bgColorRes: Int,
    val theme: String
) {

    DAY(
        bgColorRes = ThemeColors.dayBackground,
        theme = "DAY"
    ),
    NIGHT(
        bgColorRes = ThemeColors.nightBackground,
        theme = "NIGHT"
    );

    companion object {
        /**
         * Matches the constant name case-insensitively, so "night" gives NIGHT, while any unknown
         * name gives DAY.
         */
        fun fromName(name: String): AppearanceStyle =
            entries.associateBy { it.name }[name.uppercase()] ?: DAY
    }
}
