/*
 * Shows user notices in a RecyclerView, each row holding a title, a divider line and content text.
 * Each view holder sets sizes, spacing, text sizes and colors once at creation, scaling fixed
 * design values by the screen scale factor. Binding then only swaps the title and content text.
 * setData replaces the shared list that holders read by position.
 */
package notice

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.NoticeItemBinding
import app.display.screenScale
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import app.ui.util.getColorOrNull
import app.ui.util.setMargins
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundColor

/**
 * Multiplies the value by the screen scale factor and converts it to the requested type.
 * For integer types, results between 0 and 1 become 1.
 */
private inline fun <reified T : Number> Float.scaled(): T {
    // With a scale of 1.5, 0.5f becomes 0.75; the Int and Long paths raise it to 1, while 0f and
    // negative values go to rounding unchanged.
    val value = screenScale() * this
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value) as T
        Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<TimelineOutput.UserNotice>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoticeViewHolder(NoticeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This is an inner class, so bind can read the adapter's item list directly.
     */
    inner class NoticeViewHolder(val binding: NoticeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val root = binding.root
            root.setSize(300f.scaled<Int>())
            val titleView = binding.title
            titleView.setMargins(36f.scaled<Int>(), 4f.scaled<Int>(), 36f.scaled<Int>())
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18f.scaled<Float>())
            val skinStyle = SystemSettingsManager.getSkinStyle()
            // The accent color is looked up by a name that includes the current skin style, so the
            // title color follows the selected skin.
            val color = binding.root.context.getColorOrNull("skinAccent$skinStyle")
            // If no color is found, the value falls back to 0.
            titleView.setTextColor(color ?: 0)
            // This cast assumes the title sits in a ConstraintLayout, and reassigning the params
            // below applies the new minimum height.
            val params = titleView.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMinHeight = 36f.scaled<Int>()
            titleView.layoutParams = params

            val lineView = binding.line
            // This goes through the integer path, so a positive scaled height under 1 is
            // raised to 1.
            lineView.setSize(height = 0.5f.scaled<Int>())
            lineView.setMargins(top = 4f.scaled<Int>())
            lineView.setViewBackgroundColor("skinLine")

            val contentView = binding.content
            contentView.setPadding(
                16f.scaled<Int>(),
                16f.scaled<Int>(),
                16f.scaled<Int>(),
                16f.scaled<Int>(),
            )
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.scaled<Float>())
            contentView.setTextColor("skinTextDarkForWhite")

            val contentParams = contentView.layoutParams as ConstraintLayout.LayoutParams
            // Content taller than this limit is capped.
            contentParams.matchConstraintMaxHeight = 300f.scaled<Int>()
            contentView.layoutParams = contentParams
        }

        fun bind(position: Int) {
            // Holders store no item, so the position must be valid in the list that was last
            // passed to setData.
            val item = items[position]
            binding.title.text = item.title
            binding.content.text = item.content
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NoticeViewHolder) {
            holder.bind(position)
        }
    }

    fun setData(list: List<TimelineOutput.UserNotice>) {
        items.clear()
        items.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
