/*
 * Shows a full-screen bet confirmation dialog, fills it from caller-set fields and from view
 * models scoped to the host activity, and submits the bet. bindViews runs the setup in order:
 * labels and list adapter first, then click handlers, then observers, then the asynchronous list
 * load, which needs the adapter already set on j. A submit tap sets the live status on and sends a
 * BetAddRequest through the bet view model. The result comes back as one-shot events, and both
 * outcomes clear the live status and dismiss the dialog. Since every view model is taken from the
 * activity, state such as the selected game, keyword and play view is shared with the screen that
 * opened the dialog.
 */
package app.betting.ui

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DialogLiveBetBinding
import app.common.ToastUtils
import app.common.disableBriefly
import app.common.formatNumber
import app.display.FontUtils as DisplayUtils
import app.livegame2.JackpotViewModel
import app.livegame2.LiveGameViewModel
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import app.quest2.RoomStatusViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding2.BaseBindingDialogFragment
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher as CoroutineContextProvider
import app.ui.util.collectWithLifecycle
import app.ui.util.getStringOrNull
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.viewbinding.FragmentBindingProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import vietnam.bet.VietnamBetViewModel

/**
 * Bet confirmation dialog. The period, betCount, betAmount and winnableAmount fields are read once
 * when the view is bound, so set them (and multiple, which the bets go out with) before the dialog
 * is shown; later changes do not refresh the labels.
 */
class BetDialog : BaseBindingDialogFragment<DialogLiveBetBinding>() {
    /**
     * Each provider class below ignores the fragment passed to invoke and uses the one given to
     * its constructor, so these view models are the activity's instances and not private to this
     * dialog.
     */
    private val mainViewModel by FragmentBindingProperty(MainViewModelProvider(this))
    private val liveGameViewModel by FragmentBindingProperty(LiveGameViewModelProvider(this))
    private val topInfoViewModel by FragmentBindingProperty(TopInfoViewModelProvider(this, AppViewModelFactory.getInstance()))
    private val jackpotViewModel by FragmentBindingProperty(JackpotViewModelProvider(this, AppViewModelFactory.getInstance()))
    private val betViewModel by FragmentBindingProperty(BetViewModelProvider(this, AppViewModelFactory.getInstance()))
    override val binding: DialogLiveBetBinding by FragmentBindingProperty(BindingProvider(this, null, false, BindingMode.INFLATE))
    var period = 0L
    var betCount = 0
    /**
     * Passed to createBetDataList when the bets are built, so it must be set before submit; it
     * defaults to 1.
     */
    var multiple = 1
    var betAmount = 0.0
    var winnableAmount = 0.0

    /**
     * The order matters: loadPlayCateList casts j's adapter to BetListAdapter and quits when that
     * gives null, so bindView has to install the adapter first.
     */
    override fun DialogLiveBetBinding.bindViews() {
        // Only the close, back and submit paths end the dialog; a tap outside it does nothing.
        dialog?.setCanceledOnTouchOutside(false)
        binding.bindView()
        binding.bindEventEvent()
        observeViewModels()
        loadPlayCateList()
    }

    fun DialogLiveBetBinding.bindEventEvent() {
        c.setOnClickListener(::onSubmitClick)
        e.setOnClickListener(::onCloseClick)
        b.setOnClickListener(::onBackClick)
        h.setOnClickListener(::onWinnableListClick)
    }

