/*
 * Carries a mutable list of feedback detail rows as a response body, with its Moshi adapter
 * generated.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class UserFeedbackData(val rows: MutableList<UserFeedbackDetailData>) : BaseResponseData()
