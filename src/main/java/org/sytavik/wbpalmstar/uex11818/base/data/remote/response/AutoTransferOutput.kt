package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AutoTransferOutput() : BaseOutput() {

    /**
     * Transient fields are never read from or written to JSON.
     */
    @Transient
    var gameCode: String? = null

    @Transient
    var firmType: String? = null

    @Transient
    var firmCode: String? = null
}
