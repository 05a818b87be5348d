/*
 * Upload-image response extending BaseOutput; t starts as an empty Data that holds path and thumb
 * strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadImageOutput : BaseOutput() {
    var t: Data? = Data()

    @JsonClass(generateAdapter = true)
    class Data {
        var path: String? = null
        var thumb: String? = null
    }

}
