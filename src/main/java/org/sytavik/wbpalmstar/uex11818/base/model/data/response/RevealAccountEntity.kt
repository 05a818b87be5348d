/*
 * Holds one account entry from a response; every field defaults to null, so it can be built with
 * no arguments or only some.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevealAccountEntity(
    val id: String? = null,
    val uwType: String? = null,
    val uwTypeName: String? = null,
    val bankName: String? = null,
    val subAddress: String? = null,
    val accountNo: String? = null,
    val state: Int? = null,
    val defaultStatus: Int? = null,
)
