package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/**
 * 任务数据
 */
@JsonClass(generateAdapter = true)
data class QuestInfoData(
    val t: QuestInfoListData?,
) : BaseResponseData() {
}
