/*
 * Binds settled bet records to RecyclerView rows, followed by one footer row whose text depends on
 * whether the records are settled or unsettled. The backing list is either empty or ends in a
 * blank BetSettledOutputData that stands for the footer. setItems and appendItems keep that shape,
 * and getItemViewType relies on it by treating the last index as the footer. Each row's bet text
 * comes from one of three branches chosen by game id, and that text then becomes the title of the
 * reward dialog opened from the row.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.bet_record._detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.theme.AppConfig
import app.ui2.PlayNameDialog
import app.display.fontWeight
import app.display.screenDensity
import obsanor.view.BallDrawable
import app.bet.BetDescriptionBuilder
import app.bet.GameCategories
import app.bet.PlayCateLookup
import app.math.MathUtils
import app.common.formatTruncated
import app.common.moneyDefault
import app.common.formatMoney as toMoneyText
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.ui.util.layoutSizingPx
import app.ui.util.setHintColorPlaceholder
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.NavGameInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.WinPrize
import java.math.RoundingMode

class BetDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Real rows plus one trailing footer placeholder; when no rows exist there is no footer
     * either, so getItemCount returns 0.
     */
    private var items: MutableList<BetSettledOutputData> = mutableListOf()
    /**
     * Receives a row's win-prize list when its prize icon is tapped; while null, those taps do
     * nothing.
     */
    private var winPrizeListener: ValueCallback2<List<WinPrize>>? = null
    /**
     * Last flag passed to setItems or appendItems; it is read at bind time to pick the footer
     * text.
     */
    private var settled: Boolean = false

    /**
     * The ordinals serve as view type ids; onCreateViewHolder inflates the footer for any value
     * other than ITEM.
     */
    enum class Type {
        ITEM,
        FOOTER_VIEW
    }

    // 插入到末尾 footer 之前
    fun appendItems(items: List<BetSettledOutputData>?, isSettled: Boolean) {
        settled = isSettled
        val wasEmpty = this.items.isEmpty()
        // Index of the footer placeholder, or 0 when the list is empty. Example: three rows plus
        // the footer give size 4, so new rows go in at index 3 and the footer moves to the end.
        val startIndex = if (this.items.size - 1 < 0) 0 else this.items.size - 1
        // A null argument adds nothing, so appending null or an empty list to an empty adapter
        // leaves it empty and without a footer.
        this.items.addAll(startIndex, items ?: mutableListOf())
        // Rows added to an empty list also get the footer placeholder at the end.
        if (wasEmpty && this.items.isNotEmpty()) {
            this.items.add(BetSettledOutputData())
        }
        // A full refresh is used because the footer's position shifts and its text may change with
        // the settled flag.
        notifyDataSetChanged()
    }

    fun setItems(items: MutableList<BetSettledOutputData>?, isSettled: Boolean) {
        settled = isSettled
        // The caller's list is kept as the backing list, not copied, so the footer placeholder
        // added below also appears in the caller's list.
        this.items = items ?: mutableListOf()
        // An empty result gets no footer, so the list shows nothing at all.
        if (this.items.size > 0) {
            this.items.add(BetSettledOutputData())
        }
        notifyDataSetChanged()
    }

    fun setWinPrizeListener(listener: ValueCallback2<List<WinPrize>>) {
        this.winPrizeListener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Only correct while the placeholder invariant holds, which both setters maintain.
        return if (position == items.lastIndex) {
            Type.FOOTER_VIEW.ordinal
        } else Type.ITEM.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception during binding is only printed, so the holder keeps whatever it had before
        // the failure, possibly values from a recycled row.
        try {
            if (holder is FooterViewHolder) {
                if (settled) {
                    holder.titleView.text = AppConfig.context.getString(StringRes.footer_settled)

                } else {
                    holder.titleView.text = AppConfig.context.getString(StringRes.footer_unsettled)
                }

            } else if (holder is ItemViewHolder) {
                val data = items[position]
                // Title for the reward dialog. Only the TelteVo and default branches fill it, so
                // Obsanor rows keep it empty unless the LMG check below replaces it.
                var betInfo = ""

                // The game name is written but hidden in every case.
                holder.gameNameView.visibility = View.GONE
                holder.gameNameView.text = data.gameName
                holder.turnNumberView.text = data.turnNum
                holder.orderNoView.text = data.orderNo
                // Shown only when the row has at least one prize. The click listener below is
                // attached either way and does nothing if the prizes are null or no listener is
                // registered.
                holder.prizeIcon.visibility =
                    if (data.winPrizes.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
                holder.prizeIcon.setOnClickListener {
                    data.winPrizes?.let {
                        winPrizeListener?.accept(it)
                    }
                }
                holder.currencyView.text = AppConfigManager.currency
                holder.gameCurrencyView.text = AppConfigManager.currency
                holder.validCurrencyView.text = AppConfigManager.currency

                // Holders are recycled, and the Obsanor branch changes size, weight, text size and
                // background. This resets them to wrap content (-2), weight 400, 14dp text and no
                // background before any branch runs.
                with(holder.betInfoView) {
                    fontWeight = 400
                    layoutSizingPx(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setHintColorPlaceholder("skinTextDarkForWhite")
                    includeFontPadding = true
                    background = null
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }

                val gameID = data.gameId

                val gameCate = data.gameCateCode ?: ""
                val playCate = data.playCate ?: ""
                val play = data.play ?: ""
                val betInfoCode = data.betInfoCode ?: ""
                // The id is converted to Long for each category check; a null id passes null.
                if (GameCategories.isTelteVoId(gameID?.toLong())) {
                    // Resolves id to game code to game data, so that the game's category code can
                    // drive the translations below; if no game is found, cateCode is null.
                    val getGameData: NavGameInfoOutput.Game? =
                        GameConfigManager.getGameDataByCode(
                            GameConfigManager.getGameCodeByGameId(
                                gameID?.toLong()
                            )
                        )
                    val cateCode = getGameData?.cateCode
                    val playCateText = GameConfigManager.getTransFormStringFromApi(playCate, cateCode)
                    val playText = GameConfigManager.getTransFormStringFromApi(play, cateCode)
                    val betInfoText = GameConfigManager.getTransFormStringFromApi(betInfoCode, cateCode)
                    // The dialog title uses the record's own names, not the translated texts.
                    betInfo = data.playCateName + " - " + data.playName
                    holder.playCateView.text = data.playCateName.toString()
                    // When the bet-info code has no translation, the bet-info line is hidden and
                    // the category line is overwritten with the translated play category and play.
                    if (betInfoText.isEmpty()) {
                        holder.betInfoLayout.visibility = View.GONE
                        holder.playCateView.text = playCateText + " - " + playText
                    } else {
                        val translatedBetInfo =
                            GameConfigManager.getSpecialGameBetInfoTranslation(
                                betInfoText,
                                data.playCate
                            )
                        holder.betInfoLayout.visibility = View.VISIBLE
                        holder.betInfoView.text = translatedBetInfo
                    }
                } else if (GameCategories.isObsanorGameId(gameID?.toLong())) {
                    // Obsanor rows always show the bet-info line, restyled as a small ball that
                    // holds the play.
                    holder.betInfoLayout.visibility = View.VISIBLE
                    holder.playCateView.text =
                        PlayCateLookup.getPlayCateName(data.gameCateCode, data.playCate ?: "")
                    // 18dp 转像素，0~1 之间按 1 处理
                    val size = MathUtils.roundToInt((screenDensity() * 18f).let {
                        if (it > 0 && it < 1) 1f else it
                    })
                    with(holder.betInfoView) {
                        layoutSizingPx(size, size)
                        fontWeight = 700
                        // Text size is 10dp computed in pixels, consistent with the pixel-sized
                        // ball.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * screenDensity())
                        // A numeric play is drawn as a numbered ball; any other play is drawn as a
                        // colored letter.
                        val number = data.play?.toIntOrNull()
                        if (number != null) {
                            setTextColor(Color.parseColor("#29324D"))
                            text = number.toString()
                            val strokeWidth = (screenDensity() * 1.5).toFloat()
                            // Example: 0 gets red and violet, 5 gets green and violet, 4 gets red,
                            // and 7 gets green. A negative odd number leaves a remainder of -1 in
                            // Kotlin, matches no case, and so gets no background.
                            background = when {
                                number == 0 -> {
                                    BallDrawable(
                                        Color.parseColor("#FF5050"),
                                        Color.parseColor("#7864FF"),
                                        strokeWidth
                                    )
                                }

                                number == 5 -> {
                                    BallDrawable(
                                        Color.parseColor("#3CC878"),
                                        Color.parseColor("#7864FF"),
                                        strokeWidth
                                    )
                                }

                                number % 2 == 0 -> {
                                    BallDrawable(
                                        Color.parseColor("#FF5050"),
                                        Color.parseColor("#FF5050"),
                                        strokeWidth
                                    )
                                }

                                number % 2 == 1 -> {
                                    BallDrawable(
                                        Color.parseColor("#3CC878"),
                                        Color.parseColor("#3CC878"),
                                        strokeWidth
                                    )
                                }

                                else -> {
                                    null
                                }
                            }
                        } else {
                            setTextColor(Color.WHITE)
                            // Shows the first letter of the upper-cased play, so "red" shows "R".
                            text = data.play?.uppercase()?.getOrNull(0).toString()
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                // Any name other than these three leaves the oval without a color
                                // set.
                                when (data.play?.uppercase()) {
                                    "RED" -> setColor(Color.parseColor("#FF5050"))
                                    "GREEN" -> setColor(Color.parseColor("#3CC878"))
                                    "VIOLET" -> setColor(Color.parseColor("#7864FF"))
                                }
                            }
                        }
                    }
                } else {
                    // The builder supplies the game name and bet-info name through this callback.
                    // The game name fills both the category line and the dialog title.
                    BetDescriptionBuilder.buildBetDescription(gameCate, playCate, play, betInfoCode) { _gameName, _betInfoName ->
                        betInfo = _gameName
                        holder.playCateView.text = _gameName
                        if (_betInfoName.isEmpty()) {
                            holder.betInfoLayout.visibility = View.GONE
                        } else {
                            holder.betInfoLayout.visibility = View.VISIBLE
                            holder.betInfoView.text =
                                Html.fromHtml(GameConfigManager.getCurrentBetInfoHtmlCode(_betInfoName))
                        }
                    }
                }
                holder.totalMoneyView.text =
                    (data.totalMoney ?: 0.0).formatTruncated(0).toMoneyText().toString()
                val rebate = data.rewardRebate ?: 0.0
                // RoundingMode.DOWN drops extra digits toward zero for both positive and negative
                // rebates.
                holder.rebateView.text = rebate.moneyDefault(roundingMode = RoundingMode.DOWN).toString()
                holder.validBetView.text = (data.validBetAmount ?: 0).moneyDefault().toString()
                // Zero counts as non-negative. The rebate's currency label always takes the same
                // color as the rebate amount.
                if (rebate >= 0.0) {
                    holder.rebateView.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.rebate_non_negative
                        )
                    )
                    holder.gameCurrencyView.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.rebate_non_negative
                        )
                    )
                } else {
                    holder.rebateView.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.rebate_negative
                        )
                    )
                    holder.gameCurrencyView.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.rebate_negative
                        )
                    )
                }

                // result 为 2 时显示卡片标记
                holder.cardView.visibility = if (items[position].result != 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // 领奖弹窗标题：LMG 类用玩法文本，其余用投注信息
                val title  = if (GameCategories.isLmgCode(data.gameCateCode)) {
                    holder.playCateView.text.toString()
                } else {
                    betInfo
                }
                bindRewardClick(holder.rewardStatusLayout, title, data.rewardStatus)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Visibility is set in both cases so a recycled row does not keep a stale reward button. A
     * null status hides it like any value other than 2, and the old listener stays on a hidden
     * layout that cannot be tapped.
     */
    fun bindRewardClick(layout: LinearLayout, betInfo: String, rewardStatus: Int?) {
        if (rewardStatus == 2) {
            layout.visibility = View.VISIBLE
            layout.setOnClickListener { v ->
                showTextDialog(layout, betInfo, v)
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * The dialog is built from the layout's context, so it opens over the screen that hosts the
     * list.
     */
    private fun showTextDialog(layout: LinearLayout, betInfo: String, v: View) {
        val mContext = layout.context
        val dialog = PlayNameDialog(mContext)
        dialog.setPlayName(betInfo)
        dialog.show()
    }



    /**
     * Only ITEM inflates a bet row; the footer type and any other value inflate the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.ITEM.ordinal) {
            val itemView =
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_detail, parent, false)
            ItemViewHolder(itemView)
        } else {
            val itemView =
                LayoutInflater.from(parent.context).inflate(LayoutIds.item_bet_detail_footer, parent, false)
            FooterViewHolder(itemView)
        }
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Child views are looked up once when the holder is created, so binding only writes
         * values.
         */
        val titleView: TextView = itemView.findViewById(ViewIds.footer_title)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup is done once per holder; binding reuses these references for every row the
         * holder shows.
         */
        val itemRoot: View = itemView.findViewById(ViewIds.item_root)
        val gameNameView: TextView = itemView.findViewById(ViewIds.game_name)
        val turnNumberView: TextView = itemView.findViewById(ViewIds.turn_number)
        val orderNoView: TextView = itemView.findViewById(ViewIds.order_no)
        val prizeIcon: ImageView = itemView.findViewById(ViewIds.prize_icon)
        val rewardStatusLayout: LinearLayout = itemView.findViewById(ViewIds.reward_status_layout)
        val playCateView: TextView = itemView.findViewById(ViewIds.play_cate)
        val betInfoView: TextView = itemView.findViewById(ViewIds.bet_info)
        val totalMoneyView: TextView = itemView.findViewById(ViewIds.total_money)
        val currencyView: TextView = itemView.findViewById(ViewIds.currency)
        val rebateView: TextView = itemView.findViewById(ViewIds.rebate)
        val gameCurrencyView: TextView = itemView.findViewById(ViewIds.rebate_currency)
        val validBetView: TextView = itemView.findViewById(ViewIds.valid_bet)
        val validCurrencyView: TextView = itemView.findViewById(ViewIds.valid_currency)
        val betInfoLayout: LinearLayout = itemView.findViewById(ViewIds.bet_info_layout)
        val cardView: CardView = itemView.findViewById(ViewIds.result_card)
    }
}
