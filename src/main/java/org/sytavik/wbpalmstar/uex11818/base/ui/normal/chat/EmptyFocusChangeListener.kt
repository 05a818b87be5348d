/*
 * Default FrameEditText.FocusCallback whose methods do nothing, used by ChatActionView until
 * another callback is assigned.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat

import android.view.View
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.edittext.FrameEditText

class EmptyFocusChangeListener : FrameEditText.FocusCallback {
    override fun onFocusLost(focusedView: View) {
    }

    override fun onFocusGained(focusedView: View) {
        
    }
}
