package app.dalvovex

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.display.getDensity
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import kotlin.math.roundToInt

private val Int.px: Int
    get() = (this * getDensity()).roundToInt()

/**
 * The return-level rule's game list: one row per category (its name over the category's game
 * codes, each code a tag).
 */
class GameTagAdapter : RecyclerView.Adapter<GameTagAdapter.GameTagViewHolder>() {
    private val items = ArrayList<ReturnEventDalvoVexInfo>()

    fun setData(data: List<ReturnEventDalvoVexInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTagViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, 0, 0, 12.px)
        }
        val title = TextView(parent.context).apply {
            setTextColor(Color.parseColor("#181E2A"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        val tags = FlexboxLayout(parent.context).apply { flexWrap = FlexWrap.WRAP }
        row.addView(title)
        row.addView(tags)
        return GameTagViewHolder(row, title, tags)
    }

    override fun onBindViewHolder(holder: GameTagViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class GameTagViewHolder(
        row: LinearLayout,
        private val title: TextView,
        private val tags: FlexboxLayout
    ) : RecyclerView.ViewHolder(row) {
        fun bind(info: ReturnEventDalvoVexInfo) {
            title.text = info.category
            tags.removeAllViews()
            info.dalvoVexCodeMap.forEach { code ->
                tags.addView(TextView(tags.context).apply {
                    text = code.toString()
                    setTextColor(Color.parseColor("#181E2A"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setPadding(8.px, 4.px, 8.px, 4.px)
                    background = GradientDrawable().apply {
                        setColor(Color.parseColor("#EEF1F6"))
                        cornerRadius = 4f * getDensity()
                    }
                    layoutParams = FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, 6.px, 6.px, 0) }
                })
            }
        }
    }
}
