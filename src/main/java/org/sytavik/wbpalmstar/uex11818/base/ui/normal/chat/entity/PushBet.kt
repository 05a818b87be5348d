/*
 * Builds the query string for a request carrying a pushBet and token pair: each setter copies its
 * value into keyValuePair, and toUrlParamsFormat turns that map into parameters after a leading
 * "?".
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

import app.common.ViewUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

class PushBet() : BaseInput {

    var pushBet: String? = null
        set(value) {
            field = value
            keyValuePair["pushBet"] = value.toString()
        }

    var token: String? = null
        set(value) {
            field = value
            keyValuePair["token"] = value.toString()
        }

    @JvmField
    var keyValuePair: MutableMap<String, String> = HashMap()

    override fun toUrlParamsFormat(): String = "?" + ViewUtils.toQueryString(keyValuePair)
}
