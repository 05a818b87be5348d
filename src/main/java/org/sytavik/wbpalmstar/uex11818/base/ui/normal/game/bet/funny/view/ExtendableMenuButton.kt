/*
 * A six-item menu view that inflates its layout, sizes each label from the screen scale, loads
 * each icon from a remote URL and sends taps to a MenuListener. A private flag holds whether the
 * menu is extended. expand, collapse and toggle change the flag and notify the listener, while
 * setExtend changes it silently. Item taps are dropped while the flag is false. Assigning
 * styleType re-skins labels, dividers and background through resource names built from the style
 * enum.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.disableBriefly
import app.ui.binding.ExtendableMenuBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import com.opensource.svgaplayer.glide.load
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.updateMargins
import kotlin.math.roundToInt

class ExtendableMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), View.OnClickListener {

    private val binding: ExtendableMenuBinding
    /**
     * The initial BLUE value does not run this setter, so nothing is re-skinned until styleType is
     * assigned or applyStyle is called directly.
     */
    var styleType: FunnySkinStyleType = FunnySkinStyleType.BLUE
        set(value) {
            field = value
            applyStyle(value)
        }
    var listener: MenuListener? = null
    /**
     * Starts false, so taps on items are ignored until expand, toggle or setExtend(true) runs.
     */
    private var extended: Boolean = false

    init {
        binding = ExtendableMenuBinding.inflate(LayoutInflater.from(context), this, true).also {
            // The size is set in raw pixels from a 10-unit base times the screen scale. For
            // example, a scale of 1.5 gives 15px text, and the 4-unit bottom margin gives 6px.
            it.tvLobby.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvLobby.updateMargins(bottom = 4f.dp2px())
            it.tvRule.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvRule.updateMargins(bottom = 4f.dp2px())
            it.tvBetHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvBetHistory.updateMargins(bottom = 4f.dp2px())
            it.tvUnsettle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvUnsettle.updateMargins(bottom = 4f.dp2px())
            it.tvLotteryHistory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvLotteryHistory.updateMargins(bottom = 4f.dp2px())
            it.tvSoundEffect.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f * FontUtils.getScreenScale())
            it.tvSoundEffect.updateMargins(bottom = 4f.dp2px())

            // Each icon is loaded from a URL built by OnlineResourceManager for a fixed key, not
            // from bundled drawables.
            it.vGameLobby.load(OnlineResourceManager.staticMiniGameUrl("ic_lobby"))
            it.vGameRule.load(OnlineResourceManager.staticMiniGameUrl("ic_rule"))
            it.vBetHistory.load(OnlineResourceManager.staticMiniGameUrl("ic_bet_history"))
            it.vUnsettle.load(OnlineResourceManager.staticMiniGameUrl("ic_unsettle"))
            it.vLotteryHistory.load(OnlineResourceManager.staticMiniGameUrl("ic_lottery_history"))
            it.vSoundEffectSetting.load(OnlineResourceManager.staticMiniGameUrl("ic_sound_effect"))

            // All six items share this view's onClick, which tells them apart by comparing the
            // tapped view with the binding's views.
            it.vGameLobby.setOnClickListener(this)
            it.vGameRule.setOnClickListener(this)
            it.vLotteryHistory.setOnClickListener(this)
            it.vUnsettle.setOnClickListener(this)
            it.vBetHistory.setOnClickListener(this)
            it.vSoundEffectSetting.setOnClickListener(this)
        }
    }

    // Scales by the screen factor; a result between 0 and 1 becomes one pixel
    private fun Float.dp2px(): Int {
        val scaled = this * FontUtils.getScreenScale()
        // Worked values: 0.5 at scale 1.2 gives 0.6, which is raised to 1. An input of 0 stays 0,
        // and 4 at scale 1.5 gives 6.
        return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
    }

    /**
     * Every resource name is a prefix plus the lowercased enum name, so BLUE selects, for example,
     * funny_game_extendable_menu_title_blue. Calling this directly does not update the styleType
     * property.
     */
    fun applyStyle(styleType: FunnySkinStyleType) {
        binding.tvLobby.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")
        binding.tvRule.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")
        binding.tvBetHistory.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")
        binding.tvUnsettle.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")
        binding.tvLotteryHistory.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")
        binding.tvSoundEffect.setTextColor("funny_game_extendable_menu_title_${styleType.name.lowercase()}")

        binding.vDividerLobby.setViewBackgroundDrawable("bg_extendable_menu_divider_${styleType.name.lowercase()}")
        binding.vDivider1.setViewBackgroundDrawable("bg_extendable_menu_divider_${styleType.name.lowercase()}")
        binding.vDivider2.setViewBackgroundDrawable("bg_extendable_menu_divider_${styleType.name.lowercase()}")
        binding.vDivider3.setViewBackgroundDrawable("bg_extendable_menu_divider_${styleType.name.lowercase()}")
        binding.vDivider4.setViewBackgroundDrawable("bg_extendable_menu_divider_${styleType.name.lowercase()}")
        binding.llExtendableMenu.setViewBackgroundDrawable("bg_extendable_menu_button_${styleType.name.lowercase()}")
    }

    /**
     * Sets the flag before notifying the listener, and notifies it even when the menu was already
     * extended.
     */
    fun expand() {
        extended = true
        listener?.onExpand()
    }

    /**
     * Routes through expand or collapse, so the listener always hears about the new state.
     */
    fun toggle() {
        if (extended) {
            collapse()
        } else {
            expand()
        }
    }

    /**
     * Clears the flag first, so item taps are ignored from this point on, even while the listener
     * runs.
     */
    fun collapse() {
        extended = false
        listener?.onCollapse()
    }

    /**
     * Syncs the flag without calling onExpand or onCollapse. Use it when the caller already shows
     * the matching state.
     */
    fun setExtend(extend: Boolean) {
        extended = extend
    }

    override fun onClick(v: View?) {
        // Menu items only react while the menu is extended
        if (!extended) {
            return
        }
        // Runs before the listener is chosen, so it applies to any tapped view while the menu is
        // extended.
        v?.disableBriefly()
        // A view that matches none of the six items falls through with no callback.
        when (v) {
            binding.vGameLobby -> {
                listener?.onLobbyClick()
            }

            binding.vGameRule -> {
                listener?.onRuleClick()
            }

            binding.vBetHistory -> {
                listener?.onBetHistoryClick()
            }

            binding.vUnsettle -> {
                listener?.onUnsettleClick()
            }

            binding.vLotteryHistory -> {
                listener?.onLotteryHistoryClick()
            }

            binding.vSoundEffectSetting -> {
                listener?.onSoundEffectClick()
            }
        }
    }

    /**
     * Has one callback per menu item plus onExpand and onCollapse. All calls come from this view
     * through the nullable listener, so nothing is sent while it is unset.
     */
    interface MenuListener {
        fun onSoundEffectClick()
        fun onLobbyClick()
        fun onLotteryHistoryClick()
        fun onBetHistoryClick()
        fun onCollapse()
        fun onUnsettleClick()
        fun onExpand()
        fun onRuleClick()
    }

}
