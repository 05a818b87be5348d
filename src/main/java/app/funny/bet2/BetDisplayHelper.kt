package app.funny.bet2

import android.content.Context
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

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

    // The sound settings of the bet pages: the settings slider stores them, SoundManager reads them.
    private var musicVolume = 1f
    private var soundVolume = 1f
    private var musicEnabled = true
    private var soundEnabled = true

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
