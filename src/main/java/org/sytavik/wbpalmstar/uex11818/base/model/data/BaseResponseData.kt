/*
 * Common response envelope read from the JSON keys code, success, msg and total, with the field
 * defaults kept for any key that is absent.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

@JsonClass(generateAdapter = true)
open class BaseResponseData {
    @Json(name = "code")
    var code: Int = -1

    @Json(name = "success")
    var isSuccess: Boolean = false

    @Json(name = "msg")
    var message: String = ""

    @Json(name = "total")
    var total: Int = 0

    /**
     * The JvmName renames keep this function and the errorOutput property getter from clashing
     * with the property getters on the JVM.
     */
    @JvmName("isSuccessOf")
    fun isSuccess() = isSuccess

    @get:JvmName("errorOutputValue")
    val errorOutput: ErrorOutput get() = getErrorOutput()

    /**
     * Builds a fresh ErrorOutput on each call, copying only code and message.
     */
    fun getErrorOutput(): ErrorOutput {
        val errorOutput = ErrorOutput()
        errorOutput.code = code
        errorOutput.msg = message
        return errorOutput
    }
}
