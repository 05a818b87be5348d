package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData

/**
 * The result of an instant game's bet, over the game page: the numbers drawn for the turn, what
 * was bet and what it can win. A tap closes it.
 */
class BetOverlayDialog : DialogFragment() {

    data class Data(val totalBet: String, val winnable: String, val output: LastLotteryOutputData?)

    private var data: Data? = null

    fun setData(data: Data) {
        this.data = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(48, 48, 48, 48)
            val shown = data
            listOfNotNull(
                shown?.output?.turnNum,
                shown?.output?.openNum,
                shown?.totalBet,
                shown?.winnable,
            ).forEach { line ->
                addView(TextView(context).apply {
                    text = line
                    textSize = 18f
                    gravity = Gravity.CENTER
                })
            }
            setOnClickListener { dismiss() }
        }

    companion object {
        /** A new overlay; the game page keeps one and refills it for each result. */
        fun get() = BetOverlayDialog()
    }
}
