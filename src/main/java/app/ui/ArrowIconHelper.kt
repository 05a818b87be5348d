package app.ui

import android.content.Context
import android.widget.ImageView
import org.sytavik.wbpalmstar.uex11818.R

/**
 * The deposit channels' icons and titles, looked up by rechType and onlineType, and the arrow of an
 * expandable row. An icon is a drawable named "ic_deposit_<rechType>" (with "_<onlineType>" for an
 * online type other than 0); a channel whose rechType is not listed here has no icon.
 */
object ArrowIconHelper {

    private val titles = mapOf(
        "bankTransfer" to R.string.bank_transfer,
        "onlinePayment" to R.string.online_payment,
        "ewallet" to R.string.e_wallet,
        "eWallet" to R.string.e_wallet,
        "crypto" to R.string.crypto_pay,
        "cryptoPay" to R.string.crypto_pay,
        "scratchCard" to R.string.scratch_card,
        "cft" to R.string.bank_transfer,
    )

    /** Points the arrow down when collapsed and up when expanded. */
    fun setArrowState(arrow: ImageView, expanded: Boolean) {
        arrow.rotation = if (expanded) 180f else 0f
    }

    fun getIconName(rechType: String?, onlineType: Int?): String {
        val name = (rechType ?: "").replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
        return if (onlineType == null || onlineType == 0) "ic_deposit_$name" else "ic_deposit_${name}_$onlineType"
    }

    /** The icon name of a listed channel, or null when the rechType is not a known channel. */
    fun getIcon(rechType: String?, onlineType: Int?): String? =
        if (rechType in titles) getIconName(rechType, onlineType) else null

    fun getOnlineTypeIcon(rechType: String?, onlineType: Int?): String? = getIcon(rechType, onlineType)

    fun getWalletTypeIcon(rechType: String?, walletType: String?): String? =
        getIcon(rechType, 0)?.let { icon -> if (walletType.isNullOrEmpty()) icon else icon + "_" + walletType.lowercase() }

    /** The drawable of that name, or null when the app has none. */
    fun getIconResId(context: Context, name: String?): Int? {
        if (name.isNullOrEmpty()) return null
        return context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
    }

    fun getTitleRes(rechType: String?, onlineType: Int?): Int? = titles[rechType]

    fun getChannelNameRes(rechType: String?, onlineType: Int?): Int? = getTitleRes(rechType, onlineType)

    fun getDisplayName(context: Context, rechType: String?, onlineType: Int?): String =
        getTitleRes(rechType, onlineType)?.let { context.getString(it) } ?: rechType.orEmpty()
}
