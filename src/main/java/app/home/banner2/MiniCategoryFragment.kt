/*
 * Shows a three-column grid of mini-game cards from the activity-shared view model's state flow,
 * leaving out games whose nav status is CLOSE. bindViews sets the background, attaches the
 * adapter, collects miniStateFlow into it, and collects the reset flow to jump back to the top.
 * Each bound card shows a hot marker, status tag, icon, online player count and a two-colour
 * rebate line. Tapping a card that is not closed stores its code and opens the lottery game page.
 * Each view holder keeps one job that rereads the online count once laid out and every 60 seconds
 * after that.
 */
package app.home.banner2

import app.viewbinding.getValue
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.BindingHolder
import app.category.CategoryListAdapter
import app.common.GlideImageLoader
import app.common.NumberUtils2
import app.common.PopupManager
import app.common.ViewVisibilityUtils
import app.display.FontUtils
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.findLifecycleOwner
import app.ui.util.launchWhenStarted
import app.ui.util.setTextColor
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import game.status.getNavGameStatus
import game.status.isNavGameClosed
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData
import app.binding3.ItemCardBinding
import org.sytavik.wbpalmstar.uex11818.databinding.ViewMiniCategoryBinding
import app.livegame2.HomeCateViewModel as HomeMenuViewModel

