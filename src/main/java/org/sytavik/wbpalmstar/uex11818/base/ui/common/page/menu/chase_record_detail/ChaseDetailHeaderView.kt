package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children

/** The header of the chase record detail and message screens, tinted with the skin colour. */
class ChaseDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setHeaderColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Colours every title of the header. */
    fun setTitleColor(color: Int) {
        children.filterIsInstance<TextView>().forEach { it.setTextColor(color) }
    }

    /** Tints every icon of the header. */
    fun setIconColorFilter(color: Int) {
        children.filterIsInstance<ImageView>().forEach { it.setColorFilter(color) }
    }
}
