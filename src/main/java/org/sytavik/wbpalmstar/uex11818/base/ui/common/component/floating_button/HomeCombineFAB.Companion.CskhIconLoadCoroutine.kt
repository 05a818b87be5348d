/*
 * Hands callers a shared animated icon kept on HomeCombineFAB. Under a mutex it reuses the cached
 * animator, or builds one from a language-tagged home URL, stores it and then passes it to the
 * callback. The release delegate clears the cache, so the next call rebuilds. The lock keeps two
 * overlapping callers from building two animators.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.frames.FrameAnimator
import androidx.activity.ComponentActivity
import kotlinx.coroutines.sync.withLock
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

suspend fun cskhIconLoadCoroutine(
    callback: (FrameAnimator) -> Unit,
    owner: ComponentActivity
) = HomeCombineFAB.cskhMutex.withLock {
    val target = HomeCombineFAB.cskhTarget
    if (target == null) {
        val created = HomeCombineFAB.createFabDrawableDelegate(
            viewModelStoreOwner = owner,
            url = OnlineResourceManager.staticFloatingButton(
                "icon_cskh".addLanguageCode(),
                "home"
            ),
            widthDp = 50, heightDp = 50,
            fps = 6.0f,
            visibilityObserveDelegate = {
                HomeCombineFAB.observeCskh(viewModelStoreOwner = owner, callback)
            },
            releaseDelegate = { HomeCombineFAB.setCskhBitmapTarget(null) }
        )
        HomeCombineFAB.setCskhBitmapTarget(created)
        callback(created)
    } else {
        callback(target)
    }
}
