/*
 * Shows a dismissible dialog that lists limited games and sends a tapped game to its destination.
 * bindViews styles the container, close button, title and list, with sizes scaled by
 * FontUtils.fontScale and colors that depend on whether AppConfig.platDefaultLang is "ph". It also
 * sets the list divider and the list's height limits. Callers push data through updateGames into
 * the adapter, and the adapter reports taps back to onGameClicked. That method closes the dialog
 * and checks a switch status: lottery games by their nav-game entry, other games by firm code.
 * When the status is not OPEN, it shows MessageDialog.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import app.viewbinding.getValue
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import app.quest.LimitedGameAdapter
import androidx.core.os.bundleOf
import databinding.DialogGameListBinding
import app.ui.grid.DividerDecoration
import app.viewbinding.FragmentBindingProperty
import app.display.FontUtils
import app.font.FontLoader
import game.status.getFirmStatus
import game.status.getNavGameStatus
import app.math.MathUtils
import app.common.PopupManager
import org.sytavik.wbpalmstar.uex11818.R.font as FontResources
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import kotlin.Pair
import app.viewbinding2.BaseBindingDialogFragment
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.ZenvoDexViewModel as GameViewModel
import app.ui.util.loadInto
import app.ui.util.getColorOrNull
import app.ui.util.setImageDrawableSize
import app.ui.util.setMargins
import app.ui.util.setTextColorList
import org.sytavik.wbpalmstar.uex11818.base.data.enum_.SwitchStatus
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.LimitedGame
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.LimitedGameType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * 任务中心游戏列表对话框
 */
class RaldaTroDialog : BaseBindingDialogFragment<DialogGameListBinding>() {

    /**
     * The adapter is created together with the dialog instance, so updateGames can hand it data
     * even before bindViews attaches it to the list.
     */
    private val gameAdapter = LimitedGameAdapter()

