/*
 * Holds one shared UI configuration and turns it into colours, counts, alignments and drawables
 * for per-type game sections, a banner card, a marquee, menu tabs and login and register buttons.
 * setUiConfig and setLoginRegisterConfig store the configs in this singleton. Every getter and
 * styler reads uiConfig at the moment it is called, so calls made before setUiConfig get the
 * hard-coded fallbacks or leave their views untouched. The stylers take views from callers and
 * change them directly, mostly through Color.parseColor on config strings, which throws
 * IllegalArgumentException for a string it cannot parse. The per-type lookups match on the
 * lowercase GameMenu name and hand off to one getter for each type.
 */
package app.res

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.common.DeviceUtil
import app.common.DpConverter
import app.common.hide
import app.common.show
import app.display.screenScale
import app.skin.CategoryStyler
import app.ui.util.setMargins
import app.ui.util.updateMargins
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.LoginRegisterUIConfig
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.UiConfigData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview.AutoScrollRecyclerView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.PeopleCounterView
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory.GameMenu

/**
 * Being an object, the config and the public fields below are created once, on first access, and
 * shared by every caller.
 */
object ColorPalette : CategoryStyler {
    /**
     * Null until setUiConfig runs; while any link of a chain such as uiConfig?.games?.dz is null,
     * the getters below return the value after the ?: instead.
     */
    private var uiConfig: UiConfigData? = null // 默认值
    /**
     * Written only by setLoginRegisterConfig and read only by getLoginRegisterConfig.
     */
    private var loginRegisterConfig: LoginRegisterUIConfig? = null

    /**
     * Count comes from games.<type>.numbersOfScreen; the fallback is 2 here and for SP, and 1 in
     * the other per-type count getters.
     */
    override fun getDzNumbersOfScreen(): Int {
        return uiConfig?.games?.dz?.numbersOfScreen ?: 2
    }

    fun getQpNumbersOfScreen(): Int {
        return uiConfig?.games?.qp?.numbersOfScreen ?: 1
    }

    fun getByNumbersOfScreen(): Int {
        return uiConfig?.games?.by?.numbersOfScreen ?: 1
    }

    fun getEsportNumbersOfScreen(): Int {
        return uiConfig?.games?.esport?.numbersOfScreen ?: 1
    }

    override fun getLiveNumbersOfScreen(): Int {
        return uiConfig?.games?.live?.numbersOfScreen ?: 1
    }

    fun getDjNumbersOfScreen(): Int {
        return uiConfig?.games?.dj?.numbersOfScreen ?: 1
    }

    fun getSpNumbersOfScreen(): Int {
        return uiConfig?.games?.sp?.numbersOfScreen ?: 2
    }

    /**
     * Compares gameType with each GameMenu name lowercased under Locale.ROOT, so the match is
     * exact and case-sensitive. "live" reaches getLiveNumbersOfScreen, giving the config value or
     * 1. "LIVE", null, or a type with no branch here, such as cp, returns 3.
     */
    override fun getNumbersOfScreenForGameType(gameType: String?): Int {
        val type = gameType
        return when {
            type == GameMenu.SP.name.lowercase(Locale.ROOT) -> getSpNumbersOfScreen()
            type == GameMenu.LIVE.name.lowercase(Locale.ROOT) -> getLiveNumbersOfScreen()
            type == GameMenu.DZ.name.lowercase(Locale.ROOT) -> getDzNumbersOfScreen()
            type == GameMenu.DJ.name.lowercase(Locale.ROOT) -> getDjNumbersOfScreen()
            type == GameMenu.BY.name.lowercase(Locale.ROOT) -> getByNumbersOfScreen()
            type == GameMenu.QP.name.lowercase(Locale.ROOT) -> getQpNumbersOfScreen()
            type == GameMenu.ESPORT.name.lowercase(Locale.ROOT) -> getEsportNumbersOfScreen()
            else -> 3
        }
    }

