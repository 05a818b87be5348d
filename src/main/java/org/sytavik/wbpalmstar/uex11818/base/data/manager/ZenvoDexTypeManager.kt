package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import app.theme.AppConfig

object ZenvoDexTypeManager {

    const val SP_THIRD_GAME_TYPE_HOME = "sp_third_game_type_home"

    /**
     * The type is stored as raw text and is not checked against ZenvoDexType.
     */
    fun Context?.saveZenvoDexType(key: String, type: String) {
        val spManager = SharedPreferencesManager(this)
        spManager.put(key, type)
    }

    fun Context?.zenvoDexType(key: String): String {
        val spManager = SharedPreferencesManager(this)
        // An unset key reads as NORMAL's name.
        return spManager.get(key) ?: ZenvoDexType.NORMAL.name
    }

    /** The type stored under [key] in the app's preferences, as the home lobby asks for it with the country theme. */
    fun zenvoDexType(countryTheme: String, key: String): String = AppConfig.context.zenvoDexType(key)

}
