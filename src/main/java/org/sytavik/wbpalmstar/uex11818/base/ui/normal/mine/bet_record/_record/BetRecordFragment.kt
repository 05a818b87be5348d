/*
 * Shows a weekly bet report: a list of rows plus totals for bet count, reward and valid bet
 * amount. When the view is created it wires pull-to-refresh and the list, sizes the icons, clears
 * the list and starts a fetch, then collects the weekReport results. Loading raises the
 * activity-wide live status, and a successful result fills the totals and rows. Every failure goes
 * through reportError, which shows the error and clears the live status and the refresh spinner.
 * Tapping a row opens BetInfoActivity for that row's turn date.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._record

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.BaseEventFragment
import app.callback.ValueCallback2
import app.viewbinding.FragmentBindingProperty
import app.display.screenScale
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import app.viewbinding2.BindingMode
import app.common.formatNumber
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetWeekReportData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetWeekReportDetailData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_info.BetInfoActivity
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.launchWhen
import app.ui.util.setViewBackgroundColor
import app.ui.util.setWidth
import app.ui.util.updateMargins
import app.quest2.AppViewModelFactory

class BetRecordFragment : BaseEventFragment() {
	/**
	 * Scoped to the host activity, so the live status set here is shared with the activity and its
	 * other fragments.
	 */
	private val mainViewModel by FragmentBindingProperty(MainViewModelLoader(this))
	/**
	 * Scoped to this fragment through the shared factory; it holds the weekReport stream collected
	 * below.
	 */
	private val betViewModel by FragmentBindingProperty(BetViewModelLoader(this, AppViewModelFactory.getInstance()))
	
	/**
	 * Inflated without a parent and not attached; onCreateView hands its root to the framework.
	 */
	val binding by FragmentBindingProperty(BindingLoader(this, null, false, BindingMode.INFLATE))
	
	private val adapter = BetRecordAdapter()
	
	private fun initRefresh() {
		binding.refreshLayout.setOnRefreshListener { reloadList() }
	}
	
	private fun initList() {
		adapter.setOnSelectItemListener(object :
			ValueCallback2<BetWeekReportDetailData> {
			override fun accept(select: BetWeekReportDetailData) {
				// BetInfoActivity receives the chosen row's turnDate under this key.
				val intent = Intent(activity, BetInfoActivity::class.java)
					.putExtra("key_turn_date", select.turnDate)
				startActivity(intent)
			}
		})
		binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		binding.recyclerView.adapter = adapter
	}
	
	override fun applySkinStyle(skinStyle: String) {
		super.applySkinStyle(skinStyle)
		// The colour name is built from the style, e.g. style "Dark" gives "skinPrimaryDark";
		// notifying the adapter rebinds the rows so they can pick up the new skin.
		binding.blockLabel.setViewBackgroundColor("skinPrimary$skinStyle")
		adapter.notifyDataSetChanged()
	}
	
	fun reloadList() {
		// Clearing first keeps old rows from showing while the new request runs; both the first
		// load and pull-to-refresh take this path.
		adapter.setData(ArrayList())
		betViewModel.fetchWeekReport()
	}
	
	fun adjustIconSizes() {
		// 圖示大小
		binding.settlementTimeDescLeft.updateMargins(0, 0, 8.dpToPx<Int>(), 0)
		binding.settlementTimeDescLeft.setWidth(14.dpToPx<Int>())
		binding.settlementTimeDescRight.updateMargins(8.dpToPx<Int>(), 0, 0, 0)
		binding.settlementTimeDescRight.setWidth(14.dpToPx<Int>())
		binding.settlementTimeDesc.updateMargins(
			0,
			12.dpToPx<Int>(),
			0,
			12.dpToPx<Int>(),
		)
	}
	
	fun observeBetRecords() {
		betViewModel.weekReport.launchWhen(this) { it.run {
			when (this) {
				is RepoApiResult.Loading -> mainViewModel.setLiveStatus(true)
				is RepoApiResult.Success<*> -> {
					try {
						mainViewModel.setLiveStatus(false)
						binding.refreshLayout.finishRefresh()
						// A null payload is reported with a default ErrorOutput rather than shown
						// as an empty report.
						val data = data as BetWeekReportData?
						if (data == null) {
							reportError(ErrorOutput())
							return@launchWhen
						}
						if (data.isSuccess) {
							Log.i("BetRecordFragment", "查詢 下注紀錄 成功!!!")
							// Totals are summed over all rows, e.g. rewardRebate 12.5 and -20.0
							// give -7.5, shown in the negative colour; with no rows every total
							// stays 0 and the reward counts as positive.
							var count = 0
							var reward = 0.0
							var validBetAmount = 0.0
							data.rows.forEach {
								count += it.count
								reward += it.rewardRebate
								validBetAmount += it.validBetAmount
							}
							binding.tvBetCount.text = "$count"
							// RoundingMode.DOWN cuts toward zero, so the shown reward never
							// exceeds the real one in size; the valid bet amount uses
							// formatNumber's default rounding.
							binding.tvReward.text = "${reward.formatNumber(roundingMode = RoundingMode.DOWN)} ${AppConfigManager.currency}"
							binding.tvReward.setTextColor(
								if (reward >= 0) {
									ContextCompat.getColor(requireContext(), R.color.rewardPositive)
								} else {
									ContextCompat.getColor(requireContext(), R.color.rewardNegative)
								}
							)
							binding.tvValidBetAmount.text = "${validBetAmount.formatNumber()} ${AppConfigManager.currency}"
							adapter.setData(data.rows.toMutableList())
						} else {
							reportError(data.errorOutput)
						}
					} catch (e: Exception) {
						e.printStackTrace()
						reportError(ErrorOutput(e.message))
					}
				}
				
				is RepoApiResult.Error -> reportError(error)
			}
		} }
	}
	
	private fun reportError(errorOutput: ErrorOutput) {
		Log.e("BetRecordFragment", "查詢 下注紀錄 失敗!!!")
		// Clearing the live status and ending the refresh keeps the spinner from staying up after
		// a failure; exceptions are only printed so this path never throws into the collector.
		try {
			showErrorOutput(errorOutput)
			mainViewModel.setLiveStatus(false)
			binding.refreshLayout.finishRefresh()
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View = binding.root
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initRefresh()
		initList()
		adjustIconSizes()
		reloadList()
		observeBetRecords()
	}
	
	companion object {
	
	}
}

/**
 * Scales a dp value by the screen scale and converts it to [T];
 * for whole-number types, positive values below one become one before rounding.
 */
private inline fun <reified T : Number> Int.dpToPx(): T {
	val px = this * screenScale()
	return when (T::class) {
		Float::class -> px as T
		Double::class -> px.toDouble() as T
		Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
		Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
		else -> throw IllegalStateException("Type not supported")
	}
}
