/*
 * Shows a title and its content as two RecyclerView rows, the first styled as a heading and the
 * second as body text. setContent replaces both rows and refreshes the whole list. Each bind then
 * chooses margin and color from the row's position and the country theme, and sizes the text from
 * the screen scale.
 */
package app.quest

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setAllMargins
import app.ui.util.setTextColorList
import app.theme.AppConfig
import app.ui.binding.TitleContentBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import app.display.FontUtils
import kotlin.math.roundToInt

internal class TitleContentAdapter : RecyclerView.Adapter<TitleContentAdapter.ContentViewHolder>() {

    /**
     * setContent always leaves exactly two entries: the title at index 0 and the content at index
     * 1.
     */
    private val items = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            TitleContentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContent(title: String, contentString: String) {
        items.clear()
        items.add(title)
        items.add(contentString)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        holder.bindContent(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ContentViewHolder(private val binding: TitleContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindContent(content: String) {
            val contentView = binding.tvContent
            // Row 0 is the title, with no top margin and the primary color; any other row gets a
            // scaled top margin and the secondary color.
            if (absoluteAdapterPosition == 0) {
                contentView.setAllMargins(top = 0)
                // The "ph" theme takes colors from a suffixed appearance resource, and any other
                // theme uses fixed hex colors.
                if (AppConfig.countryTheme == "ph") {
                    contentView.setTextColorList(addAppearanceSuffix("ph_primary_text"))
                } else {
                    contentView.setTextColor(Color.parseColor("#0D2245"))
                }
            } else {
                // Example: a scale of 0.1 gives 0.6, which is raised to 1 px, and a scale of 1.5
                // gives 9 px.
                val topMargin = 6 * FontUtils.screenScale
                // values between 0 and 1 are raised to one pixel before rounding
                contentView.setAllMargins(top = (if (topMargin > 0f && topMargin < 1f) 1f else topMargin).roundToInt())
                if (AppConfig.countryTheme == "ph") {
                    contentView.setTextColorList(addAppearanceSuffix("ph_secondary_text"))
                } else {
                    contentView.setTextColor(Color.parseColor("#6D7693"))
                }
            }
            // The size is set in raw pixels, 12 times the scale (18 px at 1.5), so the system font
            // scale is not applied on top.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * FontUtils.screenScale)
            contentView.text = content
        }
    }

}
