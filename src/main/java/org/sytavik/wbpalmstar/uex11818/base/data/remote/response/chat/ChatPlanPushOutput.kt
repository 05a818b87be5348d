/*
 * Holds one chat plan push as eight mutable fields. When a key is absent, the adapter keeps these
 * non-null defaults.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatPlanPushOutput {
    var gameId: String = ""
    var play: String = ""
    var playCate: String = ""
    var gameName: String = ""
    var playName: String = ""
    var playCateName: String = ""
    var lotteryProjects: ArrayList<LotteryProject> = ArrayList<LotteryProject> ()
    var minMoney: Double = 0.0
}
