/*
 * A custom RelativeLayout that lists recent lottery draw results for one game family and offers
 * two header buttons: one opens a live-draw video URL, the other opens the result history screen.
 * Callers pick the game family with one of the set*Result methods, which store a string key in
 * mBetResultType and pass it to switchBetResultType. switchBetResultType maps the key to a
 * BetResultType and hands it to the inner RVAdapter, whose getItemViewType and onBindViewHolder
 * choose the row layout and the holder method for each draw. The adapter is created only in
 * onAttachedToWindow, so a stored key is replayed there, but rows pushed before attaching are
 * dropped because mRVAdapter is still null. Rows come from getLast10Lottery, refreshList (replace)
 * or updateList (append), and setBetResultShowType and showDetail change how existing rows are
 * drawn.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.IoDispatcher
import app.ui.util.buildFlowPipeline
import app.ui.util.setHeight
import app.ui.util.setMargins
import app.ui.util.setViewBackgroundDrawable
import app.ui.util.setWidth
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import app.common.StringResources
import app.common.hide
import app.common.show
import app.ui.binding.GameBetResultBinding
import app.ui.binding.RecyclerBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.repository.LotteryRepository
import org.sytavik.wbpalmstar.uex11818.base.network.request.GetLotteryResultByPageRequest
import app.quest2.AppViewModelFactory
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.BetResultViewHolder
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.BetResultViewHolder.BetResultItemType
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.funny.bet2.BetStyleRule
import app.bet.GameCategories
import app.display.FontUtils
import app.picker2.NumberTileAdapter
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 賽車, 時時彩, 北京賽車, 快三 的介面介紹
 */
