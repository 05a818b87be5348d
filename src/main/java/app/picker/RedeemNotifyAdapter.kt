/*
 * Feeds a RecyclerView with redeem announcements that repeat without end. While it holds any
 * items, the adapter reports Int.MAX_VALUE of them and maps each position back into its list by
 * remainder. setItems replaces the list and refreshes everything. Each holder gets its font, color
 * and size once in init, so bindAnnouncement only builds the text and tints the product name.
 */
package app.picker

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R
import app.binding3.SingleTextBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RedeemNotify
import app.theme.AppConfig
import app.ui.util.getColorOrNull
import app.ui.util.setTextColor

/** 兑换公告轮播：单条 TextView + 无限循环 */
class RedeemNotifyAdapter : RecyclerView.Adapter<RedeemNotifyAdapter.RedeemNotifyViewHolder>() {
    /**
     * The adapter's own list: setItems copies the elements into it, so later changes to the
     * caller's list do not alter it.
     */
    private val items = ArrayList<RedeemNotify>()

    fun setItems(data: ArrayList<RedeemNotify>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Returning 0 for an empty list keeps onBindViewHolder from running, because its modulo
        // would divide by zero.
        if (items.isNullOrEmpty()) return 0
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RedeemNotifyViewHolder, position: Int) {
        // Example: with 3 items, position 7 shows item 1 (7 % 3).
        val index = position % items.size
        holder.bindAnnouncement(items[index])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedeemNotifyViewHolder {
        val binding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RedeemNotifyViewHolder(binding)
    }

    inner class RedeemNotifyViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Styling runs once per holder, at creation. On API 28+, Typeface.create sets weight 400
         * with italic off, because fontStyle is NORMAL; older versions fall back to setTypeface
         * with the NORMAL style. The ph theme loads its own font first. The size is 12 times
         * FontUtils.screenScale, in raw pixels.
         */
        init {
            val textView = binding.messageText
            if (AppConfig.countryTheme == "ph") {
                val typeface = ResourcesCompat.getFont(textView.context, R.font.ph_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val fontStyle = Typeface.NORMAL
                    textView.typeface = Typeface.create(typeface, 400, fontStyle == Typeface.ITALIC)
                } else {
                    textView.setTypeface(typeface, Typeface.NORMAL)
                }
                textView.setTextColor("ph_primary_text".addAppearanceSuffix())
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val fontStyle = Typeface.NORMAL
                    textView.typeface = Typeface.create(textView.typeface, 400, fontStyle == Typeface.ITALIC)
                } else {
                    textView.setTypeface(textView.typeface, Typeface.NORMAL)
                }
                textView.setTextColor("points_mall_primary_text_color")
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f * FontUtils.screenScale)
        }

        /**
         * 绑定跑马灯数据并将商品名高亮。
         *
         * @param announcement 跑马灯公告数据
         *
         */
        fun bindAnnouncement(announcement: RedeemNotify) {
            val userName = "${announcement.userName} "
            val targetWord = " ${announcement.productName}"
            val fullText = binding.root.context.getString(R.string.points_mall_running_text_pattern, userName, targetWord)
            val spannable = SpannableString(fullText)
            // prefixLength is the length of the text before the first occurrence of targetWord, so
            // the span covers targetWord including its leading space. For example, fullText "a got
            // Cup" with targetWord " Cup" gives the prefix "a got" of length 5 and a span of 5..9.
            val prefixLength = fullText.split(*arrayOf(targetWord)).firstOrNull()?.length ?: 0
            val targetLength = targetWord.length
            val color = if (AppConfig.countryTheme == "ph") {
                Color.parseColor("#FF4444")
            } else {
                // A missing theme color falls back to 0, which is fully transparent.
                binding.root.context.getColorOrNull("points_mall_red_primary_text_color") ?: 0
            }
            spannable.setSpan(
                ForegroundColorSpan(color),
                prefixLength,
                prefixLength + targetLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.messageText.text = spannable
        }
    }
}
