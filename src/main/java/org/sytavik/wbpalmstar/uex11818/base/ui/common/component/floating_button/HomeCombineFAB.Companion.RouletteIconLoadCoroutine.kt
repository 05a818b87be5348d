/*
 * Runs the same cache-or-create flow for the roulette icon. Under rouletteMutex it returns the
 * stored animator if one is present; otherwise it builds a 50 by 50 dp, 6 fps animator from the
 * language-tagged home URL.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.frames.FrameAnimator
import androidx.activity.ComponentActivity
import kotlinx.coroutines.sync.withLock
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

suspend fun rouletteIconLoadCoroutine(
    callback: (FrameAnimator) -> Unit,
    owner: ComponentActivity
) = HomeCombineFAB.rouletteMutex.withLock {
    val target = HomeCombineFAB.rouletteTarget
    if (target == null) {
        val created = HomeCombineFAB.createFabDrawableDelegate(
            viewModelStoreOwner = owner,
            url = OnlineResourceManager.staticFloatingButton(
                "icon_roulette".addLanguageCode(),
                "home"
            ),
            widthDp = 50, heightDp = 50,
            fps = 6.0f,
            visibilityObserveDelegate = {
                HomeCombineFAB.observeRoulette(viewModelStoreOwner = owner, callback)
            },
            releaseDelegate = { HomeCombineFAB.setRouletteBitmapTarget(null) }
        )
        // Caching happens while the lock is held, so a caller waiting on the mutex finds this
        // instance. Once the release delegate sets it to null, the next call creates a new one.
        HomeCombineFAB.setRouletteBitmapTarget(created)
        callback(created)
    } else {
        callback(target)
    }
}
