/*
 * Response item with three nullable strings that default to null, plus a required debateLimit flag
 * that has no default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroLinEntity(
    val firmType: String? = null,
    val firmCode: String? = null,
    val thirdDebate: String? = null,
    val debateLimit: Boolean
)
