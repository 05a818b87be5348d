/*
 * Paging request holding a page and a pageSize, both defaulting to zero and mapped to JSON by
 * Moshi.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorveTorRequest(
    @Json(name = "page")
    var page: Int = 0,
    @Json(name = "pageSize")
    var pageSize: Int = 0
)
