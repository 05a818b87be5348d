/*
 * Lazily builds or reuses the quick-deposit animated floating icon held on HomeCombineFAB and
 * passes it to the callback. Both the check and the store sit inside quickDepositMutex, so
 * overlapping callers share one animator instead of each creating their own.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.frames.FrameAnimator
import androidx.activity.ComponentActivity
import kotlinx.coroutines.sync.withLock
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

suspend fun quickDepositIconLoadCoroutine(
    callback: (FrameAnimator) -> Unit,
    owner: ComponentActivity
) {
    HomeCombineFAB.quickDepositMutex.withLock {
        val target = HomeCombineFAB.quickDepositTarget
        if (target == null) {
            val created = HomeCombineFAB.createFabDrawableDelegate(
                viewModelStoreOwner = owner,
                url = OnlineResourceManager.staticFloatingButton(
                    "icon_quick_deposit".addLanguageCode(),
                    "home"
                ),
                widthDp = 50, heightDp = 50,
                fps = 6.0f,
                visibilityObserveDelegate = {
                    HomeCombineFAB.observeQuickDeposit(viewModelStoreOwner = owner, callback)
                },
                releaseDelegate = {
                    HomeCombineFAB.setQuickDepositBitmapTarget(null)
                }
            )
            // Cached before the callback runs; the release delegate above resets it to null, which
            // lets a later call build a fresh animator.
            HomeCombineFAB.setQuickDepositBitmapTarget(created)
            callback(created)
        } else {
            callback(target)
        }
    }
}
