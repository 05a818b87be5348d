package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

/** The last draw of a TelteVo game on its bet page: the turn and the numbers drawn. */
class TelteVoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val turnView = TextView(context)

    private val numbersView = TextView(context)

    init {
        orientation = VERTICAL
        addView(turnView)
        addView(numbersView)
    }

    fun setResult(data: LastLotteryOutputData?) {
        turnView.text = data?.turnNum.orEmpty()
        numbersView.text = data?.openNum?.replace(",", " ").orEmpty()
    }
}
