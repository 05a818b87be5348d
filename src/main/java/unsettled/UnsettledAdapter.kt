/*
 * Shows unsettled bets as rows of user name, total money and a drawn play. ListAdapter diffs each
 * submitted list off the main thread using the callback below, and onBindViewHolder hands each
 * position to bindItem. Every holder sizes its views once from FontUtils.screenScale when it is
 * created, so binding only sets text.
 */
package unsettled

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.ui.binding.UnsettledItemBinding
import app.display.FontUtils
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserData
import app.ui.util.setSize
import obsanor.view.ObsanorResults

/** Rounds a pixel size, treating any value strictly between 0 and 1 as 1. */
private fun roundPx(px: Float): Int {
    // For example, 0.4f becomes 1f before conversion, so a tiny positive size never becomes 0.
    // Zero and negative values pass through unchanged.
    return MathUtils.floatToInt(if (px > 0f && px < 1f) 1f else px)
}

class UnsettledAdapter : ListAdapter<BetUnsettleUserData, UnsettledAdapter.UnsettledHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<BetUnsettleUserData>() {
        /**
         * Contents compare with equals, items by reference identity.
         */
        override fun areContentsTheSame(oldItem: BetUnsettleUserData, newItem: BetUnsettleUserData): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: BetUnsettleUserData, newItem: BetUnsettleUserData): Boolean {
            // Because identity decides sameness, a new list of equal but newly created objects is
            // diffed as removals and insertions, not as in-place changes.
            return oldItem === newItem
        }
    }).build()
) {

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is only reused for the position it was
        // created for; onCreateViewHolder ignores viewType.
        return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UnsettledHolder {
        val binding = UnsettledItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return UnsettledHolder(binding)
    }

    override fun onBindViewHolder(holder: UnsettledHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: UnsettledHolder, position: Int) {
        val item: BetUnsettleUserData? = getItem(position)
        if (item == null) {
            // Returns without touching the holder, which keeps whatever it showed before.
            return
        } else {
            val binding = holder.binding
            binding.userNameText.setText(item.userName)
            binding.totalMoneyText.setText(CurrencyFormat.parseAndFormat(item.totalMoney))
            val playText = binding.playText
            val play = item.play
            // When play is null, playText is cleared.
            if (play != null) {
                // With screenScale 2, the span gets textSize 20, diameter 36 and strokeWidth 3.0.
                val textSize = roundPx(FontUtils.screenScale * 10)
                val diameter = FontUtils.screenScale * 18
                val strokeWidth = (FontUtils.screenScale * 1.5).toFloat()
                // BufferType.SPANNABLE keeps the spans from createBallSpan on the stored text.
                playText.setText(
                    ObsanorResults.createBallSpan(play, textSize, diameter, strokeWidth),
                    TextView.BufferType.SPANNABLE
                )
            } else {
                // The text is cleared explicitly so that a reused holder shows no play left over
                // from an earlier bind.
                playText.setText("")
            }
        }
    }

    inner class UnsettledHolder(val binding: UnsettledItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // At screenScale 1.5 the name box is roundPx(102) by roundPx(54), with 12 px of left
            // padding.
            binding.userNameText.setSize(
                roundPx(FontUtils.screenScale * 68),
                roundPx(FontUtils.screenScale * 36)
            )
            binding.userNameText.setPadding(roundPx(FontUtils.screenScale * 8), 0, 0, 0)

            // Uniform auto-size lets the name shrink from the scaled 12 px down to 1 px, in 1 px
            // steps, to fit the box.
            binding.userNameText.setAutoSizeTextTypeUniformWithConfiguration(1, roundPx(FontUtils.screenScale * 12), 1, TypedValue.COMPLEX_UNIT_PX)
            binding.playText.setSize(roundPx(FontUtils.screenScale * 58))
            // This is an unrounded pixel size, unlike the rounded values passed everywhere else in
            // this block.
            binding.playText.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontUtils.screenScale * 12)
            binding.totalMoneyText.setSize(roundPx(FontUtils.screenScale * 120))
            binding.totalMoneyText.setPadding(0, 0, roundPx(FontUtils.screenScale * 12), 0)

            binding.totalMoneyText.setAutoSizeTextTypeUniformWithConfiguration(1, roundPx(FontUtils.screenScale * 12), 1, TypedValue.COMPLEX_UNIT_PX)
        }
    }
}
