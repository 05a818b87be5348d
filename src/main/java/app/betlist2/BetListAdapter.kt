/*
 * Shows bet rows in one of three layouts, chosen for the whole list from the flags set in
 * updateData plus the current bet type in VietnamGameManager. getItemViewType, onCreateViewHolder
 * and the holder-class branches in onBindViewHolder must stay in step. Default rows render content
 * and extra as colored HTML, plain-text rows parse content as HTML unchanged, and digit rows
 * expand content into a nested StringListAdapter list.
 */
package app.betlist2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.VietnamGameConfigDetail
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class BetListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row data; only content and extra are read by this adapter, and a null content is shown as
     * empty.
     */
    class BetRow {
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
        var extra: String? = null
    }

    private var betList: List<BetRow> = ArrayList()

    private var showDigits: Boolean = false
    private var digits: Int = 0
    private var digitsName: String = ""
    private var subPlayNameCode: String = ""
    private var htmlOnly: Boolean = false

    // 更新資料的方法
    fun updateData(betListInfo: List<BetRow>, subPlayInfo: VietnamGameConfigDetail.SubPlayInfo?, isPlainText: Boolean) {
        betList = betListInfo
        showDigits = subPlayInfo?.isShowDigitsPlay?:false
        digits = subPlayInfo?.digits?:0
        digitsName = subPlayInfo?.digitsName?: ""
        subPlayNameCode = subPlayInfo?.subPlayNameCode?: ""
        htmlOnly = isPlainText
        notifyDataSetChanged()  // 通知 RecyclerView 更新 UI
    }

    // The view type follows the flags that pick the layout below, so holders of an earlier layout
    // are not rebound once the flags or the bet type change.
    override fun getItemViewType(position: Int): Int =
        if (showDigits && VietnamGameManager.nowBetType == VietnamGameManager.BetType.NUMBER) 2 else if (htmlOnly) 1 else 0

    /**
     * viewType is not read; the layout comes from the current flags, with the digits layout taking
     * precedence over htmlOnly, the same order as getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (showDigits && VietnamGameManager.nowBetType == VietnamGameManager.BetType.NUMBER) {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_digits, parent, false)
            return DigitsViewHolder(view)
        }

        if (htmlOnly) {
            val textView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_plain_text, parent, false)
            return PlainTextViewHolder(textView)
        }
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_text, parent, false)
        return BetViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetViewHolder) {
            // extra, when present, goes on a new line below content, e.g. content "1 2" and extra
            // "3" become "1 2<br>3".
            var content = betList[position].content ?: ""
            val extra = betList[position].extra
            if (!extra.isNullOrEmpty()) {
                content += "<br>$extra"
            }
            // Spaces become non-breaking so HTML parsing keeps runs of them; this has to happen
            // before the font tags are added, since the tags themselves need their ordinary space.
            content = content.replace(" ", "\u00a0")
            // The inserted tags contain no comma, pipe or hyphen, so later replacements never
            // touch earlier tags; for example "1,2" becomes "1<font color=#3A81E5>,</font>2".
            if (content.contains("|") || content.contains(",") || content.contains("-") ) {
                content = content.replace(",", "<font color=#3A81E5>" + "," + "</font>")
                content = content.replace("|", "<font color=#EC8989>" + "|" + "</font>")
                content = content.replace("-", "<font color=#FF625C>" + "-" + "</font>")
            }
            holder.textView.text = Html.fromHtml(content)
        } else if (holder is DigitsViewHolder) {
            // Each bind installs a new vertical layout manager and a new StringListAdapter, so
            // nothing from the holder's previous row carries over.
            holder.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            val adapter = StringListAdapter()
            holder.recyclerView.adapter = adapter
            // The row's content (empty if null), digitsName and subPlayNameCode go to
            // GameConfigManager, and each returned string becomes one nested row.
            val stringList: List<String> =
                GameConfigManager.obtainTheDetailedStringList(betList[position].content?:"", digitsName, subPlayNameCode)
            adapter.setData(stringList)
        } else if (holder is PlainTextViewHolder) {
            val content = betList[position].content ?: ""
            holder.textView.text = Html.fromHtml(content)
        }
    }

    override fun getItemCount(): Int = betList.size

    class BetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.betText)
    }

    class PlainTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.betText)
    }

    class DigitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(ViewIds.digitsList)
    }
}
