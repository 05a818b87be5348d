/*
 * Shows one draw result as a horizontal row of items, each item either a ball with text or an
 * image. setData stores the category code and splits the result string into items. The category
 * code alone then picks one view type for every row: onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the position to that holder's bind, which reads items. Rows
 * appear only after setData runs, and changing the code rebuilds every row through
 * notifyDataSetChanged.
 */
package app.home.gamelist

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.bet.DrawableResolver
import app.binding3.BallTextItemBinding
import app.binding3.CombinedDiceItemBinding
import app.binding3.ImageOverlayBinding
import app.binding3.XodiItemBinding
import app.display.FontUtils
import app.ui.util.updateMargins
import kotlin.math.roundToInt

class CpCategorySubAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row texts read by the holders. A null entry can occur only for "dt", where the whole input
     * string, null or not, becomes the single row.
     */
    private val items = mutableListOf<String?>()
    /**
     * Set by setData and read by getItemViewType. It starts empty, which maps to view type 0.
     */
    private var cateCode: String = ""

    fun setData(cateCode: String, openNums: String?) {
        this.cateCode = cateCode
        items.clear()
        Log.d("DPlatCpCategorySubAdp", "setData: cateCode: $cateCode, openNums: $openNums")
        // For "dt" exactly one row is stored, and CombinedDiceViewHolder splits it itself. For
        // example, "3,5" stays one row.
        if (cateCode == "dt") {
            items.add(openNums)
        } else {
            // Other codes get one row per comma piece, so " 1,2,3 " becomes "1", "2" and "3". Only
            // the outer string is trimmed, so "1, 2" keeps " 2". An empty string yields one empty
            // row, and null yields no rows.
            openNums?.trim()?.split(",")?.let {
                items.addAll(it)
            }
        }
        // Both the list and possibly the view type changed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The type depends only on cateCode, not on position, so all rows share one layout. An unknown
     * code falls back to 0, the ball with text.
     */
    override fun getItemViewType(position: Int): Int {
        return when (cateCode) {
            "fsc" -> 1
            "k3" -> 2
            "xodi" -> 3
            "dt" -> 4
            else -> 0
        }
    }

    /**
     * Types 1 and 2 inflate the same layout, but their holders resolve images through different
     * DrawableResolver calls.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DiceViewHolder(binding)
            }
            2 -> {
                val binding = ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AltDiceViewHolder(binding)
            }
            3 -> {
                val binding = XodiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                XodiViewHolder(binding)
            }
            4 -> {
                val binding = CombinedDiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CombinedDiceViewHolder(binding)
            }
            else -> {
                val binding = BallTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BallTextViewHolder(binding)
            }
        }
    }

    /**
     * Dispatches on the holder's class, and each bind reads items at the given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BallTextViewHolder -> holder.bind(position)
            is DiceViewHolder -> holder.bind(position)
            is AltDiceViewHolder -> holder.bind(position)
            is XodiViewHolder -> holder.bind(position)
            is CombinedDiceViewHolder -> holder.bind(position)
        }
    }

    inner class BallTextViewHolder(private val binding: BallTextItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.ballText.text = items[position]
            // dp to pixels; a positive size below one pixel is raised to one pixel
            binding.rlBallLayout.updateMargins(0, 0, (6 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(), 0)
        }
    }

    inner class DiceViewHolder(private val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.image.setImageResource(DrawableResolver.getCodeItemId(items[position]))
            // Uses the same spacing as the text ball: with a screenScale of 2 the end margin is 12
            // pixels, and with 0.1 the 0.6 result is raised to 1.
            binding.rlDiceLayout.updateMargins(0, 0, (6 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(), 0)
        }
    }

    inner class AltDiceViewHolder(private val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.image.setImageResource(DrawableResolver.getDiceItemDrawableId(items[position]))
            binding.rlDiceLayout.updateMargins(0, 0, (6 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(), 0)
        }
    }

    inner class XodiViewHolder(private val binding: XodiItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.image.setImageResource(DrawableResolver.getXodiItemDrawableId(items[position]))
            binding.rlXodiLayout.updateMargins(0, 0, (6 * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(), 0)
        }
    }

    inner class CombinedDiceViewHolder(private val binding: CombinedDiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val spacer1Params = binding.spacer1.layoutParams as RelativeLayout.LayoutParams
            // Spacing is set again on each bind. With a screenScale of 3, spacer1 and spacer2 get
            // 12 pixels each and spacer3 gets 24 on both sides.
            spacer1Params.marginEnd = (4.0f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            binding.spacer1.layoutParams = spacer1Params

            val spacer2Params = binding.spacer2.layoutParams as RelativeLayout.LayoutParams
            spacer2Params.marginStart = (4.0f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            binding.spacer2.layoutParams = spacer2Params

            val spacer3Params = binding.spacer3.layoutParams as RelativeLayout.LayoutParams
            spacer3Params.marginStart = (8.0f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            spacer3Params.marginEnd = (8.0f * FontUtils.screenScale).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            binding.spacer3.layoutParams = spacer3Params

            // The row holds "a,b" in one string. Any other count clears both images.
            val item = items[position]
            val nums = item?.trim()?.split(",")
            // For example, "3,5" shows two images, from "3" and "5". A row of "3", "1,2,3" or null
            // clears both images instead, so a recycled view keeps none of the old images.
            if (nums != null && nums.size == 2) {
                binding.dice1Image.setImageResource(DrawableResolver.getRhItemDrawableId(nums[0]))
                binding.dice2Image.setImageResource(DrawableResolver.getRhItemDrawableId(nums[1]))
            } else {
                binding.dice1Image.setImageDrawable(null)
                binding.dice2Image.setImageDrawable(null)
            }
        }
    }
}
