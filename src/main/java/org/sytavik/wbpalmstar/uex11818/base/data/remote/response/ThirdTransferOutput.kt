package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * 转三方和从三方转出的 返回
 */
@JsonClass(generateAdapter = true)
class ThirdTransferOutput : BaseOutput()
