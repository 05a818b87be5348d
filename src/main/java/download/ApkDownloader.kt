package download

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.apk.ApkManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/** Downloads the app's APK to ApkManager's file on a worker thread, telling the listener how it goes on the main thread. */
object ApkDownloader {

    interface DownloadListener {
        fun onProgress(progress: Float, bytes: Long)
        fun onComplete(apkFilePath: String)
        fun onError(throwable: Throwable)
    }

    fun download(context: Context, url: String = ApiUrl.getAppDownloadUrl(), listener: DownloadListener) {
        val target = ApkManager.apkFile(context)
        val mainHandler = Handler(Looper.getMainLooper())
        thread(name = "apk-download") {
            runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    val body = response.body ?: throw IOException("No body for $url")
                    val total = body.contentLength()
                    // Written beside the APK first, so a broken download never counts as downloaded.
                    val part = File(target.path + ".part")
                    part.outputStream().use { out ->
                        body.byteStream().use { input ->
                            val buffer = ByteArray(64 * 1024)
                            var done = 0L
                            while (true) {
                                val readCount = input.read(buffer)
                                if (readCount < 0) break
                                out.write(buffer, 0, readCount)
                                done += readCount
                                val bytes = done
                                if (total > 0) mainHandler.post { listener.onProgress(bytes.toFloat() / total, bytes) }
                            }
                        }
                    }
                    if (!part.renameTo(target)) throw IOException("Cannot move ${part.name}")
                }
                target.path
            }.let { result -> mainHandler.post { result.onSuccess(listener::onComplete).onFailure(listener::onError) } }
        }
    }
}
