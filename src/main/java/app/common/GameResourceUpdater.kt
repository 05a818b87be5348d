/*
 * Decides whether a newer Cocos web bundle is needed, then downloads its zip and unpacks it under
 * the app's external Downloads directory. Callers obtain the singleton and call setGameName and
 * setDownloadUrl before checkAndUpdate. Those setters fill the target version, zip name and URL.
 * needsUpdate compares the bundled asset version, and then any already extracted version, against
 * that target. unzipInBackground then runs the resumable download and extraction on a background
 * coroutine, guarded by the extracting flag.
 */
package app.common

import android.content.Context
import android.os.Environment
import android.util.Log
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlin.io.readText
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class GameResourceUpdater(private val context: Context) {
    private val tag = GameResourceUpdater::class.java.simpleName
    /**
     * Subfolder of the external Downloads directory that receives the extracted bundle;
     * getConfigFile and getIndexFile both resolve under it.
     */
    private var extractDir = "zipCocos"
    private var zipFileName: String = ""
    private var downloadUrl: String = ""
    /**
     * Target version that needsUpdate compares against; setGameName fills it, and while it stays
     * empty compareVersions never returns below zero.
     */
    private var version = ""

    companion object {
        @Volatile
        private var instance: GameResourceUpdater? = null

        /**
         * Double-checked locking keeps one instance; only the context from the first call is
         * retained, and later contexts are ignored.
         */
        fun getInstance(context: Context): GameResourceUpdater {
            return instance ?: synchronized(this) {
                instance ?: GameResourceUpdater(context).also { instance = it }
            }
        }

        /**
         * The version becomes the zip file name under the qwcocos folder of the download host, and
         * the result is passed through AppConfig.toBackend.
         */
        fun buildDownloadUrl(host: String, version: String): String {
            return AppConfig.toBackend("https://download.${host}/qwcocos/${version}.zip")
        }
    }

    /**
     * Returns a negative value when the remote version is newer, a positive value when the asset
     * version is newer, and 0 when they are equal. An empty version counts as older than any
     * non-empty one.
     */
    fun compareVersions(assetVersion: String?, remoteVersion: String?): Int {
        if (assetVersion.isNullOrEmpty() && remoteVersion.isNullOrEmpty()) {
            return 0
        }
        if (assetVersion.isNullOrEmpty()) {
            return -1 // 本地版本为空，远程版本较大
        }
        if (remoteVersion.isNullOrEmpty()) {
            return 1 // 远程版本为空，本地版本较大
        }

        // Non-numeric components count as 0, so "1.a" compares like "1.0".
        val assetVersionComponents = assetVersion.split(".").map { it.toIntOrNull() ?: 0 }
        val remoteConfigVersionComponents = remoteVersion.split(".").map { it.toIntOrNull() ?: 0 }

        var i = 0
        // Components compare numerically, not as text: "1.2.3" against "1.10" stops at 2 < 10 and
        // returns -1.
        while (i < Math.min(assetVersionComponents.size, remoteConfigVersionComponents.size)) {
            val assetComponent = assetVersionComponents[i]
            val remoteConfigComponent = remoteConfigVersionComponents[i]

            if (assetComponent < remoteConfigComponent) {
                return -1 // 本地版本较小，远程版本较大
            } else if (assetComponent > remoteConfigComponent) {
                return 1 // 本地版本较大，远程版本较小
            }
            i++
        }

        // 如果本地配置和远程配置的版本号比较相同，则按照长度进行比较
        return assetVersionComponents.size.compareTo(remoteConfigVersionComponents.size)
    }

    /**
     * Invalid JSON or a missing "version" key yields an empty string, which compareVersions treats
     * as the oldest version.
     */
    fun parseVersion(configStr: String?): String {
        return try {
            JSONObject(configStr).getString("version")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns true only when the bundled asset is older than the target and the extracted copy is
     * also older or cannot be read. A missing bundled config parses to "" and so counts as older.
     */
    fun needsUpdate(): Boolean {
        val configStr = readAssetText(
            context,
            "cocos/web-mobile/config.json"
        )
        val assetVersion = parseVersion(configStr)
        val compare = compareVersions(assetVersion, version)
        return when {
            compare < 0 -> {
                Log.d(tag, "本地AssetFile: $assetVersion is smaller than $version")
                try {
                    // readText throws when nothing has been extracted yet; the catch below then
                    // reports that an update is needed.
                    val configFile = getConfigFile().readText()
                    val remoteAssetVersion = parseVersion(configFile)
                    Log.d(tag, "下載後的 Version - $remoteAssetVersion")
                    val pass =
                        compareVersions(remoteAssetVersion, version) < 0
                    Log.d(
                        tag,
                        "Download AssetFile: $remoteAssetVersion is smaller than $version = $pass"
                    )
                    pass
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
            }
            compare > 0 -> {
                Log.d(tag, "$assetVersion is greater than $version")
                false
            }
            else -> {
                Log.d(tag, "$assetVersion same")
                false
            }
        }
    }

    /**
     * Sizes the buffer from available() and reads once, decoding with the platform default
     * charset.
     */
    fun readAssetText(context: Context, assetFileName: String?): String {
        val assetManager = context.assets
        return try {
            val inputStream = assetManager.open(assetFileName!!)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns as soon as the background job is launched, not when the download or extraction
     * finishes.
     */
    suspend fun checkAndUpdate() {
        if (!needsUpdate()) {
            return
        }
        unzipInBackground()
    }

    /**
     * Keeps a second job from starting while one runs; the job clears it on both success and
     * failure.
     */
    private var extracting = false

    /**
     * Resumes into any partial zip left in Downloads. With 400 bytes on disk and a 206 reply of
     * 600 bytes, the expected length is 1000. On a 200 reply, the full body is appended to the old
     * bytes, the length check fails, and the file is deleted.
     */
    private fun downloadResumable(urlString: String): File {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        val outputFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), zipFileName)
        val downloadedBytes = outputFile.length()
        if (downloadedBytes > 0) {
            connection.setRequestProperty("Range", "bytes=$downloadedBytes-")
        }
        val expectedLength: Long
        try {
            connection.connect()
            expectedLength = if (connection.responseCode == HttpURLConnection.HTTP_PARTIAL) {
                downloadedBytes + connection.contentLength
            } else {
                connection.contentLength.toLong()
            }
            BufferedInputStream(connection.inputStream).use { inputStream ->
                FileOutputStream(outputFile, true).use { outputStream ->
                    val data = ByteArray(1024)
                    var bytesRead: Int
                    while (inputStream.read(data).also { bytesRead = it } != -1) {
                        outputStream.write(data, 0, bytesRead)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        // Deleting the mismatched file makes the next attempt start from byte 0 without a Range
        // header.
        if (outputFile.length() != expectedLength) {
            outputFile.delete()
            throw RuntimeException("File download incomplete.")
        }
        Log.d(tag, "download finish")
        return outputFile
    }

    fun getConfigFile(): File {
        val extractPath = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), extractDir)
        // File(parent, child) resolves the leading slash relative to the parent, giving
        // extractDir/web-mobile/config.json.
        return File(extractPath, "/web-mobile/config.json")
    }

    fun unzipInBackground() {
        if (extracting) return
        extracting = true
        // GlobalScope ties the job to no lifecycle, so it keeps running after the caller goes
        // away.
        GlobalScope.launch(Dispatchers.IO.plus(IoDispatcher.get())) {
            try {
                val file = downloadResumable(downloadUrl)
                // 解压缩到指定位置
                val extractPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val targetDir = File(extractPath, extractDir)
                val targetDirPath = targetDir.absolutePath
                // Once extraction succeeds, the zip is deleted so the next download starts fresh
                // instead of resuming.
                val unzip = net.lingala.zip4j.ZipFile(file)
                unzip.extractAll(targetDirPath)
                // 解压缩完成后删除原始ZIP文件
                file.delete()
                extracting = false
                Log.d(tag, "zip Finish")
            } catch (e: Exception) {
                // A download interrupted mid-stream leaves its partial zip in place, so the next
                // call resumes from its length.
                extracting = false
                Log.d(tag, "Error downloading or unzipping file: ${e.message}")
            }
        }
    }

    /**
     * Writes to the singleton rather than this, so on an instance made any other way nothing
     * changes. The name doubles as target version and zip name: "1.0.5" gives "1.0.5.zip".
     */
    fun setGameName(name: String): GameResourceUpdater {
        instance?.version = name
        instance?.zipFileName = "$name.zip"
        return this
    }

    fun setDownloadUrl(host: String, version: String): GameResourceUpdater {
        // Like setGameName, this only updates the stored singleton.
        instance?.downloadUrl = buildDownloadUrl(host, version)
        return this
    }

    fun getIndexFile(): File {
        val extractPath = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), extractDir)
        return File(extractPath, "/web-mobile/index.html")
    }

    /**
     * True when cocos/web-mobile lists any entries; a null listing counts as empty.
     */
    fun hasAssetGame(): Boolean {
        return this.context.assets.list("cocos/web-mobile").orEmpty().isNotEmpty()
    }
}
