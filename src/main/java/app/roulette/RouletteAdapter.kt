/*
 * Shows a string as a row of digit images, one item per character. setDigits swaps the string and
 * rebinds the whole list, so the item count follows the string's length. Each view holder sizes
 * itself from the screen scale and looks up a drawable by name for its character.
 */
package app.roulette

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableIds
import app.ui.binding.ItemRouletteDigitBinding
import app.ui.util.getResourceId
import app.ui.util.setSize
import kotlin.math.roundToInt

class RouletteAdapter() : RecyclerView.Adapter<RouletteAdapter.DigitViewHolder>() {

    /**
     * Starts as "0", so one digit shows before setDigits is first called. An empty string shows no
     * items.
     */
    private var digits: String = "0"

    fun setDigits(times: String) {
        digits = times
        notifyDataSetChanged()
    }

    fun getDigits() = digits

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DigitViewHolder {
        // Usa ViewBinding inflate
        val binding = ItemRouletteDigitBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DigitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DigitViewHolder, position: Int) {
        holder.setDigitImage(digits[position].toString())
    }

    override fun getItemCount() = digits.length

    class DigitViewHolder(val binding: ItemRouletteDigitBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // sizes between 0 and 1 are rounded up to 1
            val width = (14 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val height = (24 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            binding.root.setSize(width, height)
        }

        fun setDigitImage(num: String) {
            try {
                val ctx = binding.digitImage.context
                // The name is built from the character. For example, "7" looks up ic_roulette_7,
                // and an id of 0 means no such drawable, so the default image is used.
                val id = ctx.getResourceId("drawable", "ic_roulette_${num}")
                binding.digitImage.setImageResource(if (id!=0) id else DrawableIds.rouletteDigitDefault)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
