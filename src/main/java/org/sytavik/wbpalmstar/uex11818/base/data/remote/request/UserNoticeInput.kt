/*
 * Collects page and pageSize integers through chainable setters into a map serialized under
 * keyValuePair.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserNoticeInput {
    @Transient
    private val keyValuePair = HashMap<String, Int>()

    /**
     * Aliases the setters' map; after reassignment, setter calls stop reaching it.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Int> = keyValuePair

    fun setPage(page: Int): UserNoticeInput {
        keyValuePair["page"] = page
        return this
    }

    fun setPageSize(pageSize: Int): UserNoticeInput {
        keyValuePair["pageSize"] = pageSize
        return this
    }
}
