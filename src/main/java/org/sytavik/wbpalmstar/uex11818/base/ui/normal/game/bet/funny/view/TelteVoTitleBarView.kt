package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import org.sytavik.wbpalmstar.uex11818.R

/** The title bar of a TelteVo bet page: a back button and the game's name. */
class TelteVoTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backView = TextView(context).apply {
        text = context.getString(R.string.funny_title_back)
        setPadding(0, 0, (16 * resources.displayMetrics.density).toInt(), 0)
    }

    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(backView)
        addView(titleView)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        backView.setOnClickListener { listener() }
    }
}
