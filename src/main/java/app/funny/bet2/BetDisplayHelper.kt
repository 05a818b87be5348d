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
 * Display helpers of TelteVo bets.
 */
object BetDisplayHelper {

    val instance: BetDisplayHelper get() = this

    /**
     * The name of a TelteVo play as the bet lists show it: the play code translated within the
     * game's category (the category-level name comes from TelteVoConfig.getPlayRuleText).
     */
    fun getDisplayName(context: Context, gameId: Long, play: String, playCate: String): String =
        GameConfigManager.getGameVNString(
            play, context,
            GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode
        )

    /**
     * The skin style of a TelteVo game, by its family: FSC games green, XODI games purple, the
     * others (K3, dragon-tiger, colour) blue.
     */
    fun toSkinStyle(gameId: Long?): FunnySkinStyleType = when {
        GameCategories.isFscGameId(gameId) -> FunnySkinStyleType.GREEN
        GameCategories.isXodiGameId(gameId) || GameCategories.isVnxodiGameId(gameId) -> FunnySkinStyleType.PURPLE
        else -> FunnySkinStyleType.BLUE
    }

    fun skinStyleOf(gameId: Long?): FunnySkinStyleType = toSkinStyle(gameId)

    fun getSkinStyleType(gameId: Long?): FunnySkinStyleType = toSkinStyle(gameId)

    /** The key BetStyleRule.colorResOf takes for a game. */
    fun styleKey(gameId: Long?): FunnySkinStyleType = toSkinStyle(gameId)

    /** The item style of a detail list by its style code; an unknown or missing code is the plain text-image style. */
    fun styleOf(styleType: Int?): TelteVoDetailItemStyle =
        TelteVoDetailItemStyle.values().firstOrNull { it.style == styleType } ?: TelteVoDetailItemStyle.TEXT_IMAGE_TYPE

    /** Winning items flicker after a draw. */
    fun isFlickerEnabled(): Boolean = true

    fun isFlickEnabled(): Boolean = isFlickerEnabled()

    fun isWinnerFlashEnabled(): Boolean = isFlickerEnabled()

    /** The amount of the chip the player has chosen, which a tap on a bet item puts down. */
    var displayedCount: Long? = null

    /** The B-type chip bar starts on the chip of this amount. */
    fun scheduleRefresh(count: Long) {
        displayedCount = count
    }

    private var musicVolume = 0.5f
    private var soundVolume = 0.5f
    private var musicEnabled = true
    private var soundEnabled = true

    /** Keeps the sound settings the player confirmed, for the sound managers made after. */
    fun applyVolumes(musicVol: Float, sfxVol: Float, musicOn: Boolean, sfxOn: Boolean) {
        musicVolume = musicVol
        soundVolume = sfxVol
        musicEnabled = musicOn
        soundEnabled = sfxOn
    }

    fun defaultMusicVolume(): Float = musicVolume

    fun defaultSoundVolume(): Float = soundVolume

    fun defaultMusicEnabled(): Boolean = musicEnabled

    fun defaultSoundEnabled(): Boolean = soundEnabled

    fun firstSoundRes(): Int = R.raw.raw_sound_first

    fun thirdSoundRes(): Int = R.raw.raw_sound_third

    fun sixthSoundRes(): Int = R.raw.raw_sound_sixth
}
