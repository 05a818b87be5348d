/*
 * A spinner that calls its item-selected listener on every setSelection, even when that position
 * is already selected.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatSpinner

class HintSpinner : AppCompatSpinner {
    var listener: AdapterView.OnItemSelectedListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The listener is kept here and not passed to the base class, so only setSelection below calls
     * it.
     */
    override fun setOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
        this.listener = listener
    }

    override fun setSelection(position: Int) {
        // this forces the onSelectListener to run every time
        super.setSelection(position)
        if (position == selectedItemPosition) {
            // The callback gets a null parent and view, and an id of 0.
            listener?.onItemSelected(null, null, position, 0)
        }
    }
}
