/*
 * Ties a frame animator to an activity lifecycle: resume restarts playback, pause or stop halts
 * it, and destroy tears it down before notifying the caller.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.frames.FrameAnimator
import androidx.activity.ComponentActivity

class LifecycleCallbackObserver(
    private val animator: FrameAnimator,
    private val owner: ComponentActivity,
    private val onDestroy: () -> Unit

) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> animator.resume()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> animator.pause()
            // The animator is detached from the activity's component callbacks first, then stopped
            // and its frames released. onDestroy runs last, so the caller sees only a freed
            // animator.
            Lifecycle.Event.ON_DESTROY -> {
                owner.unregisterComponentCallbacks(animator)
                animator.stopAnimation()
                animator.releaseFrames()

                onDestroy()
            }

            else -> Unit
        }
    }
}
