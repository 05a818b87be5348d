/*
 * A response parsed by a Moshi-generated adapter that adds one nullable QuestStatusData property
 * to BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class JoinQuestData(
    val t: QuestStatusData?
) : BaseResponseData()
