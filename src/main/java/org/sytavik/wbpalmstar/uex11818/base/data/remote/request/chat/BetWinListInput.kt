/*
 * Holds the paging parameters for the bet win list request in a private map filled by chained
 * setters. The map is serialized as keyValuePair and rendered as a URL query string by
 * toUrlParamsFormat.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

import app.common.ViewUtils

import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.BaseInput

@JsonClass(generateAdapter = true)
class BetWinListInput: BaseInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams : Map<String, String> = keyValuePair


    fun setPage(page:Int?):BetWinListInput {
        // toString is called on the nullable Int, so a null page is stored as the text null, while
        // 2 is stored as the text 2.
        keyValuePair["page"] = page.toString()
        return this
    }
    fun setRows(rows:Int?):BetWinListInput {
        keyValuePair["rows"] = rows.toString()
        return this
    }
    override fun toUrlParamsFormat(): String {
        return "?".plus(ViewUtils.toQueryString(keyValuePair))
    }

}