    /**
     * Same dispatch as getNumbersOfScreenForGameType, but to the rebate alignment getters; a null
     * or unmatched type returns an empty string.
     */
    override fun getAlignmentForGameType(gameType: String?): String {
        val type = gameType
        return when {
            type == GameMenu.SP.name.lowercase(Locale.ROOT) -> getSpAlignment()
            type == GameMenu.LIVE.name.lowercase(Locale.ROOT) -> getLiveAlignment()
            type == GameMenu.DZ.name.lowercase(Locale.ROOT) -> getDzAlignment()
            type == GameMenu.DJ.name.lowercase(Locale.ROOT) -> getDjAlignment()
            type == GameMenu.BY.name.lowercase(Locale.ROOT) -> getByAlignment()
            type == GameMenu.QP.name.lowercase(Locale.ROOT) -> getQpAlignment()
            type == GameMenu.ESPORT.name.lowercase(Locale.ROOT) -> getEsportAlignment()
            else -> ""
        }
    }
    /**
     * Same dispatch again, to the rebate title colour getters; the raw colour string is left for
     * callers to parse.
     */
    override fun getTitleColorForGameType(gameType: String?): String {
        val type = gameType
        return when {
            type == GameMenu.SP.name.lowercase(Locale.ROOT) -> getSpTitleColor()
            type == GameMenu.LIVE.name.lowercase(Locale.ROOT) -> getLiveTitleColor()
            type == GameMenu.DZ.name.lowercase(Locale.ROOT) -> getDzTitleColor()
            type == GameMenu.DJ.name.lowercase(Locale.ROOT) -> getDjTitleColor()
            type == GameMenu.BY.name.lowercase(Locale.ROOT) -> getByTitleColor()
            type == GameMenu.QP.name.lowercase(Locale.ROOT) -> getQpTitleColor()
            type == GameMenu.ESPORT.name.lowercase(Locale.ROOT) -> getEsportTitleColor()
            else -> ""
        }
    }

    /**
     * With no cp config nothing changes. Otherwise GONE, rather than INVISIBLE, removes the icon's
     * space from the layout. titleColor must be a string Color.parseColor accepts, or this throws.
     */
    override fun styleCpIconAndTitle(iconView: View, title: TextView) {
        val cpConfig = uiConfig?.games?.cp
        if (cpConfig != null) {
            iconView.visibility = if (cpConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(cpConfig.titleColor))
        }
    }

    /**
     * Same steps as styleCpIconAndTitle, reading games.dz.
     */
    override fun styleDzIconAndTitle(iconView: View, title: TextView) {
        val dzConfig = uiConfig?.games?.dz
        if (dzConfig != null) {
            iconView.visibility = if (dzConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(dzConfig.titleColor))
        }
    }

    /**
     * Same steps again, reading games.live.
     */
    override fun styleLiveIconAndTitle(iconView: View, title: TextView) {
        val liveConfig = uiConfig?.games?.live
        if (liveConfig != null) {
            iconView.visibility = if (liveConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(liveConfig.titleColor))
        }
    }

    /**
     * Converts banner.margin from dp, or 0 dp when config or banner is missing. It uses the result
     * as the counter's right margin and as the card's left and right margins, with top and bottom
     * set to 0. The 12 dp corner radius is applied only when the converted margin is positive;
     * otherwise the card keeps its current radius.
     */
    internal fun applyBannerCardLayout(xBannerCardView: CardView, view: PeopleCounterView?) {
        val config = uiConfig
        val bannerConfig = config?.banner
        val margin = if (config != null && bannerConfig != null) DpConverter.dpToPx(bannerConfig.margin) else DpConverter.dpToPx(0)
        if (view != null) view.setMargins(right = margin)
        xBannerCardView.updateMargins(margin, 0, margin, 0)
        if (margin > 0) xBannerCardView.radius = DpConverter.dpToPx(12).toFloat()
    }

