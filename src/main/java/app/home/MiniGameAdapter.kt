/*
 * Shows mini games as a row of cards, three to a screen width, that scrolls endlessly once there
 * are more than three games. setData replaces the list, getItemCount reports either the real size
 * or Int.MAX_VALUE, and onBindViewHolder wraps each adapter position onto the list before the
 * holder binds it. Each bind sets the hot marker and status tag for the appearance style, loads
 * the icon, and builds a two-colour rebate label. Taps are forwarded to listener.
 */
package app.home

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding3.MiniGameItemBinding
import app.callback.ValueCallback
import app.common.DpConverter
import app.common.hide
import app.common.loadUrl
import app.common.show
import app.common.toPercentage
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.theme.AppConfig
import game.status.isHotGame
import game.status.isNavGameClosed
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeTabPageData

class MiniGameAdapter : RecyclerView.Adapter<MiniGameAdapter.MiniGameViewHolder>() {

    /**
     * The default listener only casts the value and ignores it, so clicks have no effect until a
     * real callback is set.
     */
    var listener: ValueCallback<Any?>? = NoopItemListener()

    val dataSize: Int
        get() = items.size

    private var items: List<HomeTabPageData> = arrayListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MiniGameViewHolder {
        val binding = MiniGameItemBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )

        val parentWidth = viewGroup.measuredWidth
        // Three 7dp gaps are taken from the parent width before it is split by three. For example,
        // a 1080 px parent at density 3 gives (1080 - 63) / 3 = 339 px, using integer division.
        val horizontalSpace = DpConverter.dpToPx(7).times(3)

        val itemWidth = (parentWidth - horizontalSpace) / 3

        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams

        layoutParams.width = itemWidth

        return MiniGameViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: MiniGameViewHolder, position: Int) {
        viewHolder.bind(position % dataSize)
    }

    override fun getItemCount(): Int {
        // Three or fewer items are shown as they are. More items report a near-infinite count so
        // the row can keep scrolling, and onBindViewHolder wraps each position. An empty list
        // gives 0, so bind is never reached.
        return if (items.size <= 3) items.size else Int.MAX_VALUE
    }

    fun setData(list: List<HomeTabPageData>?) {
        // A null list becomes empty, and the whole adapter is redrawn.
        items = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    class NoopItemListener : ValueCallback<Any?> {

        override fun accept(data: Any?) {
            onItemData(data as HomeTabPageData?)
        }

        fun onItemData(data: HomeTabPageData?) {}
    }

    private var circular = true

    inner class MiniGameViewHolder(val binding: MiniGameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position passed in has already been reduced modulo dataSize, so it indexes items
         * directly.
         */
        fun bind(position: Int) {
            if (items.isEmpty()) return
            val item = items[position]
            try {
                val index = position % dataSize

                val miniGame = item.miniGame

                binding.card.isVisible = true
                // A hot game is marked by the icon at night and by the card in the day style. A
                // game that is not hot clears both, so a recycled holder drops its earlier marker.
                if (miniGame.isHotGame()) {
                    if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                        binding.ivHot.show()
                    } else {
                        binding.card.setHot(true)
                    }
                } else {
                    binding.card.setHot(false)
                    binding.ivHot.hide()
                }

                val isClosed = miniGame.isNavGameClosed()

                binding.certTag.setStatusTags(false, isClosed)
                if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                    binding.certTag.setupMaintainOverlay(binding.root)
                }
                binding.ivIcon.loadUrl(
                    GameConfigManager.getMiniGameIconUrl(miniGame?.code, miniGame?.selfOpen)
                )
                // The rebate label is hidden when the rebate is null, empty or exactly "0".
                binding.tvRebate.isVisible =
                    !(miniGame?.rebate.isNullOrEmpty() || miniGame?.rebate == "0")

                val rebateValue: String = miniGame?.rebate?.toString() ?: "0.0"

                // The leading space keeps the value apart from the label text. The spans below
                // assume the format string puts this value at the very end.
                val number = " ${rebateValue.toPercentage()}"

                val text: String = itemView.context.getString(StringRes.rebateFormat, number)
                val spannable = SpannableString(text)
                // The label colour covers everything before the value. If text has 10 characters
                // and number has 4, the label spans 0..6 and the value spans 6..10.
                spannable.setSpan(
                    ForegroundColorSpan(itemView.context.getColor(ColorRes.rebateLabel)), 0,
                    text.length - number.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(
                        itemView.context.getColor(ColorRes.rebateValue)
                    ), text.length - number.length,
                    text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The value part is also made bold, over the same range as its colour.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD), text.length - number.length,
                    text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.tvRebate.text = spannable

                // The listener is replaced on every bind, so a click always reports the item now
                // shown.
                itemView.setOnClickListener {
                    onItemClick(item, it)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun onItemClick(data: HomeTabPageData, it: View) {
            listener?.accept(data)
        }
    }

}