    // ViewModel 取自宿主 Activity
    private val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            // The view model is scoped to the host activity rather than the dialog, so it is the
            // same instance that other fragments of that activity get from this factory.
            ViewModelProvider(requireActivity(), factory)[GameViewModel::class.java]
        }
    }

    override val binding: DialogGameListBinding by FragmentBindingProperty {
        BindingUtils.create(this, DialogGameListBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun DialogGameListBinding.bindViews() = with(binding) {
        container.background = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 16 * FontUtils.fontScale
            // Only the "ph" language in NIGHT style reads a named skin color, and if that color
            // resource is missing the background becomes transparent. Every other case gets plain
            // white.
            if (AppConfig.platDefaultLang == "ph"
                && AppConfig.appearanceStyle == AppearanceStyle.NIGHT
            ) {
                setColor(
                    requireContext().getColorOrNull(
                        "ph_blue_tab_bg_night".addSkinColorSuffix()
                    ) ?: Color.TRANSPARENT
                )
            } else {
                setColor(Color.WHITE)
            }
        }

        // 按屏幕比例换算为像素，(0, 1) 之间的值按 1 计
        image.setImageDrawableSize(
            width = MathUtils.roundToInt((42 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            height = MathUtils.roundToInt((42 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
        )
        // This uses the same clamp as the image size. With fontScale 0.05, 16 * 0.05 = 0.8 is
        // raised to 1 before rounding, so a positive padding does not shrink below 1.
        val imagePadding = MathUtils.roundToInt((16 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it })
        image.setPadding(imagePadding, imagePadding, imagePadding, imagePadding)
        // On "ph", the close icon file name gets the appearance suffix. Every other language loads
        // the fixed name.
        if (AppConfig.platDefaultLang == "ph") {
            image.loadInto(
                OnlineResourceManager.staticTaskCenter(
                    fileName = "ic_close".addAppearanceSuffix()
                )
            )
        } else {
            image.loadInto(
                OnlineResourceManager.staticTaskCenter(
                    fileName = "ic_dialog_close"
                )
            )
        }
        image.setOnClickListener { dismiss() }

        titleText.setMargins(
            start = MathUtils.roundToInt((42 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            top = MathUtils.roundToInt((12 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            end = MathUtils.roundToInt((42 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            bottom = 0,
        )
        titleText.text = getString(StringRes.game_list_title)
        with(titleText) {
            // The text size is given in raw pixels as 16 * fontScale, without the (0, 1) clamp
            // that the margins use.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * FontUtils.fontScale)
            if (AppConfig.platDefaultLang == "ph") {
                typeface = FontLoader.load(context, FontResources.ph_title)
                setTextColorList("ph_primary_text".addAppearanceSuffix())
            } else {
                setTextColor(Color.BLACK)
            }
        }

        recyclerView.setMargins(
            start = MathUtils.roundToInt((8 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            top = MathUtils.roundToInt((16 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            end = MathUtils.roundToInt((18 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
            bottom = MathUtils.roundToInt((29 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
        )
        with(recyclerView) {
            // A tap passes the recycler view as the navigation anchor, together with the tapped
            // LimitedGame.
            gameAdapter.onItemClick = { onGameClicked(recyclerView, it) }
            adapter = gameAdapter
            addItemDecoration(
                DividerDecoration(requireContext(), 1, true).apply {
                    // The divider is a 1 * fontScale square. For example, fontScale 0.5 gives 0.5,
                    // which the clamp raises to 1, so the size stays at least 1.
                    setDrawable(GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setSize(
                            MathUtils.roundToInt((1 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }),
                            MathUtils.roundToInt((1 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it })
                        )
                        // The divider color is looked up by name. If the resource is missing it
                        // falls back to transparent, in both branches.
                        if (AppConfig.platDefaultLang == "ph") {
                            setColor(requireContext().getColorOrNull("ph_all_item_divider".addAppearanceSuffix()) ?: Color.TRANSPARENT)
                        } else {
                            setColor(requireContext().getColorOrNull("mission_center_divider_color") ?: Color.TRANSPARENT)
                        }
                    })
                })
        }

        // This copies the container's current constraints, bounds the list height, and writes them
        // back; without applyTo the limits would have no effect. At fontScale 1 the list stays
        // between 243 and 405 px.
        ConstraintSet().run {
            clone(binding.container)
            constrainMinHeight(binding.recyclerView.id, MathUtils.roundToInt((243 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }))
            constrainMaxHeight(binding.recyclerView.id, MathUtils.roundToInt((405 * FontUtils.fontScale).let { if (it > 0f && it < 1f) 1f else it }))
            applyTo(binding.container)
        }
    }

    /**
     * 更新游戏数据
     */
    fun updateGames(games: List<LimitedGame>) {
        // Replaces what the adapter shows with the given games, as they are passed.
        gameAdapter.setData(games)
    }

    private fun onGameClicked(
        view: View,
        game: LimitedGame,
    ) {
        // The dialog is dismissed before any branch, so both the navigation and the unavailable
        // message come after this call.
        dismiss()
        if (game.limitedGameType == LimitedGameType.LOTTERY) {
            // Looks up the nav-game entry with the same gameId. If the nav info or a matching
            // entry is absent, null goes to getNavGameStatus, and only an OPEN result navigates.
            val status = GameConfigManager.getNavGameInfoData()?.games?.firstOrNull { it.gameId == game.gameId }.getNavGameStatus()
            if (status == SwitchStatus.OPEN) {
                // The game code mapped from the gameId is stored before navigating to the lottery
                // page.
                GameConfigManager.setLastGameCode(GameConfigManager.getGameCodeByGameId(game.gameId))
                PopupManager.navigateFromView(
                    view,
                    NavPage.Main.LotteryGame()
                )
            } else {
                MessageDialog.newInstance(
                    content = getString(StringRes.game_unavailable)
                ).show(parentFragmentManager, null)
            }
        } else {
            //限时游戏
            if (game.firmCode.getFirmStatus() == SwitchStatus.OPEN) {
                //BY、DZ 分类跳转到首页对应的游戏菜单，其余直接打开第三方游戏
                if (game.gameCategory?.uppercase() == HomeFirstLevelMenuCategory.GameMenu.BY.name.uppercase()) {
                    // Both sides are uppercased, so "by" and "BY" match. A null gameCategory
                    // matches neither menu and falls through to openZenvoDex. The firm code is
                    // carried in the bundle under third_game_firm_code.
                    PopupManager.navigateFromView(
                        view,
                        NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.BY),
                        bundleOf(
                            Pair("third_game_firm_code", game.firmCode)
                        )
                    )
                } else if (game.gameCategory?.uppercase() == HomeFirstLevelMenuCategory.GameMenu.DZ.name.uppercase()) {
                    // Same as the BY branch, but targets the DZ menu with the same bundle key.
                    PopupManager.navigateFromView(
                        view,
                        NavPage.Main.Home(HomeFirstLevelMenuCategory.GameMenu.DZ),
                        bundleOf(
                            Pair("third_game_firm_code", game.firmCode)
                        )
                    )
                } else {
                    // Any other category opens through the activity-scoped view model with
                    // firmType and firmCode; the last argument is null.
                    gameViewModel.openZenvoDex(
                        requireContext(),
                        firmType = game.firmType,
                        firmCode = game.firmCode,
                        null
                    )
                }
            } else {
                // When the firm status is not OPEN, this shows the same unavailable message as the
                // lottery branch, on the parent fragment manager.
                MessageDialog.newInstance(
                    content = getString(StringRes.game_unavailable)
                ).show(parentFragmentManager, null)
            }
        }
    }

}
