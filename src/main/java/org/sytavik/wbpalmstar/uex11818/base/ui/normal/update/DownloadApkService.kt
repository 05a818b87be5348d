/*
 * Runs an APK download in a lifecycle-aware service and publishes the finished file path through a
 * StateFlow shared by all instances. Binding and starting both call startDownload, so each bind or
 * start command begins a download. Progress is only logged, failures show a toast, and readers see
 * the path until clearPath resets it.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.update

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import app.common.ToastUtils
import app.log.Log2
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import download.ApkDownloader

class DownloadApkService : LifecycleService() {
    private val binder = DownloadBinder()

    fun startDownload() {
        Log2.forest.d("[PreDownload] start download apk")
        ApkDownloader.download(this, listener = object : ApkDownloader.DownloadListener {
            override fun onProgress(progress: Float, bytes: Long) {
                Log2.forest.d("[PreDownload] doInternalDownload onProgress: $progress")
            }

            override fun onComplete(apkFilePath: String) {
                // Publish the downloaded file path to observers of readOnlyPathFlow
                lifecycleScope.launch(IoDispatcher.get()) {
                    // StateFlow ignores a value equal to its current one, so the same path emitted
                    // twice notifies no one.
                    pathFlow.emit(apkFilePath)
                }
            }

            override fun onError(throwable: Throwable) {
                // Failure leaves pathFlow unchanged.
                ToastUtils.showLongCenteredToast(
                    this@DownloadApkService,
                    AppConfig.context.getString(StringRes.download_failed)
                )
            }
        })
    }

    override fun onBind(intent: Intent): IBinder? {
        // The super call keeps LifecycleService's lifecycle events in step; its result is replaced
        // by binder.
        super.onBind(intent)
        startDownload()
        return binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startDownload()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Has no members; results reach clients only through readOnlyPathFlow.
     */
    inner class DownloadBinder : Binder()

    companion object {
        /**
         * An empty string means no APK path is published.
         */
        private val pathFlow = MutableStateFlow("")
        val readOnlyPathFlow = pathFlow.asStateFlow()

        /** Ends the published path once its APK is deleted, so no main screen offers to install it. */
        fun clearPath() { pathFlow.value = "" }
    }
}
