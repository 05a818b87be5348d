/*
 * Defers the dialog's loadCommonCover call until the cover view has been laid out, and then runs
 * it once in a background coroutine.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.view.View
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoverLayoutListenerI(
    private val view: ShapeableImageView,
    private val dialog: RaldaTroResultDialog,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Self-removal keeps this a one-shot trigger across later relayouts.
        view?.removeOnLayoutChangeListener(this@CoverLayoutListenerI)
        // When no lifecycle scope can be found for the view, the cover load is skipped.
        this@CoverLayoutListenerI.view.findLifecycleScope()?.launch(Dispatchers.IO + IoDispatcher) {
            dialog.loadCommonCover(this@CoverLayoutListenerI.view)
        }
    }
}
