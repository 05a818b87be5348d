package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

// 添加提现方式--响应
@JsonClass(generateAdapter = true)
class WithdrawAddOutput : BaseOutput()
