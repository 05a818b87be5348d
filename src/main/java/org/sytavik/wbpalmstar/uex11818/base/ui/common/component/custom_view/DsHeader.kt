package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The refresh layout's header that the refresh_list binding holds: the kernel's plain component. */
class DsHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshHeader {
    /** The indicator's colour (the points history screen gives it the skin colour). */
    fun setSColor(color: Int) = setPrimaryColors(color)
}
