package app.funny.bet2

import android.content.Context
import app.bet.GameCategories
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle
import app.theme.AppConfig
import java.util.Locale

/**
 * The look of the TelteVo bet pages: the icon of a result or play code, the chip images, and the
 * backgrounds and colours of each skin style. Art is looked up by resource name; where a drawable
 * is missing, backgrounds fall back to the skin colour and icons to the default chip or the road
 * map highlight, so something always shows.
 */
class BetStyleRule {

    private fun drawable(name: String): Int {
        val context = AppConfig.context
        return context.resources.getIdentifier(name.lowercase(Locale.ROOT), "drawable", context.packageName)
    }

    private fun drawableOr(name: String, fallback: Int): Int = drawable(name).takeIf { it != 0 } ?: fallback

    private fun key(style: FunnySkinStyleType) = style.name.lowercase(Locale.ROOT)

    /** The colour of a skin style. */
    fun colorResOf(style: FunnySkinStyleType): Int = when (style) {
        FunnySkinStyleType.BLUE -> R.color.funny_skin_blue
        FunnySkinStyleType.GREEN -> R.color.funny_skin_green
        FunnySkinStyleType.PURPLE -> R.color.funny_skin_purple
    }

    fun getTextColor(gameId: Long?): Int = colorResOf(BetDisplayHelper.toSkinStyle(gameId))

    fun getOddsColor(gameId: Long?): Int = colorResOf(BetDisplayHelper.toSkinStyle(gameId))

    fun getOddsColorRes(gameId: Long?): Int = getOddsColor(gameId)

    fun backgroundResOf(style: FunnySkinStyleType): Int = drawableOr("bg_funny_bottom_bar_${key(style)}", colorResOf(style))

    fun getBackgroundRes(gameId: Long?): Int = BetDisplayHelper.toSkinStyle(gameId).let { drawableOr("bg_funny_banner_${key(it)}", colorResOf(it)) }

    fun backgroundRes(style: FunnySkinStyleType): Int = drawableOr("bg_funny_bet_chip_${key(style)}", colorResOf(style))

    fun getMfgLayoutBackground(style: FunnySkinStyleType): Int = drawableOr("bg_funny_b_play_item_${key(style)}", colorResOf(style))

    fun getLayoutBackground(style: FunnySkinStyleType): Int = drawableOr("bg_funny_play_item_${key(style)}", colorResOf(style))

    fun getSkinAmountBackground(style: FunnySkinStyleType): Int = drawableOr("bg_funny_amount_${key(style)}", colorResOf(style))

    fun getAmountBackground(style: FunnySkinStyleType): Int = drawableOr("bg_funny_amount", colorResOf(style))

    fun getNumberBackgroundRes(style: FunnySkinStyleType): Int = drawableOr("bg_funny_number_${key(style)}", colorResOf(style))

    /** The chip image of a chip number (1 the smallest). */
    fun getChipImageRes(num: Int): Int = drawableOr("ic_funny_chip_$num", R.drawable.chip_bg_default)

    fun getChipImage(num: Int): Int = getChipImageRes(num)

    fun getSkinChipImage(num: Int): Int = drawableOr("ic_funny_b_chip_$num", getChipImageRes(num))

    /** The chip shown on a bet item of a skin style. */
    fun getChipImage(style: FunnySkinStyleType): Int = drawableOr("ic_funny_bet_chip_${key(style)}", R.drawable.chip_bg_default)

    fun getMfgChipImage(style: FunnySkinStyleType): Int = drawableOr("ic_funny_b_bet_chip_${key(style)}", getChipImage(style))

    fun imageUrl(style: FunnySkinStyleType): Int = getChipImage(style)

    /** The image of a play code, e.g. a dice face or a colour. */
    fun getPlayImageRes(playCode: String): Int = drawableOr("ic_funny_play_$playCode", R.drawable.chip_bg_default)

    fun getCodeDrawableId(code: String): Int = drawable("ic_code_$code")

    /** The icon of a two-number result code (dragon-tiger history). */
    fun iconResFor(code: String): Int = drawableOr("ic_fg_result_$code", R.drawable.chip_bg_default)

