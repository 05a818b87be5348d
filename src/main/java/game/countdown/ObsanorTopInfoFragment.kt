package game.countdown

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.sytavik.wbpalmstar.uex11818.R
import app.quest2.LotteryViewModel
import app.theme.AppConfig
import app.ui.binding.GameCountdownViews
import app.ui.util.loadInto
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter

class ObsanorTopInfoFragment(
    factory: ViewModelProvider.Factory
) : AbsGameCountDownFragment<GameCountdownViews>(factory) {

    override fun createVb(): GameCountdownViews {
        return FragmentBindingFactory(this, null, false, BindingMode.FULL)
            .createBinding(this)
    }

    override fun resetUI() {

    }

    override fun initView() {

    }

    override fun initAction() {

    }

    override fun initData() {
        BetCountIconLoader(binding.ivBetCount).load()

        // Scoped to the host activity, so this reads the same LotteryViewModel instance as other
        // users of that activity and factory. requireActivity throws if the fragment is not
        // attached.
        val shareVM = SharedViewModelProvider(this, viewModelFactory)
            .getSharedViewModel(this)
        // Only the current values are read, once. A null state leaves the laid-out views
        // unchanged.
        GameStatusUpdater(binding, this)
            .dispatchState(shareVM.refreshTimeState.value)
        GameTurnNumUpdater(binding)
            .dispatchState(shareVM.turnState.value)
    }

    class GameStatusUpdater(
        private val views: GameCountdownViews,
        private val fragment: ObsanorTopInfoFragment) {
        fun dispatchState(state: LotteryViewModel.RefreshTimeState?) {
            val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
            // The ban check comes first, so a banned game keeps its notice whatever countdown
            // state arrives.
            when {
                // A banned game shows a notice instead of the countdown
                gameData?.ban == 1 -> {
                    views.groupCountDown.visibility = View.GONE
                    views.tvDescription.visibility = View.VISIBLE
                    views.tvDescription.setText(R.string.game_banned_tip)
                }
                state is LotteryViewModel.RefreshTimeState.Expired -> {
                    views.groupCountDown.visibility = View.GONE
                    views.tvDescription.visibility = View.VISIBLE
                    views.tvDescription.setText(R.string.countdown_ended_tip)
                    // An ended round also resets the shown item count to zero.
                    views.tvItemCount.text = "0"
                }
                state is LotteryViewModel.RefreshTimeState.RefreshTime -> {
                    views.groupCountDown.visibility = View.VISIBLE
                    views.tvDescription.visibility = View.GONE
                    // Two parts mean minutes and seconds only, so the hour field is hidden
                    if (state.time.size == 2) {
                        fragment.binding.tvHour.visibility = View.GONE
                        fragment.binding.vDot3.visibility = View.GONE
                        fragment.binding.vDot4.visibility = View.GONE
                        views.tvMinute.text = state.time[0]
                        views.tvSecond.text = state.time[1]
                    } else {
                        fragment.binding.tvHour.visibility = View.VISIBLE
                        fragment.binding.vDot3.visibility = View.VISIBLE
                        fragment.binding.vDot4.visibility = View.VISIBLE
                        views.tvHour.text = state.time[0]
                        views.tvMinute.text = state.time[1]
                        views.tvSecond.text = state.time[2]
                    }
                }
                else -> {}
            }
        }
    }

    class ItemCountUpdater(
        private val views: GameCountdownViews
    ) {
        fun dispatchItems(items: List<Any>) {
            // An empty list shows "0".
            views.tvItemCount.text = items.size.toString()
        }
    }

    class BetCountIconLoader(
        private val imageView: ImageView?
    ) {
        fun load() {
            // Throws if the view is null, so the binding must provide ivBetCount.
            imageView!!.loadInto(
                url = OnlineResourceManager.staticObsanor(
                    if (AppConfig.getCountryTheme() != "ph")
                        "ic_bet_count".addSkinColorSuffixWithNoFilter()
                    else
                        "ic_bet_count"
                )
            )
        }
    }

    class GameTurnNumUpdater(
        private val views: GameCountdownViews
    ) {
        fun dispatchState(state: LotteryViewModel.TurnState?) {
            // Other turn states leave the shown turn number untouched.
            if (state is LotteryViewModel.TurnState.Turn) {
                val turn = state.turn
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
                // Null when no game data exists for the last game code, and the formatter is then
                // given null.
                val gameId = gameData?.gameId?.toInt()
                views.tvTurnNum.text = GameConfigManager.gameTurnNumFormatByHighLevel(turn, gameId)
            }
        }
    }

    class SharedViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) {
        fun getSharedViewModel(it: Fragment): LotteryViewModel {
            return ViewModelProvider(fragment.requireActivity(), factory)
                .get(LotteryViewModel::class.java)
        }
    }

    class FragmentBindingFactory(
        private val fragment: Fragment,
        private val container: android.view.ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: BindingMode
    ) {
        fun createBinding(it: Fragment): GameCountdownViews {
            return BindingUtils.createFragmentBinding(
                fragment,
                GameCountdownViews::class.java,
                container,
                attachToParent,
                mode
            )
        }
    }
}
