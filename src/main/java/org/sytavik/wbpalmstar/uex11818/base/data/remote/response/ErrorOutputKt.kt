/*
 * Turns failed Retrofit responses and thrown exceptions into ErrorOutput values. Both paths first
 * try to parse the error body as JSON with the shared Moshi from ClassRegistry; a parse failure is
 * logged and treated like a missing body. When nothing is parsed, a fallback is built with the
 * HTTP status code and the response_error text followed by that code in brackets.
 */
@file:JvmName("ErrorOutputKt")

package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.util.Log
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response

fun Response<*>.toErrorOutput(): ErrorOutput {
    val errorOutput = runCatching {
        // OkHttp's string() consumes the body, so it can be read only once per response.
        this.errorBody()?.string()?.fromJsonString(ClassRegistry.getMoshi(), ErrorOutput::class.java)
    }.onFailure {
        Log.e(ErrorOutput::class.java.simpleName, "Response:${this}, Parse Error:${it}")
    }.getOrNull()
    // Unlike the HttpException path, a parsed result keeps its own statusCode here. Example: a 503
    // with no body yields statusCode 503 and a msg ending in 【503】.
    return errorOutput ?: ErrorOutput().apply {
        this.statusCode = code()
        this.msg = AppConfig.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.response_error) + "【${code()}】"
    }
}

fun Throwable.toErrorOutput(): ErrorOutput {
    this.printStackTrace()
    // Timeouts and all other non-HTTP failures get code -1 with a resource message; only HTTP
    // failures carry statusCode.
    return when (this) {
        is SocketTimeoutException -> {
            ErrorOutput().apply {
                this.code = -1
                this.msg = AppConfig.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.internet_network_is_not_stable)
            }
        }

        is HttpException -> {
            runCatching {
                this.response()?.errorBody()?.string()
                    ?.fromJsonString(ClassRegistry.getMoshi(), ErrorOutput::class.java)
                    ?.apply {
                        // The HTTP status overrides any statusCode the body held.
                        statusCode = this@toErrorOutput.code()
                    }
            }.onFailure {
                Log.e(ErrorOutput::class.java.simpleName, "Exception:${this}, Parse Error:${it}")
            }.getOrNull().let {
                it ?: ErrorOutput().apply {
                    this.statusCode = this@toErrorOutput.code()
                    this.msg = AppConfig.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.response_error) + "【${this@toErrorOutput.code()}】"
                }
            }
        }

        else -> {
            ErrorOutput().apply {
                this.code = -1
                this.msg = AppConfig.context.getString(org.sytavik.wbpalmstar.uex11818.R.string.unknown_error)
            }
        }
    }
}