    fun dtIcon(code: String): Int = drawableOr("ic_fg_dt_result_$code", iconResFor(code))

    fun fscIcon(code: String): Int = drawableOr("ic_fg_fsc_result_$code", iconResFor(code))

    fun k3Icon(code: String): Int = drawableOr("ic_fg_k3_result_$code", iconResFor(code))

    fun xodiIcon(code: String): Int = drawableOr("ic_fg_xodi_result_$code", iconResFor(code))

    fun phXodiIcon(code: String): Int = drawableOr("ic_fg_ph_xodi_result_$code", xodiIcon(code))

    fun colorIcon(code: String): Int = drawableOr("ic_fg_color_result_$code", iconResFor(code))

    /** A colour-game result ("RED", "GREEN" …). */
    fun resolveIcon(code: String): Int = colorIcon(code)

    fun parseBetResultToColor(value: String): Int = colorIcon(value)

    fun parseBetResultToFsc(value: String): Int = fscIcon(value)

    fun parseBetResultToK3(value: String): Int = k3Icon(value)

    fun parseBetResultToXodi(value: String): Int = xodiIcon(value)

    /** Road map cells: the icon of a cell type, the highlight colour where there is none. */
    fun xodiIconRes(type: String): Int = drawableOr("ic_road_xodi_$type", R.color.roadMapHighlight)

    fun fscIconRes(type: String): Int = drawableOr("ic_road_fsc_$type", R.color.roadMapHighlight)

    fun k3IconRes(type: String): Int = drawableOr("ic_road_k3_$type", R.color.roadMapHighlight)

    fun dtIconRes(type: String): Int = drawableOr("ic_road_dt_$type", R.color.roadMapHighlight)

    fun chineseIconRes(type: String): Int = drawableOr("ic_road_chinese_$type", R.color.roadMapHighlight)

    fun colorFor(style: FunnySkinStyleType): Int = colorResOf(style)

    fun textColorRes(gameId: Long?): Int = getTextColor(gameId)

    /** A dice face (1 to 6). */
    private fun diceRes(face: Char): Int = drawableOr("ic_dice_$face", R.drawable.chip_bg_default)

    /** A die showing this face, as the dice lists of the bet items draw it. */
    fun getDiceRes(face: String): Int = drawableOr("ic_dice_$face", R.drawable.chip_bg_default)

    /** The FunnyB look of a die in a numeric game. */
    fun getNumericDiceRes(face: String): Int = drawableOr("ic_dice_numeric_$face", getDiceRes(face))

    /** The FunnyB look of a die in a special (mg/st) game. */
    fun getSpecialDiceRes(face: String): Int = drawableOr("ic_dice_special_$face", getDiceRes(face))

    /** The dice faces of a K3 play code such as "112". */
    fun toImageResIds(faces: CharArray): List<Int> = faces.map { diceRes(it) }

    /** The small dice of a single-number K3 play: the face of its first digit. */
    fun iconUrl(code: String): Int = diceRes(code.firstOrNull() ?: '1')

    /** The icon of a play code on a bet item. */
    fun getIconUrl(code: String): Int = getPlayImageRes(code)

    /** The picture of a whole K3 play code. */
    fun imageUrl(code: String): Int = getPlayImageRes(code)

    // The draw shown on the round animations (bet_svga views).
    /** The image of a xodi coin [value] at [position] (1-4), from the mini-game static files. */
    fun miniGQZGameResultUrl(value: String, position: Int): String =
        OnlineResourceManager.staticMiniGameUrl("ic_xodi_result_${value}_$position")

    /** A fish-shrimp-crab die face. */
    fun getNumberImage(value: String): Int = fscIcon(value)

    /** A K3 die face. */
    fun diceImage(value: String): Int = getDiceRes(value)

    /** A dragon-tiger card by its code (suit letter and rank), the card back where none is drawn. */
    fun getCardDrawableRes(code: String): Int = drawableOr("card_$code", R.drawable.card_back_left)
}
