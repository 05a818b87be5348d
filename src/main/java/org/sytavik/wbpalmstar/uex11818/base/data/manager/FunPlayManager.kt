/*
 * Converts between fixed play and category codes and their per-game display text from
 * GameConfigManager, in both directions. It also orders bet options so the four named plays come
 * before plain numbers. Every lookup passes gameCateCode through, so one code can map to different
 * text in each game.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context

object FunPlayManager {
    fun getCateCode(cateCode: String?, gameCateCode: String?): String? {
        // Branches are checked top to bottom at call time, the first translated text equal to
        // cateCode wins, and unmatched input comes back unchanged; getCateName reverses this.
        return when(cateCode) {
            GameConfigManager.getTransFormStringFromApi("DXDS", gameCateCode) -> "GDL2S"
            GameConfigManager.getTransFormStringFromApi("SUM", gameCateCode) -> "GDL2STGT"
            else -> cateCode
        }
    }

    fun getCateName(cateCode: String?, gameCateCode: String?): String? {
        return when(cateCode) {
            "GDL2S" -> GameConfigManager.getTransFormStringFromApi("DXDS", gameCateCode)
            "GDL2STGT" -> GameConfigManager.getTransFormStringFromApi("SUM", gameCateCode)
            else -> cateCode
        }
    }


    fun getPlayCode(playName: String?, gameCateCode: String?): String? {
        return when(playName) {
            GameConfigManager.getTransFormStringFromApi("LON", gameCateCode) -> "LON"
            GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode) -> "NHO"
            GameConfigManager.getTransFormStringFromApi("LE", gameCateCode) -> "LE"
            GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode) -> "CHAN"
            else -> playName
        }
    }

    fun getPlayName(playCode: String?, gameCateCode: String?): String? {
        return when(playCode) {
            "LON" -> GameConfigManager.getTransFormStringFromApi("LON", gameCateCode)
            "NHO" -> GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode)
            "LE" -> GameConfigManager.getTransFormStringFromApi("LE", gameCateCode)
            "CHAN" -> GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode)
            else -> playCode
        }
    }

    fun funBetSorted(context: Context, set:Set<String>, gameCateCode: String?): List<String> {
        // LON, NHO, LE and CHAN text get keys -4 to -1 in that order, and other entries sort by
        // integer value. Text that is not a number gets a null key, which compareBy puts first.
        // Example: {"10", "x", LE text, "3", LON text} gives x, LON text, LE text, 3, 10.
        return set.sortedWith(compareBy{
            when(it) {
                GameConfigManager.getTransFormStringFromApi("LON", gameCateCode) -> -4
                GameConfigManager.getTransFormStringFromApi("NHO", gameCateCode) -> -3
                GameConfigManager.getTransFormStringFromApi("LE", gameCateCode) -> -2
                GameConfigManager.getTransFormStringFromApi("CHAN", gameCateCode) -> -1
                else -> it.toIntOrNull()
            }
        })
    }

}
