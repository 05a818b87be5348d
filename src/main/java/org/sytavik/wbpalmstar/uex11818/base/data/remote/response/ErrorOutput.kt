/*
 * Error result whose constructor copies message into msg and code into code, while info, success
 * and statusCode start null. toString renders all five values, and toThrowable wraps that text in
 * a Throwable.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ErrorOutput(
  message: String? = null,
  code: Int? = null
){
  var msg: String? = null
  var info: String? = null
  var success: Boolean? = null
  var code: Int? = null

  init {
    this.msg = message
    this.code = code
  }

  var statusCode: Int? = null

  override fun toString(): String {
    return "ErrorOutput{" +
      "\"success\"=" + success +
      ", \"msg\"=" + msg +
      ", \"info\"=" + info +
      ", \"code\"=" + code +
      ", \"statusCode\"=" + statusCode +
      ", }";
  }

  fun toThrowable(): Throwable {
    return Throwable(this.toString())
  }
}
