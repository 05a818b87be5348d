/*
 * TextView whose font weight follows its selected state, 500 when selected and 400 otherwise,
 * applied on every setSelected call.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby

import android.content.Context
import android.widget.TextView
import app.display.applyWeight

/**
 * 支持统一字体加粗的 TextView
 */
class SelectableTextView(context:Context): TextView(context) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        applyWeight(
            if (selected) 500 else 400
        )
    }
}
