/*
 * Response type carrying the DalvoVexInfoEntity payload in t, plus whatever BaseResponseData
 * contributes.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class DalvoVexInfoOutput(
    val t: DalvoVexInfoEntity?
) : BaseResponseData()
