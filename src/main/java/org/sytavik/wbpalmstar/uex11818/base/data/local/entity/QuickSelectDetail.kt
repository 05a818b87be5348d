/*
 * Holds the quick-selection settings read from JSON and turns the mode-title keys into localized
 * text. The lists and the flag are mutable and start empty or false, so any key missing from the
 * JSON keeps these values. The two title getters send each stored key through one shared
 * key-to-resource table. They then resolve the match through the caller's Context.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * 快捷选择
 *
 */
@JsonClass(generateAdapter = true)
class QuickSelectDetail {
    /**
     * Stays false unless the JSON carries useCombK.
     */
    var useCombK = false
    var topMenu = arrayListOf<String>()
    var random = arrayListOf<Int>()

    @Json(name = "Mode1_title")
    var mode1Title = arrayListOf<String>()

    @Json(name = "Mode2_title")
    var mode2Title = arrayListOf<String>()

    @Json(name = "Mode3_title")
    var mode3Title = arrayListOf<String>()

    /**
     * Returns null for any key not listed here. "odd" and "single" give the same resource, and so
     * do "even" and "double".
     */
    private fun getQuickYLConfigStringRes(key:String) : Int?{
        return when (key){
            "five_number" -> StringRes.fiveNumber
            "four_number" -> StringRes.fourNumber
            "odd", "single" -> StringRes.single
            "three_number" -> StringRes.threeNumber
            "few" -> StringRes.few
            "large" -> StringRes.large
            "even", "double" -> StringRes.notSet
            "sublime_number" -> StringRes.sublimeNumber
            "one_number" -> StringRes.oneNumber
            "thirty_number" -> StringRes.thirtyNumber
            "two_number" -> StringRes.twoNumber
            "twenty_number" -> StringRes.twentyNumber
            "ten_number" -> StringRes.tenNumber
            "forty_number" -> StringRes.fortyNumber
            "fifty_number" -> StringRes.fiftyNumber
            else -> null
        }
    }

    /**
     * Output keeps the input's length and order: ["large", "xyz"] gives [text of large, ""], and a
     * null context turns every entry into "".
     */
    fun getModel1TitleString(context: Context?) : List<String>{
        return mode1Title.map { getQuickYLConfigStringRes(it)?.let{context?.getString(it)}?: "" }
    }

    fun getModel2TitleString(context: Context?) : List<String>{
        return mode2Title.map { getQuickYLConfigStringRes(it)?.let{context?.getString(it)}?:"" }
    }
}
