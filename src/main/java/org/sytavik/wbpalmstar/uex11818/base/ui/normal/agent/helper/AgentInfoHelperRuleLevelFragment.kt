/*
 * Shows an agent's commission rules as a bulleted text list and a table of levels, both built in
 * code. It collects the activity-scoped AgentViewModel.planState and mirrors loading on the shared
 * main view model's live status. On success it clears infoContainer and levelContainer and refills
 * them. Text rows come from appendInfoRow, which renders its string as HTML. Table rows come from
 * appendLevelRow, fed with levels sorted by CommissionLevelComparator. The recharge promotion is
 * assembled as numbered HTML items before it is handed to appendInfoRow.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.helper

import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import app.theme.AppConfig
import app.viewbinding.FragmentBindingProperty
import app.display.dp
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.collectFlow
import app.ui.util.setHeight
import app.ui.util.setWidth
import app.ui.util.updateMargins
import app.common.formatCompactCount
import app.common.formatNumberDefault
import app.common.parseAndFormatDefault
import androidx.core.content.ContextCompat
import org.sytavik.wbpalmstar.uex11818.base.databinding.FragmentAgentInfoHelperRuleLevelBinding
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import agent.lower.AgentViewModel
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity.CommissionLevelEntity
import app.quest2.RoomStatusViewModel as MainViewModel
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

class AgentInfoHelperRuleLevelFragment : BindingFragmentBase<FragmentAgentInfoHelperRuleLevelBinding>(){

    override val binding: FragmentAgentInfoHelperRuleLevelBinding by FragmentBindingProperty {
        BindingUtils.create(this, FragmentAgentInfoHelperRuleLevelBinding::class.java, null, false, BindingMode.INFLATE)
    }
    /**
     * Both view models are scoped to the activity, so state such as planState and the live
     * status is shared with other screens of that activity.
     */
    private val mainViewModel: MainViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    private val viewModel: AgentViewModel by FragmentBindingProperty {
        ViewModelProvider(requireActivity())[AgentViewModel::class.java]
    }

    override fun FragmentAgentInfoHelperRuleLevelBinding.bindViews() {

        // The level table's top margin is -1dp, so it is pulled up onto the header's bottom edge
        // instead of leaving a gap.
        headerContainer.updateMargins(12.dp, 12.dp, 12.dp, 0)
        levelContainer.updateMargins(12.dp, (-1).dp, 12.dp, 0)
        infoContainer.updateMargins(12.dp, 7.dp, 12.dp, 0)

        // Each emission of planState runs this block; only Success changes the views, while
        // Loading and Error only flip the shared live flag.
        viewModel.planState.collectFlow(this@AgentInfoHelperRuleLevelFragment) {
            when(it){
                is RepoApiResult.Loading -> {
                    // The flag is true while the request is in flight and cleared again by both
                    // Success and Error.
                    mainViewModel.setLiveStatus(true)
                }
                is RepoApiResult.Success -> {
                    mainViewModel.setLiveStatus(false)
                    // The state flow hands its last result again each time the page starts: the rows are built anew, not added twice.
                    levelContainer.removeAllViews()
                    infoContainer.removeAllViews()

                    // Inside this let, it is the payload t, not the result. The info rows appear
                    // in this order: direct levels, effective rule, optional cap, optional
                    // withdrawal multiple, then the tips.
                    it.data?.t?.let {

                        //直推几级推荐
                        appendInfoRow(getString(R.string.lv_direct_pull_level))

                        //有效下级条件
                        appendInfoRow(getString(R.string.lv_agent_effective_tips_rule))

                        // A missing, empty or zero cap adds no row. A cap such as "50000" is
                        // passed through formatCompactCount and put into the resource's format
                        // slot.
                        if(it.maxCommissionLimit.isNullOrEmpty().not() &&
                            !(it.maxCommissionLimit?.toDouble() == 0.0)){
                            appendInfoRow(getString(R.string.agent_effective_tips_amount).format(it.maxCommissionLimit?.formatCompactCount()))
                        }

                        // The multiple is shown as a percent, so "3" becomes "3%". A null, empty
                        // or zero value adds no row.
                        if(it.betAmountMultiple.isNullOrEmpty().not() && it.betAmountMultiple?.toDouble() != 0.0) appendInfoRow(getString(R.string.agent_effective_tips_withdrawal).format("${it.betAmountMultiple}%"))
                        //有效下级条件
                        appendInfoRow(getString(R.string.lv_agent_effective_tips))

                    }

                    // Sorting happens before indexing, so index is the row's place in the sorted
                    // table, and that place drives the alternating background.
                    it.data?.t?.let { out ->
                        out.commissionLevelList?.sortedWith(CommissionLevelComparator())?.forEachIndexed { index, level ->
                            appendLevelRow(index, level)
                        }
                    }


                    // index numbers the promotion items. It starts at 1, and each shown item takes
                    // the current value and then increments it. After the first-recharge item it
                    // is 2, and after both items it is 3.
                    val promotion = StringBuffer()
                    var index = 1
                    // The switch is compared as the string "1". A null config or switch fails the
                    // test, and the item is skipped.
                    if(it.data?.t?.rechargeCommissionConfigVO?.firstRechargeSwitch == "1"){
                        // Only a percentage string of exactly "0" hides the item.
                        if(it.data?.t?.rechargeCommissionConfigVO?.firstRechargePercentage != "0"){
                            /**
                             * 首充百分比
                             */
                            promotion.append("${index++}）")
                            promotion.append(getString(R.string.lv_first_recharge_commission))
                                .append(it.data?.t?.rechargeCommissionConfigVO?.firstRechargePercentage?.toDouble())
                                .append("%")
                            /**
                             * 首充最大上限
                             */
                            it.data?.t?.rechargeCommissionConfigVO?.maxFirstRechargeAmount?.let { maxFirstRechargeAmount ->
                                try {
                                    // A zero or unparsable limit counts as no limit and is left
                                    // out. return@let leaves only this let, so the daily limit is
                                    // still checked.
                                    if(maxFirstRechargeAmount.toDouble() == 0.0) return@let
                                }catch (e: NumberFormatException){
                                    e.printStackTrace()
                                    return@let
                                }
                                promotion.append(", ")
                                    .append(getString(R.string.lv_highest_limit)+ " ")
                                    .append(maxFirstRechargeAmount.formatCompactCount())
                            }
                            /**
                             * 每日首充总上限
                             */
                            it.data?.t?.rechargeCommissionConfigVO?.dailyMaxFirstRechargeAmount?.let { dailyMaxFirstRechargeAmount ->
                                try {
                                    // The same rule applies to the daily total: zero or unparsable
                                    // omits it.
                                    if(dailyMaxFirstRechargeAmount.toDouble() == 0.0) return@let
                                }catch (e: NumberFormatException){
                                    e.printStackTrace()
                                    return@let
                                }
                                promotion.append(getString(R.string.lv_daily_total_limit)+ " ")
                                    .append(dailyMaxFirstRechargeAmount.formatCompactCount())
                            }

                        }
                    }

                    if(it.data?.t?.rechargeCommissionConfigVO?.rechargeSwitch == "1"){
                        if(it.data?.t?.rechargeCommissionConfigVO?.rechargePercentage != "0" ){
                            // index is 2 only when the first-recharge item was written, so the
                            // break separates the two items and is not added before a lone
                            // recharge item.
                            if(index == 2){
                                promotion.append("<br>")
                            }
                            /**
                             * 充值百分比
                             */
                            promotion.append("${index++}）")
                            promotion.append(getString(R.string.lv_recharge_commission))
                                .append(it.data?.t?.rechargeCommissionConfigVO?.rechargePercentage?.toDouble())
                                .append("%")

                            /**
                             * 每次充值最大上限
                             */
                            it.data?.t?.rechargeCommissionConfigVO?.maxRechargeAmount?.let {  maxRechargeAmount ->
                                try {
                                    // A per-recharge limit of zero or one that fails to parse is
                                    // left out, as with the first-recharge limits.
                                    if(maxRechargeAmount.toDouble() == 0.0) return@let
                                }catch (e: NumberFormatException){
                                    e.printStackTrace()
                                    return@let
                                }
                                promotion.append(", ")
                                    .append(getString(R.string.lv_highest_limit)+ " ")
                                    .append(maxRechargeAmount.formatCompactCount())
                            }

                            /**
                             * 每日充值总上限
                             */
                            it.data?.t?.rechargeCommissionConfigVO?.dailyMaxRechargeAmount?.let { dailyMaxRechargeAmount ->
                                try {
                                    // The daily recharge total is skipped on zero or a parse
                                    // failure.
                                    if(dailyMaxRechargeAmount.toDouble() == 0.0) return@let
                                }catch (e: NumberFormatException){
                                    e.printStackTrace()
                                    return@let
                                }
                                promotion.append(getString(R.string.lv_daily_total_limit)+ " ")
                                    .append(dailyMaxRechargeAmount.formatCompactCount())
                            }

                        }
                    }

                    //首充和充值都已显示时追加计算说明
                    if(index == 3){
                        // index reaches 3 only when both items were shown. For example, with both
                        // switches "1" and non-zero percentages the text reads "1）…<br>2）…<br>3）"
                        // followed by the compute tips.
                        promotion.append("<br>")
                            .append("$index）")
                            .append(getString(R.string.lv_compute_tips))
                    }
                    //禁用充值类型
                    val filterRechType = it.data?.t?.rechargeCommissionConfigVO?.filterRechType
                    // The red font markup is built every time but only appended when
                    // filterRechType is non-empty. Html.fromHtml in appendInfoRow turns it into
                    // coloured text.
                    val disableRechType = "<font color='red'>${getString(R.string.re_text_5)} ${filterRechType?.formatPayTypeLabel()}</font>"
                    if(filterRechType.isNullOrEmpty().not()){
                        promotion.append("<br>")
                            .append(disableRechType)
                    }

                    // Returning from collectFlow here also skips the minimum-accumulated-recharge
                    // row below. This happens only when no item was shown and no recharge type is
                    // filtered.
                    if(promotion.isEmpty()) return@collectFlow

                    // The heading, a line break and the numbered items become a single info row.
                    val string = StringBuffer()
                        .append(getString(R.string.lv_what_promotion))
                        .append("<br>")
                        .append(promotion)

                    appendInfoRow("$string")
                    //仅当最低累计充值大于0时显示
                    it.data?.t?.minAccumulateRecharge?.let {
                        if(it > 0){
                            // The value is passed through formatNumberDefault and then
                            // formatCompactCount before it fills the resource's format slot.
                            appendInfoRow(requireContext().getString(R.string.agent_total_recharge).format(it.formatNumberDefault().formatCompactCount()))
                        }
                    }

                }
                is RepoApiResult.Error -> {
                    // On error the rows from any earlier success stay in place, because the
                    // containers are cleared only on Success.
                    mainViewModel.setLiveStatus(false)
                }
                else -> {}
            }
        }

    }

    /**
     * Builds one table row of three equal-width cells: level name, bet threshold and commission
     * rate, with 1dp dividers between them. Rows are added to levelContainer in call order.
     */
    private fun FragmentAgentInfoHelperRuleLevelBinding.appendLevelRow(index: Int, level: CommissionLevelEntity) {

        val levelLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Even rows get a white rounded background. Odd rows get a grey one whose shade
            // depends on whether AppConfig.countryTheme is "ph". While the fragment has no
            // context, the background is null.
            background = if (index % 2 == 0)
                this@AgentInfoHelperRuleLevelFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_ffffff_circle_8) }
            else {
                if(AppConfig.countryTheme == "ph"){
                    this@AgentInfoHelperRuleLevelFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_f3f3f3_circle_8) }
                }else {
                    this@AgentInfoHelperRuleLevelFragment.context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.bg_f6f7f8_circle_8
                        )
                    }
                }
            }
            gravity = Gravity.CENTER
            orientation = LinearLayout.HORIZONTAL
            // The -1dp top margin lets each row overlap the one above by 1dp.
            updateMargins(0, (-1).dp, 0, 0)
        }

        val levelName = TextView(context).apply {
            // A width of 0 with weight 1 makes the three text cells share equally the width left
            // after the two dividers.
            layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            text = level.name
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor("#3E4558".toColorInt())
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize))
            updateMargins(0, 10.dp, 0, 10.dp)
        }

        val divider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(1) , ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor("#EAEFF3".toColorInt()) // 设置分隔线颜色
        }

        val bet = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT,1f
            )
            // The cell shows the level's bet amount as a lower bound, prefixed with ">".
            text = "> ${level.betAmount?.formatCompactCount()}"
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor("#3E4558".toColorInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize))
            updateMargins(0, 10.dp, 0, 10.dp)
        }
        val secondDivider = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(1) , ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor("#EAEFF3".toColorInt()) // 设置分隔线颜色
        }
        val commRate = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT,1f
            )
            // The rate is passed to parseAndFormatDefault(2, false), and a percent sign is added
            // after it.
            text = "${level.commRate?.parseAndFormatDefault(2, false)}%"
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setTextColor("#3E4558".toColorInt())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize))
            updateMargins(0, 10.dp, 0, 10.dp)
        }
        // 添加到线性布局
        levelLayout.addView(levelName)
        levelLayout.addView(divider)
        levelLayout.addView(bet)
        levelLayout.addView(secondDivider)
        levelLayout.addView(commRate)
        levelContainer.addView(levelLayout)

    }

    /**
     * Adds one bulleted text row to infoContainer. The content is parsed as HTML, so strings with
     * markup such as <br> and <font> are rendered, not shown as tags.
     */
    private fun FragmentAgentInfoHelperRuleLevelBinding.appendInfoRow(content: String){
            val layout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                // With top gravity the dot lines up with the first line of text when the text
                // wraps over several lines.
                gravity = Gravity.TOP or Gravity.LEFT // 调整至左上
                updateMargins(0, 4.dp, 0, 0) // 保持顶部间距
            }

            // 创建小圆点
            val bulletPoint = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // 设置小圆点大小
                setWidth(4.dp)
                setHeight(4.dp)
                setImageResource(R.drawable.dot)
                // The 6dp top offset moves the dot down from the row's top edge toward the middle
                // of the first text line.
                updateMargins(0, 6.dp, 0, 0)
                adjustViewBounds = true
            }

            // 创建内容 TextView
            val rule = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                text = Html.fromHtml(content) // 设置文本内容
                updateMargins(8.dp, 0, 0, 0)
                setTextAppearance(context,R.style.Medium_StyleValue_NotifyH4) // 设置文本样式
                // These calls come after setTextAppearance, so their size and colour replace the
                // ones from the style. If setTextAppearance were moved below them, the style would
                // win instead.
                setTextSize(12f)
                setTextColor("#3E4558".toColorInt())
                // Adds 6px of extra space between lines while keeping the normal line height
                // multiplier of 1.
                setLineSpacing(6f, 1f) // 设置行距
            }

            // 将 bullet 和 rule 添加到 layout 中
            layout.addView(bulletPoint)
            layout.addView(rule)

            // 将新的 LinearLayout 添加到 binding 容器中
            infoContainer.addView(layout)
    }

    /**
     * Rounds dp times density to whole pixels. For example, 1dp at density 2.75 is 2.75, which
     * rounds to 3px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(dp * resources.displayMetrics.density)
    }

    /**
     * Declared without inner, so it holds no reference to the fragment. sortedWith returns a new
     * list, which leaves commissionLevelList in its original order.
     */
    class CommissionLevelComparator : Comparator<CommissionLevelEntity>{

        override fun compare(o1: CommissionLevelEntity, o2: CommissionLevelEntity): Int {
            // By amount as a number (5 before 20 before 100); a missing or unreadable amount last.
            return nullsLast<java.math.BigDecimal>().compare(o1.betAmount?.toBigDecimalOrNull(), o2.betAmount?.toBigDecimalOrNull())
        }
    }

    /**
     * Splits a comma-separated list of type codes and maps each to a string resource. Unknown
     * codes add nothing, and the labels are appended back to back. A null receiver yields an empty
     * string.
     */
    private fun String?.formatPayTypeLabel():String{
        val buffer = StringBuffer("")
        this?.split(",")?.forEach {
            val label = when(it){
                "bankTransfer" -> getString(R.string.select_bank_transfer)
                "onlinePayment" -> getString(R.string.select_third_party_e_wallet)
                "cryptoPay" -> getString(R.string.select_cypto)
                "scratchCard" -> getString(R.string.select_scratch_card)
                else -> ""
            }
            buffer.append(label)
        }
        return buffer.toString()
    }
}
