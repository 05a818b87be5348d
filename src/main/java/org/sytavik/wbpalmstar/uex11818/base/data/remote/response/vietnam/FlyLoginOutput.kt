/*
 * Holds a single nullable URL string that arrives under the JSON key t.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlyLoginOutput{
    @Json(name = "t")
    var flyUrl : String? = null
}
