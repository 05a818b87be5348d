package app.skin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.LoginRegisterUIConfig
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.UiConfigData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/** Styles the home screen's game categories and the login/register screens from the server's UI config. */
interface CategoryStyler {
    fun getDzNumbersOfScreen(): Int
    fun getLiveNumbersOfScreen(): Int
    fun getNumbersOfScreenForGameType(gameType: String?): Int
    fun getAlignmentForGameType(gameType: String?): String
    fun getTitleColorForGameType(gameType: String?): String
    fun styleCpIconAndTitle(iconView: View, title: TextView)
    fun styleDzIconAndTitle(iconView: View, title: TextView)
    fun styleLiveIconAndTitle(iconView: View, title: TextView)
    fun styleCpBall(textView: TextView)
    fun styleCpMore(textView: TextView, ivArrow: ImageView)
    fun styleDzMore(textView: TextView, ivArrow: ImageView)
    fun styleLiveMore(textView: TextView, ivArrow: ImageView)
    fun styleDtTexts(dragonText: TextView, versusText: TextView, tigerTextView: TextView)
    fun styleCpGameTexts(tvGameTitle: TextView, tvTurnNumber: TextView)
    fun styleMiniIconAndTitle(iconView: View, title: TextView)
    fun styleMiniMore(textView: TextView, ivArrow: ImageView)
    fun styleSpIconAndTitle(iconView: View, title: TextView)
    fun styleSpMore(textView: TextView, ivArrow: ImageView)
    fun getLiveAlignment(): String
    fun getDzAlignment(): String
    fun styleQpIconAndTitle(iconView: View, title: TextView)
    fun styleQpMore(textView: TextView, ivArrow: ImageView)
    fun styleEsportIconAndTitle(iconView: View, title: TextView)
    fun styleEsportMore(textView: TextView, ivArrow: ImageView)
    fun styleByIconAndTitle(iconView: View, title: TextView)
    fun applyDjTitleAndIcon(iconView: View, title: TextView)
    fun getBannerMargin(): Int
    fun styleByMore(textView: TextView, ivArrow: ImageView)
    fun styleDjMore(textView: TextView, ivArrow: ImageView)
    fun applyByTitleAndIcon(iconView: View, title: TextView)
    fun getDzTitleColor(): String
    fun getLiveTitleColor(): String
    fun applyMenuTabStyle(textView: TextView, category: HomeFirstLevelMenuCategory, isSelected: Boolean)
    fun getListBackgroundColor(): String
    fun getMainColor(): String
    fun setLoginRegisterConfig(uiConfigData: LoginRegisterUIConfig)
    fun getLoginRegisterConfig(): LoginRegisterUIConfig
    fun setUiConfig(uiConfigData: UiConfigData)
    fun applyByGradientBackgroundColor(view: View, cornerRadius: Int, isGradient: Boolean, monoColor: String?, gradientDirection: String, gradientColors: List<String>)

    val loginRegisterUIConfig: LoginRegisterUIConfig
        get() = getLoginRegisterConfig()

    fun setButtonBackground(view: View, cornerRadius: Int, isGradient: Boolean, monoColor: String?, gradientDirection: String, gradientColors: List<String>) =
        applyByGradientBackgroundColor(view, cornerRadius, isGradient, monoColor, gradientDirection, gradientColors)

    /** The home banners' call forms: a category's banner style (its items on screen), title colour and alignment. */
    fun getBannerStyle(gameType: String?): Int = getNumbersOfScreenForGameType(gameType)
    fun getLayoutType(gameType: String?): Int = getNumbersOfScreenForGameType(gameType)
    fun getTextColor(gameType: String?): String = getTitleColorForGameType(gameType)
    fun getTextAlignment(gameType: String?): String = getAlignmentForGameType(gameType)
    fun getAlignment(gameType: String?): String = getAlignmentForGameType(gameType)

    /** The theme colour the login/register skins paint with: the main colour. */
    fun getThemeColor(): String = getMainColor()

    /** Colour of plain text on the home start page: the UI config's main colour, else dark grey. */
    fun textColor(): String = getMainColor().takeUnless { it == "#FFFFFF" } ?: "#333333"
}
