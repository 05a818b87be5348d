package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage.Companion.WalletRecordPage

/**
 * The deposit configuration of the platform, kept once the deposit screen has loaded it, and the
 * texts and icons of the deposit and withdrawal records.
 */
object MoneyManager {

    const val DOLLAR_SIGN = "$"

    private const val STATUS_PENDING = 0
    private const val STATUS_SUCCESS = 1
    private const val STATUS_FAILED = 2

    private var rechargeConfig: RechargeConfigOutput.Data? = null

    fun setRechargeConfig(config: RechargeConfigOutput.Data?) {
        rechargeConfig = config
    }

    fun getRechargeConfig(): RechargeConfigOutput.Data? = rechargeConfig

    fun getMinMoney(config: RechargeConfigOutput.RechConfig?): Double = config?.minMoney ?: 0.0

    fun getMaxMoney(config: RechargeConfigOutput.RechConfig?): Double = config?.maxMoney ?: 0.0

    fun getRechargeStatus(status: Int?): String = when (status) {
        STATUS_PENDING -> text(R.string.pending_review)
        STATUS_SUCCESS -> text(R.string.deposit_success)
        STATUS_FAILED -> text(R.string.rejected)
        else -> ""
    }

    fun getWithdrawStatus(checkStatus: Int?): String = when (checkStatus) {
        STATUS_PENDING -> text(R.string.pending_review)
        STATUS_SUCCESS -> text(R.string.withdraw_success)
        STATUS_FAILED -> text(R.string.rejected)
        else -> ""
    }

    fun getRechType(rechType: String?): String = when (rechType) {
        "bankTransfer" -> text(R.string.bank_transfer)
        "onlinePayment" -> text(R.string.online_payment)
        else -> rechType.orEmpty()
    }

    /** No deposit type has a rule text of its own; the row is left out. */
    fun getRechRule(rechType: String?): String = ""

    /** A pending deposit can still get a proof image. */
    fun isDisplayUpload(statusText: String?, pageType: WalletRecordPage): Boolean =
        pageType == WalletRecordPage.RECHARGE && statusText == text(R.string.pending_review)

    /** The drawable named after the bank ("bank_" and the lower-case name), or -1 when there is none. */
    fun getBankIcon(bankName: String): Int = drawable("bank_" + bankName.lowercase()) ?: -1

    /** The drawable named by a quick-deposit channel's icon name, if there is one. */
    fun getFastRechBankIcon(rechIcon: String?): Int? =
        rechIcon?.takeIf { it.isNotBlank() }?.let { drawable(it.substringAfterLast('/').substringBeforeLast('.').lowercase()) }

    private fun text(id: Int): String = AppConfig.context.getString(id)

    private fun drawable(name: String): Int? {
        val context = AppConfig.context
        val id = context.resources.getIdentifier(name.replace(Regex("[^a-z0-9_]"), "_"), "drawable", context.packageName)
        return id.takeIf { it != 0 }
    }
}
