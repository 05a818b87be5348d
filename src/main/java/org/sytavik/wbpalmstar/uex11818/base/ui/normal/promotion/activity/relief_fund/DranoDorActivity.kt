package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseEventActivity
import app.viewbinding.ActivityBindingProperty
import app.ui.binding.ActivityDranoDorBinding
import dranodor.promotion.DranoDorLevelAdapter
import dranodor.promotion.DranoDorViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.quest2.AppViewModelFactory

class DranoDorActivity : BaseEventActivity() {
    val viewModel: DranoDorViewModel by AppViewModelFactory.getInstance().let { factory ->
        ActivityBindingProperty { ViewModelProvider(this, factory)[DranoDorViewModel::class.java] }
    }
    val binding: ActivityDranoDorBinding by ActivityBindingProperty {
        ActivityDranoDorBinding.inflate(layoutInflater)
    }
    val adapter by lazy { DranoDorLevelAdapter() }
    /**
     * A missing "activity_id" extra becomes an empty id. It is read once, on first use, and every
     * load and apply call gets the same value.
     */
    private val activityId by lazy { intent?.getStringExtra("activity_id") ?: "" }

    private var cycleTimer: CountDownTimer? = null
    private var countdownTimer: CountDownTimer? = null

    fun getDayName(type: String?): String {
        // Matching is case-insensitive. Null, and any value not listed (including "sunday"), gets
        // the default day string.
        return when (type?.lowercase()) {
            "monday" -> getString(StringRes.monday)
            "tuesday" -> getString(StringRes.tuesday)
            "wednesday" -> getString(StringRes.wednesday)
            "thursday" -> getString(StringRes.thursday)
            "friday" -> getString(StringRes.friday)
            "saturday" -> getString(StringRes.saturday)
            else -> getString(StringRes.defaultDay)
        }
    }

    /**
     * Text fields show "--" and counters show "0" until the two loads below return.
     */
    fun initPlaceholders(binding: ActivityDranoDorBinding) {
        binding.tvRescueAmount.text = "--"
        binding.tvTotalAmount.text = "--"
        binding.tvCount.text = "--"
        binding.tvLevel.text = "--"
        binding.tvRank.text = "--"
        binding.tvProfit.text = "0"
        binding.tvPeople.text = "0"
        binding.tvTimes.text = "0"

        viewModel.loadRescueFundInfo(activityId)
        viewModel.loadUserProfitInfo(activityId)
    }

    companion object {
        // Shows the refresh countdown in place of the refresh icon and reloads the profit info.
        fun startCountDown(
            binding: ActivityDranoDorBinding,
            activity: DranoDorActivity,
            it: View
        ): Unit = with(binding) {
            // isInvisible keeps the icon's space in the layout, so the countdown text takes its
            // place without other views shifting.
            ivRefresh.isInvisible = true
            tvCountDown.isVisible = true
            // The timer is kept in cycleTimer on the activity so it can be reached after this
            // static helper returns.
            activity.cycleTimer = DranoDorRefreshCountDownTimer(binding, activity).apply {
                start()
            }
            activity.viewModel.loadUserProfitInfo(activity.activityId)
        }

        fun onApplyClick(
            activity: DranoDorActivity,
            view: View
        ) {
            activity.mainViewModel.showLoading(true)
            activity.viewModel.applyRelief(activity.activityId)
        }

        fun onBackClick(activity: DranoDorActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
