/*
 * Shows one dice image per string in a RecyclerView. onCreateViewHolder inflates an
 * ItemDiceListBinding, and onBindViewHolder turns the string at the given position into a drawable
 * resource through the shared style rule. Which lookup it uses depends on a config flag read once
 * at construction and, when that flag is set, on the current game category. DiceViewHolder.bind
 * then applies the optional size and horizontal margins, scaled by FontUtils.screenScale, before
 * setting the image.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bet.GameCategories
import databinding.ItemDiceListBinding
import app.display.FontUtils
import app.funny.bet2.BetStyleRule as FunnyGameBetResultStyleRule
import app.funny.bet2.TelteVoConfig
import app.math.MathUtils
import app.ui.util.setHeight
import app.ui.util.setWidth
import app.ui.util.updateMargins

class DiceListAdapter(private val list: Array<String>,
                      private val itemSize: Int = 0,
                      private val itemMarginHorizontal: Int = 0
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The style rule is created lazily on the first bind and then shared by every row.
     */
    private val mTelteVoBetResultStyleRule: FunnyGameBetResultStyleRule by lazy { FunnyGameBetResultStyleRule() }
    private val mItemSize = itemSize
    private val mItemMarginHorizontal=itemMarginHorizontal

    /**
     * The flag is read once when the adapter is built, so later config changes do not affect this
     * adapter.
     */
    private val isTypeB = TelteVoConfig.isCategoryConfigEnabled()


    inner class DiceViewHolder(val binding: ItemDiceListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(res: Int) {
            binding.diceImage.apply {
                // scaled values between 0 and 1 are rounded up to one pixel
                if (mItemSize > 0) {
                    val scaledWidth = itemSize * FontUtils.screenScale
                    // For example, itemSize 20 with screenScale 1.5 gives 30 px, and 1 with 0.4
                    // gives 0.4, which becomes 1 px.
                    setWidth(MathUtils.roundToInt(if (scaledWidth > 0f && scaledWidth < 1f) 1f else scaledWidth))
                    val scaledHeight = itemSize * FontUtils.screenScale
                    setHeight(MathUtils.roundToInt(if (scaledHeight > 0f && scaledHeight < 1f) 1f else scaledHeight))
                }
                if (mItemMarginHorizontal>0) {
                    val scaledStart = mItemMarginHorizontal * FontUtils.screenScale
                    val scaledEnd = mItemMarginHorizontal * FontUtils.screenScale
                    // Only the start and end margins are set; top and bottom are set to 0.
                    updateMargins(MathUtils.roundToInt(if (scaledStart > 0f && scaledStart < 1f) 1f else scaledStart),
                        0,
                        MathUtils.roundToInt(if (scaledEnd > 0f && scaledEnd < 1f) 1f else scaledEnd),
                        0)
                }
                setImageResource(res)
            }
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only DiceViewHolder is ever created, so this guard never skips a real row.
        if (holder !is DiceViewHolder) return
        // 根据是否为 B 计划，使用相应的策略获取选择后的结果
        val selectedResult = if (isTypeB) {
            // B 计划逻辑
            when {
                // 处理数字游戏选择
                GameCategories.isNumericGame() -> {
                    // The numeric check runs first, so it wins if a game counts as both numeric
                    // and special.
                    mTelteVoBetResultStyleRule.getNumericDiceRes(list[position])
                }

                // 处理特殊游戏选择
                GameCategories.isSpecialGame() -> {
                    mTelteVoBetResultStyleRule.getSpecialDiceRes(list[position])
                }

                else -> {
                    // 默认处理逻辑，如果需要可以添加其他处理
                    null
                }
            }
        } else {
            // 正常逻辑
            mTelteVoBetResultStyleRule.getDiceRes(list[position])
        }

        // 绑定资源到 ViewHolder
        holder.bind(selectedResult ?: return) // 如果结果为空，直接返回
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding = ItemDiceListBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
        return DiceViewHolder(binding)
    }


}
