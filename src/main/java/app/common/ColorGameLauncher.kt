/*
 * Builds the launch URL for the Color game and opens it in ColorGameActivity. The URL source is
 * chosen in priority order. A downloaded bundle in app storage comes first, then the bundled asset
 * copy, then the remote mini-game host. Choosing the remote host also starts a background resource
 * update. Every variant carries the same query parameters, with scheme-free server and referrer
 * hosts.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.util.Log
import app.ui.util.IoDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.HostManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.third_game.colorgame.ColorGameActivity

/**
 * Helper mở màn hình chơi game Color bằng Cocos
 */
fun openColorGame(
    fromContext: Context?,
    context: Context,
    token: String?,
    cateId: String = "",
    gameId: String = "",
    lang: String = AppConfigManager.xLang
) {

    val serverHost = ApiUrl.baseUrl
        .removePrefix("http://")
        .removePrefix("https://")

    val referrer = HostManager.loadHostUrl()
        .removePrefix("http://")
        .removePrefix("https://")

    val indexFile = GameResourceUpdater.Companion.getInstance(context).getIndexFile()
    // A null token is sent as an empty token= value instead of the text "null".
    val safeToken = token ?: ""
    val hasAssetGame = GameResourceUpdater.Companion.getInstance(context).hasAssetGame()

    val url = when {
        // 1️⃣ Đã tải bản mới trong thư mục riêng
        indexFile.exists() -> {
            Log.d("DownloaderCocosUtils", "Local(Download path) => exists")
            "file://$indexFile?source=2&lang=$lang&cateId=$cateId&gameId=$gameId&serverHost=$serverHost&token=$safeToken&referrer=$referrer"
        }

        // 2️⃣ Chưa tải, nhưng có bản mặc định trong assets
        hasAssetGame -> {
            Log.d("DownloaderCocosUtils", "Local(Asset path) => exists")
            "file:///android_asset/cocos/web-mobile/index.html?source=2&lang=$lang&cateId=$cateId&gameId=$gameId&serverHost=$serverHost&token=$safeToken&referrer=$referrer"
        }

        // 3️⃣ Chưa có gì cả → gọi update ngầm, dùng H5
        else -> {
            Log.d("DownloaderCocosUtils", "Local => not exists, call h5")
            // Tải game mới ngầm trong background
            MainScope().launch(IoDispatcher.get()) {
                GameResourceUpdater.Companion.getInstance(context).checkAndUpdate()
            }
            "${AppConfigManager.miniGameHost}?source=2&lang=$lang&cateId=$cateId&gameId=$gameId&serverHost=$serverHost&token=$safeToken&safeTop=0&safeBottom=0&referrer=$referrer"
        }
    }

    // Không log query string vì có token
    Log.d("loadCocosColorGame", "url = ${url.substringBefore('?')}")
    // With no context the function still computes the URL, and may already have started the
    // background update, but opens nothing.
    if (fromContext == null) return
    val intent = Intent(fromContext, ColorGameActivity::class.java)
    intent.putExtra("key-url", url)
    intent.putExtra("game-id", gameId)
    fromContext.startActivity(intent)
}
