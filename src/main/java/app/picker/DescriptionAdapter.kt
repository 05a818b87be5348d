/*
 * Shows a single row of description text. setDescription stores the string and refreshes the list,
 * and the view holder copies the current string into its TextView on every bind. Text colour and
 * size are set once, when the holder is created, with the colour chosen from
 * AppConfig.countryTheme.
 */
package app.picker

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.theme.AppConfig
import app.ui.binding.ItemDescriptionBinding
import app.ui.util.setTextColor
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix

// Scales a dp value by the screen density into the requested number type; whole-number results of a positive value are at least 1
private inline fun <reified T : Number> Number.dp(): T {
    val px = toFloat() * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px) as T
        Long::class -> MathUtils.roundToLong(if (px > 0f && px < 1f) 1f else px) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class DescriptionAdapter : RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder>() {
    /**
     * Starts empty, so the row shows blank text until setDescription is called.
     */
    private var description = ""

    fun setDescription(description: String) {
        this.description = description
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // There is always exactly one row, even when the description is empty.
        return 1
    }

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        holder.bindDescription()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDescriptionBinding.inflate(inflater, parent, false)
        return DescriptionViewHolder(binding)
    }

    inner class DescriptionViewHolder(private val binding: ItemDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            if (AppConfig.countryTheme == "ph") {
                // The colour is looked up by resource name; the theme is read only once, when the
                // holder is created.
                binding.tvDescription.setTextColor("ph_secondary_text".addAppearanceSuffix())
            } else {
                binding.tvDescription.setTextColor("points_mall_secondary_text_color")
            }
            // The size is already converted to px, so at a density of 3, 12 dp gives 36f and the
            // font-scale setting is not applied.
            binding.tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        fun bindDescription() {
            // As an inner class, the holder reads the adapter's current field, so a rebind after
            // setDescription shows the new text.
            binding.tvDescription.text = description
        }
    }
}
