/*
 * Carries visitor data as a request body: a login source, a visitor ID and device details such as
 * fonts, resolution, language, timezone and device number. None of them has a default, so every
 * value must be supplied when the object is built.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitorDataInput(
    @Json(name = "loginSrc")
    val loginSrc: Int,

    @Json(name = "visitorId")
    val visitorId: String,

    @Json(name = "fontList")
    val fontList: String,

    @Json(name = "currentResolution")
    val currentResolution: String,

    @Json(name = "language")
    val language: String,

    @Json(name = "timezone")
    val timezone: String,

    @Json(name = "deviceNumber")
    val deviceNumber: String,
)
