/*
 * Suspends until the toolbar fragment's lifecycle is at least resumed, then sets its toolbar
 * background to drawable.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro

import android.graphics.drawable.Drawable
import androidx.lifecycle.withResumed
import app.toolbar.ToolbarFragment2

internal suspend fun setDrawableWhenResumed(
    activity: ToolbarFragment2,
    drawable: Drawable,
) {
    activity.lifecycle.withResumed {
        activity.setToolbarBackground(drawable)
    }
}
