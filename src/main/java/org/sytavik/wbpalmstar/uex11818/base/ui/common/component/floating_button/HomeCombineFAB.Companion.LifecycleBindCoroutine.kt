package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import app.frames.FrameAnimator
import job.HostActivity

/**
 * Ties the animator's pause, resume and release to the owner's lifecycle.
 */
fun lifecycleBindCoroutine(
    owner: HostActivity,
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
