/*
 * Holds a required list of Long ids, serialized as the field ids.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserNoticeBatchInput(val ids: List<Long>)
