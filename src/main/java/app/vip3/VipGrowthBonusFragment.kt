/*
 * Shows a two-tab switcher whose tabs each host a child fragment in vip_bonus_container. bindViews
 * sets the tab background margin and wires both click listeners. It then loads the left child and
 * styles the left tab as selected. Every later click makes the same pair of calls with the
 * matching TabStatus: switchTabFragment, then updateTabStyles. The selected tab is not stored
 * anywhere, so the container's child and the two tab styles stay consistent only if both calls get
 * the same status.
 */
package app.vip3

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.disableBriefly
import app.display.FontUtils as DisplayUtils
import app.ui.util.updateMargins
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentVipGrowthValueBonusBinding

/**
 * VIP奖励标签Fragment
 * 包含左右两个子标签，支持切换
 */
class VipGrowthBonusFragment :
    BindingFragmentBase<FragmentVipGrowthValueBonusBinding>() {

    override val binding: FragmentVipGrowthValueBonusBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(
            this, FragmentVipGrowthValueBonusBinding::class.java, null, false, BindingMode.INFLATE
        )
    }

    /**
     * 绑定初始化入口
     * 设置标签背景边距、绑定点击事件并默认选中左侧标签
     */
    override fun FragmentVipGrowthValueBonusBinding.bindViews() {
        // Margin and listeners are set before the first tab load. The left tab is the default each
        // time the views are bound.
        applyTabBackgroundHeight(binding)
        bindTabClicks(binding)
        switchTabFragment(TabStatus.Left)
        updateTabStyles(this, TabStatus.Left)
    }

    /**
     * 将标签背景的上边距设为24dp（不足1px时按1px计）
     *
     * @param binding FragmentVipGrowthValueBonusBinding绑定器
     */
    fun applyTabBackgroundHeight(binding: FragmentVipGrowthValueBonusBinding) {
        // The 24 is scaled by screen density into pixels. A positive result below 1 is raised to 1
        // so it does not round down to 0. For example, density 2.0 gives 48px, 1.5 gives 36px, and
        // 0.03 gives 0.72, which becomes 1px. Only the second of the four margin arguments is
        // non-zero.
        val topMargin = 24 * DisplayUtils.getDensity()
        binding.vTabBg.updateMargins(
            0, (if (topMargin > 0f && topMargin < 1f) 1f else topMargin).roundToInt(), 0, 0
        )
    }

    /**
     * 绑定左、右标签点击事件
     *
     * @param binding FragmentVipGrowthValueBonusBinding绑定器
     */
    fun bindTabClicks(binding: FragmentVipGrowthValueBonusBinding) {
        // titleText acts as the left tab and subtitleText as the right tab. The view passed on is
        // the tapped tab itself.
        binding.titleText.setOnClickListener {
            onLeftTabClick(binding, it)
        }
        binding.subtitleText.setOnClickListener {
            onRightTabClick(binding, it)
        }
    }

    /**
     * 处理左侧标签点击事件
     *
     * @param binding FragmentVipGrowthValueBonusBinding绑定器
     * @param view 点击的View
     */
    private fun onLeftTabClick(binding: FragmentVipGrowthValueBonusBinding, view: View) {
        view.disableBriefly()
        // Tapping the tab that is already selected still replaces its child with a new instance
        // and reapplies the same styles.
        switchTabFragment(TabStatus.Left)
        updateTabStyles(binding, TabStatus.Left)
    }

    /**
     * 处理右侧标签点击事件
     *
     * @param binding FragmentVipGrowthValueBonusBinding绑定器
     * @param view 点击的View
     */
    private fun onRightTabClick(binding: FragmentVipGrowthValueBonusBinding, view: View) {
        view.disableBriefly()
        switchTabFragment(TabStatus.Right)
        updateTabStyles(binding, TabStatus.Right)
    }

    /**
     * 切换子Fragment内容
     *
     * @param tabStatus 当前选中的标签状态
     */
    fun switchTabFragment(tabStatus: TabStatus) {
        // Each call creates a new child fragment, and replace removes whatever the container holds
        // first. commit only schedules the transaction, so the new child is not yet in place when
        // this method returns.
        when (tabStatus) {
            is TabStatus.Left -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.vip_bonus_container, BraroRelOtherGamesFragment())
                    .commit()
            }

            is TabStatus.Right -> {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.vip_bonus_container, BraroRelLotteryFragment())
                    .commit()
            }
        }
    }

    /**
     * 更新标签样式
     * 选中的标签使用选中文字颜色与背景，另一个使用未选中样式
     *
     * @param binding FragmentVipGrowthValueBonusBinding绑定器
     * @param tabStatus 当前选中的标签状态
     */
    fun updateTabStyles(binding: FragmentVipGrowthValueBonusBinding, tabStatus: TabStatus) {
        // Both tabs are restyled on every call, one with the selected color and background and the
        // other with the unselected pair. Colors are resolved through the root view's context.
        when (tabStatus) {
            is TabStatus.Left -> {
                binding.titleText.let { button ->
                    button.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.tab_text_selected)
                    )
                    button.setBackgroundResource(
                        R.drawable.bg_tab_selected
                    )
                }
                binding.subtitleText.let { button ->
                    button.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.tab_text_unselected)
                    )
                    button.setBackgroundResource(
                        R.drawable.bg_tab_unselected
                    )
                }
            }

            is TabStatus.Right -> {
                binding.titleText.let { button ->
                    button.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.tab_text_unselected)
                    )
                    button.setBackgroundResource(
                        R.drawable.bg_tab_unselected
                    )
                }
                binding.subtitleText.let { button ->
                    button.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.tab_text_selected)
                    )
                    button.setBackgroundResource(
                        R.drawable.bg_tab_selected
                    )
                }
            }
        }
    }

    /**
     * 标签状态密封类
     */
    sealed class TabStatus {
        /**
         * The when blocks above are exhaustive over these two objects, so adding a subclass needs
         * a new branch in both switchTabFragment and updateTabStyles. toString gives "Left" here
         * and "RIGHT" for Right.
         */
        data object Left : TabStatus() {
            override fun toString(): String {
                return "Left"
            }
        }

        data object Right : TabStatus() {
            override fun toString(): String {
                return "RIGHT"
            }
        }
    }

}
