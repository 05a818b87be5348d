package app.funny.bet2

import android.content.Context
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
}
