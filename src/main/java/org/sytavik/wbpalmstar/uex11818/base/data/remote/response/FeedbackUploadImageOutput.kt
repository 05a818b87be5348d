/*
 * Response model adding a nullable t string to the base response fields.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class FeedbackUploadImageOutput : BaseResponseData() {
    var t: String? = null
}
