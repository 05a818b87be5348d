/*
 * Shows a list of bet entries, one row per item, each with a name line and a detail line. The
 * detail line's format depends on the category code given at construction and the game id passed
 * with the data. setData adds items and records the game id. setTextColor gives all four text
 * views one color at the next bind. Binding picks the name from a play-category lookup or the
 * item's game name, and the detail as a ball span, parsed HTML or plain content, depending on the
 * game id.
 */
package app.telnevan

import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bet.GameCategories
import app.bet.PlayCateLookup
import app.display.FontUtils
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.ViewLayoutHelper
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import obsanor.view.createBallSpan

class TelneVanAdapter(gameCateCode: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<TelneVanItem> = ArrayList()
    private val gameCateCode: String? = gameCateCode
    /**
     * Stays 0 until setData is first called, so binding before that takes the id-0 path through
     * the category checks.
     */
    private var gameId: Long = 0
    /**
     * -0x1 equals -1, the marker checked when binding, so text colors stay as the layout sets them
     * until setTextColor passes another value.
     */
    private var textColor = -0x1

    // Appends the items; a missing game id counts as 0
    fun setData(data: List<TelneVanItem>, gameId: Long?) {
        // Items go after any already held; nothing here clears the list.
        this.items.addAll(data)
        this.gameId = gameId ?: 0L
        notifyDataSetChanged()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TelneVanViewHolder {
        val context = viewGroup.context
        val layoutManager = LayoutInflater.from(context)
        val layoutId = R.layout.multi_bet_follow
        val holder = layoutManager.inflate(layoutId, viewGroup, false)
        return TelneVanViewHolder(holder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which only builds TelneVanViewHolder.
        var holderView = holder as TelneVanViewHolder
        this.bindItem(holderView, position)
    }

    fun bindItem(viewHolder: TelneVanViewHolder, position: Int) {
        try {
            val data = items[position]
            Log.d(
                "ChatMsgTelneVanAdp",
                "onBindViewHolder: gameCateCode: " + gameCateCode + ", data.playCate: " + data.playCate + ", data.gameName: " + data.gameName
            )
            // For the two category kinds checked here, the name comes from a lookup by the
            // adapter's category code and the item's playCate, with an empty string when playCate
            // is null; otherwise it is the item's gameName.
            viewHolder.nameView.setText(if (GameCategories.isLmgCode(gameCateCode))
                PlayCateLookup.getPlayCateName(gameCateCode, data.playCate ?: "")
            else if (GameCategories.isAnyFunnyCode(gameCateCode))
                PlayCateLookup.getPlayCateName(gameCateCode, data.playCate ?: "")
            else
                data.gameName
            );
            val detailView = viewHolder.detailView;
            // Only the next branch sets a fixed height, so each bind first restores wrap content
            // so that a recycled row does not keep it.
            ViewLayoutHelper.setSize(detailView, height = ViewGroup.LayoutParams.WRAP_CONTENT);
            if (GameCategories.isObsanorGameId(this.gameId)) {
                // Sizes are scaled to the screen; values between 0 and 1 are raised to 1 before rounding
                var textSize = 20.0f;
                textSize *= FontUtils.getScreenScale();
                if (textSize > 0 && textSize < 1) {
                    textSize = 1f;
                }
                // With a screen scale of 1.5, the size 20 becomes 30 and the row height is 30; a
                // scale of 0.04 gives 0.8, which is raised to 1.
                val height = MathUtils.roundToInt(textSize);
                ViewLayoutHelper.setSize(detailView, height = height);
                // When extra is null, this branch leaves the detail text as it was.
                data.extra?.let { content ->
                    var ballSize = 12.5;
                    ballSize *= FontUtils.getScreenScale();
                    if (ballSize > 0 && ballSize < 1) {
                        ballSize = 1.0;
                    }
                    // With a scale of 2, the ball size of 12.5 becomes 25.
                    val size = MathUtils.roundToInt(ballSize);
                    val tSize = 20.0f * FontUtils.getScreenScale();
                    // The stroke width scales from 1.5 by the same factor as the ball and text
                    // sizes.
                    val stroke = 1.5 * FontUtils.getScreenScale();
                    val span = createBallSpan(content, size, tSize, stroke.toFloat())
                    detailView.setText(span, TextView.BufferType.SPANNABLE)
                };

            } else if (GameCategories.isChineseGameId(this.gameId)) {
                // The content is first turned into HTML by the game config manager, then parsed
                // into styled text.
                var html = GameConfigManager.getCurrentBetInfoHtmlCode(data.content ?: "");
                detailView.setText(Html.fromHtml(html))
            } else if (GameCategories.isTelteVoId(this.gameId)) {
                detailView.setText(data.content)
            } else {
                detailView.setText(data.content)
            }
            // At -1, the colors from the layout are kept.
            if (textColor != -1) {
                viewHolder.nameView.setTextColor(textColor);
                viewHolder.valueView.setTextColor(textColor);
                viewHolder.detailView.setTextColor(textColor);
                viewHolder.statusView.setTextColor(textColor);
            }
        } catch (e: Exception) {
            // Any exception from the lookups or the binding is printed and not rethrown, so
            // binding this row stops but the list carries on.
            e.printStackTrace();
        }
    }

    /**
     * extra feeds only the ball span path; content feeds the HTML and plain text paths.
     */
    class TelneVanItem {
        var gameName: String? = null
        var content: String? = null
        var extra: String? = null
        var playCate: String? = null
    }

    class TelneVanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.bet_follow_slip_play_info)
        val valueView: TextView = itemView.findViewById(R.id.bet_follow_slip_win_gold)
        val detailView: TextView = itemView.findViewById(R.id.bet_follow_slip_numbers)
        val statusView: TextView = itemView.findViewById(R.id.bet_follow_slip_order_num)
    }

    companion object
}
