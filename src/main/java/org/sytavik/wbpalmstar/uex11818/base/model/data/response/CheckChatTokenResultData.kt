/*
 * Response holding one required integer status, with a Moshi-generated adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckChatTokenResultData(
    val status: Int,
)
