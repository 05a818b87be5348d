package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.base.ui.RedEnpRainActivity
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

/**
 * The VIP relegation rules, opened from the VIP page when relegation is on: for each level, the
 * valid bet that keeps the level and the one below which the level drops. Built in code from the
 * user's VIP data; the back arrow closes it.
 */
class VipRelegationActivity : RedEnpRainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        list.addView(TextView(this).apply {
            text = "\u2190  " + getString(R.string.vip_relegation_title)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setOnClickListener { finish() }
        })
        UserDataManager.vipData?.vipPrivilegeList.orEmpty().forEach { level ->
            list.addView(TextView(this).apply {
                text = level.vipName + "\n" +
                    getString(R.string.vip_keep_level_require, level.downgradeReserveValue) + "\n" +
                    getString(R.string.vip_relegation_require, level.relegationRequireValue)
                setPadding(0, pad, 0, 0)
            })
        }
        setContentView(ScrollView(this).apply {
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}
