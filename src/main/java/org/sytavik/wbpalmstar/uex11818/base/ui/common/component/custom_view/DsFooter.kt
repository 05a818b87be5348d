package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The refresh layout's footer that the refresh_list binding holds: the kernel's plain component. */
class DsFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleComponent(context, attrs, defStyle), RefreshFooter {
    /** The indicator's colour (the points history screen gives it the skin colour). */
    fun setSColor(color: Int) = setPrimaryColors(color)
}
