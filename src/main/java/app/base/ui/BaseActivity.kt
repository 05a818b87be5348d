/*
 * Base activity for the app's screens that ties shared session, dialog and notice handling to the
 * Android lifecycle. On create it registers itself with addActivity, follows a view-model status
 * that shows or hides a loading dialog fragment, and collects user notices emitted by the message
 * service. On resume it re-applies the skin, starts background services, repeats any stored
 * kicked-out dialog and registers a media observer, which onPause unregisters. A new external
 * image goes through a one-second debounce and a permission check and, when its path is in a
 * Screenshots folder, leads to a watermarked copy of this window being saved. The error,
 * token-expiry and logout paths all end in clearUserSession, which resets the shared managers and
 * stops the user services.
 */
package app.base.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.LocaleWrapper
import app.common.PopupManager
import app.common.ToastUtils
import app.viewbinding2.BaseBindingDialogFragment
import app.log.Log2
import app.mission.notify.MissionCompleteHelper
import app.quest2.AppViewModelFactory
import app.quest2.RoomStatusViewModel
import app.quest2.TaskViewModel
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.IoDispatcher
import app.ui.util.PermissionState
import app.ui.util.Permissions
import app.ui.util.filterAppStackTrace
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundDrawable
import app.ui2.LoadingDialogFragment
import app.ui2.RichDialog
import app.ui2.UserNoticeDialog
import app.viewbinding.ActivityBindingProperty
import compat.ViewModelHelper
import compat.ViewModelInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.UserMsgEntity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MessageManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PromotionManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addActivity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.currentActivity
import org.sytavik.wbpalmstar.uex11818.base.data.manager.removeActivity
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.service.CasinoLobbyService
import org.sytavik.wbpalmstar.uex11818.base.data.service.ChatService
import org.sytavik.wbpalmstar.uex11818.base.data.service.UserMessageService
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.LogoutEvent
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.SplashActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.service.MissionCheckService
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import ui.returnevent.AppFlags
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class BaseActivity : compat.BaseActivity() {
    /**
     * Obtained through ViewModelProvider with this activity as owner; its live-status flow drives
     * the loading fragment, and onResume and onPause switch its enabled flag.
     */
    val mainViewModel: RoomStatusViewModel by ActivityBindingProperty {
        ViewModelProvider(this).get(RoomStatusViewModel::class.java)
    }

    /**
     * Holds the dialog from showErrorDialog, so a newer message dismisses the one still showing
     * instead of stacking on top of it.
     */
    var errorDialog: RichDialog? = null
    /**
     * Cached system status bar background view, looked up once by updateStatusBarSkin.
     */
    var statusBarView: View? = null

    /**
     * The loading dialog fragment shown while the view-model status is true; null means none is
     * tracked, which lets showStackTraceFragment create or reuse one.
     */
    private var stackTraceFragment: LoadingDialogFragment? = null

    // 为 true 时不关闭当前的 LoadingDialogFragment
    var keepFragmentAlive = false

    /**
     * This flag and the fields down to dateOfBirth are read only by finishWithResult, which turns
     * each one that is set into an extra of the result intent.
     */
    open var loginExtraFlag = false

    open var lotteryGameFlag = false

    open var pendingFlag = false

    open var closeRouterFlag = false

    open var bindingSuccessFlag = false

    /**
     * The only flag that starts true, so by default every finishing screen returns RESULT_OK with
     * if_back_to_home unless a subclass clears it.
     */
    open var backToHomeFlag = true

    open var userGroupList: ArrayList<*>? = null

    open var nickName: String? = null

    open var bindingPhone: String? = null

    open var dateOfBirth: String? = null

    /**
     * Permission dialog from showPopupDialog; it is kept so onResume can check permissions again
     * after the user returns from settings, and it is cleared on grant, on the negative button and
     * in onDestroy.
     */
    private var popupDialog: RichDialog? = null

    /**
     * Set just before a permission request; handleAccountState runs the success one on grant and
     * the failure one on denial or when the settings dialog is refused.
     */
    var onSuccessCallback: (() -> Unit)? = null
    var onFailureCallback: (() -> Unit)? = null

    /**
     * Main-looper handler through which postToMainThread runs dialog code from any thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    private val previousExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun getViewModelInstance(): ViewModelInstance {
        return ViewModelHelper.getInstance(this, this)
    }

    fun showUserNotices(userMsgEntity: UserMsgEntity) {
        // Nothing is shown when the config hides notice info or the message manager holds the
        // popup lock; the true or false the expression yields only ends the method.
        if (if (AppConfigManager.isNoticeHideInfo()) true else {
            val userNoticeList = userMsgEntity.userNoticeList
            if (userNoticeList != null) {
                if (MessageManager.getPopupNoticeLock()) {
                    true
                } else {
                    // Notices with a popupType go to the registry's popup dialog class and those
                    // without go to UserNoticeDialog; for example, three notices with one
                    // popupType open both dialogs, one holding two notices and the other holding
                    // one.
                    val tempPeopleTypeNotices = userNoticeList.filter { it.popupType != null }
                    val tempSystemTypeNotices = userNoticeList.filter { it.popupType == null }

                    // to display system type notices
                    if (tempSystemTypeNotices.isNotEmpty()) {
                        // A visible dialog with the same tag is dismissed first, so a new batch
                        // replaces it rather than opening a second copy.
                        supportFragmentManager.findFragmentByTag(UserNoticeDialog::class.simpleName)?.let {
                            if (it is DialogFragment && it.isVisible) {
                                it.dismiss()
                            }
                        }
                        UserNoticeDialog(tempSystemTypeNotices).show(supportFragmentManager, UserNoticeDialog::class.simpleName)
                    }

                    // to display people type notices
                    if (tempPeopleTypeNotices.isNotEmpty()) {
                        val popupClass = ClassRegistry.getNoticesPopupDialogFragmentClass()
                        supportFragmentManager.findFragmentByTag(popupClass.simpleName)?.let { candidate ->
                            if (candidate is DialogFragment && candidate.isVisible) {
                                candidate.dismiss()
                            }
                        }
                        // The class comes from ClassRegistry and is built reflectively through its
                        // no-argument constructor, so it must have one and must extend
                        // BaseBindingDialogFragment, or the cast throws.
                        val dialog = popupClass.getConstructor().newInstance() as BaseBindingDialogFragment<*>
                        dialog.setNotices(tempPeopleTypeNotices)
                        dialog.show(supportFragmentManager, popupClass.simpleName)
                    }

                    false
                }
            } else {
                // A null notice list is treated as a failed fetch, and its error goes through the
                // same handling as other request errors, including the 401 token-expired path.
                handleErrorOutput(userMsgEntity.error)

                true
            }
        }) return
    }

    /**
     * Forwards the result to the fragment and then, depth first, to every child fragment, so
     * nested fragments at any level receive it; a null fragment does nothing.
     */
    fun dispatchFragmentResult(fragment: Fragment?, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment?.onActivityResult(requestCode, resultCode, data)
        fragment?.childFragmentManager?.fragments?.forEach {
            dispatchFragmentResult(it, requestCode, resultCode, data)
        }
    }

    /**
     * While keepFragmentAlive is true, the fragment and its reference are kept; otherwise it is
     * dismissed and the field cleared, so the next true status builds or looks up a fresh one.
     */
    fun dismissStackTraceFragment() {
        if (keepFragmentAlive) {
            // 不要結束此Feature
        } else {
            stackTraceFragment?.dismiss()
            stackTraceFragment = null
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus; with no focused view the token passed
     * is null, and any exception is only printed.
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overrides should call through, because this is what re-skins the status bar by way of the
     * idle-time layout listener.
     */
    open fun onSkinChanged(skinStyle: String) {
        applySkin(skinStyle)
        scheduleLayoutListener()
    }

    /**
     * Runs from finish before the activity closes. nickName and bindingPhone are skipped when null
     * or empty, and dateOfBirth also when blank; the result is set only when at least one extra
     * was added, so with backToHomeFlag cleared and nothing else set, the caller gets the default
     * result.
     */
    open fun finishWithResult() {
        val resultIntent = Intent()
        if (backToHomeFlag) {
            resultIntent.putExtra("if_back_to_home", true)
        }
        if (loginExtraFlag) {
            resultIntent.putExtra("is_login_extra", true)
        }

        if (lotteryGameFlag) {
            resultIntent.putExtra("page_type", NavPage.Main.LotteryGame())
        }
        if (closeRouterFlag) {
            resultIntent.putExtra("close_router", true)
        }
        if (bindingSuccessFlag) {
            resultIntent.putExtra("bindingSuccessReturn", true)
        }
        if (userGroupList != null) {
            resultIntent.putExtra("org.sytavik.wbpalmstar.uex11818.base.ARG_CHAT_GROUP_USER_LIST", userGroupList)
        }
        if (!nickName.isNullOrEmpty()) {
            resultIntent.putExtra("nickNameResult", nickName)
        }
        if (!bindingPhone.isNullOrEmpty()) {
            resultIntent.putExtra("bindingPhoneNumberReturn", bindingPhone)
        }
        if (!dateOfBirth.isNullOrBlank()) {
            resultIntent.putExtra("dateOfBirthResult", dateOfBirth)
        }
        // With the defaults, backToHomeFlag alone adds one extra, so extras is non-empty and
        // RESULT_OK is set.
        val extras = resultIntent.extras
        if (extras != null && !extras.isEmpty) {
            setResult(RESULT_OK, resultIntent)
        }
    }

    open fun updateStatusBarSkin() {
        // The view is looked up once by the platform id name statusBarBackground in the android
        // package and then reused; if the window has no such view, it stays null and nothing is
        // painted.
        statusBarView = if (statusBarView == null) {
            val id = resources.getIdentifier("statusBarBackground", "id", "android")
            window.findViewById(id)
        } else {
            statusBarView
        }
        statusBarView?.let {
            // The drawable name is built from the lowercased skin style, so a style Blue maps to
            // skin_bar_blue.
            val skinStyle = SystemSettingsManager.getSkinStyle().lowercase()
            it.setViewBackgroundDrawable("skin_bar_$skinStyle")
        }
    }

    /** Overridden by screens whose back gesture returns to the home screen. */
    open fun isBackToHome(): Boolean = false

    /**
     * Subclasses return false to keep the status bar layout listener from being attached.
     */
    open fun shouldWatchLayout(): Boolean {
        return true
    }

    /**
     * The idle handler runs once after the message queue drains, because it returns false.
     * Removing the listener before adding it keeps repeated skin changes from stacking duplicate
     * listeners on the decor view.
     */
    private fun scheduleLayoutListener() {
        Looper.myQueue().addIdleHandler {
            if (shouldWatchLayout()) {
                updateStatusBarSkin()
                window.decorView.removeOnLayoutChangeListener(statusBarLayoutListener)
                window.decorView.addOnLayoutChangeListener(statusBarLayoutListener)
            }
            return@addIdleHandler false
        }
    }

    /**
     * Reapplies the status bar background after every layout change of the decor view.
     */
    private val statusBarLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateStatusBarSkin()
    }

    /**
     * Queues the runnable on the main looper, so it runs later even when called from the main
     * thread.
     */
    fun postToMainThread(runnable: Runnable) {
        try {
            mainHandler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps the incoming context with the app's stored language before the activity uses it, so
     * resources resolve in that locale. An extra ContextWrapper around it is what reaches the
     * superclass, and a null base leaves that wrapper with a null base too.
     */
    override fun attachBaseContext(newBase: Context?) {
        var lang = AppConfigManager.getLangCode(newBase)
        Log.d("BaseActivity", "attachBaseContext: AppConfigManager.getLangCode(this): $lang")
        val wrappedContext = newBase?.let { LocaleWrapper.wrapContext(it, lang) }
        super.attachBaseContext(ContextWrapper(wrappedContext))
    }

    /**
     * A touch-down outside the focused EditText's on-screen bounds hides the keyboard and clears
     * focus; the event is still passed on, so the touched view handles it as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The result has to be set before super.finish, which is why finishWithResult runs first.
     */
    override fun finish() {
        finishWithResult()
        super.finish()
    }

    fun showMessageDialog(message: String?) {
        showErrorDialog(null, message, true, null)
    }

    fun showMessageDialogWithAction(message: String?, action: View.OnClickListener?) {
        showErrorDialog(null, message, true, action)
    }

    /** A titled message; [listener] runs when it is confirmed. */
    fun showMessageDialog(title: String?, message: String?, listener: View.OnClickListener?) {
        showErrorDialog(title, message, true, listener)
    }

    /** A titled message; [onConfirm] runs when it is confirmed. */
    fun showTitledDialog(title: String?, message: String?, onConfirm: (() -> Unit)?) {
        // Adapts the Kotlin function to a click listener; a null onConfirm leaves the dialog
        // without a positive click handler from this path.
        showErrorDialog(title, message, true, onConfirm?.let { View.OnClickListener { _ -> it() } })
    }

    /** Re-styles the screen for the named skin style; screens with skin-dependent views override it. */
    open fun applySkin(skinStyle: String) {}

    /** The message, and [onRetry] when it is confirmed. */
    fun showRetryDialog(message: String?, onRetry: () -> Unit) {
        // onRetry runs on confirm, and the dialog then dismisses itself through errorDialog.
        showErrorDialog(null, message, true) { onRetry() }
    }

    /**
     * Message dialog with an optional title that always passes cancelable as true.
     */
    fun showErrorDialog(title: String? = null, message: String?, listener: View.OnClickListener? = null) {
        showErrorDialog(title, message, true, listener)
    }

    /**
     * The work is posted to the main thread, so callers on background threads can use it, and any
     * dialog still showing is dismissed first. The cancelable value is handed to setSkinEnabled,
     * while the dialog itself is never cancelable and never closes on an outside touch; without a
     * listener, no positive click handler is installed here.
     */
    fun showErrorDialog(
        title: String? = null,
        message: String?,
        cancelable: Boolean = true,
        listener: View.OnClickListener? = null
    ) {
        postToMainThread {
            try {
                if (errorDialog?.isShowing == true) {
                    errorDialog?.dismiss()
                }
                errorDialog = RichDialog(this@BaseActivity).apply {
                    setSkinEnabled(cancelable)
                    setDialogTitle(title)
                    setBodyText(message)
                    setNegativeText(null)
                    listener?.let { clickListener ->
                        setPositiveClickListener {
                            clickListener.onClick(null)
                            errorDialog?.dismiss()
                        }
                    }
                    setCanceledOnTouchOutside(false)
                    setCancelable(false)
                    show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** A titled message; [listener] runs when it is confirmed. */
    fun showAlertDialog(title: String?, message: String?, listener: View.OnClickListener?) {
        showErrorDialog(title, message, true, listener)
    }

    /** A titled message whose confirm button reads [positiveText]; [onConfirm] runs when it is pressed. */
    fun showAlertDialog(title: String?, message: String?, positiveText: String?, onConfirm: () -> Unit) {
        // Unlike showErrorDialog, this dialog is not kept in errorDialog, so it can appear over
        // one that is already showing.
        postToMainThread {
            RichDialog(this@BaseActivity).apply {
                setDialogTitle(title)
                setBodyText(message)
                setPositiveText(positiveText)
                setNegativeText(null)
                setPositiveClickListener {
                    onConfirm()
                    dismiss()
                }
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    /**
     * Shows a prebuilt dialog on the main thread; a null dialog is ignored.
     */
    fun showAlertDialog(dialog: androidx.appcompat.app.AlertDialog?) {
        postToMainThread {
            dialog?.show()
        }
    }

    /**
     * Lets callers check or act on the tracked loading fragment without changing it.
     */
    fun getStackTraceFragmentOrNull(): LoadingDialogFragment? {
        return stackTraceFragment
    }

    /**
     * Does nothing while a fragment is tracked. Otherwise it reuses one left in the fragment
     * manager under the class-name tag, showing it if hidden, or builds a new one whose arguments
     * hold the filtered stack trace under key_stack_trace; either way it becomes the tracked
     * fragment.
     */
    fun showStackTraceFragment() {
        if (stackTraceFragment == null) {
            val bundle = bundleOf("key_stack_trace" to filterAppStackTrace())
            val tag = LoadingDialogFragment::class.java.simpleName
            val fragmentManager = supportFragmentManager
            // 已存在则复用并确保显示，否则新建一个
            val dialog = (fragmentManager.findFragmentByTag(tag) as? LoadingDialogFragment)?.also {
                if (!it.isVisible) {
                    it.show(fragmentManager, tag)
                }
            } ?: LoadingDialogFragment::class.java.getConstructor().newInstance().apply {
                arguments = bundle
            }.also {
                it.show(fragmentManager, tag)
            }
            stackTraceFragment = dialog
        }
    }

    /**
     * Registers this activity with addActivity, which removeActivity undoes in onDestroy, and
     * starts the collectors whose handlers need the fragment manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addActivity(this)
        // True from the view model shows the loading fragment, and false dismisses it unless
        // keepFragmentAlive holds it.
        mainViewModel.getLiveStatusFlow().launchWhen(this) {
            if (it) showStackTraceFragment() else dismissStackTraceFragment()
        }

        collectUserNotices()

        MissionCompleteHelper().startMissionNotify(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the current skin on every resume, so a change made on another screen shows
        // when returning here.
        onSkinChanged(SystemSettingsManager.getSkinStyle())

        // The splash screen starts no services. Other screens start the message and mission
        // services on each resume, and start the lobby service only when a bottom navigation item
        // has the value ONSEXY; a null item list counts as not available.
        if (this !is SplashActivity) {
            startService(Intent(this, UserMessageService::class.java))
            startService(Intent(this, MissionCheckService::class.java))

            val isCasinoLobbyAvailable = AppConfigManager.bottomNavItems
                ?.any { it.value == "ONSEXY" } ?: false
            if (isCasinoLobbyAvailable) {
                startService(Intent(this, CasinoLobbyService::class.java))
            }
        }
        // After a 200 ms delay on the IO dispatcher, any stored kicked-out message is shown.
        // showTokenExpiredDialog stores it and only its confirm button clears it, so leaving and
        // returning without confirming shows the dialog again.
        lifecycleScope.launch(IoDispatcher.get()) {
            delay(200)
            LoginManager.getKickedOutMessage()?.let {
                showTokenExpiredDialog(it)
            }
        }
        // A permission dialog that is still showing means the user may be back from the settings
        // screen, so permissions are requested again and the dialog closes once they are granted;
        // denial leaves it open.
        popupDialog?.apply {
            if (isShowing) {
                Permissions.requestPermissions(
                    activity = this@BaseActivity,
                    requiredPermissions = Permissions.getRequiredPermissions(),
                    onGranted = {
                        popupDialog?.dismiss()
                        popupDialog = null
                    },
                    onDenied = { /* Do Nothing */ }
                )
            }
        }
        // Registered here and unregistered in onPause, so new images are only handled while this
        // screen is in the foreground.
        contentResolver.registerContentObserver(
            /* uri = */ MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            /* notifyForDescendants = */ true,
            /* observer = */ screenshotObserver
        )

        // A set pageNavigating flag skips one enable and is cleared instead; onPause likewise
        // leaves the view model enabled while the flag is set.
        if (!PopupManager.pageNavigating) {
            mainViewModel.setEnabled(true)
        } else {
            PopupManager.pageNavigating = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so the observer does not fire while this screen is
        // paused.
        contentResolver.unregisterContentObserver(screenshotObserver)
        if (!PopupManager.pageNavigating) {
            mainViewModel.setEnabled(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity(this)
        // This restores the process-wide default handler that was in place when this activity was created.
        Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler)
        popupDialog?.dismiss()
        popupDialog = null
    }

    /**
     * Each top-level fragment, and through dispatchFragmentResult its descendants, gets the
     * result; a null entry is only logged with the request code in hex, and any exception is
     * printed rather than thrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            supportFragmentManager.fragments.forEach { fragment ->
                if (fragment == null) {
                    Log.w("BaseActivity", "Activity result no fragment exists for index: 0x${Integer.toHexString(requestCode)}")
                } else {
                    dispatchFragmentResult(fragment, requestCode, resultCode, data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun collectUserNotices() {
        // Each notice entity emitted by the message service is shown through showUserNotices while
        // launchWhen lets this activity collect.
        UserMessageService.userNoticesFlow.launchWhen(this) {
            showUserNotices(it)
        }
    }

    /**
     * Gathers device, app, host and user details, then reads the image's file path; only paths
     * containing /Screenshots lead to a capture of this window one second later, with those
     * details drawn as a watermark.
     */
    fun onScreenshotAdded(uri: Uri) {
        // 获取设备型号
        val deviceModel = Build.MODEL

        // 获取设备品牌
        val deviceBrand = Build.BRAND
        // When the model already contains the brand, it is used alone; brand B with model B M1
        // gives B M1, and with model M1 it also gives B M1.
        val brandMessage = if (deviceModel.contains(deviceBrand)) {
            deviceModel
        } else {
            "$deviceBrand $deviceModel"
        }

        // 获取安卓系统版本
        val androidVersion = "Android ${Build.VERSION.RELEASE}"

        // 获取当前版本号
        val versionName = packageManager?.getPackageInfo(packageName, 0)?.versionName
        // A null versionName yields the text vnull.
        val versionMessage = "v$versionName"

        // 获取当前host
        val hostUrl = HostManager.loadHostUrl()
        // Strips the https scheme, www, .com, any remaining dots and all slashes, so a host made
        // of the scheme, www, a name and .com reduces to just that name.
        val simpleHostName = hostUrl
            .replace("https:", "")
            .replace("www.", "")
            .replace(".com", "")
            .replace(".", "")
            .replace("/", "")

        // 用户 id
        var userId: String = UserDataManager.getLoginData().userId.toString()

        // 用户昵称
        val userAccount = UserDataManager.getNickname()

        val bundle = bundleOf(
            "brand" to brandMessage,
            "android_version" to androidVersion,
            "version" to versionMessage,
            "host" to hostUrl,
            "user_id" to userId,
            "user_account" to userAccount
        )
        Log2.debug("ScreenshotObserver screen_shot, bundle: $bundle")

        // 构建查询参数
        val projection = arrayOf(MediaStore.Images.Media.DATA)

        // 执行查询
        contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            try {
                // Only the first row's DATA column is read; a null cursor skips everything, and
                // errors while reading it are printed.
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val filePath = cursor.getString(columnIndex)

                    // 获取文件路径并检查是否包含 "Screenshots"
                    if (filePath.contains("/Screenshots")) {
                        // The copy this class saves is named Screenshot_ and placed directly in
                        // Pictures, so its path has no /Screenshots and does not start another
                        // capture.
                        lifecycleScope.launch(IoDispatcher.get()) {
                            delay(1000)
                            // 获取当前窗口的 decorView
                            val view = window.decorView
                            // The user id and account are added only when logged in; both values
                            // were read before the delay.
                            val screenShotMsg = if (LoginManager.isLogin()) {
                                "$brandMessage\n$androidVersion | $versionMessage\n$simpleHostName | $userId | $userAccount"
                            } else {
                                "$brandMessage\n$androidVersion | $versionMessage\n$simpleHostName"
                            }
                            Log2.debug("createNewScreenshot recordText: $screenShotMsg")
                            captureScreenshot(view, screenShotMsg)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts the capture on a new thread, and the watermarking, the JPEG write and the media scan
     * happen in the capture callback. A failed write logs and returns before the scan, so nothing
     * is announced to the media library.
     */
    fun captureScreenshot(targetView: View, recordText: String) {
        // 启动线程处理截图逻辑
        val thread = Thread {
            try {
                targetView.captureBitmap(window) { sourceBitmap ->
                    val bitmap = addWatermark(sourceBitmap, recordText)
                    // The name carries the local time to the second, so two captures within the
                    // same second write to the same file.
                    val fileName = "Screenshot_" +
                        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(Date()) + ".jpg"
                    // The full-quality JPEG goes into the public Pictures directory.
                    val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val file = File(picturesDirectory.path, fileName)
                    try {
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            stream.flush()
                        }
                    } catch (e: Exception) {
                        Log2.error("createNewScreenshot fail Exception: ${e.message}")
                        return@captureBitmap
                    }
                    // 通知媒体库扫描新保存的截图
                    MediaScannerConnection.scanFile(
                        this@BaseActivity,
                        arrayOf(file.absolutePath),
                        null,
                        object : MediaScannerConnection.MediaScannerConnectionClient {
                            override fun onMediaScannerConnected() {
                                Log2.debug("createNewScreenshot onMediaScannerConnected")
                            }

                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                Log2.debug("createNewScreenshot onScanCompleted")
                            }
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log2.error("createNewScreenshot fail Exception: ${e.message}")
            }
        }

        // 启动线程
        thread.start()
    }

    /**
     * Copies the view's pixels from the window into an RGB_565 bitmap of the view's size, using a
     * rectangle that starts at the view's position in the window. PixelCopy delivers the result
     * through a main-looper handler, and bitmapCallback runs only on success, so a failed copy
     * ends without any output.
     */
    fun View.captureBitmap(window: Window, bitmapCallback: (Bitmap) -> Unit) {
        // 创建一个位图对象，用于存储截图内容
        // 并为其分配与 View 相同的宽度和高度
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        // 获取 View 在窗口中的位置
        val locationOfViewInWindow = IntArray(2)
        getLocationInWindow(locationOfViewInWindow)

        val x = locationOfViewInWindow[0]

        // 使用 PixelCopy 从指定窗口源中复制像素数据到位图
        PixelCopy.request(
            /* source = */ window,
            /* srcRect = */ Rect(x, locationOfViewInWindow[1], width + x, locationOfViewInWindow[1] + height),
            /* dest = */ bitmap,
            /* listener = */ { result ->
                if (result == PixelCopy.SUCCESS) {
                    bitmapCallback(bitmap)
                }
            },
            /* listenerThread = */ Handler(Looper.getMainLooper())
        )
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap, then a translucent black bar with white
     * 30-pixel text across its bottom; the bar's height is the sum, over lines, of each line's
     * bound height plus the font's bottom metric. textWidth is measured on the whole string,
     * newlines included, so on a 1080-wide image where that measures 600, startX is (1080 - 300) /
     * 2 = 390. The first baseline sits 32 below the bar's top, and each later line is 30 lower.
     */
    fun addWatermark(bitmap: Bitmap, recordText: String): Bitmap {
        val resultBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        // 复制原始图像到新的位图上
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // 创建 Paint 对象 (绘制背景)
        val backgroundPaint = Paint()
        backgroundPaint.color = Color.argb(51, 0, 0, 0) // 约 20% 不透明的黑色

        // 创建 Paint 对象 (绘制文字)
        val textPaint = Paint()
        textPaint.color = android.graphics.Color.WHITE // 文本颜色
        textPaint.textSize = 30f // 文本大小
        textPaint.textAlign = Paint.Align.LEFT // 文本对齐方式

        // 使用 Paint 对象测量文本宽度
        val textWidth = textPaint.measureText(recordText)

        // 计算每行高度和总高度
        val bounds = Rect()
        var totalHeight = 0
        // The text is split on newlines, so each watermark line is measured and drawn on its own.
        recordText.split("\n").forEach {
            textPaint.getTextBounds(it, 0, it.length, bounds)
            totalHeight += bounds.height() + textPaint.fontMetrics.bottom.toInt()
        }

        // 计算底部区域的高度且绘制半透明的黑色条
        val backgroundHeight = totalHeight
        val backgroundRect = RectF(
            0f,
            bitmap.height - backgroundHeight.toFloat(),
            bitmap.width.toFloat(),
            bitmap.height.toFloat()
        )
        canvas.drawRect(backgroundRect, backgroundPaint)

        // 在新的位图上绘制文本
        val startX = (bitmap.width - textWidth / 2) / 2
        var startY = bitmap.height - totalHeight + 32f
        recordText.split("\n").forEach {
            canvas.drawText(it, startX, startY, textPaint)
            startY += textPaint.textSize
        }
        return resultBitmap
    }

    /**
     * Starts the launcher activity in a cleared task and then ends the process with status 0; if
     * the package has no launch intent, the component passed is null.
     */
    fun restartApp(context: Context) {
        // 获取当前应用的启动Intent
        val packageManager: PackageManager = context.packageManager
        val launchIntent =
            packageManager.getLaunchIntentForPackage(context.packageName)

        // 创建重启任务的 Intent
        val mainIntent: Intent = Intent.makeRestartActivityTask(launchIntent?.component)

        // 启动新的Intent
        context.startActivity(mainIntent)

        // 结束当前进程
        Runtime.getRuntime().exit(0)
    }

    /**
     * Reacts only to changes under the external images URI. While screenshotEnabled is false the
     * change is dropped; otherwise it blocks further changes for one second, stores the screenshot
     * handler as the success callback and requests the required permissions through
     * stateCollector.
     */
    inner class ScreenshotObserver(handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)

            // 只处理外部存储图片的变化
            uri?.takeIf {
                it.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())
            }?.also {
                if (!screenshotEnabled) return
                avoidFastDoubleClick()

                onSuccessCallback = {
                    onScreenshotAdded(it)
                }
                stateCollector()
            }
        }
    }

    /**
     * Delivers change callbacks on the main looper.
     */
    val screenshotObserver = ScreenshotObserver(Handler(Looper.getMainLooper()))
    var screenshotEnabled = true
    /**
     * Clears screenshotEnabled and sets it back after the given milliseconds, 1000 by default, so
     * changes that arrive within that window are ignored.
     */
    fun avoidFastDoubleClick(long: Long = 1000) {
        screenshotEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            screenshotEnabled = true
        }, long)
    }

    fun showLogoutDialog() {
        RichDialog(this).apply {
            setDialogTitle(getString(StringRes.logout_dialog_title))
            setBodyText(getString(StringRes.logout_dialog_message))
            setPositiveClickListener {
                // The server ends the session while the token is still sent; the app then forgets it.
                lifecycleScope.launch {
                    // runCatching keeps a failed server call from stopping the local sign-out that
                    // follows.
                    runCatching { withContext(Dispatchers.IO) { AppViewModelFactory.getInstance().getProfileRepository().logout() } }
                    clearUserSession()
                    org.greenrobot.eventbus.EventBus.getDefault().post(LogoutEvent())
                    PopupManager.navigateWithDefaults(
                        this@BaseActivity,
                        NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true))
                    )
                    // Not a move between pages, even from the main screen itself: its pause and
                    // resume turn the enabled flag off and on, so the home redraws logged out.
                    PopupManager.pageNavigating = false
                    // In debug mode, the login or register screen opens on top of the home page.
                    if (AppConfig.isDebugMode()) {
                        PopupManager.openLoginOrRegisterWithDefaults(this@BaseActivity)
                    }
                    dismiss()
                }
            }
        }.show()
    }

    /**
     * Shorthand for handleError with cancelable set to true.
     */
    fun handleErrorOutput(error: ErrorOutput) {
        handleError(error, true)
    }

    /**
     * Status 401 leads to the token-expired dialog. Any other status shows the message in an error
     * dialog, after logging the old-token case for code 2610 or a message starting with [2610]. If
     * anything here throws, a default error message is shown instead.
     */
    fun handleError(error: ErrorOutput, cancelable: Boolean) {
        try {
            when (error.statusCode) {
                401 -> showTokenExpiredDialog(error.msg ?: "", cancelable)
                else -> {
                    if (error.code == 2610 || error.msg?.startsWith("[2610]") == true) {
                        Log.e(
                            ErrorOutput::class.java.simpleName,
                            "Old token used in new host.\nStatus Code:${error.statusCode}, " +
                                "Code:${error.code}, Message:${error.msg}, Info:${error.info}"
                        )
                    }
                    showErrorDialog(
                        title = getString(StringRes.error_dialog_title),
                        message = error.msg,
                        cancelable = cancelable
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog(
                getString(StringRes.error_dialog_title),
                getString(StringRes.error_default_message),
                null
            )
        }
    }

    /**
     * The dialog is built once and kept in popupDialog until its negative button or onDestroy
     * clears it. Its positive button opens the app settings and leaves the dialog up, which
     * onResume relies on to check permissions again. When the country theme is ph, it gets the
     * themed skin path.
     */
    fun showPopupDialog(message: String, negativeClicked: () -> Unit) {
        if (popupDialog == null) {
            popupDialog = RichDialog(this).apply {
                setSkinEnabled(true)
                setDialogTitle(null)
                setBodyText(message)
                setCanceledOnTouchOutside(false)
                setCancelable(false)
                setPositiveText(getString(StringRes.go_to_settings))
                setNegativeClickListener {
                    negativeClicked()
                    dismiss()
                    popupDialog = null
                }
                setPositiveClickListener {
                    Permissions.openAppSettings(this@BaseActivity)
                }
                if (AppConfig.getCountryTheme() == "ph") {
                    setSkinPath("ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix())
                }
            }
        }
        // isShowing is null only when popupDialog is null; in that case, and when the dialog is
        // already showing, the method returns without showing it again.
        popupDialog?.isShowing.let {
            if (it == null || it) return
        }
        popupDialog?.show()
    }

    /**
     * Acts only when currentActivity() returns this activity, so other activities handling the
     * same error do nothing. The message is saved and the session cleared before the dialog
     * appears; confirming clears the saved message, posts the logout event, goes to the home page
     * and, in debug mode, opens login, then closes this dialog and PopupManager's current dialog.
     */
    fun showTokenExpiredDialog(message: String?, cancelable: Boolean = true) {
        if (currentActivity() == this) {
            LoginManager.saveKickedOutMessage(message)
            clearUserSession()
            RichDialog(this).apply {
                setSkinEnabled(cancelable)
                setDialogTitle(getString(StringRes.kicked_out_dialog_title))
                setBodyText(message)
                setNegativeText(null)
                setCanceledOnTouchOutside(false)
                setPositiveClickListener {
                    LoginManager.saveKickedOutMessage(null)
                    org.greenrobot.eventbus.EventBus.getDefault().post(LogoutEvent())
                    PopupManager.navigateWithDefaults(
                        this@BaseActivity,
                        NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true))
                    )
                    if (AppConfig.isDebugMode()) {
                        PopupManager.openLoginOrRegisterWithDefaults(this@BaseActivity)
                    }
                    dismiss()
                    PopupManager.currentDialog?.dismiss()
                    PopupManager.currentDialog = null
                }
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Called by the screenshot observer; the permission states it reports go to
     * handleAccountState.
     */
    val stateCollector = Permissions.activityRequestPermissions(
        activity = this,
        onPermissionState = { handleAccountState(it) },
        requiredPermissions = Permissions.getRequiredPermissions()
    )

    /**
     * Any granted state runs the success callback. Otherwise any denied state shows a toast and
     * runs the failure callback, and a list with neither, including an empty one, opens the
     * settings dialog, whose negative button runs the failure callback.
     */
    private fun handleAccountState(stateList: List<PermissionState>) {
        if (stateList.firstOrNull { it is PermissionState.PermissionGranted } != null) {
            onSuccessCallback?.invoke()
        } else {
            if (stateList.firstOrNull { it is PermissionState.PermissionDenied } != null) {
                ToastUtils.showLongCenteredToast(this, getString(StringRes.permission_required_message))
                onFailureCallback?.invoke()
            } else {
                showPopupDialog(getString(StringRes.permission_required_message)) { onFailureCallback?.invoke() }
            }
        }
    }

    /**
     * Clears the cached win-bet notice list off the main thread, within this activity's lifecycle
     * scope.
     */
    fun clearWinBetCache() {
        lifecycleScope.launch(IoDispatcher.get()) {
            UserDataManager.clearWinBetStatisticNoticeCacheList()
        }
    }

    /**
     * Clears the user data, login data and token, resets the task view model and the mission
     * promotion list, and sets isFirstTimnigRedEnp, the sign-in flag and PopupManager's mission,
     * roulette and login-push flags to true. It then stops the message, mission and chat services.
     */
    fun clearUserSession() {
        UserDataManager.clear()
        UserDataManager.setLoginData(null)
        LoginManager.removeToken()
        TaskViewModel.reset()
        clearWinBetCache()
        RedEnpRainManager.isFirstTimnigRedEnp = true
        AppFlags.setSignin(true)
        PopupManager.missionPopupEnabled = true
        PopupManager.roulettePopupEnabled = true
        PopupManager.loginPushPending = true
        PromotionManager.missionPromotionList.clear()
        stopService(Intent(this, UserMessageService::class.java))
        stopService(Intent(this, MissionCheckService::class.java))
        stopService(Intent(this, ChatService::class.java))
    }

    companion object {
        /**
         * With default arguments, the flow keeps no replay, so collectors see only values emitted
         * after they subscribe; noticeFlow exposes it read-only.
         */
        private val mutableNoticeFlow = MutableSharedFlow<UserMsgEntity>()
        val noticeFlow = mutableNoticeFlow.asSharedFlow()
    }
}
