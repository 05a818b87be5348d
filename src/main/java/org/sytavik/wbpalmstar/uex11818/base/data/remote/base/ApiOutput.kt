/*
 * A generic response envelope with a success flag, message, code, a single payload t, a rows list
 * and a total. getErrorOutput copies only code and msg into a new ErrorOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.base

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

@JsonClass(generateAdapter = true)
open class ApiOutput<T> {

    var success: Boolean? = null

    var msg: String? = null

    var code: Int? = null

    var t: T? = null

    open var rows: List<T>? = null

    var total: Int? = null

    fun getErrorOutput(): ErrorOutput {
        return ErrorOutput().apply {
            this.code = this@ApiOutput.code
            this.msg = this@ApiOutput.msg
        }
    }

}