    /**
     * A non-empty banner.backgroundColor colours the recycler, else it gets #00000000, which is
     * fully transparent in ARGB. The outer layout is always made transparent, so any visible
     * colour comes from the recycler alone.
     */
    fun applyMarqueeBackground(rvMarquee: AutoScrollRecyclerView, llMarquee: LinearLayout) {
        val config = uiConfig
        val background = config?.banner?.backgroundColor
        val backgroundColor = if (!background.isNullOrEmpty()) {
            uiConfig?.banner?.backgroundColor
        } else {
            "#00000000"
        }
        rvMarquee.setBackgroundColor(Color.parseColor(backgroundColor))
        llMarquee.setBackgroundColor(Color.parseColor("#00000000"))
    }
    /**
     * Uses banner.textColor when it is non-empty, else opaque white #FFFFFF.
     */
    fun applyMarqueeTextColor(tvMarquee: TextView) {
        val config = uiConfig
        val textColor = config?.banner?.textColor
        val textColorStr = if (!textColor.isNullOrEmpty()) {
            uiConfig?.banner?.textColor
        } else {
            "#FFFFFF"
        }
        tvMarquee.setTextColor(Color.parseColor(textColorStr))
    }

    /**
     * Builds a new GradientDrawable for each button, so repeated calls replace earlier backgrounds
     * instead of changing them. The divide line shows only when a header exists and
     * isShowDivideLine is true. With no header, both buttons get white fills and white strokes
     * with 0 width and 0f radius, and their text colours stay as they were.
     */
    fun applyLoginRegisterButtons(loginButton: TextView, registerButton: TextView, divideLine: View) {
        val headerConfig = uiConfig?.header
        if (headerConfig != null && headerConfig.isShowDivideLine) {
            divideLine.show()
        } else {
            divideLine.hide()
        }
        val loginConfig = headerConfig?.login
        // Opaque white #FFFFFFFF when borderColor is null or empty; both drawable branches use it
        // for the stroke.
        val loginBorderColor = if (!loginConfig?.borderColor.isNullOrEmpty()) loginConfig?.borderColor else "#FFFFFFFF"
        val loginTextColor = loginConfig?.titleColor
        // monoColor only matters in the non-gradient branch further down.
        val loginBackgroundColor = if (!loginConfig?.background?.monoColor.isNullOrEmpty()) {
            loginConfig?.background?.monoColor
        } else {
            "#FFFFFFFF"
        }
        val loginBackground = loginConfig?.background
        // Only the first and last entries of gradientColors are used. A one-entry list gives a
        // flat colour, three entries drop the middle one, and an empty list makes first() throw
        // NoSuchElementException.
        val loginButtonDrawable = if (loginBackground != null && loginBackground.isGradient) {
            val colors = intArrayOf(
                Color.parseColor(loginBackground.gradientColors.first()),
                Color.parseColor(loginBackground.gradientColors.last())
            )
            // Direction codes: "|" top to bottom, "-" left to right, "/" top-right to bottom-left,
            // a backslash top-left to bottom-right; any other value falls back to left to right.
            GradientDrawable(
                when (loginBackground.gradientDirection) {
                    "|" -> GradientDrawable.Orientation.TOP_BOTTOM
                    "-" -> GradientDrawable.Orientation.LEFT_RIGHT
                    "/" -> GradientDrawable.Orientation.TR_BL
                    "\\" -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                },
                colors
            ).apply {
                // loginConfig cannot be null here, because loginBackground came from it, so the ?:
                // 0 fallbacks only cover null fields. Both values go through dp conversion.
                cornerRadius = DpConverter.dpToPx(loginConfig?.cornerRadius ?: 0).toFloat()
                setStroke(DpConverter.dpToPx(loginConfig?.borderWidth ?: 0), Color.parseColor(loginBorderColor))
            }
        } else {
            // Two stops of the same colour draw a solid fill while keeping the same drawable type
            // as the gradient branch.
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(loginBackgroundColor), Color.parseColor(loginBackgroundColor))
            ).apply {
                // Without a login config the radius is 0f and the stroke width is 0, but the
                // stroke colour is still the white fallback.
                cornerRadius = loginConfig?.cornerRadius?.let { DpConverter.dpToPx(it).toFloat() } ?: 0f
                setStroke(loginConfig?.borderWidth?.let { DpConverter.dpToPx(it) } ?: 0, Color.parseColor(loginBorderColor))
            }
        }
        loginButton.background = loginButtonDrawable
        // Text colour changes only for a non-empty titleColor; otherwise the button keeps the
        // colour it already had.
        if (!loginTextColor.isNullOrEmpty()) loginButton.setTextColor(Color.parseColor(loginTextColor))

        // The register button repeats the login steps with its own config block.
        val registerConfig = headerConfig?.register
        val registerBorderColor = if (!registerConfig?.borderColor.isNullOrEmpty()) registerConfig?.borderColor else "#FFFFFFFF"
        val registerTextColor = registerConfig?.titleColor
        val registerBackgroundColor = if (!registerConfig?.background?.monoColor.isNullOrEmpty()) {
            registerConfig?.background?.monoColor
        } else {
            "#FFFFFFFF"
        }
        val registerBackground = registerConfig?.background
        val registerButtonDrawable = if (registerBackground != null && registerBackground.isGradient) {
            val colors = intArrayOf(
                Color.parseColor(registerBackground.gradientColors.first()),
                Color.parseColor(registerBackground.gradientColors.last())
            )
            // Unlike the login mapping, this one lists "_" for left to right. "-" still reaches
            // left to right through the else branch, so both codes give the same orientation.
            GradientDrawable(
                when (registerBackground.gradientDirection) {
                    "|" -> GradientDrawable.Orientation.TOP_BOTTOM
                    "_" -> GradientDrawable.Orientation.LEFT_RIGHT
                    "/" -> GradientDrawable.Orientation.TR_BL
                    "\\" -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.LEFT_RIGHT
                },
                colors
            ).apply {
                cornerRadius = DpConverter.dpToPx(registerConfig?.cornerRadius ?: 0).toFloat()
                setStroke(DpConverter.dpToPx(registerConfig?.borderWidth ?: 0), Color.parseColor(registerBorderColor))
            }
        } else {
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(registerBackgroundColor), Color.parseColor(registerBackgroundColor))
            ).apply {
                cornerRadius = registerConfig?.cornerRadius?.let { DpConverter.dpToPx(it).toFloat() } ?: 0f
                setStroke(registerConfig?.borderWidth?.let { DpConverter.dpToPx(it) } ?: 0, Color.parseColor(registerBorderColor))
            }
        }
        registerButton.background = registerButtonDrawable
        if (!registerTextColor.isNullOrEmpty()) registerButton.setTextColor(Color.parseColor(registerTextColor))
    }

    /**
     * Same direction codes as the login drawable, read from games.cp.ball.background; a null
     * anywhere in the chain gives left to right.
     */
    fun getCpBallGradientOrientation(): GradientDrawable.Orientation {
        return when (uiConfig?.games?.cp?.ball?.background?.gradientDirection) {
            "|" -> GradientDrawable.Orientation.TOP_BOTTOM
            "-" -> GradientDrawable.Orientation.LEFT_RIGHT
            "/" -> GradientDrawable.Orientation.TR_BL
            "\\" -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * Returns style "A" when no cp style is configured.
     */
    fun getCpStyle(): String {
        return uiConfig?.games?.cp?.style ?: "A"
    }

    /**
     * The TextView's background must already be a GradientDrawable: the cast throws for any other
     * type, and that drawable is changed in place rather than replaced. The gradient branch reads
     * gradientColors[0] and [1], so it needs at least two entries and ignores any beyond them,
     * unlike the first-and-last rule of the button drawables.
     */
    override fun styleCpBall(textView: TextView) {
        val cpConfig = uiConfig?.games?.cp
        if (cpConfig != null) {
            textView.setTextColor(Color.parseColor(cpConfig.ball.textColor))
            val drawable = textView.background as GradientDrawable
            val background = cpConfig.ball.background

            if (background.isGradient) {
                drawable.orientation = getCpBallGradientOrientation()
                drawable.colors = intArrayOf(
                    Color.parseColor(background.gradientColors[0]),
                    Color.parseColor(background.gradientColors[1])
                )
            } else {
                // setColor replaces any gradient colours on the drawable with one solid colour.
                drawable.setColor(Color.parseColor(background.monoColor))
            }

            // A stroke is added only when borderColor is set. borderWidth is passed to setStroke
            // unconverted, so it counts as pixels.
            cpConfig.ball.borderColor?.let {
                drawable.setStroke(cpConfig.ball.borderWidth, Color.parseColor(it))
            }
        }
    }

    /**
     * Each *More styler sets the title colour on the text and tints the arrow image with a colour
     * filter; nothing happens when that type has no more block.
     */
    override fun styleCpMore(textView: TextView, ivArrow: ImageView) {
        val cpMore = uiConfig?.games?.cp?.more
        if (cpMore != null) {
            textView.setTextColor(Color.parseColor(cpMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(cpMore.arrowColor))
        }
    }

    /**
     * Same steps as styleCpMore, reading games.dz.more.
     */
    override fun styleDzMore(textView: TextView, ivArrow: ImageView) {
        val dzMore = uiConfig?.games?.dz?.more
        if (dzMore != null) {
            textView.setTextColor(Color.parseColor(dzMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(dzMore.arrowColor))
        }
    }

    /**
     * Same steps, reading games.live.more.
     */
    override fun styleLiveMore(textView: TextView, ivArrow: ImageView) {
        val liveMore = uiConfig?.games?.live?.more
        if (liveMore != null) {
            textView.setTextColor(Color.parseColor(liveMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(liveMore.arrowColor))
        }
    }

    /**
     * Takes three colours from games.cp.dt, one for each TextView in argument order; with no dt
     * config all three stay unchanged.
     */
    override fun styleDtTexts(dragonText: TextView, versusText: TextView, tigerTextView: TextView) {
        val dtConfig = uiConfig?.games?.cp?.dt
        if (dtConfig != null) {
            dragonText.setTextColor(Color.parseColor(dtConfig.dragonTitleColor))
            versusText.setTextColor(Color.parseColor(dtConfig.versusTitleColor))
            tigerTextView.setTextColor(Color.parseColor(dtConfig.tigerTitleColor))
        }
    }

    /**
     * Both colours come from the cp block and are parsed without an empty check, so an unset or
     * malformed value throws.
     */
    override fun styleCpGameTexts(tvGameTitle: TextView, tvTurnNumber: TextView) {
        val cpConfig = uiConfig?.games?.cp
        if (cpConfig != null) {
            tvGameTitle.setTextColor(Color.parseColor(cpConfig.gameTextColor))
            tvTurnNumber.setTextColor(Color.parseColor(cpConfig.gameTurnNumberTextColor))
        }
    }

    /**
     * Same icon-and-title steps, reading games.mini.
     */
    override fun styleMiniIconAndTitle(iconView: View, title: TextView) {
        val miniConfig = uiConfig?.games?.mini
        if (miniConfig != null) {
            iconView.visibility = if (miniConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(miniConfig.titleColor))
        }
    }

    /**
     * Same more steps, reading games.mini.more.
     */
    override fun styleMiniMore(textView: TextView, ivArrow: ImageView) {
        val miniMore = uiConfig?.games?.mini?.more
        if (miniMore != null) {
            textView.setTextColor(Color.parseColor(miniMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(miniMore.arrowColor))
        }
    }

    /**
     * Same icon-and-title steps, reading games.sp.
     */
    override fun styleSpIconAndTitle(iconView: View, title: TextView) {
        val spConfig = uiConfig?.games?.sp
        if (spConfig != null) {
            iconView.visibility = if (spConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(spConfig.titleColor))
        }
    }

    /**
     * Same more steps, reading games.sp.more.
     */
    override fun styleSpMore(textView: TextView, ivArrow: ImageView) {
        val spMore = uiConfig?.games?.sp?.more
        if (spMore != null) {
            textView.setTextColor(Color.parseColor(spMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(spMore.arrowColor))
        }
    }

    /**
     * The rebate alignment getters return the configured string unchanged, or an empty string when
     * the chain hits a null. Callers reach them directly or through getAlignmentForGameType.
     */
    fun getSpAlignment(): String {
        return uiConfig?.games?.sp?.rebate?.alignment ?: ""
    }

    override fun getLiveAlignment(): String {
        return uiConfig?.games?.live?.rebate?.alignment ?: ""
    }

    override fun getDzAlignment(): String {
        return uiConfig?.games?.dz?.rebate?.alignment ?: ""
    }

    fun getDjAlignment(): String {
        return uiConfig?.games?.dj?.rebate?.alignment ?: ""
    }

    fun getByAlignment(): String {
        return uiConfig?.games?.by?.rebate?.alignment ?: ""
    }

    fun getQpAlignment(): String {
        return uiConfig?.games?.qp?.rebate?.alignment ?: ""
    }

    fun getEsportAlignment(): String {
        return uiConfig?.games?.esport?.rebate?.alignment ?: ""
    }

    /**
     * Same icon-and-title steps, reading games.qp.
     */
    override fun styleQpIconAndTitle(iconView: View, title: TextView) {
        val qpConfig = uiConfig?.games?.qp
        if (qpConfig != null) {
            iconView.visibility = if (qpConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(qpConfig.titleColor))
        }
    }

    /**
     * Same more steps, reading games.qp.more.
     */
    override fun styleQpMore(textView: TextView, ivArrow: ImageView) {
        val qpMore = uiConfig?.games?.qp?.more
        if (qpMore != null) {
            textView.setTextColor(Color.parseColor(qpMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(qpMore.arrowColor))
        }
    }

    /**
     * Same icon-and-title steps, reading games.esport.
     */
    override fun styleEsportIconAndTitle(iconView: View, title: TextView) {
        val esportConfig = uiConfig?.games?.esport
        if (esportConfig != null) {
            iconView.visibility = if (esportConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(esportConfig.titleColor))
        }
    }

    /**
     * Same more steps, reading games.esport.more.
     */
    override fun styleEsportMore(textView: TextView, ivArrow: ImageView) {
        val esportMore = uiConfig?.games?.esport?.more
        if (esportMore != null) {
            textView.setTextColor(Color.parseColor(esportMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(esportMore.arrowColor))
        }
    }

    /**
     * Runs the same steps on games.by as applyByTitleAndIcon further down.
     */
    override fun styleByIconAndTitle(iconView: View, title: TextView) {
        val byConfig = uiConfig?.games?.by
        if (byConfig != null) {
            iconView.visibility = if (byConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(byConfig.titleColor))
        }
    }

    /**
     * Same icon-and-title steps, reading games.dj.
     */
    override fun applyDjTitleAndIcon(iconView: View, title: TextView) {
        val djConfig = uiConfig?.games?.dj
        if (djConfig != null) {
            iconView.visibility = if (djConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(djConfig.titleColor))
        }
    }

    /**
     * Banner margin in pixels, using 0 dp when unset; applyBannerCardLayout works out the same
     * value inline.
     */
    override fun getBannerMargin(): Int {
        return DpConverter.dpToPx(uiConfig?.banner?.margin ?: 0)
    }

    /**
     * Same more steps, reading games.by.more.
     */
    override fun styleByMore(textView: TextView, ivArrow: ImageView) {
        val byMore = uiConfig?.games?.by?.more
        if (byMore != null) {
            textView.setTextColor(Color.parseColor(byMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(byMore.arrowColor))
        }
    }

    /**
     * Same more steps, reading games.dj.more.
     */
    override fun styleDjMore(textView: TextView, ivArrow: ImageView) {
        val djMore = uiConfig?.games?.dj?.more
        if (djMore != null) {
            textView.setTextColor(Color.parseColor(djMore.titleColor))
            ivArrow.setColorFilter(Color.parseColor(djMore.arrowColor))
        }
    }

    /**
     * Has the same effect as styleByIconAndTitle.
     */
    override fun applyByTitleAndIcon(iconView: View, title: TextView) {
        val byConfig = uiConfig?.games?.by
        if (byConfig != null) {
            iconView.visibility = if (byConfig.showTitleIcon) View.VISIBLE else View.GONE
            title.setTextColor(Color.parseColor(byConfig.titleColor))
        }
    }

    /**
     * The rebate title colour getters return raw strings for callers to parse, or an empty string
     * when unset.
     */
    override fun getDzTitleColor(): String {
        return uiConfig?.games?.dz?.rebate?.titleColor ?: ""
    }

    override fun getLiveTitleColor(): String {
        return uiConfig?.games?.live?.rebate?.titleColor ?: ""
    }

    fun getSpTitleColor(): String {
        return uiConfig?.games?.sp?.rebate?.titleColor ?: ""
    }

    fun getDjTitleColor(): String {
        return uiConfig?.games?.dj?.rebate?.titleColor ?: ""
    }

    fun getByTitleColor(): String {
        return uiConfig?.games?.by?.rebate?.titleColor ?: ""
    }

    fun getQpTitleColor(): String {
        return uiConfig?.games?.qp?.rebate?.titleColor ?: ""
    }

    fun getEsportTitleColor(): String {
        return uiConfig?.games?.esport?.rebate?.titleColor ?: ""
    }

    /**
     * Picks selectedColor or unselectedColor from the menuTab entry for the category. Any category
     * without its own branch takes the cp colours. A missing menuTab leaves the text colour
     * untouched.
     */
    override fun applyMenuTabStyle(textView: TextView, category: HomeFirstLevelMenuCategory, isSelected: Boolean) {
        val menuTabConfig = uiConfig?.menuTab
        if (menuTabConfig != null) {
            when (category) {
                GameMenu.CP -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.cp.selectedColor else menuTabConfig.cp.unselectedColor
                    ))
                }
                GameMenu.SP -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.sp.selectedColor else menuTabConfig.sp.unselectedColor
                    ))
                }
                GameMenu.LIVE -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.live.selectedColor else menuTabConfig.live.unselectedColor
                    ))
                }
                GameMenu.MINI -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.mini.selectedColor else menuTabConfig.mini.unselectedColor
                    ))
                }
                GameMenu.DZ -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.dz.selectedColor else menuTabConfig.dz.unselectedColor
                    ))
                }
                GameMenu.DJ -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.dj.selectedColor else menuTabConfig.dj.unselectedColor
                    ))
                }
                GameMenu.BY -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.by.selectedColor else menuTabConfig.by.unselectedColor
                    ))
                }
                GameMenu.QP -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.qp.selectedColor else menuTabConfig.qp.unselectedColor
                    ))
                }
                GameMenu.ESPORT -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.esport.selectedColor else menuTabConfig.esport.unselectedColor
                    ))
                }
                else -> {
                    textView.setTextColor(Color.parseColor(
                        if (isSelected) menuTabConfig.cp.selectedColor else menuTabConfig.cp.unselectedColor
                    ))
                }
            }
        }
    }

    /**
     * Solid list background colour; opaque white when no listBackground.monoColor is set.
     */
    override fun getListBackgroundColor(): String {
        return uiConfig?.listBackground?.monoColor ?: "#FFFFFF"
    }

    /**
     * Falls back to opaque white when no mainColor is configured.
     */
    override fun getMainColor(): String = uiConfig?.mainColor ?: "#FFFFFF"

    /**
     * Without this JvmName the property getter would compile to getMainColor() and clash on the
     * JVM with the function of the same signature above.
     */
    @get:JvmName("mainColorValue")
    val mainColor: String get() = getMainColor()

    /**
     * Reads the private enabled flag declared further down, which starts as true.
     */
    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * Stores the config for getLoginRegisterConfig; a later call replaces it.
     */
    override fun setLoginRegisterConfig(uiConfigData: LoginRegisterUIConfig) {
        ColorPalette.loginRegisterConfig = uiConfigData
    }

    /**
     * When nothing has been stored, each call builds a new default LoginRegisterUIConfig that is
     * not kept, so changes made to it are lost.
     */
    override fun getLoginRegisterConfig(): LoginRegisterUIConfig = ColorPalette.loginRegisterConfig
        ?: LoginRegisterUIConfig()

    /**
     * Lets callers tell a stored config apart from the fallbacks the getters return while uiConfig
     * is null.
     */
    fun hasUiConfig() = uiConfig != null

    /**
     * Replaces the shared config and logs its toString under the given tag. Views that were styled
     * earlier change only when a styler runs on them again.
     */
    override fun setUiConfig(uiConfigData: UiConfigData) {
        uiConfig = uiConfigData
        Log.d("VnCustomStyleManager", uiConfig.toString())
    }

    /**
     * A type with no members, used only as the return type of the three marker getters.
     */
    abstract class NullMarker

    /**
     * Always returns null, as do the two marker getters below.
     */
    fun getPrimaryMarker(): NullMarker? = null

    fun getSecondaryMarker(): NullMarker? = null

    fun getTertiaryMarker(): NullMarker? = null

    /**
     * The fields below are set in declaration order when the object is first accessed, and later
     * setUiConfig calls do not recompute them.
     */
    var marginStart = AppearanceManager.defaultMarginStart
    // Read while the object is initialised, so it always falls back to the grey default
    private var startColor = uiConfig?.mainColor ?: "#979797"
    var marginEnd = AppearanceManager.defaultMarginEnd
    /**
     * Same rule as startColor: it is evaluated before setUiConfig can run.
     */
    private var endColor = uiConfig?.mainColor ?: "#979797"
    var menuTextSize = marginStart
    var menuTextSizeSelected = marginEnd
    var titleSize = AppearanceManager.defaultTitleSize
    var titleSizeSelected = AppearanceManager.defaultTitleSizeSelected
    /**
     * Chosen once from DeviceUtil.isDarkThemeMode() when the object is created; a later theme
     * switch does not change it unless a caller assigns it.
     */
    var accentColor = if (DeviceUtil.isDarkThemeMode()) AppearanceManager.darkAccentColor else AppearanceManager.lightAccentColor
    var accentColorSelected =
        if (DeviceUtil.isDarkThemeMode()) AppearanceManager.darkAccentColorSelected else AppearanceManager.lightAccentColorSelected
    /**
     * These nullable sizes start as null until a caller assigns them.
     */
    var padding: Int? = null
    var spacing: Int? = null
    var rowGap: Int? = null
    var columnGap = 0f
    var iconSize: Int? = null
    var iconPadding: Int? = null
    var shadowRadius: Int? = null
    /** The Xoaitv button's background on the home category bar; null uses the default colour. */
    var bannerHeight: Int? = null
    /** The style-2 browser entry's title, logo and address. */
    var style2BrowserTitle: String? = null
    var style2BrowserLogo: String? = null
    var style2BrowserUrl: String? = null
    var offset = 0
    /**
     * Backs isEnabled and setEnabled.
     */
    private var enabled = true
    // Bottom-bar icons (drawable ids) that a UI config swaps in: HOME and MINE selected, FUNDS and
    // CHAT unselected; dropShadow is the SP icon on tablets, null for the default one.
    var homeSelectedIcon = R.drawable.homeIconDay
    var strokeWidth = R.drawable.mineIconDay
    var paddingHorizontal = R.drawable.fundsIconDay
    var paddingVertical = R.drawable.chatIconDay
    var dropShadow: Int? = null

    /**
     * Sets a new GradientDrawable on the view only when isGradient is true or monoColor is
     * non-empty; with neither, the view keeps its background. The corner radius is cornerRadius
     * times screenScale, not a DpConverter value: for example, 8 times a scale of 2.0 gives 16 px.
     */
    override fun applyByGradientBackgroundColor(
        view: View,
        cornerRadius: Int,
        isGradient: Boolean,
        monoColor: String?,
        gradientDirection: String, // 传递方向字符串
        gradientColors: List<String>
    ) {
        if (isGradient) {
            // Uses the first and last entries only, as in the button drawables; an empty list
            // throws.
            val colors = intArrayOf(
                Color.parseColor(gradientColors.first()),
                Color.parseColor(gradientColors.last())
            )

            // Uses "_" for left to right, as the register mapping does; "-" falls through to the
            // same left-to-right default.
            val orientation = when (gradientDirection) {
                "|" -> GradientDrawable.Orientation.TOP_BOTTOM
                "_" -> GradientDrawable.Orientation.LEFT_RIGHT
                "/" -> GradientDrawable.Orientation.TR_BL
                "\\" -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.LEFT_RIGHT
            }
            val drawable = GradientDrawable(orientation, colors)
            drawable.cornerRadius = cornerRadius* screenScale
            view.setBackground(drawable)
        } else if (!monoColor.isNullOrEmpty()) {
            val color = Color.parseColor(monoColor)

            // The same colour twice gives a solid fill.
            val colors = intArrayOf(
                color,
                color
            )
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                colors
            )
            drawable.cornerRadius = cornerRadius* screenScale
            view.setBackground(drawable)
        }
    }

}