class GameBetResultListView @JvmOverloads constructor(
    context: Context?,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attribute, defStyle), View.OnClickListener {
    companion object {
        private const val TAG = "GameBetResultListView"
    }

    /**
     * When true, onBindViewHolder switches each bound row to the detailed look (left-aligned turn
     * number, time and divider shown). Only showDetail sets it and nothing resets it, so it
     * affects rows bound after the call.
     */
    private var mShowDetail = false

    /**
     * Stays null until onAttachedToWindow runs initRecyclerView, so every call on it uses ?. and
     * becomes a no-op before attachment.
     */
    private var mRVAdapter: RVAdapter? = null
    /**
     * Notified from the RecyclerView scroll listener whenever a scroll state change finds the list
     * unable to scroll further down.
     */
    private var mListener: OnViewInteractionListener? = null

    /**
     * Used only by DTViewHolder to turn each of the first two draw values into an icon resource.
     */
    private val mFGStyleRule = BetStyleRule()

    /**
     * String key, not the enum. The set*Result methods fill it with enum names such as "K3" or
     * "PK10", onAttachedToWindow feeds it to switchBetResultType, and onClick and
     * checkLotteryIconEnable compare it against literal names.
     */
    private var mBetResultType = ""
    /**
     * Compared by the adapter with the literals "大小" and "单双" to choose big/small or odd/even
     * display for PK10, FT10, SSC, LHC, XY28 and PL3 rows. Any other value, including the initial
     * empty string, gives the plain number display.
     */
    private var mBetResultShowType = ""

    /**
     * Guideline percent applied on every bind of FSC, K3, XODI and COLOR rows. It is overwritten
     * in init from the fscK3XodiAdapterDividerGuidePercent XML attribute, which also falls back to
     * 0.36.
     */
    private var fscK3XodiAdapterDividerGuidePercent: Float = .36f

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs before
     * binding below is assigned. init(attribute) must only read attributes and must not touch
     * binding.
     */
    init {
        init(attribute)
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * property initializes.
     */
    private val binding: GameBetResultBinding =
        GameBetResultBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Single callback for reaching the end of the list. updateList appends rows without resetting
     * the existing ones.
     */
    interface OnViewInteractionListener {
        fun onScrollToBottom()
    }

    /**
     * The names from PK10 through FT10 double as the string keys that switchBetResultType matches
     * through .name. NUMBER, BIGORSMALL, ODDOREVEN, TOTAL and GUANYALONGHU are reached through
     * localized label strings instead, and NUMBER is also the fallback.
     */
    enum class BetResultType {
        NUMBER, BIGORSMALL, ODDOREVEN, TOTAL, GUANYALONGHU, FSC, K3, XODI, DT, COLOR, PK10, SSC, LHC, CK3, XY28, PL3, OBSANOR, FT10
    }

    /*
     * 資料轉換
     */
    inner class RVAdapter(
        val context: Context?, private val mData: ArrayList<LastLotteryOutputData> = arrayListOf()
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * View type ids returned by getItemViewType and tested in onCreateViewHolder. Each value
         * must stay distinct, or two layouts would share recycled holders.
         */
        private val ITEM_TYPE_BET_RESULT = 1
        private val ITEM_TYPE_FSC_K3_XODI_BET_RESULT = 2
        private val ITEM_TYPE_DT = 3
        private val ITEM_TYPE_COLOR = 4
        private val ITEM_TYPE_LOTTERY_ZH = 5
        private val ITEM_TYPE_OBSANOR = 6

        /**
         * Adapter-local enum that shadows the outer String field of the same name inside
         * RVAdapter, so every mBetResultType reference in the adapter means this one. It changes
         * only through setBetResultType, which redraws all rows.
         */
        var mBetResultType: BetResultType = BetResultType.NUMBER

        /**
         * The result depends only on the current type, never on position, so all rows share one
         * layout. For example, K3 returns 2 and gets item_bet_result_fsc_k3_xodi, while NUMBER,
         * BIGORSMALL, ODDOREVEN, TOTAL and GUANYALONGHU fall to 1 and get item_bet_result.
         */
        override fun getItemViewType(position: Int): Int {
            return when (mBetResultType) {
                BetResultType.FSC, BetResultType.K3, BetResultType.XODI -> {
                    ITEM_TYPE_FSC_K3_XODI_BET_RESULT
                }

                BetResultType.DT -> ITEM_TYPE_DT
                BetResultType.COLOR -> ITEM_TYPE_COLOR
                BetResultType.PK10, BetResultType.SSC, BetResultType.LHC, BetResultType.CK3, BetResultType.XY28, BetResultType.PL3, BetResultType.FT10 -> {
                    ITEM_TYPE_LOTTERY_ZH
                }
                BetResultType.OBSANOR ->  ITEM_TYPE_OBSANOR

                else -> ITEM_TYPE_BET_RESULT
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            // COLOR and FSC/K3/XODI inflate the same layout into BetResultViewHolder, so both
            // paths rely on that layout providing guide_line. DT and OBSANOR get their own holder
            // classes.
            return if (viewType == ITEM_TYPE_BET_RESULT) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_bet_result, parent, false)
                BetResultViewHolder(view)
            } else if (viewType == ITEM_TYPE_COLOR) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_bet_result_fsc_k3_xodi, parent, false)
                BetResultViewHolder(view)
            } else if (viewType == ITEM_TYPE_FSC_K3_XODI_BET_RESULT) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_bet_result_fsc_k3_xodi, parent, false)
                BetResultViewHolder(view)
            } else if (viewType == ITEM_TYPE_DT) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_bet_result_dt, parent, false)
                DTViewHolder(view)
            } else if (viewType == ITEM_TYPE_LOTTERY_ZH) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_bet_result_lottery_zh, parent, false)
                BetResultViewHolder(view)
            } else if (viewType == ITEM_TYPE_OBSANOR) {
                // Uses view binding, and ObsanorViewHolder's init sizes its nested list once at
                // creation rather than on every bind.
                this.ObsanorViewHolder(RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else {
                // Only reached for a view type outside the six ids above, and it yields a holder
                // that onBindViewHolder leaves untouched.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_undefine, parent, false)
                UndefineViewHolder(view)
            }
        }

        /**
         * Binds by holder class. BetResultViewHolder rows get turn number and time, a
         * type-specific number display, optional detail mode and then sub-data. DTViewHolder and
         * ObsanorViewHolder rows delegate to their own bind methods.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
            if (holder is BetResultViewHolder) {
                // Reset on every bind because holders are recycled. The detail branch below may
                // have switched a reused holder to START.
                holder.tvTurnNum.gravity = Gravity.CENTER
                with(holder.tvTurnNum) {
                    // The listed types show the full turn number. The others (NUMBER, BIGORSMALL,
                    // ODDOREVEN, TOTAL, GUANYALONGHU) keep only the part before the first "-", so
                    // "123-45" becomes "123". A null turnNum stays null either way.
                    text =
                        if (mBetResultType == BetResultType.FSC || mBetResultType == BetResultType.K3 || mBetResultType == BetResultType.XODI ||
                            mBetResultType == BetResultType.COLOR  || mBetResultType == BetResultType.PK10 || mBetResultType == BetResultType.FT10 ||
                            mBetResultType == BetResultType.SSC || mBetResultType == BetResultType.LHC || mBetResultType == BetResultType.CK3 ||
                            mBetResultType == BetResultType.XY28 || mBetResultType == BetResultType.PL3
                        )
                            mData[pos].turnNum
                        else
                            mData[pos].turnNum?.split("-")?.first()   // 只取前半段的期號顯示
                }
                holder.tvTime.text = TimeUtil.formatTimeWithSeconds(mData[pos].openTime)

                when (mBetResultType) {
                    BetResultType.NUMBER -> {
                        holder.setNumber(mData[pos])
                    }

                    BetResultType.BIGORSMALL -> {
                        // The method is picked by the row's own game id family rather than by the
                        // view. A game id matching none of the three families sets no big/small
                        // content, leaving whatever the recycled holder showed before.
                        if(GameCategories.isPk10GameId(mData[pos].gameId?.toLong())){
                            holder.setNumberBigOrSmallForPk10(mData[pos])
                        }else if(GameCategories.isSscGameId(mData[pos].gameId?.toLong())){
                            holder.setNumberBigOrSmallForSSC(mData[pos])
                        }else if(GameCategories.isFt10GameId(mData[pos].gameId?.toLong())){
                            holder.setNumberBigOrSmallForFt10(mData[pos])
                        }
                    }

                    BetResultType.ODDOREVEN -> {
                        holder.setNumberOddOrEven(
                            mData[pos], BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
                        )
                    }

                    BetResultType.TOTAL -> {
                        holder.setNumberTotal(mData[pos])
                    }

                    BetResultType.GUANYALONGHU -> {
                        holder.setNumberGuanYaLongHu(mData[pos])
                    }

                    // FSC, K3, XODI and COLOR reapply the XML-configured guideline on every bind,
                    // so the layout split is the same for fresh and recycled rows.
                    BetResultType.FSC -> {
                        with(mData[pos]) {
                            holder.setNumberFSC(this)
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }
                    }

                    BetResultType.K3 -> {
                        with(mData[pos]) {
                            holder.setNumberK3(this)
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }
                    }

                    BetResultType.XODI -> {
                        with(mData[pos]) {
                            holder.setNumberXODI(this)
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }
                    }

                    BetResultType.COLOR -> {
                        with(mData[pos]) {
                            holder.setNumberColor(this)
                            holder.guide_line.setGuidelinePercent(fscK3XodiAdapterDividerGuidePercent)
                        }
                    }

                    BetResultType.PK10 -> {
                        with(mData[pos]) {
                            // Show-type switch driven by setBetResultShowType. It is read at bind
                            // time, which is why that setter calls notifyDataSetChanged.
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForPk10(this)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                                )
                            } else {
                                holder.setNumberPk10(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                // updateLayoutParams casts the current params to
                                // LinearLayout.LayoutParams and reapplies them, so rvBetResultList
                                // must sit directly in a LinearLayout.
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // Same three-way show-type pattern and row sizing as PK10, using the
                    // FT10-specific holder methods and item type.
                    BetResultType.FT10 -> {
                        with(mData[pos]) {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForFt10(this)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10
                                )
                            } else {
                                holder.setNumberFt10(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // Same pattern for SSC, with SSC-specific big/small and number methods and the
                    // generic odd/even method tagged with the SSC item type.
                    BetResultType.SSC -> {
                        with(mData[pos]) {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForSSC(this)
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                                )
                            } else {
                                holder.setNumberSsc(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // LHC uses its own big/small and odd/even methods rather than the generic
                    // setNumberOddOrEven.
                    BetResultType.LHC -> {
                        with(mData[pos]) {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForLhc(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
                                )
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEvenForLhc(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
                                )
                            } else {
                                holder.setNumberLhc(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // CK3 ignores the show type and always shows numbers, and its list end margin
                    // uses a base of 4 instead of 10. For example, at scale 2 that gives 8 px
                    // instead of 20 px.
                    BetResultType.CK3 -> {
                        with(mData[pos]) {
                            holder.setNumberCk3(this)

                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 4).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // XY28 has dedicated big/small and odd/even methods, both tagged with the XY28
                    // item type.
                    BetResultType.XY28 -> {
                        with(mData[pos]) {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForXy28(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
                                )
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEvenForXy28(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
                                )
                            } else {
                                holder.setNumberXy28(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    // PL3 pairs a PL3-specific big/small method with the generic odd/even method.
                    BetResultType.PL3 -> {
                        with(mData[pos]) {
                            if (mBetResultShowType == "大小") {
                                holder.setNumberBigOrSmallForPL3(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
                                )
                            } else if (mBetResultShowType == "单双") {
                                holder.setNumberOddOrEven(
                                    this, BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
                                )
                            } else {
                                holder.setNumberPl3(this)
                            }
                            // 以下是飛艇, 時時彩, 賽車共享的adapter, 因此要調整item的各項設定
                            holder.rootItem.setHeight((FontUtils.getScreenScale() * 56).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                            holder.rootItem.setMargins((FontUtils.getScreenScale() * 12).let { if (it > 0 && it < 1) 1f else it }.roundToInt(), 0, 0, 0)
                            with(holder.rvBetResultList) {
                                updateLayoutParams<LinearLayout.LayoutParams> {
                                    marginEnd = (FontUtils.getScreenScale() * 10).let { if (it > 0 && it < 1) 1f else it }.roundToInt()
                                }
                            }
                        }
                    }

                    else -> {}
                }

                // 顯示額外資訊, 由外部參數決定
                if (mShowDetail) {
                    // Applied after the type-specific binding, so it overrides the CENTER gravity
                    // set at the top of this method.
                    with(holder) {
                        tvTurnNum.gravity = Gravity.START
                        tvTime.show()
                        line.show()
                    }

                }

                // Runs after the number display. NUMBER rows add guan-ya-long-hu sub-data only for
                // PK10 or FT10 game ids, LHC and GUANYALONGHU leave sub-data untouched, and every
                // other type clears it.
                when (mBetResultType) {
                    BetResultType.NUMBER -> {
                        if(GameCategories.isPk10GameId(mData[pos].gameId?.toLong()) || GameCategories.isFt10GameId(mData[pos].gameId?.toLong())){
                            holder.setSubDataGuanYaLongHu(mData[pos])
                        }
                    }

                    BetResultType.LHC, BetResultType.GUANYALONGHU -> {
                    }

                    else -> {
                        holder.clearSubdata()
                    }
                }
            }else if(holder is DTViewHolder){
                // DT and OBSANOR rows skip all the shared BetResultViewHolder steps above.
                holder.bind(mData[pos])
            }
            else if(holder is ObsanorViewHolder){
                holder.bind(mData[pos])
            }
        }

        /**
         * Appends one row and notifies only that index, so existing rows are not rebound.
         */
        fun addData(item: LastLotteryOutputData) {
            mData.add(item)
            notifyItemInserted(mData.lastIndex)
        }

        /**
         * Appends a batch and notifies only the new range. For example, with 10 rows and 5 new
         * ones the list grows to 15 and the range (10, 5) is inserted. An empty batch notifies a
         * range of 0.
         */
        fun addDatas(datablock: () -> List<LastLotteryOutputData>) {
            val newElems = datablock()
            mData.addAll(newElems)
            notifyItemRangeInserted(mData.size - newElems.size, newElems.size)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Clears the list before invoking datablock, then adds its result and redraws everything.
         * An empty result leaves an empty list.
         */
        fun setDatas(datablock: () -> List<LastLotteryOutputData>) {
            mData.clear()
            with(datablock()) {
                mData.addAll(this)
            }
            notifyDataSetChanged()
        }

        /**
         * 影響到View的顯示
         */
        fun setBetResultType(type: BetResultType) {
            mBetResultType = type
            notifyDataSetChanged()
        }

        /**
         * Carries no bindings. onBindViewHolder matches none of its branches for this class.
         */
        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view)

        inner class DTViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * openNum is split on commas and needs at least two values. With fewer, or a null
             * openNum, bind returns before touching any view, so a recycled holder keeps its
             * previous content.
             */
            fun bind(data: LastLotteryOutputData) {
                val oldNums = data.openNum?.split(",") ?: emptyList()
                if (oldNums.size < 2) return
                itemView.run {
                    findViewById<TextView>(ViewIds.tv_turn_num).text = data.turnNum ?: ""

                    findViewById<TextView>(ViewIds.tv_time).text =
                        TimeUtil.formatTimeWithSeconds(data.openTime) ?: ""

                    // Each value is lowercased with Locale.ROOT before the lookup, so the result
                    // does not depend on the device language.
                    findViewById<ImageView>(ViewIds.iv_first_result).setImageResource(
                        mFGStyleRule.iconResFor(oldNums[0].lowercase(Locale.ROOT))
                    )

                    findViewById<ImageView>(ViewIds.iv_second_result).setImageResource(
                        mFGStyleRule.iconResFor(oldNums[1].lowercase(Locale.ROOT))
                    )
                }
            }
        }

        inner class ObsanorViewHolder(val binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Runs once per holder. Text size, list width and start margin are the scale times 14,
             * 280 and 14 px, so at scale 1 that is 14 px text, a 280 px list and a 14 px margin,
             * with the same 1 px floor as elsewhere.
             */
            init {
                binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, FontUtils.getScreenScale() * 14)
                with(binding.recycler) {
                    setWidth((FontUtils.getScreenScale() * 280).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                    setMargins(start = (FontUtils.getScreenScale() * 14).let { if (it > 0 && it < 1) 1f else it }.roundToInt())
                    adapter = NumberTileAdapter()
                    // Guards against adding a second decoration. The anonymous ItemDecoration
                    // overrides nothing, so it adds no offsets or drawing.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {})
                    }
                }
            }

            fun bind(data: LastLotteryOutputData) {
                with(binding){
                    // The turn number is formatted through GameConfigManager's extension using the
                    // row's game id. A null turnNum sets null text.
                    text.text = data.turnNum?.let { with(GameConfigManager) { it.gameTurnNumFormatByHighLevel(data.gameId) } }
                    val rvAdapter = recycler.adapter
                    when(rvAdapter){
                        is NumberTileAdapter -> {
                            // openNum is expected to hold a single integer, which becomes the
                            // selected tile position. A null openNum selects 0. Any adapter other
                            // than NumberTileAdapter is ignored.
                            rvAdapter.setSelectedPosition(data.openNum?.toInt() ?: 0)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /*
     * 清空資料
     */
    fun clearList() {
        // Goes through setDatas with an empty list, so the list is emptied and fully redrawn.
        // Before attachment mRVAdapter is null and nothing happens.
        mRVAdapter?.setDatas { arrayListOf() }
    }

    /*
     * 取得近幾期的開獎號碼
     */
    fun getLast10Lottery(gameId: Long?) {
        // Requests page 1 with 10 rows for the given game id, passing empty strings for the last
        // two request fields. A null gameId is sent as null. The flow is launched in GlobalScope,
        // so its lifetime is not bound to this view.
        buildFlowPipeline(
            onStart = {},
            job = { AppViewModelFactory.getInstance().getGameRepository().getLotteryResultByPage(GetLotteryResultByPageRequest(gameId?.toString(), 1, 10, "", "")) },
            onSuccess = {
                val output = it.body()
                if (output != null && output.isSuccess()) {
                    Log.i(TAG, "獲取 開獎歷史 成功！！！")
                    // On success the body replaces the list via refreshList inside this context. A
                    // null body or a non-success result changes nothing and is not logged.
                    withContext(Dispatchers.Main + IoDispatcher.dispatcher()) {
                        refreshList(output)
                    }
                }
            }
        ).launchIn(GlobalScope)
    }

    /*
     * 有些遊戲沒有影片, 所以不需要顯示影片icon
     */
    fun hideResultUrlLayout() {
        // Hides the whole llResultLayout container. No shown method shows it again.
        binding.llResultLayout.hide()
    }

    /**
     * Order matters. Click listeners and the live icon are set first, then a new adapter replaces
     * any earlier one, then the stored string key is reapplied to it. Type choices made before
     * attachment take effect here, but the new adapter starts empty.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initViews()
        initRecyclerView()
        switchBetResultType(mBetResultType)
    }

    override fun onClick(view: View?) {
        val viewId = view?.id
        // Buttons are told apart by comparing view ids with the bound views.
        if (viewId == binding.rlUrl.id) {
            // 判斷是低頻幣或高頻幣來顯示對應的影片
            val videoUrl =
                if (mBetResultType == "K3" || mBetResultType == "FSC" || mBetResultType == "XODI") {
                    AppConfigManager.appConfig.lotteryLiveUrl
                } else {
                    AppConfigManager.appConfig.videoLotteryLiveUrl
                }

            // Starting an ACTION_VIEW intent throws ActivityNotFoundException when no app can
            // handle the URI. The catch logs it and leaves the view unchanged.
            try {
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(videoUrl)
                context?.let {
                    it.startActivity(intent)
                }
            } catch (e: Exception) {
                Log.e(TAG, "当前手机未安装浏览器")
            }
        } else if (viewId == binding.rlResultHistory.id) {
            // Opens the history activity with the view's own context. No extras are passed, so the
            // activity gets no game id from here.
            if (context != null) {
                context.startActivity(Intent(context, GameVietnamLotteryResultActivity::class.java))
            }
        }
    }

    /*
     * 重新整理list裡面的資料（整個list替換成新的資料）
     */
    fun refreshList(output: GetLotteryResultByPageOutput) {
        // Replaces every row with the page's rows. A null rows list clears the list. Before
        // attachment this is a no-op.
        mRVAdapter?.setDatas { output.rows ?: arrayListOf() }
    }

    /*
     * 設定顯示型態
     */
    fun setBetResultShowType(showType: String) {
        // Stored on the view and read by the adapter during binding, so a full redraw applies it
        // to visible rows. With no adapter yet the value still applies to later binds.
        mBetResultShowType = showType
        mRVAdapter?.notifyDataSetChanged()
    }

    /*
     * 一些專屬介面的設定
     */
    fun setCk3Result() {
        // Stores the key and applies it immediately if the adapter exists. The rest configures the
        // header divider and guidelines, which do not depend on the adapter.
        mBetResultType = "CK3"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            // Divider thickness is half the screen scale with a 1 px floor. Scale 1 gives 0.5,
            // which becomes 1 px, and scale 3 gives 1.5, which rounds to 2 px.
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }

        // CK3 places the top and bottom guidelines at 0.35 and 0.675 of the layout. Each family's
        // setter writes both values, so calling another setter afterwards overrides them.
        binding.guidelineTop.setGuidelinePercent(.35f)
        binding.guidelineBottom.setGuidelinePercent(.675f)
    }

    fun setColorResult() {
        // COLOR, DT, FSC, K3, OBSANOR and XODI do not touch the divider or guidelines. Instead
        // they refresh the live-video button through checkLotteryIconEnable.
        mBetResultType = "COLOR"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setDTResult() {
        mBetResultType = "DT"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setFSCResult() {
        mBetResultType = "FSC"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setFt10Result() {
        // FT10 uses the same divider and guidelines at 0.3 and 0.675, the same as PK10.
        mBetResultType = "FT10"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }
        binding.guidelineTop.setGuidelinePercent(.3f)
        binding.guidelineBottom.setGuidelinePercent(.675f)
    }

    /**
     * Replaces any earlier listener. Only one is kept.
     */
    fun setInteractionListener(listener: OnViewInteractionListener) {
        mListener = listener
    }

    fun setK3Result() {
        mBetResultType = "K3"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    /**
     * Toggles only the second label row. setLabels does the same while also setting the first
     * label's text.
     */
    fun setLabel2Layout(isLabel2LayoutVisible: Boolean) {
        if (isLabel2LayoutVisible) {
            binding.llLabel2Layout.show()
        } else {
            binding.llLabel2Layout.hide()
        }
    }

    fun setLabels(label1: String, isLabel2LayoutVisible: Boolean) {
        binding.tvLabel1.text = label1
        if (isLabel2LayoutVisible) {
            binding.llLabel2Layout.show()
        } else {
            binding.llLabel2Layout.hide()
        }
    }

    fun setLhcResult() {
        // LHC uses guidelines at 0.40 and 0.675 with the shared divider setup.
        mBetResultType = "LHC"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }
        binding.guidelineTop.setGuidelinePercent(.40f)
        binding.guidelineBottom.setGuidelinePercent(.675f)
    }

    fun setPk10Result() {
        // PK10 uses guidelines at 0.3 and 0.675.
        mBetResultType = "PK10"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }

        binding.guidelineTop.setGuidelinePercent(.3f)
        binding.guidelineBottom.setGuidelinePercent(.675f)
    }

    fun setPl3Result() {
        // PL3 and SSC push the bottom guideline to 1.0, with tops at 0.66 and 0.57 respectively.
        mBetResultType = "PL3"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }

        binding.guidelineTop.setGuidelinePercent(.66f)
        binding.guidelineBottom.setGuidelinePercent(1f)
    }

    fun setSscResult() {
        mBetResultType = "SSC"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }

        binding.guidelineTop.setGuidelinePercent(.57f)
        binding.guidelineBottom.setGuidelinePercent(1f)
    }

    /**
     * 添加wingo玩法样式
     */
    fun setObsanorResult(){
        // Selects the OBSANOR layout, whose rows use ObsanorViewHolder with a tile list selected
        // by the draw number.
        mBetResultType = "OBSANOR"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setXODIResult() {
        mBetResultType = "XODI"
        switchBetResultType(mBetResultType)
        checkLotteryIconEnable()
    }

    fun setXy28Result() {
        // XY28 uses guidelines at 0.55 and 0.675.
        mBetResultType = "XY28"
        switchBetResultType(mBetResultType)
        with(binding.vBackground) {
            visibility = View.VISIBLE
            val lineHeight = (FontUtils.getScreenScale() * 0.5).let {
                if (it > 0 && it < 1){
                    1.0
                }
                else {
                    it
                }
            }.roundToInt()
            setHeight(lineHeight)
            setBackgroundResource(ColorRes.bet_result_divider)
        }

        binding.guidelineTop.setGuidelinePercent(.55f)
        binding.guidelineBottom.setGuidelinePercent(.675f)
    }

    fun showBlockLabel(isShow: Boolean) {
        if (isShow) {
            binding.blockLabel.show()
        } else {
            binding.blockLabel.hide()
        }
    }

    /*
     * 變成顯示比較詳細的資料
     */
    fun showDetail() {
        // Sets the flag without notifying the adapter, so already bound rows change only when they
        // are rebound.
        mShowDetail = true
    }

    /*
     * 把顯示類型傳進去Adapter
     */
    fun switchBetResultType(name: String) {
        // Localized labels are checked first, then enum names, and the first equal branch wins.
        // Any unmatched key, including the initial empty string, selects NUMBER. With no adapter
        // yet, every branch does nothing.
        when (name) {
            StringResources.getString(StringRes.bet_result_number) -> mRVAdapter?.setBetResultType(BetResultType.NUMBER)
            StringResources.getString(StringRes.bet_result_big_or_small) -> mRVAdapter?.setBetResultType(BetResultType.BIGORSMALL)
            StringResources.getString(StringRes.bet_result_odd_or_even) -> mRVAdapter?.setBetResultType(BetResultType.ODDOREVEN)
            StringResources.getString(StringRes.bet_result_total) -> mRVAdapter?.setBetResultType(BetResultType.TOTAL)
            StringResources.getString(StringRes.bet_result_guan_ya_long_hu) -> mRVAdapter?.setBetResultType(BetResultType.GUANYALONGHU)
            // Resolves the LHC label through the view's context rather than StringResources. The
            // plain "LHC" enum name is matched separately below.
            context.getString(StringRes.bet_result_lhc) -> mRVAdapter?.setBetResultType(BetResultType.LHC)
            BetResultType.PK10.name -> mRVAdapter?.setBetResultType(BetResultType.PK10)
            BetResultType.FT10.name -> mRVAdapter?.setBetResultType(BetResultType.FT10)
            BetResultType.SSC.name -> mRVAdapter?.setBetResultType(BetResultType.SSC)
            BetResultType.LHC.name -> mRVAdapter?.setBetResultType(BetResultType.LHC)
            BetResultType.CK3.name -> mRVAdapter?.setBetResultType(BetResultType.CK3)
            BetResultType.XY28.name -> mRVAdapter?.setBetResultType(BetResultType.XY28)
            BetResultType.PL3.name -> mRVAdapter?.setBetResultType(BetResultType.PL3)
            BetResultType.FSC.name -> mRVAdapter?.setBetResultType(BetResultType.FSC)
            BetResultType.K3.name -> mRVAdapter?.setBetResultType(BetResultType.K3)
            BetResultType.XODI.name -> mRVAdapter?.setBetResultType(BetResultType.XODI)
            BetResultType.DT.name -> mRVAdapter?.setBetResultType(BetResultType.DT)
            BetResultType.COLOR.name -> mRVAdapter?.setBetResultType(BetResultType.COLOR)
            BetResultType.OBSANOR.name -> mRVAdapter?.setBetResultType(BetResultType.OBSANOR)

            else -> mRVAdapter?.setBetResultType(BetResultType.NUMBER)
        }
    }

    /**
     * The default argument is evaluated on each call, so calling with no argument always uses the
     * current system skin. The style is appended to "skinAccent" to form the background name
     * passed to setViewBackgroundDrawable.
     */
    fun switchSkin(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        with(binding) {
            llResultLayout.setViewBackgroundDrawable("skinAccent${skinStyle}")
        }
    }

    /*
     * 重新整理list裡面的資料（只更新多出來的資料）
     */
    fun updateList(output: GetLotteryResultByPageOutput) {
        // Appends the page's rows after the existing ones through addDatas, so only the new range
        // is inserted. A null rows list appends nothing.
        mRVAdapter?.addDatas { output.rows ?: arrayListOf() }
    }

    /**
     * K3, FSC and XODI always show the video button with the live icon. Other keys show or hide it
     * by whether videoLotteryLiveUrl is set, and do not change its icon.
     */
    private fun checkLotteryIconEnable() {
        when (mBetResultType) {
            "K3", "FSC", "XODI" -> {
                binding.rlUrl.show()
                binding.ivLottery.setImageResource(DrawableRes.ic_lottery_live)
            }

            else -> {
                checkVideoLotteryLiveUrlIcon()
            }
        }
    }

    private fun checkVideoLotteryLiveUrlIcon() {
        // Both null and empty count as missing, and either hides the button.
        if (AppConfigManager.appConfig.videoLotteryLiveUrl.isNullOrEmpty()) {
            binding.rlUrl.hide()
        } else {
            binding.rlUrl.show()
        }
    }

    private fun init(attrs: AttributeSet?) {
        // Reads the custom styleable attributes. A view created without attributes keeps the 0.36
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.GameBetResultListView)
        fscK3XodiAdapterDividerGuidePercent =
            typedArray.getFloat(ResourceIds.GameBetResultListView_fscK3XodiAdapterDividerGuidePercent, .36f)
        // TypedArray must be recycled after use, and the value was already copied into the field.
        typedArray.recycle()
    }

    private fun initRecyclerView() {
        // Every call builds a new adapter with an empty list and installs it with a vertical
        // LinearLayoutManager.
        mRVAdapter = RVAdapter(context)
        with(binding.rvResults) {
            adapter = mRVAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once the list cannot move further down,
                    // including when all rows fit on screen. Because this runs on each scroll
                    // state change, one gesture at the bottom can notify the listener more than
                    // once.
                    if (!recyclerView.canScrollVertically(1)) {
                        mListener?.onScrollToBottom()
                    }
                }
            })
        }
    }

    private fun initViews() {
        with(binding) {
            // This view is the click listener for both buttons. onClick tells them apart by view
            // id.
            rlUrl.setOnClickListener(this@GameBetResultListView)
            rlResultHistory.setOnClickListener(this@GameBetResultListView)
        }
        checkLotteryIconEnable()
    }

}
