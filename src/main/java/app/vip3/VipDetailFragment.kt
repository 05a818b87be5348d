/*
 * Shows a fixed list of seven VIP detail cards in a RecyclerView. When the views are bound,
 * buildVipDetails reads every title and body from string resources and takes three turnover ratios
 * from UserDataManager's VIP data. It hands the finished list to VipDetailsAdapter. The list is
 * built once per bind, so nothing in this class refreshes it when the VIP data changes later.
 */
package app.vip3

import androidx.fragment.app.Fragment
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.brarorel.VipDetailsAdapter
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentVipDetailBinding

/**
 * VIP详情主Fragment
 * 以列表展示VIP详情项，部分条目根据用户的VIP数据填充
 */
class VipDetailFragment : BindingFragmentBase<FragmentVipDetailBinding>() {

    override val binding: FragmentVipDetailBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentVipDetailBinding::class.java, null, false, BindingMode.INFLATE)
    }

    /**
     * 绑定初始化入口
     * 为RecyclerView设置VIP详情数据适配器
     */
    override fun FragmentVipDetailBinding.bindViews() {
        // The whole list is built before the adapter is created, so every string lookup runs
        // during binding. Fragment.getString throws if the fragment has no context, which means
        // buildVipDetails may only be called while the fragment is attached.
        binding.recyclerView.adapter = VipDetailsAdapter(buildVipDetails())
    }

    /**
     * 构建VIP详情数据列表
     * 根据UserDataManager中的VIP数据填入晋升、每周、每月流水比例，数据缺失时显示0
     *
     * @return 包含7个VipDetail的列表
     */
    fun buildVipDetails(): List<VipDetail> {
        // vipData is read separately for each ratio. When it is null, each ratio falls back to 0
        // and vip_turnover_ratio is filled with "0". A present ratio of 5 would be filled in as
        // "5".
        val userData = UserDataManager
        // The entries appear in this order. The first three carry a ratio sub line. The three
        // benefit entries leave subContent and listContent at their empty defaults. The last entry
        // has no mainContent and carries five list strings instead.
        return mutableListOf(
            VipDetail(
                icon = R.drawable.ic_vip_promotion,
                title = getString(R.string.vip_promotion_title),
                mainContent = getString(R.string.vip_promotion_content),
                subContent = getString(
                    R.string.vip_turnover_ratio,
                    (userData.vipData?.promotionTurnoverRatio ?: 0).toString()
                )
            ),
            VipDetail(
                icon = R.drawable.ic_vip_weekly,
                title = getString(R.string.vip_weekly_title),
                mainContent = getString(R.string.vip_weekly_content),
                subContent = getString(
                    R.string.vip_turnover_ratio,
                    (userData.vipData?.weeklyTurnoverRatio ?: 0).toString()
                )
            ),
            VipDetail(
                icon = R.drawable.ic_vip_monthly,
                title = getString(R.string.vip_monthly_title),
                mainContent = getString(R.string.vip_monthly_content),
                subContent = getString(
                    R.string.vip_turnover_ratio,
                    (userData.vipData?.monthlyTurnoverRatio ?: 0).toString()
                )
            ),
            VipDetail(
                icon = R.drawable.ic_vip_benefit_first,
                title = getString(R.string.vip_benefit_first_title),
                mainContent = getString(R.string.vip_benefit_first_content)
            ),
            VipDetail(
                icon = R.drawable.ic_vip_benefit_second,
                title = getString(R.string.vip_benefit_second_title),
                mainContent = getString(R.string.vip_benefit_second_content)
            ),
            VipDetail(
                icon = R.drawable.ic_vip_benefit_third,
                title = getString(R.string.vip_benefit_third_title),
                mainContent = getString(R.string.vip_benefit_third_content)
            ),
            VipDetail(
                icon = R.drawable.ic_vip_list,
                title = getString(R.string.vip_list_title),
                listContent = mutableListOf(
                    getString(R.string.vip_list_item_1),
                    getString(R.string.vip_list_item_2),
                    getString(R.string.vip_list_item_3),
                    getString(R.string.vip_list_item_4),
                    getString(R.string.vip_list_item_5)
                )
            )
        )
    }

}
