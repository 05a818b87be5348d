/*
 * Shows a numbered list of user notices in a RecyclerView, where each row's background, symbol
 * icon, label and label colour are chosen by the notice's popupType. setData replaces the whole
 * list and redraws it, and onCreateViewHolder builds a NoticeViewHolder whose init applies fixed
 * sizes, margins and fonts once. bind then fills in the per-row values. Sizes go through scaledPx
 * and scaledTextSize, so every dimension is a design value multiplied by screenScale().
 */
package notices.ui

import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.fmt
import app.common.disableBriefly
import app.binding3.ItemUserInfoBinding
import app.display.screenScale
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.R.string as StringKey
import com.opensource.svgaplayer.glide.load
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins

class NoticeAdapter(
    val onItemClick: (TimelineOutput.UserNotice) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list, so later changes to a list passed to setData do not show until
     * setData is called again.
     */
    private val items = mutableListOf<TimelineOutput.UserNotice>()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates NoticeViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder is NoticeViewHolder) holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoticeViewHolder(binding)
    }

    /**
     * Replaces everything and calls notifyDataSetChanged, so every visible row is rebound. An
     * empty list clears the screen.
     */
    fun setData(list: List<TimelineOutput.UserNotice>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class NoticeViewHolder(
        private val binding: ItemUserInfoBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not per bind, so only values that are the same for every row
         * belong here.
         */
        init {
            binding.ivBg.setSize(scaledPx(252), scaledPx(40))
            binding.tvValue.run {
                setSize(scaledPx(10), scaledPx(10))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(10))
                // On API 28 and above, a numeric weight is applied through Typeface.create. Older
                // versions only accept the fixed style constants.
                if (Build.VERSION.SDK_INT >= 28) {
                    typeface = Typeface.create(typeface, 858, true)
                } else {
                    setTypeface(null, Typeface.BOLD_ITALIC)
                }
                setTextColor("white")
            }

            binding.tvDesc.run {
                updateMargins(left = scaledPx(20))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(12))
                if (Build.VERSION.SDK_INT >= 28) {
                    typeface = Typeface.create(typeface, 700, false)
                } else {
                    setTypeface(null, Typeface.BOLD)
                }
            }

            binding.tvName.run {
                updateMargins(right = scaledPx(13))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize(14))
                if (Build.VERSION.SDK_INT >= 28) {
                    typeface = Typeface.create(typeface, 510, false)
                } else {
                    setTypeface(null, Typeface.BOLD)
                }
                setTextColor("my_notices_item_amount")
            }

            binding.ivAmountSymbol.run {
                setSize(scaledPx(16), scaledPx(16))
                updateMargins(right = scaledPx(2))
            }

        }

        /**
         * A new click listener is set on every bind, so a recycled row reports the notice it
         * currently shows, not the one it showed before.
         */
        fun bind(position: Int) {
            val data = items[position]
            binding.root.setOnClickListener { view ->
                disableBriefly(view)
                onItemClick.invoke(data)
            }
            // popupType 2, 4 and 5 each pick their own background. Null and any other value fall
            // back to "img_bg_increment".
            binding.ivBg.load(
                OnlineResourceManager.staticMyNotices("vn", when (data.popupType) {
                    2 -> {
                        "img_bg_reduction"
                    }
                    4 -> {
                        "img_bg_won"
                    }
                    5 -> {
                        "img_bg_bonus"
                    }
                    else -> "img_bg_increment"
                })
            )
            binding.tvDesc.run {
                // A null popupType becomes 0, which setTypeLabel turns into empty text.
                setTypeLabel(this, data.popupType ?: 0)
                setTypeface(null, Typeface.BOLD)

                // Types 2, 4 and 5 are drawn on their own backgrounds and get white text. All
                // other types, including null, use the title colour.
                setTextColor(
                    when (data.popupType) {
                        2,
                        5,
                        4 -> {
                            "white"
                        }

                        else -> "my_notices_item_title"
                    }
                )
            }

            binding.tvValue.run {
                // Shows a 1-based rank, so position 0 shows "1".
                text = (position + 1).toString()
            }

            binding.tvName.run {
                // A null amount is shown as empty text.
                text = "${data.popupAmount?.fmt() ?: ""}"
            }

            // The symbol icon follows the same type cases as the background, with increment as the
            // default.
            binding.ivAmountSymbol.load(
                OnlineResourceManager.staticMyNotices("vn",
                    when (data.popupType) {
                        2 -> "icon_reduction"
                        4 -> "icon_won_increment"
                        5 -> "img_bg_bonus_symbol"
                        else -> {
                            "icon_increment"
                        }
                    }
                )
            )
        }
    }

    /**
     * Maps types 1 to 5 to their string resources. Any other value sets the text to empty, so a
     * recycled view never keeps a previous row's label.
     */
    private fun setTypeLabel(view: TextView, type: Int) {
        view.text = when (type) {
            3 -> view.context.getString(StringKey.noticeTitleType3)
            1 -> view.context.getString(StringKey.noticeTitleType1)
            5 -> view.context.getString(StringKey.noticeTitleType5)
            2 -> view.context.getString(StringKey.noticeTitleType2)
            4 -> view.context.getString(StringKey.noticeTitleType4)
            else -> ""
        }
    }

}

// Scales a design size to pixels; positive sizes below one pixel become one pixel.
private fun scaledPx(value: Int): Int {
    // For example, with screenScale() at 0.3, a value of 2 gives 0.6, which is raised to 1f before
    // rounding. A value of 0 stays 0, and 10 gives 3.0.
    val px = value * screenScale()
    return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
}

// Scales a design text size to pixels.
private fun scaledTextSize(value: Int): Float = value * screenScale()
