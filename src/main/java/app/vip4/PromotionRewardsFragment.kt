/*
 * Shows the promotion awards held in the activity-wide VipViewModel as a list sorted from highest
 * VIP level to lowest, or an empty-state image and text when there are none. When the views are
 * bound, bindViews sizes the empty-state margins and text from the screen scale, then calls
 * bindPromotionAwards. That method reads the award data, chooses which views are visible and
 * attaches a new adapter. Tapping an award passes its id, as a string, to the view model's
 * applyAward.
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
import app.vip.award.VipAwardAdapter2
import kotlin.comparisons.compareValues
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardData
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class PromotionRewardsFragment() : BindingFragmentBase<FragmentVipReceiveRewardsBinding>() {
    // Orders awards by VIP level, highest first.
    class PromotionLevelComparator : java.util.Comparator<VipAwardData> {
        /**
         * The arguments are passed to compareValues in reverse order, so the larger level sorts
         * first: levels 3, 7, 5 come out as 7, 5, 3.
         */
        override fun compare(a: VipAwardData, b: VipAwardData): Int {
            return compareValues(b.vipLevel, a.vipLevel)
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
        // With a screen scale of 2 the top margin is 272 px. With a scale of 0.005 it is 0.68,
        // which the check below raises to 1 px. Zero or negative values pass through unchanged.
        val ivNoDataTop = 136 * FontUtils.getScreenScale()
        // Sizes between 0 and 1 px are rounded up to 1 px.
        ivNoData.updateMargins(0, MathUtils.roundToInt(if (ivNoDataTop > 0f && ivNoDataTop < 1f) 1f else ivNoDataTop), 0, 0)

        val tvNoData = binding.tvNoData
        val tvNoDataTop = 12 * FontUtils.getScreenScale()
        tvNoData.updateMargins(0, MathUtils.roundToInt(if (tvNoDataTop > 0f && tvNoDataTop < 1f) 1f else tvNoDataTop), 0, 0)

        // The size is given in raw pixels, so it follows the same screen factor as the margins and
        // is not scaled by the user's font size setting.
        tvNoData.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getScreenScale())
        tvNoData.setText(getString(StringRes.no_data))
        bindPromotionAwards(binding)
    }


    private fun bindPromotionAwards(binding: FragmentVipReceiveRewardsBinding) {
        // A null from getAwardListData or from promotionAwardList leaves this list null, which
        // goes to the empty-state branch just as an empty list does.
        val awardDataList = vipViewModel.getAwardListData()?.promotionAwardList?.sortedWith(PromotionLevelComparator())
        if (awardDataList != null && awardDataList.isNotEmpty()) {
            binding.ivNoData.setVisibility(View.GONE)
            binding.tvNoData.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.VISIBLE)
            // Every call creates a new layout manager and adapter, so binding again replaces the
            // previous list instead of updating it.
            binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.getRoot().getContext()))

            val adapter: VipAwardAdapter2 = VipAwardAdapter2()
            adapter.listener = (object : VipAwardAdapter2.AwardClickListener {
                override fun onAwardClick(awardData: VipAwardData) {
                    vipViewModel.applyAward(awardData.id.toString())
                }
            })
            adapter.setData(awardDataList)
            binding.recyclerView.setAdapter(adapter)
        } else {
            binding.recyclerView.setVisibility(View.GONE)
            binding.ivNoData.setVisibility(View.VISIBLE)
            binding.tvNoData.setVisibility(View.VISIBLE)
        }
    }
}
