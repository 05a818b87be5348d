/*
 * Fetches a remote cover drawable and hands it to the dialog for display, so the fetch can run off
 * the main thread.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import app.ui.util.fetchDrawableByUrl
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class CoverImageLoader(
    private val view: ShapeableImageView,
    private val dialog: RaldaTroResultDialog,
) {
    suspend operator fun invoke() {
        val context = view.context
        val drawable =
            context.fetchDrawableByUrl(OnlineResourceManager.staticTaskCenter("bg_dialog_cover"))
        // The fetch stays on the caller's dispatcher and only the view update switches to
        // Dispatchers.Main.
        return withContext(Dispatchers.Main) {
            dialog.applyThirdCommonCover(view, drawable)
        }
    }
}
