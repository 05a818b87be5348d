package org.sytavik.wbpalmstar.uex11818.ui.menu.settle_up_today

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.RedEnpRainActivity
import app.wininfo.WinInfoDialog
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.BettingRecordType
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._detail.BetDetailAdapter

/**
 * The detail of a bet picked in today's settled list: the bet rows the list hands over
 * ("key_select_gameData"), shown as settled or as plain details ("key_type"). A winning row opens
 * its prizes in WinInfoDialog, as on the bet detail page.
 */
class GameTodayWin2ndActivity : RedEnpRainActivity() {

    private val adapter = BetDetailAdapter()
    private val winInfoViewModel by lazy { ViewModelProvider(this)[WinInfoViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GameTodayWin2ndActivity.adapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "‹"
                textSize = 24f
                setPadding(32, 16, 32, 16)
                setOnClickListener { finish() }
            })
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })

        adapter.setWinPrizeListener { prizes ->
            winInfoViewModel.items = prizes
            WinInfoDialog().show(supportFragmentManager, WinInfoDialog::class.simpleName)
        }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val rows = intent.getSerializableExtra("key_select_gameData") as? ArrayList<BetSettledOutputData>
        val type = intent.getIntExtra("key_type", BettingRecordType.Settled.ordinal)
        adapter.setItems(rows, type == BettingRecordType.Settled.ordinal)
    }
}
