package app.chips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.theme.AppConfig
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RoadMapRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.RoadMapData

/**
 * The road map of a TelteVo bet page (RoadMapDialog), shared with the page it opens from: the
 * last draws of the page's game, as a main road and a sub road, and the switch between the
 * page and the live view, and the chips the page shows.
 */
class ChipsViewModel(private val repository: RoadMapRepository) : ViewModel() {

    /** The text of the switch button; empty hides it. */
    data class Title(val text: String?)

    private val _switchLiveData = MutableLiveData<Boolean>()
    val switchLiveData: LiveData<Boolean> = _switchLiveData

    private val _titleLiveData = MutableLiveData<Title>()
    val titleLiveData: LiveData<Title> = _titleLiveData

    private val _mainRoadsLiveData = MutableLiveData<List<RoadMapData>>()
    val mainRoadsLiveData: LiveData<List<RoadMapData>> = _mainRoadsLiveData

    private val _subRoadsLiveData = MutableLiveData<List<RoadMapData>>()
    val subRoadsLiveData: LiveData<List<RoadMapData>> = _subRoadsLiveData

    private val _selectedChipsLiveData = MutableLiveData<List<FGChipData>>()
    /** The chips the player chose to show in the bottom bar (TelteVoChipSelectorDialog). */
    val selectedChipsLiveData: LiveData<List<FGChipData>> = _selectedChipsLiveData

    /** Whether the dialog offers the switch to the live view. */
    private var equalSwitch = true

    private var liveMode = false

    fun setSelectedChips(chips: List<*>) {
        _selectedChipsLiveData.value = chips.filterIsInstance<FGChipData>()
    }

    fun setEqualSwitch(value: Boolean) {
        equalSwitch = value
        updateTitle()
    }

    /** The game of the page this road map belongs to (the page sets it). */
    var gameId: Long = 0L

    /** Fetches the road of [gameId]; a failed call leaves the roads shown. */
    fun load() {
        updateTitle()
        viewModelScope.launch {
            val roads = runCatching { repository.getRoadMap(gameId.toString()) }.getOrNull()?.t ?: return@launch
            // Each entry is "type:value" (the value, when there is one, is the cell's label).
            val cells = roads.map {
                val parts = it.split(":", limit = 2)
                RoadMapData(parts[0], parts.getOrElse(1) { "" })
            }
            _mainRoadsLiveData.value = cells.take(MAIN_CELLS)
            _subRoadsLiveData.value = cells.drop(MAIN_CELLS).take(SUB_CELLS)
        }
    }

    /** The switch button: turns the live view on or off. */
    fun submit() {
        liveMode = !liveMode
        _switchLiveData.value = liveMode
        updateTitle()
    }

    fun onDismissed() {
        _titleLiveData.value = Title(null)
    }

    private fun updateTitle() {
        _titleLiveData.value = Title(
            if (!equalSwitch) "" else AppConfig.context.getString(if (liveMode) R.string.road_map_live_off else R.string.road_map_live_on)
        )
    }

    companion object {
        /** The dialog's grid: 6 rows of 6 main cells, then 9 rows of 6 sub cells. */
        private const val MAIN_CELLS = 6 * 6
        private const val SUB_CELLS = 9 * 6
    }
}
