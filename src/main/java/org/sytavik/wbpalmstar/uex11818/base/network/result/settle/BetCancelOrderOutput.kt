package org.sytavik.wbpalmstar.uex11818.base.network.result.settle

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 撤销下注
 */
@JsonClass(generateAdapter = true)
class BetCancelOrderOutput : BaseResponseData()
