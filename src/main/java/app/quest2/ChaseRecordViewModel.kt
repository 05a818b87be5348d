/*
 * Keeps the state of the chase-record screens: four private flows, each starting at null, hold the
 * latest result of one repository request. Each public method hands its own flow and one
 * repository call to collectApiResult, and screens observe the matching read-only state. At
 * construction, the date-filter labels and the game-filter lists are built.
 */
package app.quest2

import app.theme.AppConfig
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseRecordInput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.ChaseRecordRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseRecordDetailAdapter
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R

class ChaseRecordViewModel(
    private val chaseRecordRepository: ChaseRecordRepository,
) : ApiResultHelper() {

    private val chaseListRequest = MutableStateFlow<Any?>(null)
    val chaseListState = chaseListRequest.asStateFlow()

    private val chasingCancelRequest = MutableStateFlow<Any?>(null)
    val chasingCancelState = chasingCancelRequest.asStateFlow()

    private val chaseCancelRequest = MutableStateFlow<Any?>(null)
    val chaseCancelState = chaseCancelRequest.asStateFlow()

    private val chaseDetailRequest = MutableStateFlow<Any?>(null)
    val chaseDetailState = chaseDetailRequest.asStateFlow()

    private val dateLabels = mutableListOf<String>()
    private val gameNames = mutableListOf<String>()
    private val gameIds = mutableListOf<String>()

    init {
        // Index 0 is the localized "today" label, followed by seven formatted dates, so the list
        // holds eight entries.
        dateLabels.add(AppConfig.getContext().getString(R.string.today_lowercase))
        repeat(7) {
            val cal = Calendar.getInstance()
            // it runs 0 to 6, so the dates go from today back to six days ago, newest first.
            cal.add(Calendar.DATE, -it)
            val date = cal.time
            val formatted = TimeUtil.formatDateLocalized(date, "yyyy-MM-dd")
            dateLabels.add(formatted)
        }
        // gameNames and gameIds are parallel lists: the entry at index 0 pairs the all-games label
        // with an empty id.
        gameNames.add(AppConfig.getContext().getString(R.string.all_games))
        gameIds.add("")

        // Collect each chaseable game with official support once, in category order
        val games = GameConfigManager.getNavGameInfoData()?.games
        GameConfigManager.getNavGameInfoData()?.gameCates?.forEach {
            // Each token is compared to game.id as a string without trimming, so a token with
            // spaces matches no game. A token with no matching game is skipped.
            it.gameIds?.split(",")?.forEach { gameId ->
                games?.indexOfFirst { game -> game.id.toString() == gameId }
                    ?.takeIf { pos -> pos >= 0 }
                    ?.let { pos -> games[pos] }
                    ?.takeIf { game -> game.supportOfficial == 1 && game.chaseable == "1" && game.id.toString() !in gameIds }
                    ?.let { game ->
                        gameNames.add(game.name.toString())
                        // The name and the id are added together, so the same index in both lists
                        // always refers to the same game.
                        gameIds.add(game.id.toString())
                    }
            }
        }
    }

    fun loadChaseList(chaseRecordInput: ChaseRecordInput) {
        collectApiResult(chaseListRequest) {
            chaseRecordRepository.getChaseList(chaseRecordInput)
        }
    }

    fun cancelChasing(id: Int) {
        collectApiResult(chasingCancelRequest) {
            chaseRecordRepository.chasingCancel(id)
        }
    }

    fun cancelChase(params: ChaseRecordDetailAdapter.ChaseCancelParams) {
        collectApiResult(chaseCancelRequest) {
            chaseRecordRepository.chaseCancel(params)
        }
    }

    fun loadChaseDetail(id: Long) {
        collectApiResult(chaseDetailRequest) {
            chaseRecordRepository.chaseDetail(id)
        }
    }
}
