/*
 * Runs the top information strip of a lottery game screen by collecting flows from an
 * activity-scoped LotteryViewModel and writing them into a RecyclerView of numbers, a countdown,
 * the current turn and status text. It also shows an offline dialog while the current time lies in
 * the game's closing window. Lifecycle hooks start and cancel the countdown and the number
 * rolling, and refresh rebuilds the views and reloads data, with a separate path for instant
 * games. The adapter stays null until initView runs, usually through refresh, so flow emissions
 * before that change only text views. Click handlers rotate arrow views, open a play selection
 * dialog and call the callbacks the host sets through the setOn methods.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info

import app.viewbinding.getValue
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bet.GameCategories
import app.binding3.RecyclerLayoutBinding
import app.category.home.GameType
import app.category.home.PlaySelectDialog
import app.common.ViewUtils
import app.display.FontUtils
import app.fragment.BaseFragment
import app.game.betresult.GameVietnamBetResultEvent
import app.livegame2.JackpotViewModel
import app.lottery.LotteryNumberAdapter
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.IoDispatcher
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.GameVietnamBetResultEntity
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SPPopUpMessage
import org.sytavik.wbpalmstar.uex11818.base.data.manager.currentActivity
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.popup.LotteryTipPopUpWindow
import org.sytavik.wbpalmstar.uex11818.ui.game.vngame.NavVietnamGameActivity

class TopInfoFragment : BaseFragment() {

    // Activity-scoped view models, created with the shared factory
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[LotteryViewModel::class.java]
        }
    }
    /**
     * Same activity-scoped pattern as above; it is only used to switch the jackpot off when the
     * number list opens.
     */
    private val jackpotViewModel: JackpotViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[JackpotViewModel::class.java]
        }
    }
    /**
     * The only value read from this preferences file is the boolean in shouldShowTip.
     */
    private val prefs by lazy {
        requireContext().getSharedPreferences(
            "GameVietnamBetResultFg",
            Context.MODE_PRIVATE
        )
    }
    /**
     * lazy keeps the result of the first call for the fragment's lifetime; getGameData returns
     * this cached value.
     */
    private val nowGameData by lazy {
        GameConfigManager.getNowGameData()
    }

    /**
     * The binding is inflated with no parent on first access, and onCreateView hands back its
     * root.
     */
    val binding: RecyclerLayoutBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.inflateBinding(this, RecyclerLayoutBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * One dialog instance is reused; the isAdded check before showNow keeps it from being added
     * twice.
     */
    val topInfoDialog by lazy { LiveOfflineDialogFragment.newInstance() }
    private var adapter: LotteryNumberAdapter? = null
    /**
     * The callbacks default to no-ops, so events that arrive before the host sets them do nothing.
     */
    private var onOpenChanged: (Boolean) -> Unit = {}

    private var onPopupClosed: () -> Unit = {}

    private var onPopupDismissed: () -> Unit = {}

    private var onPlayNameSelected: () -> Unit = {}

    private var tipPopUp: LotteryTipPopUpWindow? = null

    /**
     * When true, showLotteryTip does nothing; it is set by the host or by any tap on the play name
     * or its arrow.
     */
    private var disabled: Boolean = false

    private fun observeViewModels() {
        topInfoViewModel.lotteryStateFlow.launchWhen(viewLifecycleOwner) { state ->
            if (state is LotteryViewModel.LotteryNumbersState.Empty) {
                // The list goes back to 6 placeholders, the same count initView uses and the
                // recycled pool holds.
                adapter?.showPlaceholders(6)
            } else if (state is LotteryViewModel.LotteryNumbersState.Lottery) {
                // With no adapter yet, isOpen falls back to true, so nothing starts rolling.
                val isOpen = adapter?.isOpened() ?: true
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                val isInstant = GameCategories.isInstantGameId("${gameData?.gameId}")
                val isVietNam = GameCategories.isVietnam()
                adapter?.setNumbers(state.lotteryNumbers, isOpen)
                if (!isOpen) {
                    // Rolling starts on a closed list when the game is not instant, or when it is
                    // not Vietnam and the key_memory flag is stored true. For example, an instant
                    // Vietnam game never rolls here.
                    if ((!isVietNam && !shouldShowTip()) || !isInstant) {
                        adapter?.startRolling()
                    }
                }
            }
        }
        topInfoViewModel.lastLotteryFlow.launchWhen(viewLifecycleOwner) { data ->
            if (!data?.turnNum.isNullOrBlank()) {
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                // The vnmg category saves an entity with an empty detail list. Other games
                // continue only when detail is a nonblank JSON array, and JSONArray throws if the
                // text is not one.
                if (gameData?.cateCode == "vnmg") {
                    updateLastLottery(true, data, arrayListOf())
                } else if (!data?.detail.isNullOrBlank()) {
                    updateLastLottery(false, data, parseStringList(JSONArray(data?.detail)))
                }
            }
        }
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // When ban is 1 the ban tip replaces the timer and refreshTimeFlow is never collected, so
        // the countdown never appears.
        if (gameData?.ban == 1) {
            binding.clLotteryTime.visibility = View.INVISIBLE
            binding.tvLotteryStatus.visibility = View.VISIBLE
            binding.tvLotteryStatus.setText(StringRes.game_ban_tip)
        } else {
            topInfoViewModel.refreshTimeFlow.launchWhen(viewLifecycleOwner) { state ->
                if (state is LotteryViewModel.RefreshTimeState.Expired) {
                    binding.clLotteryTime.visibility = View.INVISIBLE
                    binding.tvLotteryStatus.visibility = View.VISIBLE
                    binding.tvLotteryStatus.setText(StringRes.lottery_closed_tip)
                } else if (state is LotteryViewModel.RefreshTimeState.RefreshTime) {
                    binding.clLotteryTime.isVisible = true
                    binding.tvNowTurn.isVisible = true
                    binding.tvLotteryStatus.visibility = View.GONE
                    // Two parts are read as minutes and seconds and the hour views are hidden. Any
                    // other size is read as hour, minute and second.
                    if (state.time.size == 2) {
                        binding.tvHour.visibility = View.GONE
                        binding.tvHourColon.visibility = View.GONE
                        val (min, sec) = state.time
                        binding.tvMinute.text = min
                        binding.tvSecond.text = sec
                    } else {
                        binding.tvHour.visibility = View.VISIBLE
                        binding.tvHourColon.visibility = View.VISIBLE
                        val (hour, min, sec) = state.time
                        binding.tvHour.text = hour
                        binding.tvMinute.text = min
                        binding.tvSecond.text = sec
                    }
                }
            }
        }
        topInfoViewModel.turnStateFlow.launchWhen(viewLifecycleOwner) { state ->
            if (state is LotteryViewModel.TurnState.Turn) {
                binding.tvNowTurn.text = state.turn
                val gameTime = topInfoViewModel.gameTime?.t
                if (gameTime != null && gameTime.closeStartTime != null && gameTime.closeEndTime != null) {
                    val time = System.currentTimeMillis()
                    // The dialog is shown only when the current time lies strictly between
                    // closeStartTime and closeEndTime; both are already checked non-null, so the
                    // 0L fallbacks never apply.
                    if ((gameTime.closeStartTime ?: 0L) < time && (gameTime.closeEndTime
                            ?: 0L) > time
                    ) {
                        if (!topInfoDialog.isAdded) {
                            // showNow commits at once, so isAdded is already true when the next
                            // turn value arrives.
                            topInfoDialog.showNow(
                                parentFragmentManager,
                                LiveOfflineDialogFragment::class.java.name
                            )
                        }
                    }
                }
            }
        }
        // These two flows are tied to the view lifecycle, like the others. Rolling is
        // cancelled first, so start or stop always begins from a cancelled state.
        topInfoViewModel.refreshEventFlow.launchWhen(viewLifecycleOwner) {
            adapter?.cancelRolling()
            if (it) {
                adapter?.startRolling()
            } else {
                adapter?.stopRolling()
            }
        }
        topInfoViewModel.gameTimeEventFlow.launchWhen(viewLifecycleOwner) {
            // Each game-time event value is passed to the adapter unchanged.
            adapter?.updateItems(it)
        }
    }

    /**
     * Instant games return early and record nothing. A different game (isDiffGame) stores a result
     * entity, and any other game sends a bet event carrying the parsed detail strings.
     */
    fun updateLastLottery(
        isDiffGame: Boolean,
        output: LastLotteryOutputData?,
        detailList: List<String>
    ) {
        hideKeyboard()
        val last = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        if (GameCategories.isInstantGameId("${last?.gameId}")) {
            return
        }
        if (isDiffGame) {
            topInfoViewModel.saveBetResult(
                GameVietnamBetResultEntity(
                    last?.name,
                    output
                )
            )
        } else {
            // A missing turn number becomes an empty string in the event.
            topInfoViewModel.onBetEvent(
                GameVietnamBetResultEvent(
                    true, last?.gameId, output?.turnNum ?: "", detailList
                )
            )
        }
    }

    fun setDisabled(disable: Boolean) {
        disabled = disable
    }

    fun setOnOpenChanged(listener: (Boolean) -> Unit) {
        onOpenChanged = listener
    }

    fun setOnPopupClosed(listener: () -> Unit) {
        onPopupClosed = listener
    }

    fun setOnPopupDismissed(listener: () -> Unit) {
        onPopupDismissed = listener
    }

    fun setOnPlayNameSelected(listener: () -> Unit) {
        onPlayNameSelected = listener
    }

    /**
     * The default name is evaluated at call time from the second part of getGameData, cast to
     * SubPlayInfo, and is empty when that is null.
     */
    fun setPlayNameText(name: String = (getGameData().second as VietnamGameConfigDetail.SubPlayInfo?)?.subPlayNameForDisplay ?: "") {
        this.lifecycleScope.launch(IoDispatcher.get()) {
            binding.tvPlayName.text = name
        }
    }

    /**
     * The listener is told first. The arrow rotation is skipped if the arrow already matches
     * isOpen. Opening also disables the jackpot and, for non-instant games with a game id, fetches
     * the last 10 draws.
     */
    fun setLotteryOpen(isOpen: Boolean) {
        this.lifecycleScope.launch(IoDispatcher.get()) {
            onOpenChanged(isOpen)
            animateArrow(binding.btLotteryOpen, isOpen)
            if (isOpen) {
                jackpotViewModel.setEnabled(false)
                val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                if (gameData?.gameId != null && !GameCategories.isInstantGameId("${gameData.gameId}")) {
                    topInfoViewModel.fetchLast10Lottery()
                }
            }
        }
    }

    /**
     * getString is applied to each index in order; for example ["12","34"] gives a list of two
     * strings.
     */
    private fun parseStringList(array: JSONArray): List<String> {
        val length = array.length()
        val list = ArrayList<String>(length)
        for (index in 0 until length) {
            list.add(array.getString(index))
        }
        return list
    }

    private fun shouldShowTip(): Boolean {
        // The tip counts as pending until key_memory is stored as true.
        return !prefs.getBoolean("key_memory", false)
    }

    fun showLotteryTip() {
        // The tip needs a visible play-name arrow, an SPPopUpMessage not yet marked shown (onPause
        // marks it), and disabled false.
        if (binding.ivPlayNameArrow.isVisible && SPPopUpMessage(requireContext()).isShown().not() && !disabled) {
            tipPopUp = LotteryTipPopUpWindow(
                requireContext(),
                message = requireContext().getString(StringRes.play_name_tip),
                direction = LotteryTipPopUpWindow.Direction.LEFT,
                margin = (binding.ivPlayNameArrow.width / FontUtils.getScreenScale()).toInt() / 2
            )
            tipPopUp?.showAsDropDown(
                binding.ivPlayNameArrow,
                0,
                (-10).dpToPx(),
                Gravity.START
            )
            tipPopUp?.dismissCallback = {
                onPopupClosed()
            }
        }
    }

    /**
     * isSelected records the arrow's state, so a call for the state it already has returns without
     * animating. Opening rotates 0 to 180 degrees around the center and closing rotates back;
     * fillAfter keeps the end angle. needDuration false makes the turn instant.
     */
    fun animateArrow(arrow: ImageView, isOpen: Boolean, needDuration: Boolean = true) {
        if (arrow.isSelected == isOpen) return
        arrow.isSelected = isOpen
        RotateAnimation(
            if (isOpen) 0f else 180f,
            if (isOpen) 180f else 0f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = if (needDuration) 250 else 0
            fillAfter = true
            arrow.startAnimation(this)
        }
    }

    // Converts dp to pixels; values between 0 and 1 px are rounded up to 1
    private fun Int.dpToPx(): Int {
        // For example, 14 dp at scale 2.5 gives 35 px.
        val px = this * FontUtils.getScreenScale()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    fun initView() {
        // Vietnam games pass 45 and 1, other games 9 and 0. The lambda supplies this fragment's
        // lifecycleScope to the adapter.
        adapter = LotteryNumberAdapter(
            if (GameCategories.isVietnam()) 45 else 9,
            if (GameCategories.isVietnam()) 1 else 0
        ) { lifecycleScope }
        // The view pool for type 0 keeps 6 views, matching the placeholder count.
        binding.rvLottery.recycledViewPool.setMaxRecycledViews(0, 6)
        binding.rvLottery.adapter = adapter?.apply { initPlaceholders(6) }
        // The play-name arrow is shown only inside NavVietnamGameActivity, the same check that
        // gates the play dialog.
        binding.ivPlayNameArrow.setVisibility(if (currentActivity() is NavVietnamGameActivity) View.VISIBLE else View.GONE)
        // The play name and its arrow run the same steps. Setting disabled afterwards keeps
        // showLotteryTip from showing the tip again.
        binding.tvPlayName.setOnClickListener {
            onPlayNameArrowClick(it)
            tipPopUp?.dismiss()
            onPopupDismissed()
            disabled = true
        }
        binding.ivPlayNameArrow.setOnClickListener {
            onPlayNameArrowClick(it)
            tipPopUp?.dismiss()
            onPopupDismissed()
            disabled = true
        }
        binding.lotteryOpenArea.setOnClickListener listener@{
            // Taps are ignored while the list is open. This area can only open it; closing comes
            // from setLotteryOpen(false) in onPlayNameArrowClick.
            if (binding.btLotteryOpen.isSelected) return@listener
            // Disabling the view for a moment absorbs rapid repeat taps.
            ViewUtils.disableBriefly(it)
            setLotteryOpen(true)
        }
        binding.ivPlayNameArrow.setSize(14.dpToPx())
    }

    private fun onPlayNameArrowClick(it: View) {
        ViewUtils.disableBriefly(it)
        // Opening the play selector rotates its arrow and collapses the number list at the same
        // time.
        animateArrow(binding.ivPlayNameArrow, true)
        setLotteryOpen(false)
        if (currentActivity() is NavVietnamGameActivity) {
            PlaySelectDialog().apply {
                // Confirm calls the host callback and collapses the arrow. Dismiss collapses it
                // too; animateArrow's state check makes a second collapse do nothing.
                setOnConfirm {
                    onPlayNameSelectedAction()
                }
                setOnDismiss {
                    collapsePlayNameArrow()
                }
                setGameType(GameType.VIETNAM)
                show(this@TopInfoFragment.childFragmentManager, PlaySelectDialog::class.simpleName)
            }
        }
    }

    private fun collapsePlayNameArrow() {
        animateArrow(binding.ivPlayNameArrow, false)
    }

    private fun onPlayNameSelectedAction() {
        onPlayNameSelected()
        animateArrow(binding.ivPlayNameArrow, false)
    }

    fun dismissLotteryTip() {
        tipPopUp?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        // The view model is scoped to the activity, so its state is cleared here or it would
        // outlive the fragment.
        topInfoViewModel.reset()
    }

    override fun onPause() {
        super.onPause()
        // Countdown and rolling stop while paused; onResume restarts only the countdown.
        topInfoViewModel.cancelCountdown()
        adapter?.cancelRolling()
        // Marking the popup message shown here blocks later calls to showLotteryTip.
        SPPopUpMessage(requireContext()).setIsShown()
    }

    override fun onResume() {
        super.onResume()
        // Instant games skip the countdown, as in refresh.
        if (!GameCategories.isInstantGameId("${GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId}")) {
            topInfoViewModel.startCountdown()
        }
        if (binding.btLotteryOpen.isSelected) {
            animateArrow(binding.btLotteryOpen, true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arrows are reset without animation before any flow is collected.
        animateArrow(binding.ivPlayNameArrow, false, false)
        animateArrow(binding.btLotteryOpen, false, false)
        observeViewModels()
    }

    fun refresh() {
        // Each call builds a new adapter and reassigns the click listeners. The view model is
        // reset before new data loads, so old values are cleared first.
        initView()
        topInfoViewModel.reset()
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        if (GameCategories.isInstantGameId("${gameData?.gameId}")) {
            // Instant games call placeBet with "0", "0" and true in place of loading game time,
            // draws and the countdown.
            topInfoViewModel.placeBet("${gameData?.gameId}", "0", "0", true)
        } else {
            topInfoViewModel.loadGameTime()
            topInfoViewModel.fetchLast10Lottery()
            topInfoViewModel.startCountdown()
        }
    }

    /**
     * Returns the value cached on first access, not a fresh lookup.
     */
    fun getGameData() = nowGameData

    companion object
}
