/*
 * Response model for third-party login channel configurations: a list of Data entries, each
 * counted as enabled only when its status string equals "1".
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GetThirdLoginChannelConfigOutput : BaseOutput() {
    /**
     * Starts as an empty list; the adapter replaces it only when "rows" is present, even if its
     * value is null.
     */
    var rows: List<Data>? = mutableListOf()

    @JsonClass(generateAdapter = true)
    class Data {
        // 渠道标识
        var thirdChannel: String? = null

        var appId: String? = null

        // 客人要用的token
        var clientToken: String? = null

        // 状态 1、启用
        var status: String? = null

        val isEnable: Boolean
            get() = status == "1"
    }
}
