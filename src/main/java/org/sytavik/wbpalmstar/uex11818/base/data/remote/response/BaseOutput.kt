/*
 * Common base of response bodies, holding nullable success, code and msg.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseOutput(
) {
    var success:Boolean? = null
    var code: Int? = null
    var msg: String? = null

    /** getErrorOutput() as the property its Kotlin readers use. */
    @get:JvmName("errorOutputValue")
    val errorOutput: ErrorOutput get() = getErrorOutput()

    /**
     * Builds a new ErrorOutput on each call from code and msg. success is not carried over.
     */
    fun getErrorOutput(): ErrorOutput {
        val errorOutput = ErrorOutput()
        errorOutput.code = code
        errorOutput.msg = msg
        return errorOutput
    }
}
