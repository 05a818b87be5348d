/*
 * Shows a paged list of unsettled bets in a RecyclerView, one row per BetSettledOutputData plus a
 * footer row at the end. setItems replaces the data and adds an empty placeholder entry, which
 * getItemViewType treats as the footer. appendItems inserts later pages before that placeholder,
 * so setItems has to run first or no footer will exist. onBindViewHolder styles the bet info in
 * one of three ways: a ball for Obsanor categories, config lookups for TelteVo games, or
 * BetDescriptionBuilder for everything else. When app config allows it, a cancel button passes its
 * row through a shared 500 ms click gate to the listener given to setOnSelectItemListener.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.not_settle_up_yet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.setSize
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import obsanor.view.BallDrawable
import kotlin.math.roundToInt
import app.common.CurrencyFormat
import app.common.hide
import app.common.show
import app.callback.ValueCallback2
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.RoundCornerLinearLayout
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.bet.BetDescriptionBuilder
import app.bet.GameCategories
import app.display.FontUtils as DisplayUtils

class UnsettleUpAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list whose last entry is always the footer placeholder after setItems, so
     * getItemCount counts the footer too and real rows fill indices 0 until lastIndex.
     */
    var items = mutableListOf<BetSettledOutputData>()
    /**
     * Receives the row when its cancel button gets past the click gate; while this is null, clicks
     * still close the gate but nobody is told.
     */
    private var onSelectItemListener: ValueCallback2<BetSettledOutputData>? = null
    /**
     * Picks the footer text on the next bind: load_more when true, no_more_data when false.
     */
    var hasMoreData = false
    /**
     * Single flag shared by all rows, so a click on one row also blocks clicks on every other row
     * until debounceClick sets it back.
     */
    var clickable = true

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        items: MutableList<BetSettledOutputData>?,
        hasMoreData: Boolean,
    ) {
        this.hasMoreData = hasMoreData
        // The caller's list object is kept as it is, not copied, so it is the list that receives
        // the placeholder below.
        this.items = items ?: mutableListOf()
        // The last entry is an empty placeholder for the footer
        this.items.add(BetSettledOutputData())
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendItems(
        items: MutableList<BetSettledOutputData>?,
        hasMoreData: Boolean,
    ) {
        this.hasMoreData = hasMoreData
        // Insert before the footer placeholder
        this.items.addAll(if (this.items.size - 1 < 0) 0 else this.items.size - 1, items ?: mutableListOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is chosen by position, not by content, so whatever entry ends up last is
        // drawn as the footer.
        return if (position == items.lastIndex) {
            Type.FOOTER_VIEW.ordinal
        } else {
            Type.ITEM.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Every viewType other than ITEM.ordinal inflates the footer layout.
        if (viewType == Type.ITEM.ordinal) {
            return ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_unsettle_up,
                    parent,
                    false),
            )
        } else {
            return FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    LayoutIds.item_unsettle_up_footer,
                    parent,
                    false,
                ),
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Any exception thrown while binding is printed and swallowed. The row then keeps whatever
        // had been set before the failure, which can include values left over from a recycled
        // holder.
        try {
            // Read again on every bind, so a change to appConfig.cancelOrder shows up the next
            // time a row is bound. Only the exact string "1" turns the button on.
            val isOpenCancelOrder =
                AppConfigManager.appConfig.cancelOrder == "1"
            if (holder is FooterViewHolder) {
                if (hasMoreData) {
                    holder.tvFooter.setText(StringRes.load_more)
                } else {
                    holder.tvFooter.setText(StringRes.no_more_data)
                }
            } else if (holder is ItemViewHolder) {
                val item = items[position]
                val date =
                    TimeUtil.formatMillisLocalizedInAppTimeZone(
                        item.addTime,
                        "yyyy-MM-dd")
                // The "cn" theme drops seconds from the time, and every other theme keeps them.
                val time =
                    TimeUtil.formatMillisLocalizedInAppTimeZone(
                        item.addTime,
                        if (AppConfig.countryTheme == "cn") "HH:mm" else "HH:mm:ss")

                // The "vi" theme puts the time before the date, and all other themes put the date
                // first.
                holder.tvTime.text =
                    if (AppConfig.countryTheme == "vi") {
                        "${time} ${date}"
                    } else {
                        "${date} ${time}"
                    }

                holder.tvGameName.text = item.gameName
                holder.tvTurnNum.text = item.turnNum
                holder.tvOrderNo.text = item.orderNo

                // Obsanor categories draw the bet info as a fixed-size round badge. The other
                // branches first call resetBetInfoStyle to undo this styling, because holders are
                // recycled between the two kinds of row.
                if (GameCategories.isObsanorCode(item.gameCateCode)) {
                    holder.layoutBetInfo.visibility = View.VISIBLE
                    holder.layoutBetInfo.gravity = Gravity.CENTER_VERTICAL

                    holder.tvPlayInfo.text =
                        GameConfigManager.getTransFormStringFromApi(
                            item.playCate ?: "", item.gameCateCode)
                    val tvBetInfo = holder.tvBetInfo

                    val sizePx = DisplayUtils.getDensity() * 20f
                    // Badge side in pixels is density × 20. Any result between 0 and 1 is raised
                    // to 1 so it does not round down to 0. Density 0.03 gives 0.6, which becomes
                    // 1. Density 2.75 gives 55.
                    val ballSize = (if (sizePx > 0f && sizePx < 1f) 1f else sizePx).roundToInt()
                    tvBetInfo.setSize(ballSize, ballSize)
                    // The text size is given in raw pixels as density × 12.5, for example 37.5 px
                    // at density 3.0.
                    tvBetInfo.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        (DisplayUtils.getDensity() * 12.5).toFloat())
                    tvBetInfo.setTypeface(null, Typeface.BOLD)
                    tvBetInfo.gravity = Gravity.CENTER

                    (tvBetInfo.layoutParams as LinearLayout.LayoutParams).weight = 0f

                    // For "NUMBER" bets the background depends on the numeric value of betInfo. 0
                    // and 5 each get their own two-color BallDrawable, checked before parity.
                    // Other even numbers get one single-color ball and other odd numbers another.
                    // For "8", 8 rem 2 = 0, so it takes the even style. Text that is not a number
                    // becomes null and gets no background.
                    if (item.playCate == "NUMBER") {
                        tvBetInfo.setTextColor(Color.parseColor("#CC000000"))

                        item.betInfo?.toIntOrNull().let { betInfo ->
                            val drawable =
                                if (betInfo == 0) {
                                    val colorStart = "#FF5050".toColorInt()
                                    val colorEnd = "#7864FF".toColorInt()
                                    BallDrawable(
                                        colorStart, colorEnd, (DisplayUtils.getDensity() * 1.5).toFloat())
                                } else if (betInfo == 5) {
                                    val colorStart = "#3CC878".toColorInt()
                                    val colorEnd = "#7864FF".toColorInt()
                                    BallDrawable(
                                        colorStart, colorEnd, (DisplayUtils.getDensity() * 1.5).toFloat())
                                } else if ((betInfo?.rem(2) == 0)) {
                                    val colorStart = "#FF5050".toColorInt()
                                    val colorEnd = "#FF5050".toColorInt()
                                    BallDrawable(
                                        colorStart, colorEnd, (DisplayUtils.getDensity() * 1.5).toFloat())
                                } else if ((betInfo?.rem(2) == 1)) {
                                    val colorStart = "#3CC878".toColorInt()
                                    val colorEnd = "#3CC878".toColorInt()
                                    BallDrawable(
                                        colorStart, colorEnd, (DisplayUtils.getDensity() * 1.5).toFloat())
                                } else {
                                    null
                                }

                            tvBetInfo.background = drawable
                            tvBetInfo.setText(item.betInfo)
                        }
                    } else {
                        // For every other play cate the badge color comes from item.play. Any
                        // value other than "GREEN", "VIOLET" or "RED" leaves the badge with no
                        // background.
                        tvBetInfo.setTextColor(Color.WHITE)

                        val backgroundDrawable: GradientDrawable? =
                            when (item.play) {
                                "GREEN" ->
                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(Color.parseColor("#3CC878"))
                                    }
                                "VIOLET" ->
                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(Color.parseColor("#7864FF"))
                                    }
                                "RED" ->
                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        setColor(Color.parseColor("#FF5050"))
                                    }
                                else -> {
                                    null
                                }
                            }

                        tvBetInfo.background = backgroundDrawable
                        // Drops the first character of betInfo, so "X7" shows as "7". A null
                        // betInfo shows empty text.
                        tvBetInfo.text = item.betInfo?.drop(1)
                    }
                } else {
                    resetBetInfoStyle(holder)
                    // If gameId is null, null is passed on as the id. For TelteVo games the
                    // category code comes from a chain of lookups: gameCode to id, id back to
                    // code, then code to game data, whose cateCode is used for every translation
                    // below.
                    if (GameCategories.isTelteVoId(item.gameId?.toLong())) {
                        val gameId =
                            GameConfigManager.getGameIdByGameCode(
                                item.gameCode)
                        val gameCode =
                            GameConfigManager.getGameCodeByGameId(gameId)
                        val gameInfo =
                            GameConfigManager.getGameDataByCode(
                                gameCode)
                        val playCateCode = gameInfo?.cateCode

                        val transFormStringFromApiPlayCate =
                            GameConfigManager.getTransFormStringFromApi(
                                item.playCate ?: "", playCateCode)
                        val transFormStringFromApiPlay =
                            GameConfigManager.getTransFormStringFromApi(
                                item.play ?: "", playCateCode)
                        var transFormStringFromApiBetInfo =
                            GameConfigManager.getTransFormStringFromApi(
                                item.betInfoCode ?: "", playCateCode)

                        // The play text is left out when it repeats either the play-cate text or
                        // the bet-info text. Otherwise the label is "playCate - play".
                        if (transFormStringFromApiPlayCate ==
                            transFormStringFromApiPlay ||
                            transFormStringFromApiPlay ==
                            transFormStringFromApiBetInfo
                        ) {
                            holder.tvPlayInfo.text =
                                "$transFormStringFromApiPlayCate"
                        } else {
                            holder.tvPlayInfo.text =
                                "$transFormStringFromApiPlayCate - $transFormStringFromApiPlay"
                        }

                        // An empty bet-info translation hides the bet-info row. A non-empty one is
                        // passed through the special-game translation, which is keyed by the raw
                        // playCate.
                        if (transFormStringFromApiBetInfo.isEmpty()) {
                            holder.layoutBetInfo.visibility = View.GONE
                            holder.tvPlayInfo.text =
                                "$transFormStringFromApiPlayCate - $transFormStringFromApiPlay"
                        } else {
                            holder.layoutBetInfo.visibility = View.VISIBLE
                            transFormStringFromApiBetInfo =
                                GameConfigManager.getSpecialGameBetInfoTranslation(
                                    string = transFormStringFromApiBetInfo,
                                    playCate = item.playCate)
                        }
                        holder.tvPlayInfo.text =
                            transFormStringFromApiPlayCate
                        // The string returned by getCurrentBetInfoHtmlCode is parsed as HTML, so
                        // any markup in it is rendered rather than shown as text.
                        holder.tvBetInfo.text =
                            Html.fromHtml(
                                GameConfigManager.getCurrentBetInfoHtmlCode(
                                    transFormStringFromApiBetInfo))
                    } else {
                    // All other games get their label and bet text from the BetDescriptionBuilder
                    // callback. Null codes are sent as empty strings.
                    BetDescriptionBuilder.buildBetDescription(
                        gameCateCode = item.gameCateCode
                            ?: "",
                        playCateCode = item.playCate ?: "",
                        playCode = item.play ?: "",
                        betInfo = item.betInfoCode ?: "",
                    ) { gameName, betInfoTranslation ->
                            bindGameAndBetInfo(
                                holder = holder,
                                gameName = gameName,
                                betInfoTranslation = betInfoTranslation,
                            )
                        }
                    }
                }

                // A null totalMoney is shown as the formatted 0.0, followed by the app currency.
                holder.tvTotalMoney.text =
                    "${CurrencyFormat.formatNumber(item.totalMoney ?: 0.0)} ${AppConfigManager.currency}"
                if (isOpenCancelOrder) {
                    holder.tvCancelOrder.show()
                    holder.tvCancelOrder.setOnClickListener {
                        // The listener captures this row's item, so a click reports the data that
                        // was bound here even if the list changes later.
                        onItemClick(data = item, view = it)
                    }
                } else {
                    holder.tvCancelOrder.hide()
                }
                holder.roundLayout.applyGradientBackground()

                // Set on every bind, both shown and hidden, because a recycled holder may still
                // carry the tag from a "JP" row.
                holder.ivJackpotTag.visibility =
                    if (item.playCate == "JP") View.VISIBLE else View.GONE

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class FooterViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val tvFooter: TextView = view.findViewById(ViewIds.tv_footer)
    }

    class ItemViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val containerView: View = view.findViewById(ViewIds.container_view)
        val tvTime: TextView = view.findViewById(ViewIds.tv_time)
        val tvGameName: TextView = view.findViewById(ViewIds.tv_game_name)
        val tvOrderNo: TextView = view.findViewById(ViewIds.tv_order_no)
        val tvTurnNum: TextView = view.findViewById(ViewIds.tv_turn_num)
        val tvPlayInfo: TextView = view.findViewById(ViewIds.tv_play_info)
        val layoutBetInfo: LinearLayout = view.findViewById(ViewIds.layout_bet_info)
        val tvBetInfo: TextView = view.findViewById(ViewIds.tv_bet_info)
        val tvTotalMoney: TextView = view.findViewById(ViewIds.tv_total_money)
        val tvCancelOrder: TextView = view.findViewById(ViewIds.tv_cancel_order)
        val roundLayout: RoundCornerLinearLayout = view.findViewById(ViewIds.round_layout)
        val ivJackpotTag: ImageView = view.findViewById(ViewIds.iv_jackpot_tag)
        /**
         * These defaults are captured from the freshly inflated layout before any bind has changed
         * it. resetBetInfoStyle restores them.
         */
        val defaultBetInfoWidth: Int = tvBetInfo.layoutParams.width
        val defaultBetInfoHeight: Int = tvBetInfo.layoutParams.height
        val defaultBetInfoWeight: Float = (tvBetInfo.layoutParams as? LinearLayout.LayoutParams)?.weight ?: 0f
        val defaultBetInfoTextSize: Float = tvBetInfo.textSize
        val defaultBetInfoTypeface: Typeface? = tvBetInfo.typeface
        val defaultBetInfoGravity: Int = tvBetInfo.gravity
        val defaultBetInfoTextColors: ColorStateList = tvBetInfo.textColors
        val defaultBetInfoBackground: Drawable? = tvBetInfo.background
    }

    /**
     * Undoes the badge styling from the Obsanor branch: size, weight, text size, typeface,
     * gravity, text color and background. Without it, a recycled holder would show a non-Obsanor
     * row in ball style. The layoutParams are assigned back so the view picks up the new size.
     */
    private fun resetBetInfoStyle(holder: ItemViewHolder) {
        val tvBetInfo = holder.tvBetInfo
        val params = tvBetInfo.layoutParams
        params.width = holder.defaultBetInfoWidth
        params.height = holder.defaultBetInfoHeight
        (params as? LinearLayout.LayoutParams)?.weight = holder.defaultBetInfoWeight
        tvBetInfo.layoutParams = params
        // The default was read through textSize, which is in pixels, so it is restored with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        tvBetInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultBetInfoTextSize)
        tvBetInfo.typeface = holder.defaultBetInfoTypeface
        tvBetInfo.gravity = holder.defaultBetInfoGravity
        tvBetInfo.setTextColor(holder.defaultBetInfoTextColors)
        tvBetInfo.background = holder.defaultBetInfoBackground
    }

    private fun bindGameAndBetInfo(
        holder: RecyclerView.ViewHolder,
        gameName: String,
        betInfoTranslation: String,
    ) {
        // Unchecked cast. In this adapter it is only called from the ItemViewHolder branch of
        // onBindViewHolder.
        val itemHolder = holder as ItemViewHolder
        itemHolder.tvPlayInfo.text = gameName
        // An empty translation hides the bet-info row and leaves tvBetInfo's old text in place.
        // The row is hidden, so that old text cannot be seen.
        if (betInfoTranslation.isEmpty()) {
            itemHolder.layoutBetInfo.visibility = View.GONE
        } else {
            itemHolder.layoutBetInfo.visibility = View.VISIBLE
            itemHolder.tvBetInfo.text =
                Html.fromHtml(
                    GameConfigManager.getCurrentBetInfoHtmlCode(
                        betInfoTranslation))
        }
    }

    private fun onItemClick(
        data: BetSettledOutputData,
        view: View,
    ) {
        // While the gate is closed, the click is dropped completely and not queued.
        if (!clickable) return

        // The gate is closed before the listener runs, so a second tap during the listener's work
        // is already ignored.
        debounceClick()

        onSelectItemListener?.accept(
            data)
    }

    fun debounceClick() {
        clickable = false
        // The no-argument Handler uses the calling thread's Looper, which is the main thread for
        // these click callbacks. The gate reopens 500 ms after the click.
        val handler = Handler()
        handler.postDelayed({ clickable = true }, 500)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOnSelectItemListener(listener: ValueCallback2<BetSettledOutputData>) {
        onSelectItemListener = listener
    }

    enum class Type {
        /**
         * The view type values are these ordinals. getItemViewType and onCreateViewHolder both
         * compare against ordinal, so the two must stay in step if the enum changes.
         */
        ITEM,

        // Footer 要處理 loading view 和 noMoreData view
        FOOTER_VIEW,
    }
}
