/*
 * Shows up to three monthly VIP award records from a VipViewModel shared with the host activity,
 * or b and d when there are none. bindViews sizes the margins and text of b and d from screen
 * density, then hands off to bindAwardList. That method decides which views are visible and, when
 * records exist, fills c with a VipAwardAdapter whose clicks ask the view model to apply the
 * award.
 */
package app.vip4

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.FontUtils as DisplayUtils
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.FragmentVipReceiveRewardsBinding
import app.ui.util.setMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.vip.VipViewModel
import app.vip.award.VipAwardAdapter
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardData

class VipRewardsFragment : BindingFragmentBase<FragmentVipReceiveRewardsBinding>() {
    private val vipViewModel: VipViewModel by FragmentBindingProperty {
        // Scoped to requireActivity(), so this fragment gets the same VipViewModel instance as
        // anything else using the activity's store with this factory.
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())
            .get(VipViewModel::class.java)
    }

    override val binding: FragmentVipReceiveRewardsBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(
            this,
            FragmentVipReceiveRewardsBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    override fun FragmentVipReceiveRewardsBinding.bindViews() {
        // Pixel values between 0 and 1 are rounded up to 1
        val noDataTopMargin = 136 * DisplayUtils.getDensity()
        b.setMargins(
            0,
            (if (noDataTopMargin > 0f && noDataTopMargin < 1f) 1f else noDataTopMargin).roundToInt(),
            0,
            0
        )

        d.run {
            val hintTopMargin = 12 * DisplayUtils.getDensity()
            setMargins(
                0,
                (if (hintTopMargin > 0f && hintTopMargin < 1f) 1f else hintTopMargin).roundToInt(),
                0,
                0
            )
            // The size is given in pixels, so it scales with density too: 28 px at density 2.0.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DisplayUtils.getDensity())
            text = getString(StringRes.vipNoRewards)
        }

        bindAwardList(this)
    }

    private fun bindAwardList(viewBinding: FragmentVipReceiveRewardsBinding) {
        // A null data object or null record list gives null below, which takes the empty branch.
        // sortedWith is stable, so records with current set move first and keep their order; for
        // [A, B current, C, D current] the three kept are B, D, A.
        val awardListData = vipViewModel.getAwardListData()

        // 取前3条数据作为每月奖励记录
        val awardList =
            awardListData?.monthlyAwardRecord?.sortedWith(CurrentFirstComparator())?.take(3)

        // Visibility is set in both branches, so a rebind replaces whichever state was shown
        // before.
        if (awardList.isNullOrEmpty()) {
            viewBinding.c.visibility = View.GONE
            viewBinding.b.visibility = View.VISIBLE
            viewBinding.d.visibility = View.VISIBLE
        } else {
            viewBinding.b.visibility = View.GONE
            viewBinding.d.visibility = View.GONE
            viewBinding.c.run {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(viewBinding.root.context)
                adapter = VipAwardAdapter().apply {
                    listener = (object : VipAwardAdapter.AwardClickListener {
                        override fun onAwardClick(data: VipAwardData) {
                            // The award id is passed to the view model as a string.
                            vipViewModel.applyAward(data.id.toString())
                        }
                    })
                    setData(awardList, VipAwardAdapter.PeriodType.MonthPeriod)
                }

            }
        }
    }

    /**
     * Null records count as not current. Any pair with the same current value compares equal,
     * which lets the stable sort keep their original order.
     */
    private class CurrentFirstComparator : Comparator<VipAwardData?> {
        override fun compare(first: VipAwardData?, second: VipAwardData?): Int {
            val current1 = first?.current ?: false
            val current2 = second?.current ?: false
            return when {
                current1 == current2 -> 0
                current1 -> -1
                current2 -> 1
                else -> 0
            }
        }
    }
}
