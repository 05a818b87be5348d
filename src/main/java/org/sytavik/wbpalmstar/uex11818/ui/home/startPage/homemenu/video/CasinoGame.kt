/*
 * Defines a closed set of seven casino game singletons. Each one carries two drawable resource ids
 * and one string resource id. Callers turn a name into a game with GameLookup.fromName, then read
 * its resource ids or typeKey. Each object computes its own typeKey once, on first access.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import java.util.Locale

/**
 * The three ids are all Int and are passed by position: title drawable, then icon drawable, then
 * name string. Swapping two arguments would compile but mix up the resources.
 */
sealed class CasinoGame(
    val titleRes: Int,
    val iconRes: Int,
    val nameRes: Int,

) {

    // Lower-cased simple class name, computed on first access.
    val typeKey: Lazy<String> = lazy { javaClass.simpleName.lowercase(Locale.ROOT) }
    companion object GameLookup {
        fun fromName(name: String?): CasinoGame? {
            // Both sides are lower-cased with Locale.ROOT, so "SicBo" yields TaiXiuGame. A null
            // name or any unlisted string yields null.
            return when (name?.lowercase(Locale.ROOT)) {
                "dragontiger" -> RongHoGame
                "baccarat" -> BaccaratGame
                "sexybaccarat" -> SexyBaccaratGame
                "sicbo" -> TaiXiuGame
                "luckysicbo" -> LuckyTaiXiuGame
                "xocdia" -> XocDiaGame
                "luckyxocdia" -> LuckyXocDiaGame
                else -> null

            }
        }
    }


    data object RongHoGame : CasinoGame(
        DrawableRes.k0,
        DrawableRes.k,
        StringRes.G
    ) {
        /**
         * This label differs from the lookup key "dragontiger" and from typeKey, which is
         * "ronghogame".
         */
        override fun toString(): String {
            return "RongHo"
        }
    }

    data object BaccaratGame : CasinoGame(
        DrawableRes.j0,
        DrawableRes.g,
        StringRes.F
    ) {
        override fun toString(): String {
            return "Baccarat"
        }
    }

    data object SexyBaccaratGame : CasinoGame(
        DrawableRes.l0,
        DrawableRes.l,
        StringRes.J
    ) {
        override fun toString(): String {
            return "SexyBaccarat"
        }
    }

    data object TaiXiuGame : CasinoGame(
        DrawableRes.m0,
        DrawableRes.m,
        StringRes.K
    ) {
        override fun toString(): String {
            return "TaiXiu"
        }
    }

    /**
     * Uses the same title drawable m0 as TaiXiuGame; only the icon and name ids differ.
     */
    data object LuckyTaiXiuGame : CasinoGame(
        DrawableRes.m0,
        DrawableRes.i,
        StringRes.H
    ) {
        override fun toString(): String {
            return "LuckyTaiXiu"
        }
    }

    data object XocDiaGame : CasinoGame(
        DrawableRes.n0,
        DrawableRes.n,
        StringRes.L
    ) {
        override fun toString(): String {
            return "XocDia"
        }
    }

    /**
     * Uses the same title drawable n0 as XocDiaGame; only the icon and name ids differ.
     */
    data object LuckyXocDiaGame : CasinoGame(
        DrawableRes.n0,
        DrawableRes.j,
        StringRes.I
    ) {
        override fun toString(): String {
            return "LuckyXocDia"
        }
    }

}
