/*
 * Looks up the same casino-lobby background key, fetches the image, and sets it as this TextView's
 * background.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.ui.util.fetchBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

suspend fun TextView.loadBannerBackground() {

    val ctx = context

    val bgUrl = OnlineResourceManager.staticCasinoLobby("bg_casino_lobby_good_road_center")

    val drawable = ctx.fetchBitmap(bgUrl) as Drawable?

    withContext(Dispatchers.Main) {
        background = drawable
    }
}
