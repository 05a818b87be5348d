/*
 * Marks a bet-add response for Moshi adapter generation while adding no fields of its own to
 * BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class BetAddOutput : BaseResponseData()