class MiniCategoryFragment : BindingFragmentBase<ViewMiniCategoryBinding>() {
    /**
     * Provided by requireActivity(), so every fragment in the same activity that uses this factory
     * gets the same HomeMenuViewModel instance.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    /**
     * Inflated by BindingUtils with no parent view and without attaching, as the INFLATE mode and
     * null/false arguments request.
     */
    override val binding: ViewMiniCategoryBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createFragmentBinding(
            this,
            ViewMiniCategoryBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    private fun scrollListToTop() {
        // Collection runs on viewLifecycleOwner, so it follows the fragment's view rather than the
        // fragment; each reset emission jumps to the first card without animating.
        homeMenuViewModel.getResetFlow.launchWhenStarted(viewLifecycleOwner) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Lazy on the fragment, so a recreated view reattaches the same adapter instance and its
     * items.
     */
    val adapter by lazy {
        MiniGameAdapter()
    }

    override fun ViewMiniCategoryBinding.bindViews() {
        if (ClassRegistry.isLocationEnabled()) {
            // Radius scales with the screen; at a scale of 2 the top corners get 16 px while the
            // bottom corners stay square.
            val radius = 8f * FontUtils.getScreenScale()
            root.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // 圆角顺序：左上、右上、右下、左下
                cornerRadii = floatArrayOf(
                    radius, radius,        // TL
                    radius, radius,        // TR
                    0f, 0f,        // BR
                    0f, 0f         // BL  依然是实心（不圆角）
                )
                setColor(Color.WHITE)
            }
        } else {
            // Without the location flag the background is a flat colour taken from the current
            // appearance style.
            root.setBackgroundColor(ContextCompat.getColor(
                requireContext(),
                AppConfig.getAppearanceStyle().bgColorRes
            ))
        }

        recyclerView.apply {
            setHasFixedSize(true)
            adapter = this@MiniCategoryFragment.adapter
            // Three fixed columns, so five games fill one full row and two cards of a second row.
            layoutManager = GridLayoutManager(context, 3)
        }
        // A null list clears the grid by becoming an empty list; a new filtered list is pushed for
        // every emission.
        homeMenuViewModel.miniStateFlow.launchWhenStarted(viewLifecycleOwner) {
            adapter.setItems(it?.filter {
                getNavGameStatus(it.miniGame) != SwitchStatus.CLOSE
            } ?: emptyList())
        }
        scrollListToTop()
    }

    inner class MiniGameAdapter : CategoryListAdapter<MiniGameAdapter.MiniGameViewHolder>() {

        override fun onBindViewHolder(holder: MiniGameViewHolder, position: Int) {
            with(holder) {
                // Reads the item through bindingAdapterPosition, the same lookup the click
                // listener and refresh job use.
                val model = getItem(bindingAdapterPosition) as HomeTabPageData?
                val item = model?.miniGame
                // Only hot == 1 counts as hot; night style shows the ivHot image, other styles
                // mark the tag image instead.
                if (item?.hot == 1) {
                    if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                        ViewVisibilityUtils.show(binding.ivHot)
                    } else {
                        binding.tagImage.setHot(true)
                    }
                } else {
                    binding.tagImage.setHot(false)
                    ViewVisibilityUtils.hide(binding.ivHot)
                }
                // The first argument is always false; only the closed state of the game changes
                // the status tag.
                binding.statusTag.setStatusTags(false, item.isNavGameClosed())
                if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                    binding.statusTag.setupMaintainOverlay(binding.root)
                }
                GlideImageLoader.loadUrl(
                    binding.ivIcon,
                    GameConfigManager.getMiniGameIconUrl(
                        item?.code,
                        item?.selfOpen
                    )
                )
                // With a null item, Kotlin's toString on null passes the text "null" as the game
                // id.
                binding.tvPlaying.text =
                    VietnamGameManager.getGameOnlineUserCount(item?.gameId.toString())
                binding.tvPlaying.setTextColor("vn_home_minigame_playing_${AppConfig.getAppearanceStyle().theme.lowercase()}")
                binding.tvPlayingTitle.setTextColor("vn_home_minigame_playing_${AppConfig.getAppearanceStyle().theme.lowercase()}")
                // Missing rebates fall back to "0.0"; the leading space in rebateText keeps the
                // value apart from the label.
                val rebate = item?.rebate ?: "0.0"
                val rebateText = " ${NumberUtils2.toPercentage(rebate)}"
                val fullText =
                    getString(StringRes.rebateFormat, rebateText)
                val spannable = SpannableString(fullText)
                // The spans assume rebateText sits at the end of fullText: with a 12-character
                // fullText and a 4-character rebateText, the label gets highlightColor over 0..8
                // and the value gets accentColor and bold over 8..12.
                spannable.setSpan(
                    ForegroundColorSpan(requireContext().getColor(ColorRes.highlightColor)),
                    0, // 开始位置
                    fullText.length - rebateText.length, // 结束位置
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(requireContext().getColor(ColorRes.accentColor)),
                    fullText.length - rebateText.length,
                    fullText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(StyleSpan(Typeface.BOLD),
                    fullText.length - rebateText.length,
                    fullText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // Hidden only when rebate is null, empty or exactly "0", so a rebate of "0.0"
                // still shows.
                binding.tvRebate.isVisible =
                    !(item?.rebate.isNullOrEmpty() || item?.rebate == "0")
                binding.tvRebate.text = spannable

                // Called on every bind so a recycled holder starts a fresh count loop for its new
                // item.
                refreshOnceLaidOut()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniGameViewHolder {
            val holder = MiniGameViewHolder(
                context,
                ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).apply {
                // Set once per holder at creation, so the item is looked up when tapped rather
                // than captured at bind time.
                binding.tagImage.setOnClickListener {
                    val model = getItem(bindingAdapterPosition) as HomeTabPageData?
                    val item = model?.miniGame

                    // Taps on closed games do nothing.
                    if (item.isNavGameClosed()) {
                        return@setOnClickListener
                    }
                    // The code is stored before navigating to the lottery game page.
                    GameConfigManager.setLastGameCode(item?.code)
                    PopupManager.navigateWithDefaults(
                        it.context,
                        NavPage.Main.LotteryGame()
                    )
                }
            }
            return holder
        }


        inner class MiniGameViewHolder(
            val context: Context?, override val binding: ItemCardBinding
        ) : BindingHolder<ItemCardBinding>(binding) {

            /**
             * At most one loop per holder; every restart cancels the previous one so rebinding
             * does not stack timers.
             */
            private var refreshJob: Job? = null

            /** Updates the online player count once the item is laid out, then again every minute. */
            fun refreshOnceLaidOut() {
                refreshJob?.cancel()
                val adapter = this@MiniGameAdapter
                // A view that is laid out with no pending layout starts at once; otherwise the
                // refresh waits for the next layout pass.
                if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
                    // When no lifecycle owner is found from the view, refreshJob stays null and no
                    // count refresh runs.
                    refreshJob = binding.root.findLifecycleOwner()?.launch {
                        // A negative position means the holder is no longer tied to an adapter
                        // item, so the loop ends there.
                        if (bindingAdapterPosition < 0) return@launch
                        val item = (adapter.getItem(bindingAdapterPosition) as HomeTabPageData?)?.miniGame
                        binding.tvPlaying.text = VietnamGameManager.getGameOnlineUserCount(item?.gameId.toString())
                        delay(60_000)
                        // This call cancels the running job, but cancellation only marks it, so
                        // the call still finishes and the new job replaces it.
                        refreshOnceLaidOut()
                    }
                    return
                }

                binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removes itself first so only one layout change restarts the loop.
                        v.removeOnLayoutChangeListener(this)
                        refreshJob?.cancel()
                        refreshJob = v.findLifecycleOwner()?.launch {
                            // Same steps as the immediate branch, run after layout instead.
                            if (bindingAdapterPosition < 0) return@launch
                            val item = (adapter.getItem(bindingAdapterPosition) as HomeTabPageData?)?.miniGame
                            binding.tvPlaying.text = VietnamGameManager.getGameOnlineUserCount(item?.gameId.toString())
                            delay(60_000)
                            refreshOnceLaidOut()
                        }
                    }
                })
            }
        }
    }
}
