/*
 * Shows a list of history entries, each as a number in a colored ball with an optional hot or cold
 * tag and a count. Submitted lists are diffed off the main thread with the callback below.
 * onCreateViewHolder inflates a row, and the holder's init fixes its sizes from screen density
 * once per holder. onBindViewHolder hands each position to bindItem, which refills every view
 * because holders are reused.
 */
package ui.obsanor

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.display.FontUtils
import app.ui.binding.ItemHistoryBinding
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins

import app.math.MathUtils

import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.ProbabilityType

import obsanor.view.BallDrawable
import obsanor.view.ProbabilityData

/**
 * Items match only by identity, so a new list of equal but newly built objects is treated as
 * removals and insertions rather than unchanged rows.
 */
class HistoryAdapter : ListAdapter<ProbabilityData, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ProbabilityData>() {
        // Same contents when the data is equal
        override fun areContentsTheSame(oldItem: ProbabilityData, newItem: ProbabilityData): Boolean = oldItem == newItem

        // Same item only when it is the same instance
        override fun areItemsTheSame(oldItem: ProbabilityData, newItem: ProbabilityData): Boolean = oldItem === newItem
    }).build()
) {

    fun bindItem(holder: HistoryViewHolder, position: Int)  {
        val item: ProbabilityData = getItem(position) ?: return
        val binding: ItemHistoryBinding = holder.binding
        binding.tvNumber.setText(item.title)
        // A title that is not an integer gets no background.
        val number: Int? = item.title.toIntOrNull()
        // 0 and 5 get a two-color BallDrawable. Other numbers get a plain oval picked by parity,
        // so 4 gets the same color as 0's first color and 3 the same as 5's. A negative odd number
        // such as -3 gives -3 % 2 = -1 and ends with no background.
        val bg: Drawable? = if (number == null) null else when (number) {
            0 -> {
                BallDrawable(Color.parseColor("#FF5050"), Color.parseColor("#7864FF"))
            }

            5 -> {
                BallDrawable(Color.parseColor("#3CC878"), Color.parseColor("#7864FF"))
            }

            else -> {
                when(number%2){
                    0-> { GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#FF5050")) } }
                    1-> { GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.parseColor("#3CC878")) } }
                    else-> {null}
                }
            }
        }
        binding.tvNumber.setBackground(bg)
        // Visibility is set in every branch so that a reused row never keeps the previous item's
        // tag. IDLE uses INVISIBLE, which keeps the tag's space in the layout.
        when (item.type) {
            ProbabilityType.HOT -> {
                binding.ivTag.visibility = View.VISIBLE
                binding.ivTag.loadWithBlock(OnlineResourceManager.staticObsanor("ic_hot"))
            }

            ProbabilityType.IDLE -> {
                binding.ivTag.visibility = View.INVISIBLE
            }

            ProbabilityType.COLD -> {
                binding.ivTag.visibility = View.VISIBLE
                binding.ivTag.loadWithBlock(OnlineResourceManager.staticObsanor("ic_cold"))
            }
        }

        binding.tvCount.text = item.numerator.toString()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: ItemHistoryBinding = ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates HistoryViewHolder.
        bindItem(holder as HistoryViewHolder, position)
    }

    class HistoryViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // dp to px by screen density; a positive value below one pixel becomes one pixel
            fun dpToPx(dp: Int): Int {
                val px = dp * FontUtils.getDensity()
                // For example, 24 dp at density 2.75 gives 66 px.
                return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
            }

            binding.tvNumber.setSize(dpToPx(24), dpToPx(24))
            binding.tvNumber.updateMargins(top = dpToPx(4))
            FontUtils.applyWeight(binding.tvNumber, 700)
            // Text size is set in raw pixels from density, so it follows screen density but not
            // the user's font scale.
            binding.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.getDensity())

            binding.ivTag.setSize(dpToPx(12), dpToPx(12))
            binding.tvCount.setSize(height = dpToPx(12))
            binding.tvCount.updateMargins(top = dpToPx(6))
            FontUtils.applyWeight(binding.tvCount, 500)
            binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * FontUtils.getDensity())
        }
    }
}