    /**
     * Runs once per view binding, and every label except p is fixed here; p is rewritten by
     * updateSubTitle on each new turn.
     */
    fun DialogLiveBetBinding.bindView() {
        with(l) {
            text = liveGameViewModel.game?.name
        }
        with(m) {
            val keyword = liveGameViewModel.keyword
            // A blank keyword hides m instead of showing an empty string.
            if (keyword.isNotBlank()) {
                visibility = View.VISIBLE
                text = requireContext().getStringOrNull(keyword)
            } else {
                visibility = View.GONE
            }
        }
        updateSubTitle()
        with(o) {
            text = betCount.toString()
        }
        with(q) {
            text = period.toString()
        }
        with(r) {
            text = betAmount.formatNumber()
        }

        with(i) {
            // The view is hidden only when both conditions hold; for example, a winnable amount of
            // 0.0 with a keyword containing "_jm_jackpot" still shows it.
            visibility = if (winnableAmount == 0.0 && !liveGameViewModel.keyword.contains("_jm_jackpot")) {
                View.GONE
            } else View.VISIBLE
        }
        with(t) {
            val keyword = liveGameViewModel.keyword
            // Jackpot keywords show the keyword's string in place of the amount, since the payout
            // is not a fixed figure.
            if (keyword.contains("_jm_jackpot")) {
                text = requireContext().getStringOrNull(keyword)
            } else {
                text = winnableAmount.formatNumber()
            }
        }
        with(s) {
            text = AppConfigManager.getCurrency()
        }
        with(u) {
            text = AppConfigManager.getCurrency()
        }

        with(j) {
            // The adapter flag is true only for the "obsanor" category code.
            adapter = BetListAdapter((liveGameViewModel.game?.cateCode == "obsanor"))
            addItemDecoration(TopSpacingDecoration())
        }
        // The max reward list is built off the main thread, and only the visibility change goes
        // back to Main; a null play view counts as empty and hides h.
        lifecycleScope.launch(Dispatchers.IO + CoroutineContextProvider.get()) {
            val result = liveGameViewModel.currentPlayView?.getDisplayMaxRewardFormatList()
            withContext(Dispatchers.Main + CoroutineContextProvider.get()) {
                if (result.isNullOrEmpty()) {
                    h.visibility = View.GONE
                } else {
                    h.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadPlayCateList() {
        lifecycleScope.launch(Dispatchers.IO + CoroutineContextProvider.get()) {
            // With no current play view, or a null list, the coroutine ends and the adapter keeps
            // whatever data it had.
            val result = liveGameViewModel.currentPlayView?.getDisplayFormatList() ?: return@launch
            val adapter = binding.j.adapter as? BetListAdapter
            if (adapter == null) {
                return@launch
            }
            // Entries with an empty list are dropped. A blank label takes the string for the
            // current keyword, and no play category whose uniqueId equals that keyword gives no
            // string.
            val data = result.filter { it.second.isNotEmpty() }.map {
                val key = it.first.ifBlank {
                    // Falls back to the label of the selected play category
                    requireContext().getStringOrNull(
                        liveGameViewModel.gameConfig?.playCates?.firstOrNull { it.uniqueId == liveGameViewModel.keyword }?.uniqueId
                    ).orEmpty()
                }
                key to it.second
            }
            // setData runs on Main because it updates a RecyclerView adapter.
            withContext(Dispatchers.Main) {
                adapter.setData(data)
            }
        }
    }

    private fun placeBet() {
        // Set before the request and cleared by both handleBetSuccess and handleBetError, so a
        // request that produces neither event leaves it set.
        mainViewModel.setLiveStatus(true)
        lifecycleScope.launch(Dispatchers.IO + CoroutineContextProvider.get()) {
            val gameId = liveGameViewModel.game?.gameId
            val turnNum = topInfoViewModel.gameTime?.t?.turnNum
            // Any of these values may be null; they go into the request unchanged, with no check
            // here.
            val typeIds = liveGameViewModel.currentPlayView?.createBetDataList(multiple)
            betViewModel.betApi(
                BetAddRequest(
                    gameId = gameId,
                    turnNum = turnNum,
                    bets = typeIds
                ),
                betAmount.toString()
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Uses an application panel window type rather than the default dialog type.
            window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        }
    }

    override fun onStart() {
        super.onStart()
        // The layout has to be applied in onStart, after the dialog window exists, so the dialog
        // fills the screen instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(0.6f)
    }

    private fun observeViewModels() {
        topInfoViewModel.turnStateFlow.collectWithLifecycle(viewLifecycleOwner) {
            // Other turn states leave the subtitle as it is.
            if (it is LotteryViewModel.TurnState.Turn) {
                updateSubTitle()
            }
        }
        // These observers are tied to the fragment's lifecycle, not the view's. The activity's view
        // model keeps its last event, so each is handled once: a later dialog does not take it again.
        betViewModel.successMessage.observe(this) { handleBetSuccess(it) }
        betViewModel.errorMessage.observe(this) { handleBetError(it) }
    }

    private fun handleBetSuccess(event: BetSuccessEvent<String?>) {
        // An event already consumed returns at once, so re-delivery to a new observer neither
        // dismisses nor toasts again.
        event.getContentIfNotHandled() ?: return
        // The top info bar is updated only when a game config and a game id are loaded.
        val gameId = liveGameViewModel.game?.gameId
        if (liveGameViewModel.gameConfig != null && gameId != null) {
            // All three values are converted to strings; for example, a bet of 50.0 with a
            // winnable amount of 95.0 passes "50.0" and "95.0".
            topInfoViewModel.placeBet(
                gameId.toString(),
                betAmount.toString(),
                winnableAmount.toString()
            )
        }
        mainViewModel.setLiveStatus(false)
        ToastUtils.showIconToastDefault(context, getString(StringRes.bet_success), null)
        // Refreshes the jackpot total and the game's bet state after the bet succeeds.
        jackpotViewModel.loadJackpotMoney()
        liveGameViewModel.refreshBetState()
        dismiss()
    }

    private fun handleBetError(event: BetSuccessEvent<ErrorOutput>) {
        val error = event.getContentIfNotHandled() ?: return
        // Exceptions are printed and swallowed, and the dialog then stays open; getString and
        // dismiss can throw when the fragment is no longer attached.
        try {
            mainViewModel.setLiveStatus(false)
            mainViewModel.sendMessage(
                if (error.msg.isNullOrEmpty()) getString(StringRes.bet_failed) else error.msg.orEmpty()
            )
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateSubTitle() {
        // Null game time or a null t hides p, so no stale turn number is left showing.
        val turnNumState = topInfoViewModel.gameTime?.t
        if (turnNumState != null) {
            binding.p.visibility = View.VISIBLE
            binding.p.text = turnNumState.turnNum
        } else {
            binding.p.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        view.disableBriefly()
        placeBet()
    }

    /**
     * Reuses a WinnableListDialog already registered under its class-name tag and shows it again
     * only if it is hidden, so repeated taps do not stack copies.
     */
    private fun onWinnableListClick(view: View) {
        val tag = WinnableListDialog::class.java.simpleName
        val manager = parentFragmentManager
        val existing = manager.findFragmentByTag(tag) as? WinnableListDialog
        if (existing != null) {
            if (!existing.isVisible) {
                existing.show(manager, tag)
            }
        } else {
            WinnableListDialog().apply {
                arguments = null
            }.show(manager, tag)
        }
    }

    /**
     * Spaces the list items apart: the first item gets no top gap and every later one gets 12 dp.
     */
    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The adapter position is checked instead of the child index, so the gap stays right
            // while views are recycled; a position of NO_POSITION (-1) gets the gap.
            outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
                0
            } else {
                // At density 1.5 this gives 18 px; at density 0.05 it gives 0.6, which is raised
                // to 1 px instead of rounding down to 0.
                val px = 12 * DisplayUtils.getDensity()
                // Sub-pixel values are rounded up to a single pixel
                (if (px > 0f && px < 1f) 1f else px).roundToInt()
            }
        }
    }

    class MainViewModelProvider(
        private val fragment: Fragment
    ) : (Fragment) -> RoomStatusViewModel {

        override fun invoke(fragment: Fragment): RoomStatusViewModel {
            // requireActivity throws if the dialog is not attached when this provider is first
            // called.
            return ViewModelProvider(this.fragment.requireActivity())
                .get(RoomStatusViewModel::class.java)
        }
    }

    class LiveGameViewModelProvider(
        private val fragment: Fragment
    ) : (Fragment) -> LiveGameViewModel {

        override fun invoke(fragment: Fragment): LiveGameViewModel {
            return ViewModelProvider(this.fragment.requireActivity())
                .get(LiveGameViewModel::class.java)
        }
    }

    class BetViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> VietnamBetViewModel {

        override fun invoke(fragment: Fragment): VietnamBetViewModel {
            // The factory is used only when the activity has no VietnamBetViewModel yet; otherwise
            // the existing instance is returned.
            return ViewModelProvider(this.fragment.requireActivity(), factory)
                .get(VietnamBetViewModel::class.java)
        }
    }

    class JackpotViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> JackpotViewModel {

        override fun invoke(fragment: Fragment): JackpotViewModel {
            return ViewModelProvider(this.fragment.requireActivity(), factory)
                .get(JackpotViewModel::class.java)
        }
    }

    class TopInfoViewModelProvider(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> LotteryViewModel {

        override fun invoke(fragment: Fragment): LotteryViewModel {
            return ViewModelProvider(this.fragment.requireActivity(), factory)
                .get(LotteryViewModel::class.java)
        }
    }

    class BindingProvider(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: BindingMode
    ) : (Fragment) -> DialogLiveBetBinding {

        override fun invoke(fragment: Fragment): DialogLiveBetBinding {
            // Inflates with no container and no attach to a parent, so the dialog sets the root
            // view itself.
            return BindingUtils.createFragmentBinding(
                this.fragment,
                DialogLiveBetBinding::class.java,
                container,
                attachToParent,
                mode
            )
        }
    }

}
