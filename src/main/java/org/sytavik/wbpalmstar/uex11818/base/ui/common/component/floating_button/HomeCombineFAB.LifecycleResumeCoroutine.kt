/*
 * Collapses the FAB every time the owner reaches RESUMED; repeatOnLifecycle suspends until the
 * owner is destroyed.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleResumeCoroutine(
    owner: LifecycleOwner,
    fab: HomeCombineFAB
) {
    return owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fab.collapse()
    }
}
