/*
 * Opens third-party games according to each firm's config and builds the rebate rate text, with
 * launch as the non-extension form of launchGame.
 */
package zenvodex

import android.app.Activity
import android.content.Context
import org.sytavik.wbpalmstar.uex11818.R
import app.common.NavUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 三方游戏：进入游戏统一逻辑、返水文案拼装/格式化。
 */
object GameLauncher {

    fun Activity.launchGame(
        gameName: String?,
        firmCode: String?,
        gameCode: String?,
        gameUrl: String?,
        onOpened: (() -> Unit)? = null
    ) {
        // An unknown firmCode or missing config returns silently, and onOpened is not invoked.
        val gameFirmData = GameConfigManager.zenvoDexData?.gameFirmMap?.get(firmCode) ?: return
        // Firms flagged 1 open gameUrl through NavUtils.openUrl, and all others go to
        // NavUtils.openZenvoDex. Only that second branch invokes onOpened.
        if (gameFirmData.androidOutward == 1) {
            NavUtils.openUrl(this, gameUrl)
        } else {
            NavUtils.openZenvoDex(this, gameUrl, gameName, firmCode, gameCode, null)
            onOpened?.invoke()
        }
    }

    /** [launchGame] called with the activity as an argument (the router's form). */
    fun launch(
        activity: Activity,
        gameName: String?,
        firmCode: String?,
        gameCode: String?,
        gameUrl: String?,
        onOpened: (() -> Unit)? = null
    ) = activity.launchGame(gameName, firmCode, gameCode, gameUrl, onOpened)

    fun getDebtText(context: Context, firmCode: String?, isBD: Boolean = false): String {
        val debt = GameConfigManager.getGameFirmDebete(firmCode)
        return if (debt.isNotEmpty() && debt.toDouble() != 0.0) {
            if (isBD) context.getString(R.string.rebate_order_rate_valid, " ${formatDebt(debt)}")
            else context.getString(R.string.rebate_order_rate, " ${formatDebt(debt)}")
        } else context.getString(R.string.rebate_order_rate_invalid)
    }

    /**
     * Multiplies by 10000, divides by 100, cuts to 2 decimals rounding down and drops trailing
     * zeros. For example, "0.00333" goes 33.3, then 0.333, then 0.33, giving "0.33", and "0.005"
     * gives "0.5".
     */
    private fun formatDebt(debt: String): String =
        BigDecimal(debt)
            .multiply(BigDecimal(10000))
            .divide(BigDecimal(100))
            .setScale(2, RoundingMode.FLOOR)
            .stripTrailingZeros()
            .toPlainString()
}
