/*
 * Response whose data property is carried under the JSON key t, with its other fields inherited
 * from BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true )
class IndexAllOutput : BaseOutput() {
    @Json(name = "t")
    var data: Data? = null
}
