package app.common

import android.app.Activity
import app.theme.ClassRegistry
import com.squareup.moshi.Moshi
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.util.hideActivityKeyboard
import app.ui.util.hideKeyboardFromView
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

// Short forms of the PopupManager, NavUtils and ToastUtils calls, as the screens write them:
// on a Context (`context.navigateToMain(page)`) or with the context first.

fun Context?.navigateToMain(navPage: NavPage, extras: Bundle? = null) =
    PopupManager.navigateToMain(this, navPage, extras)

@JvmName("navigateToMainFrom")
fun navigateToMain(context: Context?, navPage: NavPage, extras: Bundle? = null) =
    PopupManager.navigateToMain(context, navPage, extras)

fun Context?.navigateWithDefaults(navPage: NavPage, extras: Bundle? = null) = navigateToMain(navPage, extras)

fun Context?.navigateTo(navPage: NavPage, extras: Bundle? = null) = navigateToMain(navPage, extras)

@JvmName("navigateToFrom")
fun navigateTo(context: Context?, navPage: NavPage, extras: Bundle? = null) = navigateToMain(context, navPage, extras)

/**
 * [showRecommendCode] asks for the normal (not quick) auth, as [forceLogin] does
 * (is_normal_auth_type): the quick phone login has no recommend (invite) code field, the normal
 * register form has it.
 */
fun Context?.openLoginOrRegister(forceLogin: Boolean = false, isToAuth: Boolean = false, showRecommendCode: Boolean = false) =
    PopupManager.openLoginOrRegister(this, forceLogin || showRecommendCode, isToAuth)

@JvmName("openLoginOrRegisterFrom")
fun openLoginOrRegister(context: Context?, forceLogin: Boolean = false, isToAuth: Boolean = false) =
    PopupManager.openLoginOrRegister(context, forceLogin, isToAuth)

fun Context?.openLoginOrRegisterWithDefaults(forceLogin: Boolean = false) = openLoginOrRegister(forceLogin)

fun Context?.openRegister(isNormalAuthType: Boolean = true, isToAuth: Boolean = false) =
    PopupManager.openRegister(this, isNormalAuthType, isToAuth)

fun Context?.openPromotionImage() = PopupManager.openPromotionImage(this)

@JvmName("openPromotionImageFrom")
fun openPromotionImage(context: Context?) = PopupManager.openPromotionImage(context)

fun Context?.openPromotionImageWithDefaults() = PopupManager.openPromotionImage(this)

fun Context?.openRegisterAgentRule() = PopupManager.openRegisterAgentRule(this)

fun Context.openGameFirmFromHomeTab(homeTabPageData: HomeTabPageData) =
    PopupManager.openGameFirmFromHomeTab(this, homeTabPageData)

fun FragmentActivity.openCustomerService() = NavUtils.openCustomerServiceFragment(this)

@JvmName("openCustomerServiceFrom")
fun openCustomerService(activity: FragmentActivity) = NavUtils.openCustomerServiceFragment(activity)

fun Context.openUrl(url: String?) = NavUtils.openUrl(this, url)

@JvmName("openUrlFrom")
fun openUrl(context: Context?, url: String?) = NavUtils.openUrl(context, url)

fun Context.startActivityWithExtras(activityClass: Class<*>, f: () -> Bundle? = { null }) =
    PopupManager.startActivityWithExtras(this, activityClass, f)

fun Activity.startActivityForResultWithDefaults(activityClass: Class<*>, requestCode: Int) =
    startActivityForResult(Intent(this, activityClass), requestCode)

/** Finishes the activity with a fade-out ([PopupManager.finishWithFadeOut]). */
fun Context?.finishWithFadeOut() = PopupManager.finishWithFadeOut(this)

fun Activity.startActivityForResultWithExtras(
    targetActivity: Class<*>,
    requestCode: Int = 201,
    f: () -> Bundle? = { null },
) = PopupManager.startActivityForResultWithExtras(this, targetActivity, requestCode, f)

fun FragmentActivity.showCommentPopup() = PopupManager.showCommentPopup(this)

fun Context.showRedEnpRainDialog() = PopupManager.showRedEnpRainDialog(this)

fun Context?.handleImageJump(image: ConfigOutput.ImageData?, onAfter: () -> Unit = {}) =
    PopupManager.handleImageJump(this, image, onAfter)

fun Context.showToast(text: String?) = ToastUtils.showToast(this, text)

@JvmName("showToastIn")
fun showToast(context: Context?, text: String?) = ToastUtils.showToast(context, text)

fun Context.showLongCenteredToast(text: String?) = ToastUtils.showLongCenteredToast(this, text)

@JvmName("showLongCenteredToastIn")
fun showLongCenteredToast(context: Context?, text: String?) = ToastUtils.showLongCenteredToast(context, text)

fun View.hideKeyboard() = hideKeyboardFromView()

fun Activity.hideKeyboard() = hideActivityKeyboard()

fun View.hideSoftInput() = hideKeyboardFromView()

fun Activity.hideSoftInput() = hideActivityKeyboard()

fun Context?.navigate(navPage: NavPage, extras: Bundle? = null) = navigateToMain(navPage, extras)

fun View.navigateFromView(navPage: NavPage, extras: Bundle? = null) = PopupManager.navigateFromView(this, navPage, extras)

fun Context?.openLoginRegister(forceLogin: Boolean = false) = openLoginOrRegister(forceLogin)

fun Context?.navigateToLogin() = openLoginOrRegister()

fun Context.showWarningToast(text: String?) = ToastUtils.showToast(this, text)

fun Context.showIconToastDefault(text: String?, resourceId: Int?) = ToastUtils.showIconToastDefault(this, text, resourceId)

fun Context?.openWithdrawPage(isGuestLoginAllow: Boolean = false) = WalletNavigation.openWithdraw(this, isGuestLoginAllow)

fun showResultToast(context: Context?, text: String?, iconRes: Int?) = ToastUtils.showIconToast(context, text, iconRes)

fun newBundle(): Bundle = Bundle()

/** The app's Moshi, for the JSON helpers that take one. */
fun jsonConverter(): Moshi = ClassRegistry.moshi
