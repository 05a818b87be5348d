/*
 * Holds a predictor history response with a success flag, two messages, a nullable code and nested
 * data; the nested class carries a predictor list and round strings defaulting to "23" and "0".
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class PredictorHistoryAndListOutput : Serializable {
  var predictorHistoryAndListData: PredictorHistoryData? = null
  var success: Boolean = false
  var msg: String = ""
  var info: String = ""
  var code: Int? = 0

  @JsonClass(generateAdapter = true)
  class PredictorHistoryData : Serializable {
    var predictorInfoList: List<FollowPlanOutput.PredictorInfo>? = null
    var roundAll: String? = "23"
    var roundNow: String? = "0"
  }
}
