/*
 * Drives a RecyclerView of funding records shown in two modes chosen by the tab type. Each entry
 * that is null or has a null type renders as a no-data footer, and the rest render as rows. On the
 * operation tab a row shows creation time, prize description and a reward status label. Other tabs
 * show the order number, add time, a transaction type name looked up in the bill type table, and a
 * formatted amount. Tapping a row outside the operation tab copies its order number and shows a
 * toast. Only setItems refreshes the list, so setTable and setTabType must be called before it for
 * their values to show.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.money.funding_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.common.ToastUtils
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.FundingOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.UserBillOutput
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

open class FundingDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class Type { ITEM, FOOTER_VIEW }

    private lateinit var layoutView: View

    /**
     * Null entries are allowed; each one becomes a footer row.
     */
    private var items: ArrayList<FundingOutput.Data?> = ArrayList()
    private var table: ArrayList<UserBillOutput.Data> = ArrayList()
    /**
     * Defaults to the RETURN tab, so rows show order details until setTabType changes it.
     */
    private var tabType = FundingDetailActivity.TabType.RETURN.type

    /**
     * Replaces the lookup table without notifying; rows already bound keep their old type names
     * until the next refresh.
     */
    fun setTable(table: ArrayList<UserBillOutput.Data>){
        this.table = table
    }
    fun setItems(list: ArrayList<FundingOutput.Data?>?) {
        // A null list is treated as empty, which gives zero rows.
        items = list ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setTabType(tabType: Int) {
        this.tabType = tabType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: an entry whose type is null returns FOOTER_VIEW's ordinal 1, and any entry with a
     * type returns ITEM's ordinal 0.
     */
    override fun getItemViewType(i: Int): Int {
        val data = items[i]
        return if (data?.type == null) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Any exception while binding is printed and swallowed, which can leave that row partly
        // filled.
        try {
            if (viewHolder is FooterViewHolder) {
                viewHolder.getIcon().visibility = View.VISIBLE
            } else if (viewHolder is ItemViewHolder) {
                if (tabType == FundingDetailActivity.TabType.AMOUNT_OF_OPERATION.type) {
                    viewHolder.getOrderNoText().visibility = View.GONE
                    viewHolder.getTimeText().text = TimeUtil.formatInAppTimeZone(items[i]?.createdAt, "HH:mm dd-MM-yyyy")
                    viewHolder.getDescText().text = items[i]?.prizeDesc ?: ""
                    // Statuses 1 and 3 read as issued and 4 and 5 as unissued; 2, null and any
                    // other value show "--".
                    viewHolder.getAmountText().text = when (items[i]?.rewardStatus) {
                        1 -> viewHolder.itemView.context.getString(StringRes.rewardStatusIssued)
                        2 -> "--"
                        3 -> viewHolder.itemView.context.getString(StringRes.rewardStatusIssued)
                        4 -> viewHolder.itemView.context.getString(StringRes.rewardStatusUnissued)
                        5 -> viewHolder.itemView.context.getString(StringRes.rewardStatusUnissued)
                        else -> "--"
                    }
                } else {
                    viewHolder.getOrderNoText().visibility = View.VISIBLE
                    viewHolder.getOrderNoText().text = items[i]?.orderNo
                    // addTime is converted to Long before formatting; a null item or addTime
                    // passes null to the formatter.
                    viewHolder.getTimeText().text = TimeUtil.formatInAppTimeZone(items[i]?.addTime?.toLong(), "HH:mm dd-MM-yyyy")
                    // Tran Type
                    viewHolder.getDescText().text = findTypeName(items[i]?.tranType ?: "")
                    // Amount
                    viewHolder.getAmountText().text = items[i]?.money?.let { CurrencyFormat.parseAndFormat(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun findTypeName(s : String) : String{
        // A non-numeric s gives "". Spaces
        // become line breaks, e.g. "Bank Deposit" becomes "Bank\nDeposit". With no matching type
        // the result is "".
        val type = s.toIntOrNull() ?: return ""
        // When several table rows share the type, find returns the first one.
        return table.find { it.type ==type }?.name?.replace(" ","\n")?:""
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Only ITEM's ordinal gets the row layout; every other view type, including FOOTER_VIEW,
        // inflates the footer.
        if (i == Type.ITEM.ordinal) {
            // layoutView holds only the most recently inflated view, because each call overwrites
            // it.
            layoutView = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.item_funding_detail, viewGroup, false)
            viewHolder = ItemViewHolder(layoutView)
        } else {
            layoutView = LayoutInflater.from(viewGroup.context)
                .inflate(LayoutIds.item_list_footer, viewGroup, false)
            viewHolder = FooterViewHolder(layoutView)
        }
        return viewHolder
    }

    /**
     * Declared inner, so the click handler reads the adapter's current tabType rather than a value
     * fixed at creation.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val container: LinearLayout = itemView.findViewById(ViewIds.itemContainer)
        private val orderNoText: TextView = itemView.findViewById(ViewIds.orderNoText)
        private val timeText: TextView = itemView.findViewById(ViewIds.timeText)
        private val descText: TextView = itemView.findViewById(ViewIds.descText)
        private val amountText: TextView = itemView.findViewById(ViewIds.amountText)

        init {
            container.setOnClickListener(this)
        }

        fun getAmountText(): TextView {
            return amountText
        }

        fun getDescText(): TextView {
            return descText
        }

        fun getOrderNoText(): TextView {
            return orderNoText
        }

        fun getTimeText(): TextView {
            return timeText
        }

        override fun onClick(view: View?) {
            if (view?.id == container.id) {
                // The operation tab hides the order number, so a tap there copies nothing.
                if (tabType == FundingDetailActivity.TabType.AMOUNT_OF_OPERATION.type) {
                    return
                }

                // Copies the text currently shown, which is the order number bound for this row.
                copyToClipboard(view.context, orderNoText.text.toString()) {
                    ToastUtils.showShortCenteredToast(
                        view.context,
                        view.context.resources.getString(StringRes.copySuccess)
                    )
                }
            }
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(ViewIds.footerIcon)
        private val label: TextView = itemView.findViewById(ViewIds.footerText)

        init {
            // The footer stands alone in an empty list (FundingDetailActivity adds it for no rows).
            label.setText(StringRes.no_data)
        }

        fun getIcon(): ImageView {
            return icon
        }
    }

    /**
     * A null context skips both the copy and the callback; if the clipboard service is missing,
     * the copy is skipped but the callback still runs.
     */
    fun copyToClipboard(context: Context?, content: String, event: () -> Unit) {
        context?.let {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("sticky_msg", content)
            clipboard?.setPrimaryClip(clip)
            event.invoke()
        }
    }
}
