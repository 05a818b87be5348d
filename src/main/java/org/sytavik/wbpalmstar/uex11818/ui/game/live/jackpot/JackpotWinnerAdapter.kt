/*
 * Binds jackpot winner records into list rows. The adapter inflates one row binding per holder and
 * routes each bind through bindItem, so every row learns its position and the list size.
 * WinnerViewHolder uses those two numbers to pick a rounded single, top, middle or bottom
 * background and to hide the divider under the last row. It then sets margins scaled by screen
 * scale and fills in the name, turn number, formatted win amount and jackpot badge.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import databinding.ItemJackpotWinnerBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.JackpotWinnerVOs
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import app.ui.util.updateMargins
import kotlin.math.roundToInt

class JackpotWinnerAdapter() : ListAdapter<JackpotWinnerVOs, JackpotWinnerAdapter.WinnerViewHolder>(
    object : DiffUtil.ItemCallback<JackpotWinnerVOs>() {
        /**
         * Items are matched by full equality, so a record with any changed field is diffed as a
         * removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: JackpotWinnerVOs, newItem: JackpotWinnerVOs): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: JackpotWinnerVOs,
            newItem: JackpotWinnerVOs
        ): Boolean = oldItem == newItem
    }
) {

    interface ItemClickListener {

    }

    private var clickListener: ItemClickListener? = null

    fun setClickListener(clickListener: ItemClickListener?) {
        this.clickListener = clickListener
    }

    // The divider flag comes from the current item count: with 3 items, positions 0 and 1 show the
    // divider and position 2 hides it.
    fun bindItem(holder: WinnerViewHolder, position: Int) {
        val record = getItem(position)!!
        holder.bindData(
            position,
            itemCount,
            record,
            showBottomLine = position != itemCount - 1,
            clickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder {
        val binding = ItemJackpotWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WinnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class WinnerViewHolder(private val binding: ItemJackpotWinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(
            position: Int,
            itemCount: Int,
            data: JackpotWinnerVOs,
            showBottomLine: Boolean,
            clickListener: ItemClickListener?
        ) {
            binding.run {
                // The single-row check must come before the position 0 check, or a one-row list
                // would get the top background; with 3 rows the result is top, middle, bottom.
                if (position == 0 && itemCount == 1) {
                    bgFrame.setBackgroundResource(DrawableRes.bgItemSingle)
                } else if (position == 0) {
                    bgFrame.setBackgroundResource(DrawableRes.bgItemTop)
                } else if (position == itemCount - 1) {
                    bgFrame.setBackgroundResource(DrawableRes.bgItemBottom)
                } else {
                    bgFrame.setBackgroundResource(DrawableRes.bgItemMiddle)
                }
                // Scaled margins below one pixel are rounded up to a single pixel.
                val turnNumMargin = FontUtils.getScreenScale() * 4f
                tvTurnNum.updateMargins(
                    0,
                    (if (turnNumMargin > 0f && turnNumMargin < 1f) 1f else turnNumMargin).roundToInt(),
                    0,
                    0
                )
                val winnerMargin = 4f * FontUtils.getScreenScale()
                ivWinner.updateMargins(
                    0,
                    0,
                    (if (winnerMargin > 0f && winnerMargin < 1f) 1f else winnerMargin).roundToInt(),
                    0
                )

                tvUserName.text = data.userName
                tvTurnNum.text = data.turnNum
                // A null winMoney sets null text, which empties the view; any other value is
                // passed through CurrencyFormat.parseAndFormat.
                tvWinMoney.text = data.winMoney?.let { CurrencyFormat.parseAndFormat(it) }
                // Both visibilities are set on every bind in each direction, so a recycled row
                // never keeps an earlier row's divider or badge.
                vBottomLine.visibility = if (showBottomLine) View.VISIBLE else View.GONE
                ivWinner.visibility =
                    if (data.isJackpot.equals("1")) View.VISIBLE else View.GONE
                root.setOnClickListener {
                }
            }

        }
    }
}
