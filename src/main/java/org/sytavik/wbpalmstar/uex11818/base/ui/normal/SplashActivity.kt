/*
 * Runs the launch screen: it localizes the app context, shows device and version text, starts
 * background fingerprint and agent lookups, then drives startup through three flows from the
 * shared view model. The host-state flow loads the config, offering retry dialogs on local or
 * remote errors, and on success applies language and skin before requesting an update check. The
 * update-state flow compares the reported version with the installed one and then goes to the main
 * screen, offers a store link, or requests permissions to install or download the APK. An event on
 * the event flow instead opens a static web page and closes the splash. updateDialog and
 * stateListener carry state between these steps.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.apk.ApkManager
import app.base.ui.BaseActivity
import app.common.AppUpdateChecker
import app.common.LocaleWrapper
import app.common.NavUtils
import app.common.Navigator
import app.theme.AppConfig
import app.ui.dialogs.AppInfoDialog
import app.ui.util.PermissionState
import app.ui.util.Permissions
import app.ui.util.coroutineExceptionHandler
import app.ui.util.getResourceId
import app.ui.util.launchWithActivity
import app.ui2.BaseLinearLayout
import app.ui2.IconLoadingView
import app.ui2.LoadingView
import app.ui2.LoadingView2
import app.viewbinding.ActivityBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import com.fingerprintjs.android.fingerprint.Fingerprinter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SharedPreferencesManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivitySplashBinding
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.changeSkin
import org.sytavik.wbpalmstar.uex11818.base.model.data.getSkinStyleFromName
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.update.DownloadApkService
import app.quest2.AppViewModelFactory
import app.quest2.IndexViewModel2 as LaunchViewModel
import app.quest2.IndexViewModel2.HostState

class SplashActivity : BaseActivity() {
    /**
     * ViewModelProvider keyed on this activity returns the same IndexViewModel2 instance while the
     * activity's ViewModelStore lives, so every flow collected here reads one view model's state.
     */
    private val viewModelDelegate = ActivityBindingProperty { it: SplashActivity ->
        ViewModelProvider(it, AppViewModelFactory.getInstance())[LaunchViewModel::class.java]
    }

    /**
     * onCreate passes rootLayout from this binding to setContentView, and addLoadingView adds its
     * view into that same ConstraintLayout.
     */
    private val bindingDelegate = ActivityBindingProperty { it: SplashActivity ->
        BindingUtils.createActivityBinding(it, ActivitySplashBinding::class.java, BindingMode.INFLATE)
    }

    private val launchViewModel by viewModelDelegate
    private val binding by bindingDelegate

    /**
     * Holds the update dialog shown last, from either showDialog or showUpdateDialog; showDialog
     * reuses it once set, and onDestroy dismisses it.
     */
    private var updateDialog: AppInfoDialog? = null
    /**
     * It is lateinit so that ::loadingView.isInitialized can tell whether the Idle branch has
     * already added it.
     */
    private lateinit var loadingView: BaseLinearLayout

    companion object {
        /**
         * Set to true when applyConfig takes the default-skin path; as a companion field it
         * outlives this activity, and nothing here resets it.
         */
        var defaultSkinApplied = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so AppConfig holds a context wrapped with the saved language
        // before base setup and view inflation.
        AppConfig.setContext(LocaleWrapper.wrapContext(applicationContext, AppConfigManager.getLangCode(this)))
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Lays content out under the status bar, and the transparent color lets the splash image
        // show through it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        setSplashBackground()
        reportDeviceInfo()
        checkFingerprint()

        // Runs off the main thread; failures are handed to coroutineExceptionHandler().
        lifecycleScope.launch(Dispatchers.Default + coroutineExceptionHandler()) { AppConfigManager.checkAgentInfo() }

        // All three collectors are registered here, but config loading only starts once the
        // host-state flow reports Idle.
        openStaticPage()
        observeHostState()
        checkAppUpdate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps an open update dialog from staying attached to the destroyed
        // activity's window.
        updateDialog?.dismiss()
    }

    private fun addLoadingView() {
        // A non-zero id means the anim_loading drawable exists; then the ph country theme gets
        // IconLoadingView and others get LoadingView2, otherwise the plain LoadingView is used.
        if (getResourceId("drawable", "anim_loading") != 0) {
            loadingView = if (AppConfig.getCountryTheme() == "ph") IconLoadingView(this) else LoadingView2(this)
        } else {
            loadingView = LoadingView(this)
        }
        // A generated id is required because ConstraintSet addresses views by id.
        loadingView.id = View.generateViewId()
        loadingView.setTitle(getString(R.string.loading))
        loadingView.setVerticalBias(0.8f)
        binding.rootLayout.addView(loadingView)
        val set = ConstraintSet()
        // Cloned after addView so the set includes the new view; with MATCH_CONSTRAINT and all
        // four edges tied to the parent, the loading view fills the root layout.
        set.clone(binding.rootLayout)
        set.constrainWidth(loadingView.id, ConstraintSet.MATCH_CONSTRAINT)
        set.constrainHeight(loadingView.id, ConstraintSet.MATCH_CONSTRAINT)
        set.connect(loadingView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(loadingView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        set.connect(loadingView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(loadingView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.applyTo(binding.rootLayout)
    }

    private var stateListener: ((List<PermissionState>) -> Unit)? = null
    /**
     * One launcher serves both permission flows: the result goes to whatever stateListener holds
     * at that moment, so callers set it just before invoking the request; with a null listener the
     * result is dropped.
     */
    private val requestRequiredPermissions = Permissions.activityRequestPermissions(this, Permissions.getRequiredPermissions()) {
        stateListener?.invoke(it)
    }

    private fun handleUpdateCheck(isNeedUpdate: Boolean) {
        // When no update is needed, any previously downloaded APK is deleted before going to main.
        if (!isNeedUpdate) {
            ApkManager.deleteApk(this)
            navigateToMain()
        } else {
            val storeURL = AppConfigManager.storeURL
            // A non-blank store URL leads to the store dialog; otherwise the APK route starts with
            // a permission request whose result goes to handleStateList.
            if (!storeURL.isNullOrBlank()) {
                showStoreUpdate()
            } else {
                stateListener = { handleStateList(it) }
                requestRequiredPermissions()
            }
        }
    }

    private fun installOrDownloadApk() {
        // An already downloaded APK gets the install dialog, replacing any open update dialog;
        // otherwise DownloadApkService is started and the user goes to main without waiting for
        // the download.
        if (ApkManager.isApkDownloaded(this)) {
            updateDialog?.dismiss()
            showUpdateDialog()
        } else {
            startService(Intent(this, DownloadApkService::class.java))
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        // The isFinishing guard makes repeat calls do nothing once finish has been called, for
        // example after the static page opened.
        if (!isFinishing) {
            if (AppConfig.isBackupApp()) {
                Navigator.startMain(this)
            } else {
                Navigator.navigate(this, NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
            }
            finish()
        }
    }

    private fun setSplashBackground() {
        // If the splash_bg lookup or setImageResource throws, the failure is swallowed and startup
        // continues.
        runCatching {
            binding.splashBgLayout.setImageResource(getResourceId("mipmap", "splash_bg"))
        }
    }

    private fun checkAppUpdate() {
        launchViewModel.appUpdateStateFlow.launchWithActivity(this) { result ->
            when (result) {
                is RepoApiResult.Error -> {
                    Log.e("SplashActivity","檢查 APP 更新版本 失敗!!!")
                    AppConfigManager.isAppUpdateConfigEmpty = true
                    navigateToMain()
                }
                is RepoApiResult.Success<*> -> {
                    // A null payload is handled like Error: isAppUpdateConfigEmpty is set and the
                    // user goes straight to main.
                    val data = result.data as CheckAppUpdateForAndroidOnlyOutput? ?: run {
                        Log.e("SplashActivity","檢查 APP 更新版本 失敗!!!")
                        AppConfigManager.isAppUpdateConfigEmpty = true
                        navigateToMain()
                        return@launchWithActivity
                    }

                    // Stored before the comparison, so AppConfigManager holds the update data even
                    // when no update is needed.
                    AppConfigManager.setAppUpdate(data)

                    // Missing package info falls back to code 0 and an empty name before
                    // AppUpdateChecker compares them with data.
                    val versionCode = packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: 0
                    val versionName = packageManager?.getPackageInfo(packageName, 0)?.versionName ?: ""
                    val isNeedUpdate = AppUpdateChecker.isUpdateNeeded(data, versionCode, versionName)
                    handleUpdateCheck(isNeedUpdate)
                }
                // Not checked yet, or still loading: wait for the result.
                else -> Unit
            }
        }
    }

    private fun checkFingerprint() {
        lifecycleScope.launch(Dispatchers.Default + coroutineExceptionHandler()) {
            // The fingerprint is computed off the main thread and stored in UserDataManager from
            // the callback; navigation does not wait for it.
            val fingerPrinter = UserDataManager.getFingerPrinter(this@SplashActivity)
            fingerPrinter.getFingerprint(Fingerprinter.Version.V_6) {
                Log.d("SplashActivity", "onLogin: fingerprint: $it")
                UserDataManager.setMFingerprinter(it)
            }
        }
    }

    private fun observeHostState() {
        launchViewModel.hostStateFlow.launchWithActivity(this) { state ->
            when (state) {
                // applyConfig reads the lateinit loadingView, which only addLoadingView assigns, so
                // Success adds it when Idle was not observed first.
                HostState.Idle -> {
                    addLoadingView()
                    launchViewModel.loadConfig()
                }
                is HostState.LocalHostError -> {
                    // Both host errors only offer a retry of loadConfig through the dialog action;
                    // neither branch navigates away.
                    showMessageDialogWithAction(getString(R.string.error_local)) {
                        launchViewModel.loadConfig()
                    }
                }
                is HostState.RemoteHostError -> {
                    showMessageDialogWithAction(getString(R.string.error_remote)) {
                        launchViewModel.loadConfig()
                    }
                }
                is HostState.Success -> {
                    if (!::loadingView.isInitialized) addLoadingView()
                    // state.config.t is the ConfigOutput.Data given to applyConfig, and the update
                    // check is requested only afterwards, so it always follows language and skin
                    // setup.
                    applyConfig(state.config.t)
                    launchViewModel.checkAppUpdate()
                }
            }
        }
    }

    private fun openStaticPage() {
        // Any event here abandons normal startup: the wh.html page under the static resource
        // domain opens with the loading-finished title, and the splash finishes.
        launchViewModel.eventFlow.launchWithActivity(this) {
            NavUtils.openWebPage(this, ApiUrl.staticResDomain() + "/wh.html", getString(R.string.loading_finish))
            finish()
        }
    }

    /**
     * The optional block runs first, even when the URL turns out to be blank.
     */
    private fun jumpToDownload(block: (() -> Unit)? = null) {
        block?.invoke()
        // Backup builds use the backup download URL; a null URL becomes empty, so the blank check
        // covers both cases.
        val url = if (AppConfig.isBackupApp()) {
            AppConfigManager.appConfig.mobileAppBackupDownUrl
        } else {
            AppConfigManager.appConfig.mobileAppDownUrl
        } ?: ""
        if (url.isBlank()) {
            showMessageDialog(getString(if (AppConfig.isBackupApp()) R.string.no_backup_url else R.string.no_url))
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun applyConfig(config: ConfigOutput.Data?) {
        // Without a saved languageKey, AppConfig is rewrapped with the language found for the
        // nation, replacing the context onCreate set.
        val defaultLang = SharedPreferencesManager(this).get("languageKey")
        val defaultCountry = AppConfigManager.findLangCodeByNation()
        if (defaultLang.isNullOrEmpty()) {
            AppConfig.setContext(LocaleWrapper.wrapContext(applicationContext, defaultCountry))
        }

        loadingView.apply {
            // Replaces the title set in addLoadingView with one localized to
            // AppConfigManager.getLangCode, after the language may have changed above.
            val context = LocaleWrapper.wrapContext(this@SplashActivity, AppConfigManager.getLangCode(this@SplashActivity))
            setTitle(context.getString(R.string.loading))
        }
        // Default skin applies the style named by config.defaultSkin (a null config passes a null
        // name); otherwise the stored style from SystemSettingsManager is applied.
        if (SystemSettingsManager.isDefaultSkin()) {
            defaultSkinApplied = true
            applySkin(changeSkin(getSkinStyleFromName(config?.defaultSkin)?.name))
        } else {
            applySkin(changeSkin(SystemSettingsManager.getSkinStyle()))
        }
    }

    private fun showUpdateDialog() {
        val dialog = AppInfoDialog(this)
        dialog.showAppVersion()
        // Unlike showDialog, this always builds a fresh dialog and assigns it to updateDialog, so
        // onDestroy and installOrDownloadApk can dismiss it.
        dialog.setPositiveListener { ApkManager.installApk(this@SplashActivity) }
        // When isMiniUpdate() is true no secondary listener is set, leaving install as the only
        // offered action; otherwise the secondary action records the time, goes to main and
        // dismisses.
        if (!AppUpdateChecker.isMiniUpdate()) {
            dialog.setSecondaryListener {
                AppConfigManager.saveLastShowUpdateTime(System.currentTimeMillis())
                navigateToMain()
                dialog.dismiss()
            }
        }
        updateDialog = dialog
        dialog.show()
    }

    private fun navigateFromView() {
        val storeURL = AppConfigManager.storeURL?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) it else "https://${it}"
        }
        NavUtils.openUrl(this, storeURL)
    }

    private fun showStartDialog() {
        showDialog {
            // Requests permissions again, but routes the result to handleDownloadStateList, whose
            // denied branch falls back to the browser download.
            stateListener = { handleDownloadStateList(it) }
            requestRequiredPermissions()
        }
    }

    private fun showStoreUpdate() {
        showDialog { navigateFromView() }
    }

    private fun showDialog(onPositiveListener: View.OnClickListener) {
        // The dialog is built only while updateDialog is null; after that the existing one is
        // reused as is, so a later call's listener is ignored, and it is shown only if not already
        // visible.
        if (updateDialog == null) {
            val dialog = AppInfoDialog(this)
            dialog.showAltVersion()
            dialog.setPositiveListener(onPositiveListener)
            if (!AppUpdateChecker.isMiniUpdate()) {
                dialog.setSecondaryListener {
                    AppConfigManager.saveLastShowUpdateTime(System.currentTimeMillis())
                    navigateToMain()
                    dialog.dismiss()
                }
            }
            updateDialog = dialog
        }
        if (updateDialog?.isShowing != true) {
            updateDialog?.show()
        }
    }

    private fun reportDeviceInfo() {
        lifecycleScope.launch(Dispatchers.Default + coroutineExceptionHandler()) {
            // Uses the model alone when it already contains the brand, else brand and model
            // joined; with brand Acme and model X1 this gives Acme X1, then the Android release
            // and app version make Acme X1-13 followed by a line with the version name.
            var deviceString =
                Build.MODEL.toString().takeIf { it.contains(Build.BRAND.toString()) }
                    ?: Build.BRAND.toString() + " " + Build.MODEL.toString()
            val softVersion = Build.VERSION.RELEASE.toString()
            val version = packageManager?.getPackageInfo(packageName, 0)?.versionName
            deviceString += "-$softVersion" + "\n$version"
            // The string is built on the Default dispatcher, but the TextView is written on Main.
            withContext(Dispatchers.Main) { binding.versionInfo.text = deviceString }
        }
    }

    private fun handleStateList(stateList: List<PermissionState>) {
        when {
            // Checks run in order, so any granted state wins even alongside denials: [Granted,
            // Denied] goes to installOrDownloadApk, and a list with neither, such as an empty one,
            // shows a retry dialog tagged #1.
            stateList.any { it is PermissionState.PermissionGranted } -> installOrDownloadApk()
            stateList.any { it is PermissionState.PermissionDenied } -> showStartDialog()
            else -> showRetryDialog(getString(R.string.error_config, "#1")) { showStartDialog() }
        }
    }

    private fun handleDownloadStateList(stateList: List<PermissionState>) {
        when {
            stateList.any { it is PermissionState.PermissionGranted } -> installOrDownloadApk()
            // In this second round a denial opens the download URL in a browser instead of asking
            // again; the #2 tag tells this flow's retry dialog apart from handleStateList's.
            stateList.any { it is PermissionState.PermissionDenied } -> jumpToDownload()
            else -> showRetryDialog(getString(R.string.error_config, "#2")) { jumpToDownload() }
        }
    }
}
