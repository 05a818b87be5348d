/*
 * Looks up the probability entry for a key and shows either the hot tag or the cold tag on the
 * view.
 */
package app.bet.odds

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.ProbabilityType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.play.HotColdTagView
import obsanor.view.ProbabilityData

/**
 * 更新热冷标签状态
 */
internal suspend fun HotColdTagCoroutine(
    probabilityData: Map<*, ProbabilityData>?,
    key: Any,
    view: HotColdTagView
) {
    val data = probabilityData?.get(key)
    // A null map, a missing key or any other type hides the tag.
    when (data?.type) {
        ProbabilityType.HOT -> view.showHotTag()
        ProbabilityType.COLD -> view.showColdTag()
        else -> view.hide()
    }
}
