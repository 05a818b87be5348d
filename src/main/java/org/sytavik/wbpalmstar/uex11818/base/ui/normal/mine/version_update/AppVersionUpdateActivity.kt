/*
 * Shows the installed app version, asks the view model whether the server offers a newer one and,
 * if so, offers two ways to get it. onCreate wires the buttons, subscribes to the view model's
 * update state flow and then triggers the check. Each Success result is parsed into integer lists
 * and compared with the installed version to decide whether the download buttons appear. The
 * in-app button first requests permissions, then runs ApkDownloader with a progress bar; once
 * apkFilePath is stored, the same button installs the file. Two intent extras can mark the update
 * as forced, hiding the back button and blocking back navigation.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.version_update

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseActivity
import app.common.NavUtils
import app.common.ToastUtils
import app.common.ViewUtils
import app.theme.AppConfig
import download.ApkDownloader
import installer.ApkInstaller
import app.log.Log2
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.databinding.ActivityAppVersionUpdateBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.IndexViewModel2 as LaunchViewModel
import app.ui.util.PermissionState
import app.ui.util.Permissions
import app.ui.util.getResourceId
import app.ui.util.launchFlow
import app.ui.util.setViewBackgroundDrawable
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.viewbinding.ActivityBindingProperty
import app.quest2.AppViewModelFactory
import java.util.Locale

class AppVersionUpdateActivity : BaseActivity() {
    /**
     * Built through ViewModelProvider with the shared AppViewModelFactory; it supplies
     * appUpdateStateFlow and checkAppUpdate for the update check.
     */
    private val launchViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(LaunchViewModel::class.java)
        }
    }
    /**
     * onCreate passes binding.root to setContentView before any other binding access, so later
     * accesses refer to the views on screen.
     */
    private val binding by ActivityBindingProperty { _: ComponentActivity ->
        BindingUtils.createBinding(this, ActivityAppVersionUpdateBinding::class.java, BindingMode.INFLATE)
    }

    /**
     * Read once from the "EXTRA_FORCE_VERSION_UPDATE" extra, defaulting to false; it drives
     * isForceUpdate and onBackPressed, separately from forceUpdate below.
     */
    private val forceUpdateFlag by lazy { intent.getBooleanExtra("EXTRA_FORCE_VERSION_UPDATE", false) }
    /**
     * Set in onCreate from the "key_is_force_update" extra; onKeyDown and the first back-button
     * hiding use this flag rather than forceUpdateFlag.
     */
    var forceUpdate = false
    var swipeEnabled = false
    /**
     * Registered in a field initializer, before the activity starts; invoking it from
     * doInternalDownload launches the request and reports to onStateChanged.
     */
    private val requestRequiredPermissions = Permissions.activityRequestPermissions(
        activity = this,
        requiredPermissions = Permissions.getRequiredPermissions(),
        onPermissionState = (::onStateChanged)
    )
    private fun onStateChanged(
        state: List<PermissionState>
    ) {
        // One granted entry is enough to start the download, even if other permissions in the same
        // result were denied.
        val stateGranted = state.firstOrNull { it is PermissionState.PermissionGranted }
        if (stateGranted != null) {
            startInternalDownload()
            return
        }
        // Reached only when nothing was granted; an explicit denial gets a toast, while any other
        // state gets a popup.
        val stateDenied = state.firstOrNull { it is PermissionState.PermissionDenied }
        if (stateDenied != null) {
            val tipsText = getString(StringRes.permission_tips, "")
            ToastUtils.showLongCenteredToast(
                this,
                tipsText,
            )
            return
        }
        val tipsText = getString(StringRes.permission_tips, "")
        // The popup's action is empty, so closing it does not start the download.
        showPopupDialog(tipsText) {

        }
    }
    /**
     * Empty until ApkDownloader's onComplete stores the downloaded path; installApk passes
     * whatever is held here.
     */
    private var apkFilePath : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            forceUpdate = intent.getBooleanExtra("key_is_force_update", false)
            if (forceUpdate) {
                binding.btnBack.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setupBackButton()
        scheduleLayoutListener()
        // Reads the other extra than forceUpdate, so either extra being true hides the back
        // button.
        if (isForceUpdate()) {
            hideBackButton()
        }

        // The collector is registered before checkAppUpdate is triggered, so the states it emits
        // reach the handler.
        initEventCheckAppUpdate()
        launchViewModel.checkAppUpdate()
    }

    private fun scheduleLayoutListener() {
        binding.ivLogo.setImageResource(getResourceId(this, "mipmap", "home_logo"))
        binding.btnInternalDownload.setVisibility(View.GONE)
        binding.btnExternalDownload.setVisibility(View.GONE)
        binding.progressBar.setVisibility(View.GONE)
        binding.btnInternalDownload.setOnClickListener {
            doInternalDownload(it)
        }
        binding.btnExternalDownload.setOnClickListener {
            doExternalDownload(it)
        }
    }

    private fun setupBackButton() {
        binding.btnBack.setOnClickListener {
            this@AppVersionUpdateActivity.onBackPressed()
        }
    }

    private fun hideBackButton() {
        binding.btnBack.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Only forceUpdateFlag is checked here; onKeyDown uses forceUpdate, so each extra blocks
        // back navigation through a different path.
        if (isForceUpdate()) {
            return
        }
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && forceUpdate) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * After a failed download the label stays at download, so the next tap requests permissions
     * and downloads again.
     */
    private fun doInternalDownload(view: View) {
        // Before the download the button asks for permissions, afterwards it installs
        if (binding.btnInternalDownload.text == getString(StringRes.download)) {
            requestRequiredPermissions()
        } else {
            installApk()
        }
    }

    private fun doExternalDownload(view: View) {
        ViewUtils.disableBriefly(binding.btnExternalDownload)
        // When AppConfig.isDebugMode is true the backup URL is opened, otherwise mobileAppDownUrl;
        // both are read at click time.
        val url =
            if (AppConfig.isDebugMode)
                AppConfigManager.getAppConfig().mobileAppBackupDownUrl
            else AppConfigManager.getAppConfig().mobileAppDownUrl
        NavUtils.openUrl(this, url)
    }

    private fun startInternalDownload() {
        // Disabled while downloading; onComplete or onError re-enables it.
        binding.btnInternalDownload.isEnabled = false
        binding.progressBar.setVisibility(View.VISIBLE)
        ApkDownloader.download(this, listener = object :ApkDownloader.DownloadListener{
            override fun onProgress(progress: Float, expectedContentLength: Long) {
                Log2.d("[PreDownload] doInternalDownload onProgress: $progress")
                // Progress is scaled and truncated, so 0.427 becomes 42.
                binding.progressBar.setProgress((progress * 100).toInt())
            }

            override fun onComplete(filepath: String) {
                binding.progressBar.setProgress(100)
                binding.btnInternalDownload.isEnabled = true
                // Relabeling to install is what makes the next tap call installApk instead of
                // downloading again.
                binding.btnInternalDownload.setText(StringRes.install)
                apkFilePath = filepath
            }

            override fun onError(ex: Throwable) {
                binding.btnInternalDownload.isEnabled = true
                binding.progressBar.visibility = View.GONE
                ToastUtils.showLongCenteredToast(
                    this@AppVersionUpdateActivity,
                    getString(StringRes.download_failed)
                )
            }
        })
    }

    private fun installApk() {
        try {
            ApkInstaller.install(this,apkFilePath)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showLongCenteredToast(
                this,
                getString(StringRes.install_failed)
            )
        }
    }


    private fun isForceUpdate(): Boolean = forceUpdateFlag

    companion object {

    }

    override fun isBackToHome(): Boolean {
        return swipeEnabled
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Locale.ROOT keeps lowercasing independent of the device language, so style "Dark" maps
        // to "skin_bar_dark".
        binding.toolBar.setViewBackgroundDrawable("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnInternalDownload.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnExternalDownload.setViewBackgroundDrawable("skin_button_capsule_shape_${skinStyle.lowercase(Locale.ROOT)}")
    }


    private fun initEventCheckAppUpdate() {
        launchViewModel.appUpdateStateFlow.launchFlow(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }
                is RepoApiResult.Success -> {
                    Log.i("AppVersionUpdate","檢查 更新版本 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        // A null payload is treated as a failed check rather than as "no update".
                        val resultData = result.data as CheckAppUpdateForAndroidOnlyOutput?
                        if (resultData == null) {
                            showCheckError(ErrorOutput())
                            return@launchFlow
                        }

                        // Server version is "<versionCode>_<versionName>"
                        val serverVersionList = mutableListOf<Int>()
                        // Example: "13_1.4.0" gives code "13" and name "1.4.0". Without an
                        // underscore, get(1) throws and the catch below shows a check error; a
                        // null version gives empty strings.
                        val serverVersionCode = resultData.version?.split("_")?.get(0) ?: ""
                        val serverVersionName = resultData.version?.split("_")?.get(1) ?: ""
                        // Blank parts count as 0, so a null version yields [0, 0]; a non-numeric
                        // part makes toInt throw, handled by the catch.
                        serverVersionList.add(if (serverVersionCode.isBlank()) 0 else serverVersionCode.toInt())
                        serverVersionName.split(".").forEach { name ->
                            serverVersionList.add(if (name.isBlank()) 0 else name.toInt())
                        }

                        val localVersionList = mutableListOf<Int>()
                        // The local list mirrors the server one: versionCode 12 with versionName
                        // "1.2.9" gives [12, 1, 2, 9].
                        val localVersionCode = packageManager?.getPackageInfo(packageName, 0)?.versionCode ?: 0
                        localVersionList.add(localVersionCode)
                        packageManager?.getPackageInfo(packageName, 0)?.versionName?.split(".")?.forEach { name ->
                            localVersionList.add(if (name.isBlank()) 0 else name.toInt())
                        }

                        // Newer only when the first differing part is greater
                        var isNew = false
                        // Lists of different lengths are compared by version code only, so a
                        // server "12_1.3" against a local [12, 1, 2, 2] shows "already latest".
                        // With equal lists, isNew stays false.
                        if (serverVersionList.size != localVersionList.size) {
                            // Example: server [13, 1, 4] against local [12, 1, 2, 9] differ in
                            // size, and 13 > 12, so isNew is true.
                            isNew = serverVersionList[0] > localVersionList[0]
                        } else {
                            // The first differing position decides: server [12, 1, 3, 0] against
                            // local [12, 1, 2, 9] stops at index 2 with 3 > 2.
                            for (index in serverVersionList.indices) {
                                val versionNumber = serverVersionList[index]
                                if (versionNumber > localVersionList[index]) {
                                    isNew = true
                                    break
                                } else if (versionNumber < localVersionList[index]) {
                                    isNew = false
                                    break
                                }
                            }
                        }

                        // Shows the installed versionName, not the server's.
                        binding.tvVersion.text = "v${packageManager?.getPackageInfo(packageName, 0)?.versionName}"
                        if (isNew) {
                            // Only the name part of the server version is shown, e.g. found text +
                            // "(v1.4.0)" + suffix.
                            binding.tvUpdateStatus.text = getString(StringRes.new_version_found) + "(v${serverVersionName})" + getString(
                                StringRes.new_version_suffix)

                            binding.btnExternalDownload.visibility = View.VISIBLE
                            binding.btnInternalDownload.visibility = View.VISIBLE
                        } else {
                            binding.tvUpdateStatus.text = getString(StringRes.already_latest_version)
                            binding.btnExternalDownload.visibility = View.GONE
                            binding.btnInternalDownload.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showCheckError(ErrorOutput(message = e.message))
                    }
                }
                is RepoApiResult.Error -> {
                    showCheckError(result.error)
                }
                // A null state, with no check result yet, is ignored.
                null -> {}
            }
        }
    }

    /**
     * A failed check is displayed like "already latest": the installed version is shown, loading
     * is cleared and both download buttons are hidden, so no download can start.
     */
    private fun showCheckError(error: ErrorOutput) {
        Log.e("AppVersionUpdate","檢查 更新版本 失敗!!!")
        mainViewModel.setLoading(false)

        binding.tvVersion.text = "v${packageManager?.getPackageInfo(packageName, 0)?.versionName}"
        binding.tvUpdateStatus.text = getString(StringRes.already_latest_version)
        binding.btnExternalDownload.visibility = View.GONE
        binding.btnInternalDownload.visibility = View.GONE
    }


}
