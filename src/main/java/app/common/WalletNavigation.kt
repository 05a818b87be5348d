/*
 * Routes wallet entry points to their screens. Every public function first sends a logged-out user
 * to the login-or-register popup, and all but openWithdrawTarget then block guest sessions with a
 * toast or that popup. Allowed calls build an Intent for an activity class taken from
 * ClassRegistry, add the extras that screen reads, and start it only when a context was given.
 * openDeposit adds a chain of checks: bank-card checking on, then withdrawal info complete, then
 * card bound, with a confirm dialog leading to the missing step.
 */
package app.common

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.ClassRegistry
import app.ui2.RichDialog
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage

/** Opens the deposit, withdrawal and bank-card screens, checking login and the withdrawal info first. */
object WalletNavigation {

/**
 * 检查提现信息是否完整
 * @return true=信息完整, false=信息不完整需要补充
 */
private fun isWithdrawInfoComplete(): Boolean {
    // Each failed check only clears the flag, so every check runs and any single one failing makes
    // the result false.
    val userInfo = UserDataManager.userInfo
    var isComplete = true

    // 姓名不能为空
    if (userInfo.fullName.isNullOrEmpty()) {
        isComplete = false
    }

    // 是否更新支付密码为1
    if (userInfo.updatePayPw == 1) {
        // A pay-password update flag of 1 counts as incomplete even when every field is filled.
        isComplete = false
    }

    // 手机
    if (AppConfigManager.appConfig.enableWithdrawPhone == "1" && userInfo.phone.isNullOrEmpty()
    ) {
        // Contact fields are required only when the matching config switch is exactly "1"; for
        // example, enableWithdrawQQ set to "0" lets an empty qq pass.
        isComplete = false
    }

    // qq
    if (AppConfigManager.appConfig.enableWithdrawQQ == "1" && userInfo.qq.isNullOrEmpty()) {
        isComplete = false
    }

    // 邮箱
    if (AppConfigManager.appConfig.enableWithdrawEmail == "1" && userInfo.email.isNullOrEmpty()
    ) {
        isComplete = false
    }

    // 微信
    if (AppConfigManager.appConfig.enableWithdrawWechat == "1" && userInfo.wechat.isNullOrEmpty()
    ) {
        isComplete = false
    }

    return isComplete
}

/**
 * 检查用户是否有绑定银行卡
 * @return true=有绑定银行卡, false=没有绑定银行卡
 */
private fun hasBankCard(): Boolean {
    return UserDataManager.isHasBindBankCard()
}

/**
 * 打开充值页面（跳转到 WalletRecordActivity）
 * @param context Activity 上下文
 * @param isGuestLoginAllow 是否允许游客，默认false
 */
fun openRecharge(context: Context?, isGuestLoginAllow: Boolean = false) {
    // A logged-out user only gets the popup and no screen opens.
    if (!LoginManager.isLogin()) {
        // 未登录，跳转到登录/注册页面
        PopupManager.openLoginOrRegisterWithDefaults(context)
    } else {
        // A guest is stopped unless the caller allows guests; with a null context the toast gets a
        // null message.
        if (LoginManager.isGuestLogin() && !isGuestLoginAllow) {
            //游客
            ToastUtils.showToast(context, context?.getString(StringRes.guest_not_allowed_tip))
        } else {
            // 已登录且不是游客或允许游客，跳转到 WalletRecordActivity，充值页面
            context?.let {
                val intent = Intent(it, ClassRegistry.getWalletRecordActivityClass())
                // The page-type extra tells the shared wallet record screen to show its recharge
                // page.
                intent.putExtra("key-page-type", NavPage.Companion.WalletRecordPage.RECHARGE)
                it.startActivity(intent)
            }
        }
    }
}

/**
 * 打开存款页面（全局）
 * 流程：检查是否需要检查绑定卡 -> 检查提现信息 -> 检查是否有绑定卡 -> 跳转
 * @param context Activity 上下文
 */
fun openDeposit(context: Context?) {
    // The early return keeps logged-out users out of the deposit checks below.
    if (!LoginManager.isLogin()) {
        // 未登录，跳转到登录/注册界面
        PopupManager.openLoginOrRegisterWithDefaults(context)
        return
    }
    // Deposit has no guest override, so guests always get the login popup here.
    if (LoginManager.isGuestLogin()) {
        //游客，不允许存款
        PopupManager.openLoginOrRegisterWithDefaults(context)
    } else {
        // 1. 检查是否需要检查绑定卡
        if (!LoginManager.isRechargeCheckBankCard()) {
            // 不检查绑定卡，直接跳转到存款页面
            context?.let {
                // With bank-card checking off, the info and card checks are skipped entirely.
                val intent = Intent(it, ClassRegistry.getMoneyAddActivityClass())
                intent.putExtras(bundleOf("FROM_GLOBAL_DEPOSIT" to true))
                it.startActivity(intent)
            }
        } else {
            // 2. 检查提现信息是否完整
            if (!isWithdrawInfoComplete()) {
                // 提现信息不完整，弹出提示对话框，确认后跳转到完善信息页面
                context?.let { ctx ->
                    val message = ctx.getString(StringRes.complete_withdraw_info_tip)
                    // The profile screen opens only after the user confirms. For example, with
                    // checking on and an empty fullName, this dialog appears; once the info is
                    // complete but no card is bound, the next call shows the bind-card dialog
                    // instead.
                    showConfirmDialog(ctx, message) {
                        // 跳转到个人信息设置页面
                        val intent = Intent(ctx, ClassRegistry.getUserInfoSettingClass())
                        intent.putExtras(bundleOf("FROM_GLOBAL_DEPOSIT" to true))
                        ctx.startActivity(intent)
                    }
                }
            } else {
                // 3. 检查是否有绑定卡
                if (hasBankCard()) {
                    // 有绑定银行卡，直接跳转到存款页面
                    context?.let {
                        // This is reached only with checking on, the info complete and a card
                        // bound, and it opens the same screen with the same flag as the unchecked
                        // path.
                        val intent = Intent(it, ClassRegistry.getMoneyAddActivityClass())
                        intent.putExtras(bundleOf("FROM_GLOBAL_DEPOSIT" to true))
                        it.startActivity(intent)
                    }
                } else {
                    // 没有绑定银行卡，弹出提示对话框，确认后跳转到绑定页面
                    context?.let { ctx ->
                        val message = ctx.getString(StringRes.bind_bank_card_tip)
                        showConfirmDialog(ctx, message) {
                            val intent = Intent(ctx, ClassRegistry.getBindBankCardClass())
                            intent.putExtras(bundleOf("FROM_GLOBAL_DEPOSIT" to true))
                            ctx.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}

/**
 * 打开取款页面
 * @param context Activity 上下文
 * @param isGuestLoginAllow 是否允许游客
 */
fun openWithdraw(context: Context?, isGuestLoginAllow: Boolean) {
    // This matches openRecharge, except that the caller must always state whether guests are
    // allowed.
    if (!LoginManager.isLogin()) {
        PopupManager.openLoginOrRegisterWithDefaults(context)
    } else {
        if (LoginManager.isGuestLogin() && !isGuestLoginAllow) {
            //游客
            ToastUtils.showToast(context, context?.getString(StringRes.guest_not_allowed_tip))
        } else {
            // 跳转到 WalletRecordActivity，取款页面
            context?.let {
                val intent = Intent(it, ClassRegistry.getWalletRecordActivityClass())
                // WITHDRAW selects the withdrawal page of the same wallet record screen.
                intent.putExtra("key-page-type", NavPage.Companion.WalletRecordPage.WITHDRAW)
                it.startActivity(intent)
            }
        }
    }
}

/**
 * 打开银行设置页面
 * @param context Activity 上下文
 * @param forceOpenDirect 为 true 时附带 BankUserSetData 标记
 */
fun openBankSettings(context: Context?, forceOpenDirect: Boolean = false) {
    if (!LoginManager.isLogin()) {
        // 未登录，跳转到登录/注册界面
        PopupManager.openLoginOrRegisterWithDefaults(context)
    } else {
        // Here guests are sent to the login popup instead of getting a toast.
        if (LoginManager.isGuestLogin()) {
            //游客，跳转登录
            PopupManager.openLoginOrRegisterWithDefaults(context)
        } else {
            // 已登录，直接跳转到银行设置页面（MoneyGetActivity）
            context?.let {
                val intent = Intent(it, ClassRegistry.getMoneyGetActivityClass())
                // The extra is added only when true, so otherwise the screen finds no
                // BankUserSetData key.
                if (forceOpenDirect) {
                    intent.putExtra("BankUserSetData", true)
                }
                it.startActivity(intent)
            }
        }
    }
}

/**
 * 打开取款到指定标签页
 * @param context Activity 上下文
 * @param target 目标标签页
 */
fun openWithdrawTarget(context: Context?, target: String) {
    // Only the login state is checked here, so a guest session goes straight to the screen.
    if (!LoginManager.isLogin()) {
        PopupManager.openLoginOrRegisterWithDefaults(context)
    } else {
        // 已登录，直接跳转到指定标签页（MoneyGetActivity）
        context?.let {
            val intent = Intent(it, ClassRegistry.getMoneyGetActivityClass())
            // The target text is passed through unchanged under key_withdraw_target for the screen
            // to pick its tab.
            intent.putExtra("key_withdraw_target", target)
            it.startActivity(intent)
        }
    }
}

/**
 * 显示确认对话框
 * @param context 上下文
 * @param message 提示消息
 * @param onConfirm 点击确认后的回调
 */
private fun showConfirmDialog(
    context: Context,
    message: String,
    onConfirm: () -> Unit
) {
    // Both buttons dismiss the dialog; the positive one runs onConfirm first, so the next screen
    // starts before the dialog closes.
    RichDialog(context).apply {
        setDialogTitle(context.getString(StringRes.confirm_dialog_title))
        setBodyText(message)
        setPositiveClickListener {
            onConfirm()
            dismiss()
        }
        setNegativeClickListener {
            dismiss()
        }
        // With both outside touches and cancel turned off, the user has to choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
    }
}
}
