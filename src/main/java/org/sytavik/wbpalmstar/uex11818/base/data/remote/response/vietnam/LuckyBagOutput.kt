/*
 * Plain response model with four nullable fields; Moshi codegen generates its JSON adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true )
class LuckyBagOutput {
    var currency: String? = null
    var money: Double? = null
    var msg: String? = null
    var result: Int? = null
}
