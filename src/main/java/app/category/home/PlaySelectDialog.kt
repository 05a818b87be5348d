/*
 * Shows a full-screen, dimmed dialog that lists play options. The list comes either from the
 * Vietnam game config, filtered against PlayManager's odds and quota data, or from the mega play
 * categories in the shared LiveGameViewModel. bindViews sizes the views through scaledPx and then
 * fills the adapter through bindPlayList. On dismiss, the summed vertical scroll is saved to the
 * view model's selectedIndex, and the next bind scrolls back to it, so a reopened dialog keeps its
 * list position. Picking an item either updates GameConfigManager and fires onConfirm, or posts a
 * play change to the view model; both paths then dismiss.
 */
package app.category.home

import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.databinding.DialogPlaySelectListBinding
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import app.livegame2.LiveGameViewModel

/**
 * A dialog fragment for selecting gameplay options.
 * It displays a list of available subplays or games based on the [gameType].
 */
class PlaySelectDialog : BaseBindingDialogFragment<DialogPlaySelectListBinding>() {

    // ViewModels and Bindings
    override val binding: DialogPlaySelectListBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            DialogPlaySelectListBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }
    /**
     * The view model is scoped to the activity, so it outlives this dialog and carries
     * selectedIndex from one opening to the next.
     */
    private val liveGameViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
    }

    // Callbacks
    private var onDismiss: () -> Unit = {}

    private var onConfirm: () -> Unit = {}

    // State
    private var scrollOffset: Int = 0
    private val listAdapter: LiveGamePlayAdapter by lazy { createListAdapter() }

    /**
     * Resolved from lastGameCode on first access, which happens during bindPlayList. A later
     * change to lastGameCode is not seen by this instance.
     */
    private val currentGame: NavGameInfoOutput.Game? by lazy { findLastGame() }

    /**
     * Read only in bindPlayList, so setGameType must be called before the views are bound for MEGA
     * to take effect.
     */
    private var gameType = GameType.VIETNAM

    /**
     * Sets the type of game (VIETNAM or MEGA) to display specific options.
     */
    fun setGameType(type: GameType) {
        gameType = type
    }

    override fun DialogPlaySelectListBinding.bindViews() {
        captionText.setHeight(scaledPx(36))
        captionText.updateMargins(top = scaledPx(107))
        // A tap on the root, outside the list and badge, dismisses the dialog.
        root.setOnClickListener(::onCancelClick)

        itemList.apply {
            updateMargins(
                left = scaledPx(12),
                right = scaledPx(12)
            )
            val horizontalPadding = scaledPx(9)
            val topPadding = scaledPx(20)
            val rightPadding = scaledPx(9)
            setPadding(horizontalPadding, topPadding, rightPadding, 0)

            adapter = listAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Starts at 0 for each dialog instance. The restoring scrollBy in bindPlayList
                    // also reports through onScrolled, because this listener is added first. That
                    // scroll is what lets the sum hold the list's offset from the top rather than
                    // only the scrolling done in this session.
                    scrollOffset += dy
                }
            })
        }

        badgeImage.apply {
            setSize(scaledPx(60), scaledPx(60))
            val padding = scaledPx(16)
            setPadding(padding, padding, padding, padding)
            updateMargins(bottom = scaledPx(24))
            setOnClickListener(::onConfirmClick)
        }

        bindPlayList()
    }

    override fun dismiss() {
        super.dismiss()
        // Saved after super.dismiss and before the onDismiss callback, so a listener that reopens
        // the dialog reads the new offset.
        liveGameViewModel.selectedIndex = scrollOffset
        onDismiss()
    }

    /**
     * Scales a dp value by the screen scale; positive results below one pixel become one pixel.
     */
    private fun scaledPx(dp: Int): Int {
        // For example, 12 dp at scale 1.5 gives 18 px, while 36 dp at scale 0.02 gives 0.72, which
        // is clamped to 1. Zero and negative results pass through unchanged.
        val px = dp * FontUtils.getScreenScale()
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

    /**
     * Populates the list with playable options.
     */
    private fun bindPlayList() {
        when (gameType) {
            GameType.VIETNAM -> {
                val tempList = ArrayList<Pair<CheckableGameConfig, ArrayList<VietnamGameConfigDetail.SubPlayInfo>>>()

                // Returns from the whole function, which leaves the adapter unfilled and also
                // skips the scroll restore below.
                if (PlayManager.mOddsAndQuotaData == null) return

                // Keeps only the quota entries that belong to the currently selected game code.
                val playQuotaList = PlayManager.mOddsAndQuotaData?.playQuotaComList?.filter {
                    it.gameCode == GameConfigManager.lastGameCode
                }

                // A null config list yields no rows. A category is considered only if some quota
                // entry's plays contains its cateNameCode.
                GameConfigManager.getVietnamGameConfigDetail(currentGame?.cateCode)?.forEach { detail ->
                    val playQuotaCom = playQuotaList?.find { it.plays?.contains(detail.cateNameCode.toString()) == true }

                    if (playQuotaCom != null) {

                        val list = ArrayList<VietnamGameConfigDetail.SubPlayInfo>()
                        detail.subPlayInfoArray?.forEach {
                            // A sub play is kept when a quota entry lists its code and PlayManager
                            // has odds for it. For the two category codes tested below, it is kept
                            // even without odds. Those two conditions exclude each other, so an
                            // item is added at most once.
                            val subQuotaCom = playQuotaList.find { item -> item.plays?.contains(it.subPlayNameCode.toString()) == true }
                            if (subQuotaCom != null) {
                                val subPlayData =
                                    PlayManager.getOddDataByGameName(GameConfigManager.lastGameCode,
                                        detail.cateNameCode,
                                        it.subPlayNameCode)
                                if (subPlayData != null) {
                                    list.add(it)
                                }
                                if (subPlayData == null && (detail.cateNameCode == "GDL2STGT" || detail.cateNameCode == "GDL2S")) {
                                    list.add(it)
                                }
                            }
                        }

                        // Categories left with no sub plays are dropped. The ones that remain
                        // start unchecked.
                        if (list.isNotEmpty()) {
                            tempList.add(CheckableGameConfig(detail, false) to list)
                        }
                    }
                }

                listAdapter.setVietnamData(tempList)
            }

            GameType.MEGA -> {
                // A null gameConfig gives an empty category list rather than failing.
                listAdapter.setMegaData(liveGameViewModel.currentPlayView, liveGameViewModel.gameConfig?.playCates ?: emptyList())
            }
        }

        // Restore the saved scroll position once the list has been laid out.
        binding.itemList.apply {
            // If layout is already done, the saved offset can be applied at once. Otherwise the
            // scroll waits for the next layout pass, and the listener removes itself so the scroll
            // happens only once.
            if (isLaidOut && !isLayoutRequested) {
                scrollBy(0, liveGameViewModel.selectedIndex)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        binding.itemList.scrollBy(0, liveGameViewModel.selectedIndex)
                    }
                })
            }
        }
    }

    private fun findLastGame(): NavGameInfoOutput.Game? {
        return GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }

    private fun createListAdapter() =
        LiveGamePlayAdapter(
            ::onSubPlaySelected,
            ::onMegaPlaySelected,
        )

    private fun onSubPlaySelected(data: VietnamGameConfigDetail.SubPlayInfo) {
        // onConfirm runs before dismiss, so the caller's confirm callback fires before onDismiss.
        GameConfigManager.setNowGameData(data.cateCode, data)
        onConfirm()
        dismiss()
    }

    private fun onMegaPlaySelected(position: Int, data: LiveGamePlayData) {
        // Only the view model is notified here; the onConfirm callback is not called on the mega
        // path.
        liveGameViewModel.postPlayChange(position, data)
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun setOnDismiss(listener: () -> Unit) {
        onDismiss = listener
    }

    fun setOnConfirm(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = dialog?.window
        // The transparent window background leaves only the layout's own drawing visible over the
        // 0.6 dim, and MATCH_PARENT makes the root cover the screen so that a tap outside the list
        // reaches onCancelClick.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(0.6f)
    }
}
