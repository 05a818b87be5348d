/*
 * Shows up to eight weekly award records from the activity-wide VipViewModel, with the record
 * flagged as current moved to the top, or an empty-state image and text when there are none.
 * bindViews sizes the empty-state views from the screen scale and then calls bindWeeklyRecords.
 * That method sorts and trims the records, toggles visibility and installs a VipAwardAdapter in
 * week-period mode. Tapping a record passes its id, as a string, to the view model's applyAward.
 */
package app.vip4

import app.viewbinding.getValue
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.FontUtils
import app.quest2.AppViewModelFactory
import app.ui.binding.FragmentVipReceiveRewardsBinding
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.vip.VipViewModel
import app.vip.award.VipAwardAdapter
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardData
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class WeeklyRewardsFragment() : BindingFragmentBase<FragmentVipReceiveRewardsBinding>() {
    // Puts the current record first.
    inner class WeeklyRecordComparator : java.util.Comparator<VipAwardData> {
        /**
         * The parameters are nullable, so null entries can be compared, and a null entry is never
         * treated as current.
         */
        override fun compare(a: VipAwardData?, b: VipAwardData?): Int {
            return compareCurrentFirst(a, b)
        }

        /**
         * Only the current flag is checked: a record whose current is true ranks ahead of the
         * other, and 0 is returned when neither flag is true. Because sortedWith is stable,
         * records that are not current keep their relative order, so [A, B(current), C] becomes
         * [B, A, C].
         */
        public fun compareCurrentFirst(a: VipAwardData?, b: VipAwardData?): Int {
            return if (a != null && a.current == true) {
                -1
            } else if (b != null && b.current == true) {
                1
            } else {
                0
            }
        }
    }

    // Shared with the hosting activity.
    private val vipViewModel: VipViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(VipViewModel::class.java)
        }
    }

    override val binding: FragmentVipReceiveRewardsBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createFragmentBinding(this, FragmentVipReceiveRewardsBinding::class.java, null, false, BindingMode.INFLATE)
    }

    override fun FragmentVipReceiveRewardsBinding.bindViews() {
        val ivNoData = binding.ivNoData
        // With a screen scale of 2 the margin is 272 px. With a scale of 0.005 it is 0.68, which
        // is raised to 1 px. Zero or negative values are left as they are.
        val ivNoDataTop = 136 * FontUtils.getScreenScale()
        // Sizes between 0 and 1 px are rounded up to 1 px.
        ivNoData.updateMargins(0, MathUtils.roundToInt(if (ivNoDataTop > 0f && ivNoDataTop < 1f) 1f else ivNoDataTop), 0, 0)

        val tvNoData = binding.tvNoData
        val tvNoDataTop = 12 * FontUtils.getScreenScale()
        tvNoData.updateMargins(0, MathUtils.roundToInt(if (tvNoDataTop > 0f && tvNoDataTop < 1f) 1f else tvNoDataTop), 0, 0)

        tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getScreenScale())
        tvNoData.setText(getString(StringRes.no_data))
        bindWeeklyRecords(binding)
    }

    private fun bindWeeklyRecords(binding: FragmentVipReceiveRewardsBinding) {
        val awardDataList = vipViewModel.getAwardListData()?.weeklyAwardRecord?.sortedWith(WeeklyRecordComparator())
        // Sorting happens before trimming, so the current record is kept even when it lies past
        // the eighth position. For example, with 12 records and the current one at index 10, it
        // moves to index 0 and the first 8 are kept. Lists of 8 or fewer records pass through as
        // they are.
        val trimmedList = if (awardDataList != null && awardDataList.size > 8) awardDataList.take(8) else awardDataList
        if (trimmedList != null && trimmedList.isNotEmpty()) {
            binding.ivNoData.setVisibility(View.GONE)
            binding.tvNoData.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.getRoot().getContext()))

            val adapter = VipAwardAdapter()
            adapter.listener = (object : VipAwardAdapter.AwardClickListener {
                override fun onAwardClick(data: VipAwardData) {
                    vipViewModel.applyAward(data.id.toString())
                }
            })
            // The adapter receives the trimmed list, not the full one, so it shows at most eight
            // rows.
            adapter.setData(trimmedList, VipAwardAdapter.PeriodType.WeekPeriod)
            binding.recyclerView.setAdapter(adapter)
        } else {
            // This branch runs when the view model has no award data, no weekly record list, or an
            // empty one.
            binding.recyclerView.setVisibility(View.GONE)
            binding.ivNoData.setVisibility(View.VISIBLE)
            binding.tvNoData.setVisibility(View.VISIBLE)
        }
    }
}
