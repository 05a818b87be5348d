package app.apk

import android.content.Context
import installer.ApkInstaller
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.update.DownloadApkService
import java.io.File

/** The downloaded update APK: one file in the app's own storage. */
object ApkManager {
    fun apkFile(context: Context): File = File(context.getExternalFilesDir(null) ?: context.filesDir, "cp.apk")

    fun isApkDownloaded(context: Context): Boolean = apkFile(context).isFile

    fun deleteApk(context: Context) {
        apkFile(context).delete()
        DownloadApkService.clearPath()
    }

    fun installApk(context: Context) {
        ApkInstaller.install(context, apkFile(context).path)
    }
}
