/*
 * A LinearLayoutManager whose only change reports false here, so RecyclerView skips the pre-layout
 * pass that predictive animations need.
 */
package org.sytavik.wbpalmstar.uex11818.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager without predictive item animations.
 * */
class NpaLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
