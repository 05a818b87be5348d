/*
 * Once the dialog's first global layout pass has run, re-anchors the button area of the mission
 * pop-up inside the root layout, then unregisters itself.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.dialog

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintSet
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogMissionPopUpBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * 内容超出屏幕高度时按钮区域贴底，否则紧跟在内容下方
 */
class BottomAlignListener(
    private val view: ShapeableImageView,
    private val binding: DialogMissionPopUpBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    
    override fun onGlobalLayout() {
        val screenHeight = view.resources.displayMetrics.heightPixels
        val buttonLayoutHeight = binding.buttonView.height
        // The check uses the full display height, not the root's height. For example, a content
        // bottom of 1800 px plus a 300 px button area on a 2000 px screen gives 2100, so the
        // buttons are pinned to the bottom.
        if (binding.contentView.bottom + buttonLayoutHeight > screenHeight) {
            ConstraintSet().apply {
                clone(binding.root)
                clear(binding.buttonView.id, ConstraintSet.TOP)
                // Target id 0 is ConstraintSet.PARENT_ID, so the button bottom is tied to the
                // parent's bottom.
                connect(binding.buttonView.id, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM)
                applyTo(binding.root)
            }
        } else {
            ConstraintSet().apply {
                clone(binding.root)
                clear(binding.buttonView.id, ConstraintSet.BOTTOM)
                connect(binding.buttonView.id, ConstraintSet.TOP, binding.contentView.id, ConstraintSet.BOTTOM)
                applyTo(binding.root)
            }
        }
        // Unregistering after the first pass means the constraint change runs only once per
        // registration.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
