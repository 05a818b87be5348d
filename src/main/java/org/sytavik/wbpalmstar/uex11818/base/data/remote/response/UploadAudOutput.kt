/*
 * Holds the code and audio URL from an upload response, both nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadAudOutput {
    var code: String? = null
    var audioUrl: String? = null

}
