/*
 * Carries the page number and page size for a paged request; both are required and have no
 * defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectPageInput(
    @Json(name = "page") val page: Int,
    @Json(name = "pageSize") val pageSize: Int
)
