package app.bet.ui

import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

class PlayConfigAction(
    private val page: GameVietnamBetPageFragment
) : Function0<Unit> {

    override fun invoke() {
        // No digits or zero digits fall back to 2; category "vncp27" uses 5, any other or no game
        // uses 6.
        page.topInfoViewModel.loadGameNumbers(
            playCode = GameConfigManager.nowGameData.second?.subPlayNameCode ?: "",
            zip = GameConfigManager.nowGameData.second?.digits?.toInt()
                .takeIf { it != 0 } ?: 2,
            issue = page.lastGame?.cateCode?.let {
                if (it == "vncp27") {
                    5
                } else {
                    6
                }
            } ?: 6
        )
    }

}
