/*
 * Shows an agent's statistics in two blocks: a fixed today block, and a second block that switches
 * between this month and last month through two tabs. setData stores the AgentOverviewEntity and
 * fills both blocks. The tab handlers later re-read the stored entity through default parameters,
 * so switching tabs needs no new data. Each cell's title and value come from one of four builders
 * that turn a possibly null AgentStatisticsEntity into a StatRow, with missing numbers shown as
 * "0". Click handlers are attached in onAttachedToWindow, so taps do nothing until the view is
 * attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import agent.lower.AgentOverviewGuideDialog
import androidx.appcompat.app.AppCompatActivity
import app.common.CurrencyFormat
import databinding.AgentOverviewAnalyzeBinding
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentOverviewEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.AgentStatisticsEntity

class AgentOverviewAnalyzeView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle) {
    /**
     * Title and display value for one statistic cell. Each builder call creates a new one, which
     * the set*Data methods read straight into the binding.
     */
    class StatRow {
        var title: String = ""
        var value: String = ""
    }

    private val logTag = AgentOverviewAnalyzeView::class.java.simpleName

    private val binding = AgentOverviewAnalyzeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last entity passed to setData. The set*Data methods fall back to its sections when called
     * without an argument, so while it is null a tab tap fills the block with zeros.
     */
    var overviewEntity: AgentOverviewEntity? = null

    /**
     * Records which tab is shown so that setData refreshes the same period. False means this
     * month, which is the starting tab.
     */
    private var lastMonthSelected = false

    /**
     * Money value: the dollar sign, a space, then the formatted commission. A null section or null
     * commission gives the sign, a space and an unformatted "0".
     */
    private fun buildCommissionItem(data: AgentStatisticsEntity?): StatRow {
        val row = StatRow()
        row.title = context.getString(StringRes.statCommission)
        row.value =
            MoneyManager.DOLLAR_SIGN + " " + (data?.commission?.let { CurrencyFormat.parseAndFormat(it) } ?: "0")
        return row
    }

    /**
     * Counts are shown as received, with no formatting, and missing data shows "0".
     */
    private fun buildNewRegisterItem(data: AgentStatisticsEntity?): StatRow {
        val row = StatRow()
        row.title = context.getString(StringRes.statNewRegister)
        row.value = (data?.newRegister ?: "0")
        return row
    }

    /**
     * Same null rule as the new-register builder: a missing section or field gives "0".
     */
    private fun buildValidPlayerItem(data: AgentStatisticsEntity?): StatRow {
        val row = StatRow()
        row.title = context.getString(StringRes.statValidPlayer)
        row.value = (data?.validPlayer ?: "0")
        return row
    }

    /**
     * Formats the valid bet amount like the commission, so both money cells share the
     * sign-space-number layout and the unformatted "0" fallback.
     */
    private fun buildValidBetItem(data: AgentStatisticsEntity?): StatRow {
        val row = StatRow()
        row.title = context.getString(StringRes.statValidBet)
        row.value =
            MoneyManager.DOLLAR_SIGN + " " + (data?.validBetAmount?.let { CurrencyFormat.parseAndFormat(it) } ?: "0")
        return row
    }

    /**
     * Runs on every attach. setOnClickListener replaces the previous listener, so re-attaching
     * does not stack handlers. The help and rules buttons both open the same guide dialog.
     */
    private fun bindClickListeners() {
        binding.monthTab.setOnClickListener(::selectMonthTab)
        binding.lastMonthTab.setOnClickListener(::selectLastMonthTab)
        binding.helpButton.setOnClickListener(::showHelpDialog)
        binding.rulesButton.setOnClickListener(::showHelpDialogFromRules)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListeners()
    }

    @SuppressLint("SetTextI18n")
    fun setData(entity: AgentOverviewEntity?) {
        overviewEntity = entity
        Log.d(logTag, entity.toString())

        // The today block is filled whichever tab is selected. Only the second block depends on
        // lastMonthSelected, so a data refresh keeps the period the user chose.
        setTodayData()
        if (lastMonthSelected) setLastMonthData() else setMonthData()
    }

    @SuppressLint("SetTextI18n")
    private fun setMonthData(monthData: AgentStatisticsEntity? = overviewEntity?.monthData) {
        binding.newRegisterTitle.text = buildNewRegisterItem(monthData).title
        binding.newRegisterValue.text = buildNewRegisterItem(monthData).value

        binding.validPlayerTitle.text = buildValidPlayerItem(monthData).title
        binding.validPlayerValue.text = buildValidPlayerItem(monthData).value

        binding.validBetTitle.text = buildValidBetItem(monthData).title
        binding.validBetValue.text = buildValidBetItem(monthData).value

        binding.commissionTitle.text = buildCommissionItem(monthData).title
        binding.commissionValue.text = buildCommissionItem(monthData).value
    }

    @SuppressLint("SetTextI18n")
    private fun setLastMonthData(lastMonthData: AgentStatisticsEntity? = overviewEntity?.lastMonthData) {
        binding.newRegisterTitle.text = buildNewRegisterItem(lastMonthData).title
        binding.newRegisterValue.text = buildNewRegisterItem(lastMonthData).value

        binding.validPlayerTitle.text = buildValidPlayerItem(lastMonthData).title
        binding.validPlayerValue.text = buildValidPlayerItem(lastMonthData).value

        binding.validBetTitle.text = buildValidBetItem(lastMonthData).title
        binding.validBetValue.text = buildValidBetItem(lastMonthData).value

        binding.commissionTitle.text = buildCommissionItem(lastMonthData).title
        binding.commissionValue.text = buildCommissionItem(lastMonthData).value
    }

    @SuppressLint("SetTextI18n")
    private fun setTodayData(todayData: AgentStatisticsEntity? = overviewEntity?.todayData) {
        binding.todayNewRegisterTitle.text = buildNewRegisterItem(todayData).title
        binding.todayNewRegisterValue.text = buildNewRegisterItem(todayData).value

        binding.todayValidPlayerTitle.text = buildValidPlayerItem(todayData).title
        binding.todayValidPlayerValue.text = buildValidPlayerItem(todayData).value

        binding.todayValidBetTitle.text = buildValidBetItem(todayData).title
        binding.todayValidBetValue.text = buildValidBetItem(todayData).value

        binding.todayCommissionTitle.text = buildCommissionItem(todayData).title
        binding.todayCommissionValue.text = buildCommissionItem(todayData).value
    }

    @SuppressLint("SetTextI18n")
    private fun selectMonthTab(v: View) {
        // The flag is set before the block is filled so that a later setData keeps this month. The
        // two tabs then swap typeface and text color so the selected tab is bold.
        lastMonthSelected = false
        setMonthData()

        binding.monthTab.typeface = Typeface.DEFAULT_BOLD
        binding.lastMonthTab.typeface = Typeface.DEFAULT

        binding.monthTab.setTextColor(Color.parseColor("#3E4558"))
        binding.lastMonthTab.setTextColor(Color.parseColor("#4D3E4558"))
    }

    @SuppressLint("SetTextI18n")
    private fun selectLastMonthTab(v: View) {
        // Mirror of selectMonthTab, with the typeface and color assignments swapped.
        lastMonthSelected = true
        setLastMonthData()

        binding.monthTab.typeface = Typeface.DEFAULT
        binding.lastMonthTab.typeface = Typeface.DEFAULT_BOLD

        binding.monthTab.setTextColor(Color.parseColor("#4D3E4558"))
        binding.lastMonthTab.setTextColor(Color.parseColor("#3E4558"))
    }

    private fun showHelpDialog(v: View) {
        // The cast requires the view's context to be an AppCompatActivity. Any other context
        // throws ClassCastException when the button is tapped.
        val ctx: AppCompatActivity = context as AppCompatActivity
        AgentOverviewGuideDialog().show(ctx.supportFragmentManager, null)
    }

    private fun showHelpDialogFromRules(v: View) {
        val ctx: AppCompatActivity = context as AppCompatActivity
        AgentOverviewGuideDialog().show(ctx.supportFragmentManager, null)
    }
}
