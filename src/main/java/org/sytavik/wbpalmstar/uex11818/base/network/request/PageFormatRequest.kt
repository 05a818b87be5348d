/*
 * Paging request body: a nullable game id with required page and page size.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.request

import com.squareup.moshi.Json

data class PageFormatRequest(
    @Json(name = "gameId")
    var gameId: String?,
    @Json(name = "page")
    var page: Int,
    @Json(name = "pageSize")
    var pageSize: Int
)
