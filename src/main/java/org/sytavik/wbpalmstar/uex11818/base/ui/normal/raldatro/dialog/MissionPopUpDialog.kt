/*
 * Shows a dialog that lists mission promotions, with every size taken from a design value
 * multiplied by FontUtils.screenScale, and lets the user join quests, claim rewards or jump to the
 * page a quest points to. onViewCreated loads the list from PromotionManager into QuestAdapter2,
 * picks a short or long layout from the item count, and then subscribes to TaskViewModel flows.
 * detailFlow drives openQuestPage, taskFlow reports claim results and marks the claimed row,
 * loadingFlow reloads the list, and limitedTimeFlow shows messages. pendingRewardId links a claim
 * request to its later Success result, and the tick box state is handed to onTickOffListener when
 * the close button is pressed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.quest.QuestAdapter2
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.viewbinding.viewModel
import app.display.FontUtils
import app.ui.util.getColorOrNull
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.stateFlowOf as stateFlow
import app.log.Log2
import app.common.PopupManager
import app.common.WalletNavigation
import game.status.getFirmStatus as getFirmSwitchStatus
import game.status.getNavGameStatus
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding.viewBinding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogMissionPopUpBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.ConditionSubType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.LimitedGameType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RedirectType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.RewardType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskOverallStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.quest2.RoomStatusViewModel as MainViewModel
import app.quest2.TaskViewModel
import app.quest2.AppViewModelFactory as ViewModelFactory

import androidx.core.view.ViewCompat

import java.util.Locale
import kotlin.math.roundToInt

/**
 * bindViews applies the long-layout sizes, images and description link. updateLayout later
 * re-applies whichever of the two layouts popUpType selects, so the two must stay in step.
 */
class MissionPopUpDialog: BaseBindingDialogFragment<DialogMissionPopUpBinding>() {
    /**
     * All three view models come from the same factory instance. taskViewModel supplies every flow
     * observed here, mainViewModel only has its isLive flag toggled around claims, and
     * gameViewModel is only passed on to openQuestPage.
     */
    private val taskViewModel: TaskViewModel by viewModel(ViewModelFactory.getInstance())
    private val gameViewModel: GameViewModel by viewModel(ViewModelFactory.getInstance())
    private val mainViewModel: MainViewModel by viewModel(ViewModelFactory.getInstance())

    override val binding: DialogMissionPopUpBinding by viewBinding(BindingMode.INFLATE)

    val adapter: QuestAdapter2 by lazy { QuestAdapter2(debouncedFlow, binding.recyclerView) }
    /**
     * Starts as LONG to match bindViews. loadMissions and the adapter's shortAdapterListener
     * reassign it before calling updateLayout.
     */
    var popUpType = PopUpType.LONG
    /**
     * onResume emits a bare signal here. The derived debouncedFlow gets the fragment lifecycle and
     * 1000L from stateFlowOf and is handed to the adapter.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val debouncedFlow = eventFlow.stateFlow(lifecycle, 1000L)
    /**
     * Only the close button calls onTickOffListener, passing true when the tick mark was visible.
     * onDismissListener runs from onDismiss, so it fires however the dialog closes.
     */
    var onTickOffListener: (Boolean) -> Unit = { }
    var onDismissListener: ()-> Unit = { }

    /**
     * "-1" means no claim is pending. CLAIMABLE in handleTaskAction sets it, and a Fail result
     * resets it; a Success result leaves it as it is.
     */
    var pendingRewardId: String = "-1"

    /** Scales a design size to pixels, rounding and keeping small positive sizes at least 1. */
    private fun scaledInt(size: Float): Int {
        // Example: with screenScale 0.5, a size of 1f gives 0.5, which is raised to 1 px instead
        // of rounding to 0. A size of 0f stays 0, and negative results are not clamped.
        val scaled = size * FontUtils.screenScale
        return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
    }

