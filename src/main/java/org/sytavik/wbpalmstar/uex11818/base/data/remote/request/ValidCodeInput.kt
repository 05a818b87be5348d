/*
 * Holds a lastIdentity string in a map that the chainable setter fills and JSON sends under
 * keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValidCodeInput {

    @Transient
    private val keyValuePair = HashMap<String, String>()

    /**
     * Aliases the setter's map until reassigned.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setLastIdentity(lastIdentity: String): ValidCodeInput {
        keyValuePair["lastIdentity"] = lastIdentity
        return this
    }
}
