package app.bet.ui

import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment

class ApplyGameNameAction
    (private val page: GameVietnamBetPageFragment) : Function0<Unit> {

    override fun invoke() {
        // The top info is reset and refreshed before the new name is set; no game gives an empty
        // name.
        page.binding.topInfoContainer.getFragment<TopInfoFragment>().apply {
            resetInfo()
            refresh()
        }
        page.binding.gameListView.setGameName(
            page.lastGame?.name ?: ""
        )
    }

}