    /** Scales a design size to pixels, rounding and keeping small positive sizes at least 1. */
    private fun scaledInt(size: Double): Int {
        // This overload serves sub-unit sizes such as the 0.6 stroke width. With scale 1.0 that
        // gives 0.6, which becomes 1, so the stroke never disappears.
        val scaled = FontUtils.screenScale * size
        return (if (scaled > 0.0 && scaled < 1.0) 1.0 else scaled).roundToInt()
    }

    /**
     * No rounding or minimum here. It is used for corner radii and the pixel text size, where
     * fractional values are kept.
     */
    private fun scaledFloat(size: Float): Float = size * FontUtils.screenScale

    /**
     * Background and margins here are the LONG values. loadMissions calls updateLayout right
     * after, during onViewCreated, which may switch them to SHORT.
     */
    override fun DialogMissionPopUpBinding.bindViews() {
        //Mission pop up background
        ivBackground.run {
            setSize(height = scaledInt(680f))
            // The image name passes through the skin-colour and appearance suffix helpers before
            // staticTaskCenter resolves it. updateLayout repeats the same chain for both variants.
            loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix(addSkinColorSuffixWithNoFilter("mission_pop_up_long"))))
        }
        //Mission pop up title
        ivTitle.run {
            setSize(width = scaledInt(196f), height = scaledInt(72f))
            setMargins(left = scaledInt(23f), top = scaledInt(48f))
            // Maps AppConfigManager.xLang to the suffix of the title image. Any value not listed
            // falls back to "en"; for example, "vi" loads pop_up_title_vn.
            val refLetter = when(AppConfigManager.xLang) {
                "zh" -> "cn"
                "vi" -> "vn"
                "tl" -> "tl"
                else -> "en"
            }
            // Unlike the background, the title gets only the appearance suffix and no skin-colour
            // suffix.
            loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix("pop_up_title_$refLetter")))
        }
        //Mission pop up details
        cardView.run {
            // The card is transparent and has no elevation, so the background image shows through.
            // Its margins frame the list inside that image, and updateLayout overwrites them.
            setSize(width = scaledInt(330f))
            setMargins(top = scaledInt(120f), bottom = scaledInt(82f))
            radius = scaledFloat(7f)
            setCardBackgroundColor(Color.TRANSPARENT)
            cardElevation = 0f
        }

        recyclerView.run {
            this.adapter = this@MissionPopUpDialog.adapter
            setPadding(scaledInt(3f), 0, scaledInt(3f), 0)
            // Spacing rules: the first row gets 20 on top; every later row gets 16 on top if its
            // view type is 0, otherwise 6; the last row also gets 20 at the bottom. Example: three
            // rows with types x, 0, 1 get top offsets 20, 16, 6, and row 2 also gets a bottom
            // offset of 20.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)

                    if (position == 0) {
                        outRect.top = scaledInt(20f)
                    }

                    if (position != 0) {
                        if (this@MissionPopUpDialog.adapter.getItemViewType(position) == 0) {
                            outRect.top = scaledInt(16f)
                        } else {
                            outRect.top = scaledInt(6f)
                        }
                    }

                    // This uses state.itemCount, the count in the current layout pass, so the
                    // bottom gap follows the list while items are being removed. A single row gets
                    // both the 20 top and the 20 bottom offset.
                    if (position == state.itemCount - 1) {
                        outRect.bottom = scaledInt(20f)
                    }
                }
            })
        }

        ivTickOffBackground.run {
            // The tick box starts with the unticked drawable that bindListeners builds for the
            // "ph" theme. A toggle replaces this drawable for other themes.
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = scaledFloat(2f)
                setStroke(scaledInt(0.6), Color.parseColor("#66FFFFFF"))
            }
            setSize(width = scaledInt(10f), height = scaledInt(10f))
            setMargins(left = scaledInt(33f), bottom = scaledInt(49f))
        }

        ivTickOff.run {
            // The tick mark starts hidden. Its visibility is the only record of the checkbox
            // state, and the close button reads it.
            visibility = View.GONE
            loadInto(OnlineResourceManager.staticTaskCenter("mission_pop_up_tick_off"))
            setSize(width = scaledInt(10f), height = scaledInt(10f))
        }

        ivClose.run {
            loadInto(OnlineResourceManager.staticImgUrl("ic_close", "png"))
            setSize(width = scaledInt(32f), height = scaledInt(32f))
        }

        tvDescription.run {
            setMargins(left = scaledInt(6f))
            setTextColor(Color.WHITE)

            val statement = getString(R.string.quest_details)
            val text = getString(R.string.quest_popup_content)
            // Only the quest_details phrase inside quest_popup_content becomes a link. If the
            // phrase is not found, indexOf returns -1 and the text is shown without a span.
            val start = text.indexOf(statement)
            val end = start + statement.length

            val spannable = SpannableString(text)
            if (start != -1) {
                val clickableSpan = object : ClickableSpan() {
                    // Tapping the link opens the quest page and closes the pop-up.
                    override fun onClick(widget: View) {
                        PopupManager.navigateWithDefaults(requireContext(), NavPage.Others.Quest)
                        dismiss()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Color.parseColor("#FFCA08")
                    }
                }
                // If setSpan throws, the error is logged and the text is still shown, just without
                // the link.
                try {
                    spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    Log2.planted("Exception: ${e.message}")
                }
            }

            this.text = spannable
            // The size is given in raw pixels because scaledFloat has already applied the screen
            // scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledFloat(12f))

            // Without LinkMovementMethod the ClickableSpan would be drawn but would not receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LOCALE)
        }
    }

    /**
     * Re-applies the background height and image, the card margins and the tick-box margins for
     * the current popUpType. SHORT uses 449/71/38, LONG uses 680/72/49. It is called from
     * loadMissions and when the adapter drops to two items.
     */
    fun updateLayout() {
        binding.run {
            if (popUpType == PopUpType.SHORT) {
                //Mission pop up background
                ivBackground.run {
                    setSize(height = scaledInt(449f))
                    loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix(addSkinColorSuffixWithNoFilter("mission_pop_up_short"))))
                }
                //Mission pop up details
                cardView.run {
                    setMargins(top = scaledInt(120f), bottom = scaledInt(71f))
                }
                ivTickOffBackground.run {
                    setMargins(left = scaledInt(33f), bottom = scaledInt(38f))
                }
            } else {
                //Mission pop up background
                ivBackground.run {
                    setSize(height = scaledInt(680f))
                    loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix(addSkinColorSuffixWithNoFilter("mission_pop_up_long"))))
                }
                //Mission pop up details
                cardView.run {
                    setMargins(top = scaledInt(120f), bottom = scaledInt(72f))
                }
                ivTickOffBackground.run {
                    setMargins(left = scaledInt(33f), bottom = scaledInt(49f))
                }
            }

            ivBackground.run {
                // Each call adds another BottomAlignListener, built from the background view and
                // the binding, to the view tree observer. Repeated updateLayout calls therefore
                // register one listener per call.
                viewTreeObserver.addOnGlobalLayoutListener(BottomAlignListener(this, binding))
            }
        }
    }

    private fun bindListeners() = with(binding) {
        ivTickOffBackground.setOnClickListener {
            // Visibility is toggled first. The drawable below is then rebuilt from the new state.
            ivTickOff.visibility = if (ivTickOff.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            ivTickOffBackground.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if (ivTickOff.visibility == View.VISIBLE) {
                    // Ticked with the "ph" theme: the fill comes from a colour resource looked up
                    // by its suffixed name, or transparent if that lookup returns null. Other
                    // themes choose the fill by skin style, and a style not listed leaves the
                    // drawable unfilled.
                    when (AppConfig.countryTheme) {
                        "ph" -> {
                            val color = getColorOrNull(requireContext(), addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")))
                            setColor(color ?: Color.TRANSPARENT)
                        }

                        else -> {
                            when (SystemSettingsManager.getSkinStyle()) {
                                "Dark" -> setColor(Color.parseColor("#D69F52"))
                                "Blue" -> setColor(Color.parseColor("#3880E5"))
                                "Green" -> setColor(Color.parseColor("#4FB56F"))
                                "Red" -> setColor(Color.parseColor("#EA5651"))
                                "Purple" -> setColor(Color.parseColor("#4B4FE7"))
                                "Orange" -> setColor(Color.parseColor("#D69F52"))
                            }
                        }
                    }
                } else {
                    // Unticked: outline only, using the scaled 0.6 stroke, which is at least 1 px,
                    // and a theme-dependent stroke colour.
                    when (AppConfig.countryTheme) {
                        "ph" -> {
                            setStroke(scaledInt(0.6), Color.parseColor("#66FFFFFF"))
                        }

                        else -> {
                            setStroke(scaledInt(0.6), Color.parseColor("#BBBBBBCC"))
                        }
                    }
                }
                // The corner radius is set again because a new drawable replaces the old one on
                // every toggle.
                cornerRadius = scaledFloat(2f)
            }
        }

        ivClose.setOnClickListener {
            dismiss()
            // The tick state is read after dismiss, from the same ivTickOff view the toggle
            // updates.
            onTickOffListener(ivTickOff.visibility == View.VISIBLE)
        }

        // The claim callback goes to handleTaskAction. When rows disappear, one or zero left
        // closes the dialog, and exactly two switches to the short layout. Example: going from 3
        // rows to 2 sets SHORT, while 4 rows leave the layout as it is. positionListener scrolls
        // to the given row.
        adapter.setListener(QuestAdapter2.QuestListener(onClaimListener = { s ->
            handleTaskAction(s)
        }, shortAdapterListener = {
            if (adapter.itemCount <= 1) {
                dismiss()
            } else if (adapter.itemCount <= 2) {
                popUpType = PopUpType.SHORT
                updateLayout()
            }
        }, positionListener = {
            scrollToPosition(it)
        }))
    }

    private fun observeToastMessages() {
        // Each value from limitedTimeFlow is shown as the content of a message dialog.
        taskViewModel.limitedTimeFlow.launchWhen(this@MissionPopUpDialog) {
            MessageDialog.newInstance(content = it).show(parentFragmentManager, null)
        }
    }

    private fun observeRefreshEvents() {
        // A non-null value reloads the list from PromotionManager and recomputes the layout; null
        // values are ignored.
        taskViewModel.loadingFlow.launchWhen(this@MissionPopUpDialog) {
            if (it != null) loadMissions()
        }
    }

    fun observeRewardClaims() {
        // Loading sets mainViewModel.isLive, and every other state clears it. Success shows the
        // amount or bonus dialog and then marks rows; Fail clears the pending id and shows the
        // error.
        taskViewModel.taskFlow.launchWhen(viewLifecycleOwner) {
            if (it == TaskViewModel.UiState.Loading) {
                mainViewModel.isLive = true
            } else if (it is TaskViewModel.UiState.Success) {
                mainViewModel.isLive = false
                val quest = it.info
                // For a reward type other than AWARD or BONUS, the early return skips the row
                // update below.
                when (quest.rewardTypeEnum) {
                    RewardType.AWARD -> {
                        MessageDialog.newInstance(
                            amount = quest.rewardValue,
                        ).show(
                            parentFragmentManager,
                            null
                        )
                    }

                    RewardType.BONUS -> {
                        MessageDialog.newInstance(
                            bonus = quest.rewardValue,
                        ).show(
                            parentFragmentManager,
                            null
                        )

                    }

                    else -> return@launchWhen
                }
                // Every row whose rewardIdV2 equals pendingRewardId is set to COMPLETED, with a
                // full refresh per match.
                for (item in adapter.items) {
                    if (item.rewardIdV2 == pendingRewardId) {
                        item.deliverStatus = DeliverStatus.COMPLETED.code
                        adapter.notifyDataSetChanged()
                    }
                }

            } else if (it is TaskViewModel.UiState.Fail) {
                pendingRewardId = "-1"
                mainViewModel.isLive = false

                // The message is compared with the reward_claim_error string. On a match, the
                // display version is shown; otherwise the message itself is shown.
                val claimMsg = it.message
                MessageDialog.newInstance(
                    content = if (claimMsg == getString(R.string.reward_claim_error)) {
                        getString(R.string.reward_claim_error_display)
                    } else {
                        claimMsg
                    }
                ).show(parentFragmentManager, null)
            } else {
                mainViewModel.isLive = false
            }
        }
    }

    fun observeRedirects() {
        // Every detail value opens its target page. The passed lambda closes this dialog once a
        // page opens.
        taskViewModel.detailFlow.launchWhen(viewLifecycleOwner) {
            openQuestPage(requireContext(), parentFragmentManager, gameViewModel, it) { dismiss() }
        }
    }

    companion object {
        /** Opens the game, home or deposit page that a joined quest asks for (the pop-up and the quest centre); [dismiss] runs once a page opens. */
        fun openQuestPage(context: Context, fragmentManager: FragmentManager, gameViewModel: GameViewModel, it: QuestInfoDetailData, dismiss: () -> Unit) {
            // A BET condition routes to games through limitedGame. Any other condition routes by
            // redirectTypeEnum.
            val limitedGames = it.limitedGame
            val conditionSubTypeFundEnum = it.conditionSubTypeFundEnum
            if (conditionSubTypeFundEnum == ConditionSubType.BET) {
                // With no limited games, the bet goes to the home page.
                if (limitedGames.isNullOrEmpty()) {
                    PopupManager.navigateWithDefaults(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
                    dismiss()
                } else if (limitedGames.size == 1) {
                    val gameInfo = limitedGames.first()
                    if (gameInfo.limitedGameType == LimitedGameType.LOTTERY) {
                        // If the game id is not listed in navGameInfoData, matchedGameInfo is
                        // null, and getNavGameStatus is called on that null receiver.
                        val matchedGameInfo = GameConfigManager.navGameInfoData?.games?.firstOrNull { gameItem -> gameItem.gameId == gameInfo.gameId }
                        val lotteryStatus = matchedGameInfo.getNavGameStatus()
                        if (lotteryStatus == SwitchStatus.OPEN) {
                            // Stores the game code found for the id, then opens the lottery page.
                            GameConfigManager.setLastGameCode(GameConfigManager.getGameCodeByGameId(gameInfo.gameId))
                            PopupManager.navigateWithDefaults(context, NavPage.Main.LotteryGame())
                            dismiss()
                        } else {
                            // The game is not open, so a message is shown and the dialog stays up
                            // because dismiss is not called.
                            MessageDialog.newInstance(content = context.getString(R.string.game_unavailable)).show(fragmentManager, null)
                        }
                    } else {
                        // Third-party games check the firm's switch status. Their category is
                        // compared case-insensitively with the BY and DZ names: a match opens that
                        // home menu with the firm code in the bundle, and any other category opens
                        // openZenvoDex directly.
                        val firstStatus = gameInfo.firmCode.getFirmSwitchStatus()
                        if (firstStatus == SwitchStatus.OPEN) {
                            val gameCat = gameInfo.gameCategory?.uppercase(Locale.ROOT)
                            if (gameCat == HomeFirstLevelMenuCategory.GameMenu.BY.name.uppercase(Locale.ROOT)) {
                                PopupManager.navigateToMain(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.BY),
                                    bundleOf("third_game_firm_code" to gameInfo.firmCode))
                                dismiss()
                            } else if (gameCat == HomeFirstLevelMenuCategory.GameMenu.DZ.name.uppercase(Locale.ROOT)) {
                                PopupManager.navigateToMain(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.DZ),
                                    bundleOf("third_game_firm_code" to gameInfo.firmCode))
                                dismiss()
                            } else {
                                gameViewModel.openZenvoDex(context, gameInfo.firmType, gameInfo.firmCode, null)
                                dismiss()
                            }
                        } else {
                            MessageDialog.newInstance(content = context.getString(R.string.game_unavailable)).show(fragmentManager, null)
                        }
                    }
                } else {
                    // Keeps lottery games that appear in navGameInfoData and every THIRD game, and
                    // drops other types. The first one that is open, in list order, is used.
                    // Example: with [closed lottery, open third-party], the third-party game
                    // opens.
                    val results = limitedGames.filter { game ->
                        when (game.limitedGameType) {
                            LimitedGameType.LOTTERY -> {
                                GameConfigManager.navGameInfoData?.games?.firstOrNull { it.gameId == game.gameId } != null
                            }

                            LimitedGameType.THIRD -> {
                                true
                            }

                            else -> false
                        }
                    }
                    // Stays false unless some game opened. If none did, the unavailable message is
                    // shown instead and the dialog is not closed.
                    var loaded = false
                    for (result in results) {
                        if (result.limitedGameType == LimitedGameType.LOTTERY) {
                            val matchedGameInfo = GameConfigManager.navGameInfoData?.games?.firstOrNull { gameItem -> gameItem.gameId == result.gameId }
                            val firstStatus = matchedGameInfo.getNavGameStatus()
                            if (firstStatus == SwitchStatus.OPEN) {
                                GameConfigManager.setLastGameCode(GameConfigManager.getGameCodeByGameId(result.gameId))
                                PopupManager.navigateWithDefaults(context, NavPage.Main.LotteryGame())
                                dismiss()
                                loaded = true
                                break
                            }
                        } else {
                            val secondStatus = result.firmCode.getFirmSwitchStatus()
                            if (secondStatus == SwitchStatus.OPEN) {
                                val gameCat = result.gameCategory?.uppercase(Locale.ROOT)
                                if (gameCat == HomeFirstLevelMenuCategory.GameMenu.BY.name.uppercase(Locale.ROOT)) {
                                    PopupManager.navigateToMain(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.BY),
                                        bundleOf("third_game_firm_code" to result.firmCode))
                                } else if (gameCat == HomeFirstLevelMenuCategory.GameMenu.DZ.name.uppercase(Locale.ROOT)) {
                                    PopupManager.navigateToMain(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.DZ),
                                        bundleOf("third_game_firm_code" to result.firmCode))
                                } else {
                                    gameViewModel.openZenvoDex(context, result.firmType, result.firmCode, null)
                                }
                                loaded = true
                                dismiss()
                                break
                            }
                        }
                    }
                    if (!loaded) {
                        MessageDialog.newInstance(content = context.getString(R.string.game_unavailable)).show(fragmentManager, null)
                    }
                }
            } else {
                // On this path dismiss always runs after the redirect, including when a login or
                // register prompt is opened.
                when(it.redirectTypeEnum) {
                    RedirectType.RECHARGE -> {
                        WalletNavigation.openDeposit(context)
                    }

                    RedirectType.REGISTER -> {
                        PopupManager.openRegisterWithDefaults(context)
                    }

                    RedirectType.WITHDRAW_EWALLET -> {
                        WalletNavigation.openWithdrawTarget(context, "ewallet")
                    }

                    RedirectType.WITHDRAW_BANK -> {
                        WalletNavigation.openWithdrawTarget(context, "bankCard")
                    }

                    RedirectType.WITHDRAW_CRYPTO -> {
                        WalletNavigation.openWithdrawTarget(context, "crypto")
                    }

                    RedirectType.WITHDRAW_C2C -> {
                        WalletNavigation.openWithdrawTarget(context, "c2cWallet")
                    }

                    RedirectType.PERSONAL_INFORMATION -> {
                        if (LoginManager.isLogin()) {
                            // The personal information screen opens only for a logged-in user;
                            // otherwise the login or register prompt opens.
                            context.startActivity(Intent(context, ClassRegistry.personalInformationActivityClass))
                        } else {
                            PopupManager.openLoginOrRegisterWithDefaults(context)
                        }
                    }

                    else -> {
                        PopupManager.navigateWithDefaults(context, NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
                    }
                }
                
                dismiss()
            }
        }
    }

    fun scrollToPosition(position: Int) {
        binding.recyclerView.run {
            // The first call jumps near the row. The posted step runs after layout, when the row's
            // view exists, and brings the whole row into view.
            scrollToPosition(position)
            post {
                scrollToItem(position)
            }
        }
    }

    private fun scrollToItem(position: Int) {
        // The cast throws ClassCastException if the recycler view uses a different layout manager.
        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // Only rows already visible are adjusted. The full item rectangle is requested on screen
        // with immediate=false, so the scroll is animated.
        if (position in first..last) {
            val view = lm.findViewByPosition(position)
            if (view != null) {
                val rect = Rect(0, 0, view.width, view.height)
                lm.requestChildRectangleOnScreen(binding.recyclerView, view, rect, false, true)
            }
        }
    }

    fun loadMissions() {
        // Two or fewer promotions, including an empty list, choose SHORT; three or more choose
        // LONG. An empty list does not close the dialog here.
        val missionPromotions = PromotionManager.missionPromotionList
        val missionSize = missionPromotions.size
        popUpType = if (missionSize <= 2) {
            PopUpType.SHORT
        } else {
            PopUpType.LONG
        }

        for (mission in missionPromotions) {
            // FirstRechAnimation runs once for each mission before the data is handed to the
            // adapter and animations are switched on.
            taskViewModel.FirstRechAnimation(mission)
        }

        adapter.setData(missionPromotions)
        taskViewModel.setAnimationsRunning(true)
        updateLayout()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, then the caller's listener.
        super.onDismiss(dialog)
        onDismissListener()
    }

    override fun onResume() {
        super.onResume()
        // This is launched in a coroutine because emit is a suspending call. Each resume sends one
        // new signal.
        lifecycleScope.launch { eventFlow.emit(Any()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is loaded before the observers subscribe, so the first refresh or claim event
        // finds the adapter already filled.
        super.onViewCreated(view, savedInstanceState)
        loadMissions()
        observeRedirects()
        observeRewardClaims()
        bindListeners()
        observeRefreshEvents()
        observeToastMessages()
        taskViewModel.loadSpriteResources()
        // Collects debouncedFlow with an empty block, so nothing here acts on its values; the
        // adapter received the flow when it was created.
        debouncedFlow.launchWhen(this@MissionPopUpDialog) { }
    }

    private fun handleTaskAction(quest: QuestInfoDetailData) {
        when (quest.taskOverallStatusType) {
            TaskOverallStatus.GET_TASK,
            TaskOverallStatus.TODO -> {
                if (LoginManager.isGuestLogin()) {
                    if (quest.conditionSubTypeFundEnum == ConditionSubType.LIMIT_AMOUNT_FIRST_RECHARGE
                        ||  quest.redirectTypeEnum == RedirectType.RECHARGE) {
                        // If the fragment has no context, for example because it is detached, the
                        // action is dropped without a prompt.
                        val context = context ?: return
                        PopupManager.openLoginOrRegisterWithDefaults(context)
                    } else {
                        MessageDialog.newInstance(content = getString(R.string.quest_guest_restricted))
                            .show(parentFragmentManager, null)
                    }
                } else {
                    taskViewModel.joinQuest(quest)
                }
            }

            TaskOverallStatus.CLAIMABLE -> {
                pendingRewardId = quest.rewardIdV2 ?: "-1"
                taskViewModel.retrieveReward(quest)
            }

            else -> {
            }
        }
    }

    /**
     * SHORT is used for up to two missions and LONG otherwise. Each value has its own background
     * height and margins in updateLayout.
     */
    enum class PopUpType {
        SHORT,
        LONG,
    }
}
