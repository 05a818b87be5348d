package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The pages that BaseMainActivity.navToPage routes to. A page travels to the main activity as the
 * "page_type" extra.
 */
sealed class NavPage : Parcelable {

    /** Pages shown inside the main activity. */
    sealed class Main : NavPage() {
        @Parcelize
        data class Home(
            val category: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.Main.HOME()
        ) : Main()

        /** isUseHistory opens the last game set (the one chosen before navigating) instead of the recommended one. */
        @Parcelize
        data class LotteryGame(
            val isUseHistory: Boolean = true,
            val isFromBottomNav: Boolean = false
        ) : Main()

        @Parcelize
        data object Mine : Main()
    }

    sealed class Others : NavPage() {
        @Parcelize data object GameLobby : Others()
        @Parcelize data object Marketing : Others()
        @Parcelize data object Chat : Others()
        @Parcelize data object LotteryResult : Others()
        @Parcelize data object VersionUpdate : Others()
        @Parcelize data object Promotion : Others()
        @Parcelize data object RegisterAgent : Others()
        @Parcelize data object RegisterAgentRule : Others()
        @Parcelize data object InformationWeb : Others()
        @Parcelize data object JoinCooperation : Others()
        @Parcelize data object Quest : Others()
        @Parcelize data object Product : Others()
        @Parcelize data object Notice : Others()
        @Parcelize data object Vip : Others()
        @Parcelize data object CustomerService : Others()
        @Parcelize data object TechnicalSupport : Others()
        @Parcelize data object GalroLin : Others()

        /** A third-party game platform, optionally one game of it. */
        @Parcelize
        data class ZenvoDex(
            val firmType: String?,
            val firmCode: String?,
            val gameCode: String? = null
        ) : Others()
    }

    /** Pages a promotion leads to; [Unpacked] shows the red packet [outGuid] that a claim made. */
    sealed class Promotion : NavPage() {
        @Parcelize
        data class Unpacked(val outGuid: String, val from: String) : Promotion()

        companion object {
            /** The relief fund, as the promotion a page was opened from. */
            const val RELIEF_FUND = "relief_fund"
        }
    }

    sealed class Money : NavPage() {
        @Parcelize data object MoneyMain : Money()
        @Parcelize data object CardsMain : Money()
    }

    sealed class Auth : NavPage() {
        @Parcelize data object Login : Auth()
        @Parcelize data object Register : Auth()
    }

    companion object {
        /** The record list that the wallet record screen shows, passed as the "key-page-type" extra. */
        enum class WalletRecordPage {
            RECHARGE, WITHDRAW, RED_PACKET, REBATE, CONVERSION
        }
    }
}

/** The page that an intent asks the main activity to show, if any. */
@Suppress("DEPRECATION")
fun Intent.getGoToPageTypeOrNull(): NavPage? = getParcelableExtra("page_type") as? NavPage
