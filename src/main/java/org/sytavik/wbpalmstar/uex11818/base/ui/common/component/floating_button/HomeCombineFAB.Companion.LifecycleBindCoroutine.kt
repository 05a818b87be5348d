/*
 * Registers a LifecycleCallbackObserver on the activity so the animator follows its resume, pause,
 * stop and destroy events.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.frames.FrameAnimator
import androidx.activity.ComponentActivity

fun lifecycleBindCoroutine(
    owner: ComponentActivity,
    animator: FrameAnimator,
    onDestroy: () -> Unit
) {
    owner.lifecycle.addObserver(
        LifecycleCallbackObserver(
            animator, owner,
            onDestroy
        )
    )
}
