package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.theme.AppConfig

import app.funny.bet2.BetStyleRule

import app.math.MathUtils

import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import androidx.core.content.ContextCompat

import app.common.hide

import app.common.ScreenUtils

import databinding.ItemBetResultBinding

import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule.BetResultRule
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule.BetResultStyleRule
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.chinese.rule.LotteryZhBetResultStyleRule
import org.sytavik.wbpalmstar.uex11818.base.widget.AutoLineLayoutManager

/**
 * Row holder that owns two nested RecyclerViews: rvBetResultList always has an RVAdapter, and
 * rvBetResultList2 gets a SubRVAdapter only when a sub method runs. The whole row is registered as
 * its own click listener in init.
 */
class BetResultViewHolder(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    /**
     * Set by initRecyclerView during construction, so it is non-null once the holder exists; the
     * nullable type only means every use goes through a safe call.
     */
    private var mRVAdapter: RVAdapter? = null
    /**
     * Splits a LastLotteryOutputData into the list of strings shown as cells; every setter here
     * starts with one of its parse methods.
     */
    private val mBetResultRule = BetResultRule()
    /**
     * Gives drawables and item types for big/small, odd/even, total and GuanYaLongHu values, and
     * the Lhc/Xy28 variants that take a flag for one special index.
     */
    private val mBetResultStyleRule = BetResultStyleRule()
    /**
     * Supplies the image drawables for the color, FSC, K3 and XODI rows, all of which are drawn by
     * image-only holders.
     */
    private val mFgBetResultStyleRule = BetStyleRule()
    /**
     * Supplies backgrounds and content colors for the LotteryZh cell types; several of its color
     * results are later passed to ContextCompat.getColor, so they are used as color resource ids.
     */
    private val mLotteryZhBetResultStyleRule = LotteryZhBetResultStyleRule()

    /**
     * Stays null until initSubRecyclerView runs, and every later call replaces it, so a caller
     * must not keep a reference to an older sub adapter.
     */
    private var mSubRVAdapter: SubRVAdapter? = null
    /**
     * These views are looked up once from itemView. Kotlin runs property initializers in
     * declaration order, so they are assigned before the init block below that uses
     * rvBetResultList.
     */
    val tvTurnNum = itemView.findViewById<TextView>(ViewIds.tv_turn_num)
    val tvTime = itemView.findViewById<TextView>(ViewIds.tv_time)
    val line = itemView.findViewById<View>(ViewIds.line)
    val rootItem = itemView.findViewById<ConstraintLayout>(ViewIds.root_item)
    val rvBetResultList = itemView.findViewById<RecyclerView>(ViewIds.rv_bet_result_list)
    val rvBetResultList2 = itemView.findViewById<RecyclerView>(ViewIds.rv_bet_result_list_2)
    val guide_line = itemView.findViewById<Guideline>(ViewIds.guide_line)

    /**
     * This block must stay below the view properties: if it were moved above them,
     * initRecyclerView would run while rvBetResultList is still unassigned.
     */
    init {
        itemView.setOnClickListener(this)
        initRecyclerView()
    }

    /**
     * Called once from init. It builds the main adapter and a layout manager whose auto-measure
     * lets the RecyclerView size itself from its laid-out children.
     */
    private fun initRecyclerView() {
        mRVAdapter = RVAdapter(itemView.context)
        rvBetResultList.adapter = mRVAdapter
        rvBetResultList.layoutManager = AutoLineLayoutManager().apply {
            isAutoMeasureEnabled = true
        }
    }

    /**
     * Each call creates a new empty SubRVAdapter and swaps it in, so anything shown in the second
     * strip before the call is dropped. The strip lays out horizontally and is not reversed.
     */
    private fun initSubRecyclerView() {
        mSubRVAdapter = SubRVAdapter(itemView.context)
        rvBetResultList2.adapter = mSubRVAdapter
        rvBetResultList2.layoutManager =
            LinearLayoutManager(rvBetResultList2.context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Appends one OFFSET item to the receiver list and then tells the main adapter that its whole
     * data set changed. An OFFSET item is inflated from layout_bet_result_number_offset and is
     * never bound.
     */
    fun ArrayList<BetResultNumberItem>.addOffset() {
        this.add(BetResultNumberItem().apply {
            this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET
        })
        mRVAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends the GuanYaLongHu values to the end of the main strip, after whatever it already
     * shows, as SUB_LONGHU cells. The initSubRecyclerView call leaves the second strip with a new
     * empty adapter.
     */
    fun addSubDataNumberGuanYaLongHu(data: LastLotteryOutputData) {
        initSubRecyclerView()
        val parseBetResultToGuanYaLongHu = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val subRvDataList = parseBetResultToGuanYaLongHu.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(it)
                // The text shows only when the style rule returned the plain text background. Any
                // other drawable hides the text, leaving the image alone.
                this.showContent =
                    this.drawable == DrawableRes.bg_bet_result_text
                // In RVAdapter, SUB_LONGHU uses BetResultNumberSubViewHolder, which binds only
                // content, so the drawable and showContent set above do not reach the screen for
                // these cells.
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU
            }
        }

        // addDatas appends, so calling this method twice in a row shows the values twice.
        mRVAdapter?.addDatas {
            subRvDataList
        }
    }

    /**
     * Appends one leading OFFSET cell plus one SUB_LONGHU cell per total value to the main strip.
     * For example, three totals append four items, and the inserted range starts at the old size.
     */
    fun addSubDataTotal(data: LastLotteryOutputData) {
        initSubRecyclerView()
        val parseBetResultToTotal = mBetResultRule.parseBetResultToTotal(data)
        val subRvDataList = mutableListOf<BetResultNumberItem>().apply {
            add(BetResultNumberItem().apply {
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET
            })
        }
        parseBetResultToTotal.forEach {
            subRvDataList.add(BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToTotal(it)
                this.showContent =
                    this.drawable == DrawableRes.bg_bet_result_text
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU
            })
        }
        mRVAdapter?.addDatas {
            subRvDataList
        }
    }

    /**
     * Empties the current sub adapter. Before any sub method has run, mSubRVAdapter is null and
     * this does nothing.
     */
    fun clearSubdata() {
        mSubRVAdapter?.clear()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
        when (itemView.id) {
        }
    }

    /**
     * Replaces the main strip with plain number cells. The item type stays at its default NUMBER,
     * so RVAdapter inflates layout_bet_result_number; because the drawable is non-zero there, the
     * text is drawn white.
     */
    fun setNumber(data: LastLotteryOutputData) {
        val numberList = mBetResultRule.parseBetResultToNumber(data)
        val listData = numberList.map {
            BetResultNumberItem().apply {
                this.content = it
                // A number keeps the text background, so its digits show.
                this.drawable = DrawableRes.bg_bet_result_text
                this.showContent =
                    this.drawable == DrawableRes.bg_bet_result_text
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Uses the FT10 item type, so each cell goes through BetResultLotteryZhFt10ViewHolder: a 20dp
     * cell with this drawable as background, and its text is shown as an integer when it parses as
     * one.
     */
    fun setNumberBigOrSmallForFt10(data: LastLotteryOutputData) {
        val bigOrSmallList = mBetResultRule.parseBetResultToNumberBigOrSmallForFt10(data)
        val listData = bigOrSmallList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Index 6, the seventh value, is passed as the special flag to both style rules. The caller's
     * type picks the holder. With the LHC type, contentColor goes through ContextCompat.getColor
     * as a resource id; with the DRAWABLE type, it is applied directly as a color int.
     */
    fun setNumberBigOrSmallForLhc(data: LastLotteryOutputData, type: BetResultItemType) {
        val bigOrSmallList = mBetResultRule.parseBetResultToNumberBigOrSmallForLhc(data)
        val listData = bigOrSmallList.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultToBigOrSmall(
                    AppConfig.getContext(), value, index == 6
                )
                this.drawable =
                    mBetResultStyleRule.parseBetResultToBigOrSmallForLhc(value, index == 6)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Same construction as the SSC and PK10 variants, except that the caller chooses the item type
     * and therefore the holder.
     */
    fun setNumberBigOrSmallForPL3(data: LastLotteryOutputData, type: BetResultItemType) {
        val bigOrSmallList = mBetResultRule.parseBetResultToNumberBigOrSmallForPL3(data)
        val listData = bigOrSmallList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(it)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Cells use the PK10 item type, so they are drawn 20dp square with the text size set to 12
     * times the density in pixels.
     */
    fun setNumberBigOrSmallForPk10(data: LastLotteryOutputData) {
        val bigOrSmallList = mBetResultRule.parseBetResultToNumberBigOrSmallForPk10(data)
        val listData = bigOrSmallList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Cells use the SSC item type: 24dp square, with the content text shown unchanged.
     */
    fun setNumberBigOrSmallForSSC(data: LastLotteryOutputData) {
        val bigOrSmallList = mBetResultRule.parseBetResultToNumberBigOrSmallForSSC(data)
        val listData = bigOrSmallList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToBigOrSmall(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Index 3, the fourth value, is the special one here. With the XY28 holder, positions 0 to 2
     * carry separator marks, so the fourth cell comes after the last mark.
     */
    fun setNumberBigOrSmallForXy28(data: LastLotteryOutputData, type: BetResultItemType) {
        val betResultXy28BigOrSmall = mBetResultRule.parseBetResultXy28BigOrSmall(data)
        val listData = betResultXy28BigOrSmall.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultToBigOrSmall(
                    AppConfig.getContext(), value, index == 3
                )
                this.drawable =
                    mBetResultStyleRule.parseBetResultToBigOrSmallForXy28(value, index == 3)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Builds CH3 cells. Indices 0 to 2 get a background from parseBetResultToCK3, and later
     * indices get 0. BetResultLotteryZhCh3ViewHolder blanks the text for positions 0 to 2, so the
     * first three show as images only and the rest show as text with no background.
     */
    fun setNumberCk3(data: LastLotteryOutputData) {
        val ck3NumberList = mBetResultRule.parseBetResultCk3Number(data)
        val listData = ck3NumberList.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                // The index is passed whole here, unlike the boolean flags in the Lhc and Xy28
                // setters, so the color rule can tell every position apart.
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultContentColorToCK3(
                    AppConfig.getContext(), value, index
                )
                this.drawable = if (index < 3) {
                    mLotteryZhBetResultStyleRule.parseBetResultToCK3(value)
                } else {
                    0
                }
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * COLOR cells are inflated from layout_bet_result_xodi_item into a BetResultXodiViewHolder, so
     * only the drawable is shown as an image; content is stored but not drawn.
     */
    fun setNumberColor(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultColorNumber(data)
        val listData = number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mFgBetResultStyleRule.parseBetResultToColor(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_COLOR
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * FSC_K3 cells are drawn by an image-only holder, so the drawable chosen from each value is
     * all that appears.
     */
    fun setNumberFSC(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val listData = number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mFgBetResultStyleRule.parseBetResultToFsc(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_FSC_K3
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * The drawable comes from the FT10 background rule for each value. The FT10 holder then shows
     * the value as an integer when it parses, so "07" would display as "7".
     */
    fun setNumberFt10(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultFt10Number(data)
        val listData = number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToFt10Bg(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Splits one parse result across both strips. Index 0 becomes a NUMBER cell and indices 1 and
     * 2 become WORDS cells in the main strip; every later index goes to the sub strip as a WORDS
     * cell. For example, five values give three main cells and two sub cells.
     */
    fun setNumberGuanYaLongHu(data: LastLotteryOutputData) {
        // This must run before mSubRVAdapter is used below. Otherwise the sub adapter could still
        // be null, and the safe call would drop the sub values without any error.
        initSubRecyclerView()
        val parseBetResultToGuanYaLongHu = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val rvDataList = mutableListOf<BetResultNumberItem>()
        val subRvDataList = mutableListOf<BetResultNumberItem>()

        parseBetResultToGuanYaLongHu.forEachIndexed { index, value ->
            when (index) {
                0 -> {
                    rvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(value)
                        this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER
                    })
                }
                1, 2 -> {
                    rvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(value)
                        this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
                    })
                }
                else -> {
                    subRvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(value)
                        this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS
                    })
                }
            }
        }
        mRVAdapter?.setDatas {
            rvDataList
        }
        mSubRVAdapter?.setDatas {
            subRvDataList
        }
    }

    /**
     * Uses the same parse as FSC and XODI and the same XODI image holder; only the K3 drawable
     * rule differs.
     */
    fun setNumberK3(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val listData = number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mFgBetResultStyleRule.parseBetResultToK3(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_XODI
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Index 6 gets the special flag for both text color and background. A null openTime is passed
     * as 0L to the animal lookup.
     */
    fun setNumberLhc(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultLHCNumber(data)
        val listData = number.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultTextColorToLHC(
                    value, index == 6
                )
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToLHC(value, index == 6)
                this.animalDrawable =
                    mBetResultRule.parseBetResultLHCAnimal(value, data.openTime ?: 0L)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Odd/even cells of a caller-chosen type. No contentColor is set, so holders that read it get
     * the default Color.WHITE.
     */
    fun setNumberOddOrEven(data: LastLotteryOutputData, type: BetResultItemType) {
        val oddOrEvenList = mBetResultRule.parseBetResultToOddOrEven(data)
        val listData = oddOrEvenList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToOddOrEven(it)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Index 6 is the special entry, as in the Lhc big/small setter, and contentColor is taken from
     * the style rule using the app context.
     */
    fun setNumberOddOrEvenForLhc(data: LastLotteryOutputData, type: BetResultItemType) {
        val oddOrEvenList = mBetResultRule.parseBetResultToOddOrEven(data)
        val listData = oddOrEvenList.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultToOddOrEven(
                    AppConfig.getContext(), value, index == 6
                )
                this.drawable =
                    mBetResultStyleRule.parseBetResultToOddOrEvenForLhc(value, index == 6)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Index 3 is the special entry, matching the Xy28 big/small and number setters.
     */
    fun setNumberOddOrEvenForXy28(data: LastLotteryOutputData, type: BetResultItemType) {
        val numberList = mBetResultRule.parseBetResultXy28OddOrEven(data)
        val listData = numberList.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultToOddOrEven(
                    AppConfig.getContext(), value, index == 3
                )
                this.drawable =
                    mBetResultStyleRule.parseBetResultToOddOrEvenForXy28(value, index == 3)
                this.itemType = type
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Each value's background comes from the PK10 background rule, and the cells are bound by the
     * PK10 holder.
     */
    fun setNumberPk10(data: LastLotteryOutputData) {
        val parseBetResultPk10Number = mBetResultRule.parseBetResultPk10Number(data)
        val listData = parseBetResultPk10Number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToPk10Bg(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * The background rule is always called with the constant true, so every PL3 cell gets the same
     * background whatever its value.
     */
    fun setNumberPl3(data: LastLotteryOutputData) {
        val pl3NumberList = mBetResultRule.parseBetResultPl3Number(data)
        val listData = pl3NumberList.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToPL3(true)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * As with PL3, the constant argument gives every SSC cell the same background.
     */
    fun setNumberSsc(data: LastLotteryOutputData) {
        val parseBetResultSscNumber = mBetResultRule.parseBetResultSscNumber(data)
        val listData = parseBetResultSscNumber.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToSSC(true)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
            }
        }
        mRVAdapter?.setDatas {
            listData
        }
    }

    /**
     * Every index branch builds the same kind of item. The per-value style rule, not the index,
     * chooses the item type, so a total can land in any RVAdapter holder that rule returns.
     */
    fun setNumberTotal(data: LastLotteryOutputData) {
        val parseBetResultToTotal = mBetResultRule.parseBetResultToTotal(data)
        val rvDataList = mutableListOf<BetResultNumberItem>()
        parseBetResultToTotal.forEachIndexed { index, value ->
            when (index) {
                0 -> {
                    rvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.itemType = mBetResultStyleRule.parseBetResultStyleToTotal(value)
                        this.drawable = mBetResultStyleRule.parseBetResultToTotal(value)
                    })
                }
                2, 3 -> {
                    rvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.itemType = mBetResultStyleRule.parseBetResultStyleToTotal(value)
                        this.drawable = mBetResultStyleRule.parseBetResultToTotal(value)
                    })
                }
                else -> {
                    rvDataList.add(BetResultNumberItem().apply {
                        this.content = value
                        this.itemType = mBetResultStyleRule.parseBetResultStyleToTotal(value)
                        this.drawable = mBetResultStyleRule.parseBetResultToTotal(value)
                    })
                }
            }

        }
        mRVAdapter?.setDatas { rvDataList }
    }

    /**
     * Image-only XODI cells whose drawable comes from the XODI rule; the last cell is drawn with
     * no end margin.
     */
    fun setNumberXODI(data: LastLotteryOutputData) {
        val number = mBetResultRule.parseBetResultFscK3XodiNumber(data)
        val listData = number.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mFgBetResultStyleRule.parseBetResultToXodi(it)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_XODI
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Number cells for Xy28. The fourth value is flagged, and the holder adds separator marks
     * after positions 0 to 2.
     */
    fun setNumberXy28(data: LastLotteryOutputData) {
        val numberList = mBetResultRule.parseBetResultXy28Number(data)
        val listData = numberList.mapIndexed { index, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.contentColor = mLotteryZhBetResultStyleRule.parseBetResultTextColorToXY28(
                    value, index == 3
                )
                this.drawable = mLotteryZhBetResultStyleRule.parseBetResultToXY28(value, index == 3)
                this.itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
            }
        }
        mRVAdapter?.setDatas { listData }
    }

    /**
     * Fills only the sub strip, replacing its adapter first. Items keep the default NUMBER type,
     * which SubRVAdapter draws from layout_bet_result_number_sub_item with text only, so the
     * drawable and showContent computed here are not read there.
     */
    fun setSubDataGuanYaLongHu(data: LastLotteryOutputData) {
        initSubRecyclerView()
        val parseBetResultToGuanYaLongHu = mBetResultRule.parseBetResultToGuanYaLongHu(data)
        val subRvDataList = parseBetResultToGuanYaLongHu.mapIndexed { _, value ->
            BetResultNumberItem().apply {
                this.content = value
                this.drawable = mBetResultStyleRule.parseBetResultToGuanYaLongHu(value)
                this.showContent =
                    this.drawable == DrawableRes.bg_bet_result_text
            }
        }
        mSubRVAdapter?.setDatas {
            subRvDataList
        }
    }

    /**
     * Same as setSubDataGuanYaLongHu but with the total values: a fresh sub adapter and
     * NUMBER-type, text-only cells.
     */
    fun setSubDataTotal(data: LastLotteryOutputData) {
        initSubRecyclerView()
        val parseBetResultToTotal = mBetResultRule.parseBetResultToTotal(data)
        val subRvDataList = parseBetResultToTotal.map {
            BetResultNumberItem().apply {
                this.content = it
                this.drawable = mBetResultStyleRule.parseBetResultToTotal(it)
                this.showContent =
                    this.drawable == DrawableRes.bg_bet_result_text
            }
        }
        mSubRVAdapter?.setDatas {
            subRvDataList
        }
    }

    /**
     * Neither adapter uses the ordinals. Each maps these constants by name to its own integers, so
     * reordering the constants does not change any view type, but a new constant needs a branch in
     * RVAdapter.getItemViewType.
     */
    enum class BetResultItemType {
        ITEM_TYPE_BET_RESULT_NUMBER,//设置数字view
        ITEM_TYPE_BET_RESULT_DRAWABLE,//设置背景图view
        ITEM_TYPE_BET_RESULT_WORDS,//设置带图文字view
        ITEM_TYPE_BET_RESULT_NYU_NUMBER,//设置牛牛
        ITEM_TYPE_BET_RESULT_OFFSET,//偏移量
        ITEM_TYPE_BET_RESULT_SUB_LONGHU,//第二行龙虎
        ITEM_TYPE_BET_RESULT_FSC_K3,
        ITEM_TYPE_BET_RESULT_XODI,
        ITEM_TYPE_BET_RESULT_COLOR,//设置颜色
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28,
        ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
    }


    /**
     * One cell's data. Each setter creates these, and only the adapter's holders read them.
     */
    class BetResultNumberItem {
        var content = ""
        /**
         * Defaults to a color int. Holders that pass this field to ContextCompat.getColor expect a
         * resource id instead, so setters used with those holders always assign it.
         */
        var contentColor = Color.WHITE
        var showContent: Boolean = true
        var itemType = BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER
        /**
         * A drawable resource id. Several holders treat 0 as no background, and
         * setBackgroundResource(0) removes any background.
         */
        var drawable: Int = DrawableRes.bg_bet_result_default
        /**
         * Null means the LHC holder hides the animal icon.
         */
        var animalDrawable: Int? = null
    }

    /**
     * Main-strip adapter. The setters on the outer holder fill mData only through setDatas and
     * addDatas, and each holder reads mData by adapter position at bind time.
     */
    class RVAdapter(
        val context: Context?,
        private val mData: ArrayList<BetResultNumberItem> = arrayListOf()
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * View-type integers run from 1 to 16, each one more than the last; FT10 is 16 even though
         * it sits earlier in the enum. Only getItemViewType and onCreateViewHolder need to agree
         * on them.
         */
        private val ITEM_TYPE_BET_RESULT_NUMBER = 1
        private val ITEM_TYPE_BET_RESULT_DRAWABLE = ITEM_TYPE_BET_RESULT_NUMBER + 1
        private val ITEM_TYPE_BET_RESULT_WORDS = ITEM_TYPE_BET_RESULT_DRAWABLE + 1
        private val ITEM_TYPE_BET_RESULT_NYU_NUMBER = ITEM_TYPE_BET_RESULT_WORDS + 1
        private val ITEM_TYPE_BET_RESULT_OFFSET = ITEM_TYPE_BET_RESULT_NYU_NUMBER + 1
        private val ITEM_TYPE_BET_RESULT_SUB_LONGHU = ITEM_TYPE_BET_RESULT_OFFSET + 1
        private val ITEM_TYPE_BET_RESULT_FSC_K3 = ITEM_TYPE_BET_RESULT_SUB_LONGHU + 1
        private val ITEM_TYPE_BET_RESULT_XODI = ITEM_TYPE_BET_RESULT_FSC_K3 + 1
        private val ITEM_TYPE_BET_RESULT_COLOR = ITEM_TYPE_BET_RESULT_XODI + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 = ITEM_TYPE_BET_RESULT_COLOR + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 + 1
        private val ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10 = ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 + 1

        /**
         * Adds a single item at the end and notifies only that position.
         */
        fun addData(item: BetResultNumberItem) {
            mData.add(item)
            notifyItemInserted(mData.size - 1)
        }

        /**
         * The inserted range starts at the old size. For example, four existing items plus three
         * new ones leave a size of seven and notify positions four to six.
         */
        fun addDatas(datablock: () -> List<BetResultNumberItem>) {
            val newItems = datablock()
            mData.addAll(newItems)
            notifyItemRangeInserted(mData.size - newItems.size, newItems.size)
        }

        /**
         * The block is evaluated after the clear, and a full data-set change is notified, so every
         * visible cell is rebound.
         */
        fun setDatas(datablock: () -> List<BetResultNumberItem>) {
            mData.clear()
            mData.addAll(datablock())
            notifyDataSetChanged()
        }

        // Scales a dp size by the screen density and rounds it; a non-zero size never drops below one pixel
        private fun dpToPx(dp: Float): Int {
            val px = ScreenUtils.getDensity() * dp
            // For example, a density of 0.75 and 1dp give 0.75, which is raised to 1f before
            // rounding so the cell keeps a visible pixel.
            return MathUtils.roundToInt(if (px > 0f && px < 1f) 1f else px)
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        override fun getItemViewType(position: Int): Int {
            // This when has no else, so the compiler requires every BetResultItemType constant to
            // appear here.
            return when (mData[position].itemType) {
                BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER -> ITEM_TYPE_BET_RESULT_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_DRAWABLE -> ITEM_TYPE_BET_RESULT_DRAWABLE
                BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS -> ITEM_TYPE_BET_RESULT_WORDS
                BetResultItemType.ITEM_TYPE_BET_RESULT_NYU_NUMBER -> ITEM_TYPE_BET_RESULT_NYU_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_OFFSET -> ITEM_TYPE_BET_RESULT_OFFSET
                BetResultItemType.ITEM_TYPE_BET_RESULT_SUB_LONGHU -> ITEM_TYPE_BET_RESULT_SUB_LONGHU
                BetResultItemType.ITEM_TYPE_BET_RESULT_XODI -> ITEM_TYPE_BET_RESULT_XODI
                BetResultItemType.ITEM_TYPE_BET_RESULT_FSC_K3 -> ITEM_TYPE_BET_RESULT_FSC_K3
                BetResultItemType.ITEM_TYPE_BET_RESULT_COLOR -> ITEM_TYPE_BET_RESULT_COLOR
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28
                BetResultItemType.ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 -> ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Dispatches on the holder class created in onCreateViewHolder.
            // BetResultOffsetViewHolder and UndefineViewHolder fall to the empty else branch and
            // keep their inflated layout as is.
            when (holder) {
                is BetResultNumberViewHolder -> {
                    // When showContent is false the text is cleared, not left as it was, so a
                    // recycled holder does not keep an old label.
                    holder.tvContent.text =
                        if (mData[position].showContent) mData[position].content else ""
                    // A zero drawable means no background, so the fixed parsed color is used for
                    // the text; any other drawable gets white text on top.
                    holder.tvContent.setTextColor(if (mData[position].drawable == 0) Color.parseColor(
                            "#4587E5"
                        ) else Color.WHITE)
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is BetResultWordsViewHolder -> {
                    holder.tvContent.text =
                        if (mData[position].showContent) mData[position].content else ""
                    // Only the cell at adapter position 6, the seventh, uses its stored
                    // contentColor directly as a color int. Every other position picks its color
                    // from whether a background is present.
                    if (position == 6) {
                        holder.tvContent.setTextColor(mData[position].contentColor)
                    } else {
                        // Without a background, the text uses the bet_result_text_no_bg color
                        // resource, falling back to white only if the TextView has no context.
                        holder.tvContent.setTextColor(
                            if (mData[position].drawable == 0)
                                holder.tvContent.context?.getColor(
                                    ColorRes.bet_result_text_no_bg
                                ) ?: Color.WHITE
                            else
                                Color.WHITE
                        )
                    }
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is BetResultDrawableViewHolder -> {
                    holder.tvContent.text =
                        if (mData[position].showContent) mData[position].content else ""
                    holder.tvContent.setTextColor(mData[position].contentColor)
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)//background
                }
                is BetResultNyuNumberViewHolder -> {
                    // Only the text is bound; the background view found by this holder is left as
                    // the layout defines it.
                    holder.tvContent.text = mData[position].content
                }
                is BetResultNumberSubViewHolder -> {
                    holder.tvContent.text = mData[position].content
                }
                is BetResultFscOrK3OrXodiViewHolder -> {
                    // The image alone carries the value; content is never shown by this holder.
                    holder.ivContent.setImageResource(mData[position].drawable)
                }
                is BetResultXodiViewHolder -> {
                    holder.ivContent.setImageResource(mData[position].drawable)
                    // Only the final cell has its end margin set to zero. The LayoutParams object
                    // is changed in place, and the cast requires the image's parent in this layout
                    // to be a FrameLayout.
                    if (position == itemCount - 1) {
                        (holder.ivContent.layoutParams as FrameLayout.LayoutParams).marginEnd = 0
                    }
                }
                is BetResultLotteryZhPk10ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhFt10ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhSscViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhLhcViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhCh3ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhXy28ViewHolder -> {
                    holder.bind(position)
                }
                is BetResultLotteryZhPl3ViewHolder -> {
                    holder.bind(position)
                }
                else -> {

                }
            }
        }

        /**
         * Inflates with attachToRoot false, as RecyclerView requires. The else branch only runs
         * for a view type outside the sixteen that getItemViewType returns.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_TYPE_BET_RESULT_NUMBER -> {
                    BetResultNumberViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_number,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_DRAWABLE -> {
                    BetResultDrawableViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_drawble,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_WORDS -> {
                    BetResultWordsViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_number_words,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_NYU_NUMBER -> {
                    BetResultNyuNumberViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_nyu_result_nyu,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_OFFSET -> {
                    BetResultOffsetViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_number_offset,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_SUB_LONGHU -> {
                    BetResultNumberSubViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_number_sub_item,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_FSC_K3 -> {
                    BetResultFscOrK3OrXodiViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_fsc,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_XODI -> {
                    BetResultXodiViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_xodi_item,
                                parent,
                                false
                            )
                    )
                }
                // COLOR shares the XODI layout and holder class, so colors and XODI values look
                // the same apart from the drawable.
                ITEM_TYPE_BET_RESULT_COLOR -> {
                    BetResultXodiViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_xodi_item,
                                parent,
                                false
                            )
                    )
                }
                // All seven LotteryZh types inflate the same ItemBetResultBinding. Their sizes,
                // margins and marks differ only in each holder's bind, which sets the LayoutParams
                // on every bind.
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PK10 -> {
                    BetResultLotteryZhPk10ViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_FT10 -> {
                    BetResultLotteryZhFt10ViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_SSC -> {
                    BetResultLotteryZhSscViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_LHC -> {
                    BetResultLotteryZhLhcViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_CH3 -> {
                    BetResultLotteryZhCh3ViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_XY28 -> {
                    BetResultLotteryZhXy28ViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                ITEM_TYPE_BET_RESULT_LOTTERY_ZH_PL3 -> {
                    BetResultLotteryZhPl3ViewHolder(
                        ItemBetResultBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
                else -> UndefineViewHolder(
                    LayoutInflater.from(parent.context).inflate(LayoutIds.layout_empty_view, parent, false)
                )
            }
        }

        /**
         * Holder for unknown view types; it binds nothing.
         */
        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view)

        /**
         * Binds a 20dp cell with 2dp margins on each side. For example, at density 3 the cell is
         * 60px wide with 6px margins.
         */
        inner class BetResultLotteryZhFt10ViewHolder(val binding: ItemBetResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    // The LayoutParams are cast to RelativeLayout.LayoutParams, so rlContainer
                    // must stay a child of a RelativeLayout in item_bet_result, or this cast
                    // throws.
                    params.width = dpToPx(20f)
                    params.height = dpToPx(20f)
                    params.marginStart = dpToPx(2f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    // Numeric content loses its leading zeros ("05" shows as "5"), while content
                    // that is not an integer is shown unchanged.
                    text = item.content.toIntOrNull()?.toString() ?: item.content
                    // Pixel units times the density give a 12dp text size that does not follow the
                    // font scale. For example, density 2 gives 24px.
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * ScreenUtils.getDensity())
                }
            }
        }

        /**
         * Binds LHC cells: a 24dp background, zero-padded numbers, text color from a color
         * resource, a separator mark on position 5, and an optional animal icon.
         */
        inner class BetResultLotteryZhLhcViewHolder(val binding: ItemBetResultBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.ivMark.apply {
                    // Only position 5 shows the 7dp separator, placing the mark in the sixth cell,
                    // just before the seventh value that the setters flag as special. Every other
                    // position hides it.
                    if (position == 5) {
                        this.visibility = View.VISIBLE
                        val params = this.layoutParams as RelativeLayout.LayoutParams
                        params.width = dpToPx(7f)
                        params.height = dpToPx(7f)
                        params.marginStart = dpToPx(2f)
                        params.marginEnd = dpToPx(2f)
                        this.layoutParams = params
                        this.setImageResource(DrawableRes.ic_result_separator)
                    } else {
                        this.visibility = View.GONE
                    }
                }
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(24f)
                    params.height = dpToPx(24f)
                    params.marginStart = dpToPx(2f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    (item.content.toIntOrNull()).let {
                        if (it == null) {
                            this.text = item.content
                            this.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    item.contentColor
                                )
                            )
                            // This hide is only the first step: the animal block below sets the
                            // icon's final visibility from animalDrawable for every cell.
                            binding.ivAnimalIcon.hide()
                        } else {
                            // For example, "7" becomes "07" while "12" is left alone. A numeric
                            // string of length 2 or more is never padded.
                            this.text =
                                if (item.content.length < 2) "0".plus(item.content) else item.content
                            this.setTextColor(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    item.contentColor
                                )
                            )
                        }
                    }
                }
                // The icon's final visibility comes from this block alone, so whether it shows
                // depends only on animalDrawable, not on whether the content was numeric.
                binding.ivAnimalIcon.apply {
                    if (item.animalDrawable == null) {
                        this.visibility = View.GONE
                    } else {
                        this.visibility = View.VISIBLE
                        this.setImageResource(item.animalDrawable!!)
                    }
                }
            }
        }

        /**
         * Binds CH3 cells 24dp square with 8dp margins on each side, the widest spacing among
         * these holders.
         */
        inner class BetResultLotteryZhCh3ViewHolder(val binding: ItemBetResultBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(24f)
                    params.height = dpToPx(24f)
                    params.marginStart = dpToPx(8f)
                    params.marginEnd = dpToPx(8f)
                    this.layoutParams = params
                    // Both branches end in setBackgroundResource, and passing 0 removes the
                    // background. A zero drawable from setNumberCk3 therefore leaves later
                    // positions with no background.
                    if (mData[position].drawable != 0) {
                        this.setBackgroundResource(mData[position].drawable)
                    } else {
                        this.setBackgroundResource(0)
                    }
                }
                binding.tvContent.apply {
                    // Positions 0 to 2 show only their background image, and text starts at
                    // position 3. This matches setNumberCk3 giving drawables only to indices below
                    // 3.
                    if (position <= 2) {
                        this.text = ""
                    } else {
                        this.text = item.content
                    }
                    // A zero contentColor skips the call, so the TextView keeps whatever color it
                    // already had. A non-zero value is resolved as a color resource id.
                    if (mData[position].contentColor != 0) {
                        this.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                item.contentColor
                            )
                        )
                    }
                }
            }
        }

        /**
         * Binds PL3 cells 24dp square with a 12dp start margin and a 2dp end margin, so each cell
         * is offset to the right.
         */
        inner class BetResultLotteryZhPl3ViewHolder(val binding: ItemBetResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(24f)
                    params.height = dpToPx(24f)
                    params.marginStart = dpToPx(12f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    this.text = item.content
                }
            }
        }

        /**
         * Binds SSC cells with the same size and margins as the LHC and XY28 holders and plain
         * text.
         */
        inner class BetResultLotteryZhSscViewHolder(val binding: ItemBetResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(24f)
                    params.height = dpToPx(24f)
                    params.marginStart = dpToPx(2f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    this.text = item.content
                }
            }
        }

        /**
         * Binds the same way as the FT10 holder: 20dp cells, integer-normalised text and a pixel
         * text size tied to the density.
         */
        inner class BetResultLotteryZhPk10ViewHolder(val binding: ItemBetResultBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(20f)
                    params.height = dpToPx(20f)
                    params.marginStart = dpToPx(2f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    this.text = item.content.toIntOrNull()?.toString() ?: item.content
                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * ScreenUtils.getDensity())
                }
            }
        }

        /**
         * Binds XY28 cells: a separator mark on positions 0 to 2, a 24dp background, and text
         * colored through a color resource.
         */
        inner class BetResultLotteryZhXy28ViewHolder(val binding: ItemBetResultBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(position: Int) {
                val item = mData[position]

                binding.ivMark.apply {
                    // Positions 0 and 1 get ic_result_separator and position 2 gets
                    // ic_result_separator_last. Every later position hides the mark.
                    when (position) {
                        0, 1, 2 -> {
                            this.visibility = View.VISIBLE
                            val params = this.layoutParams as RelativeLayout.LayoutParams
                            params.width = dpToPx(7f)
                            params.height = dpToPx(7f)
                            params.marginStart = dpToPx(2f)
                            params.marginEnd = dpToPx(2f)
                            this.layoutParams = params
                            this.setImageResource(
                                when (position) {
                                    0, 1 -> {
                                        DrawableRes.ic_result_separator
                                    }
                                    2 -> {
                                        DrawableRes.ic_result_separator_last
                                    }
                                    else -> {
                                        0
                                    }
                                }
                            )
                        }
                        else -> {
                            this.visibility = View.GONE
                        }
                    }
                }
                binding.rlContainer.apply {
                    val params = this.layoutParams as RelativeLayout.LayoutParams
                    params.width = dpToPx(24f)
                    params.height = dpToPx(24f)
                    params.marginStart = dpToPx(2f)
                    params.marginEnd = dpToPx(2f)
                    this.layoutParams = params
                    this.setBackgroundResource(mData[position].drawable)
                }
                binding.tvContent.apply {
                    this.text = item.content
                    // The stored contentColor is passed through ContextCompat::getColor with the cell's context
                    // before it is applied.
                    this.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            item.contentColor
                        )
                    )
                }
            }
        }

        /**
         * The following holders look up tv_content, rl_background or iv_content in their own
         * layout; the outer bind code decides which of these it uses.
         */
        inner class BetResultNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class BetResultDrawableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class BetResultWordsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class BetResultNyuNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        /**
         * Holder for OFFSET items; it binds nothing, so the layout alone gives the spacing.
         */
        inner class BetResultOffsetViewHolder(view: View) : RecyclerView.ViewHolder(view)

        inner class BetResultNumberSubViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        /**
         * Holds only an image view; used for FSC_K3 cells.
         */
        inner class BetResultFscOrK3OrXodiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivContent = view.findViewById<ImageView>(ViewIds.iv_content)
        }

        /**
         * Holds only an image view; used for both XODI and COLOR cells, with the last-position
         * margin rule applied in onBindViewHolder.
         */
        inner class BetResultXodiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivContent = view.findViewById<ImageView>(ViewIds.iv_content)
        }
    }

    /**
     * Second-strip adapter with its own, smaller mapping. Only NUMBER, WORDS and DRAWABLE items
     * get a real layout; any other type becomes an empty view.
     */
    class SubRVAdapter(
        val context: Context?,
        private val mData: ArrayList<BetResultNumberItem> = arrayListOf()
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * 0 is the undefined type and 1 to 3 are the real ones. The numbers are independent of
         * RVAdapter's, since each adapter keeps its own mapping.
         */
        private var ITEM_TYPE_UNDEFINE = 0
        val ITEM_TYPE_BET_RESULT_NUMBER = ITEM_TYPE_UNDEFINE + 1
        val ITEM_TYPE_BET_RESULT_WORDS = ITEM_TYPE_BET_RESULT_NUMBER + 1
        val ITEM_TYPE_BET_RESULT_DRAWABLE = ITEM_TYPE_BET_RESULT_WORDS + 1

        fun addData(item: BetResultNumberItem) {
            mData.add(item)
            notifyItemInserted(mData.size - 1)
        }

        fun addDatas(datablock: () -> List<BetResultNumberItem>) {
            val newItems = datablock()
            mData.addAll(newItems)
            notifyItemRangeInserted(mData.size - newItems.size, newItems.size)
        }

        fun clear() {
            mData.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return mData.size
        }

        /**
         * Types outside the three listed map to 0. For example, a SUB_LONGHU or OFFSET item placed
         * here is inflated as layout_empty_view and shows nothing.
         */
        override fun getItemViewType(position: Int): Int {
            return when (mData[position].itemType) {
                BetResultItemType.ITEM_TYPE_BET_RESULT_NUMBER -> ITEM_TYPE_BET_RESULT_NUMBER
                BetResultItemType.ITEM_TYPE_BET_RESULT_WORDS -> ITEM_TYPE_BET_RESULT_WORDS
                BetResultItemType.ITEM_TYPE_BET_RESULT_DRAWABLE -> ITEM_TYPE_BET_RESULT_DRAWABLE
                else -> ITEM_TYPE_UNDEFINE
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is BetResultNumberViewHolder -> {
                    // Only the text is set; showContent and drawable are not read for NUMBER items
                    // in this strip.
                    holder.tvContent.text = mData[position].content
                }
                is BetResultWordsViewHolder -> {
                    holder.tvContent.text =
                        if (mData[position].showContent) mData[position].content else ""
                    // The color resource is looked up through the adapter's own context, not the
                    // view's. If that context is null the text falls back to white.
                    holder.tvContent.setTextColor(
                        if (mData[position].drawable == 0)
                            context?.getColor(ColorRes.bet_result_text_no_bg) ?: Color.WHITE
                        else
                            Color.WHITE
                    )
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
                is RVAdapter.BetResultDrawableViewHolder -> {
                    holder.tvContent.text =
                        if (mData[position].showContent) mData[position].content else ""
                    holder.tvContent.setTextColor(mData[position].contentColor)
                    holder.rlDrawable.setBackgroundResource(mData[position].drawable)
                }
            }
        }

        /**
         * The DRAWABLE type inflates layout_bet_result_drawble but wraps it in a
         * BetResultWordsViewHolder, so those cells are bound by the WORDS branch rules.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_TYPE_BET_RESULT_NUMBER -> {
                    BetResultNumberViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_number_sub_item,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_WORDS -> {
                    BetResultWordsViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_number_words,
                                parent,
                                false
                            )
                    )
                }
                ITEM_TYPE_BET_RESULT_DRAWABLE -> {
                    BetResultWordsViewHolder(
                        LayoutInflater.from(parent.context)
                            .inflate(
                                LayoutIds.layout_bet_result_drawble,
                                parent,
                                false
                            )
                    )
                }
                else -> UndefineViewHolder(
                    LayoutInflater.from(parent.context).inflate(LayoutIds.layout_empty_view, parent, false)
                )
            }

        }

        /**
         * Replaces the strip's contents and rebinds every cell. The block runs after the clear, as
         * in RVAdapter.setDatas.
         */
        fun setDatas(datablock: () -> List<BetResultNumberItem>) {
            mData.clear()
            mData.addAll(datablock())
            notifyDataSetChanged()
        }

        /**
         * These holders are this adapter's own inner classes, separate from RVAdapter's classes of
         * the same name, and the is-checks in onBindViewHolder match them.
         */
        inner class BetResultNumberViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class BetResultWordsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class BetResultDrawableViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvContent = view.findViewById<TextView>(ViewIds.tv_content)
            val rlDrawable = view.findViewById<RelativeLayout>(ViewIds.rl_background)
        }

        inner class UndefineViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

}
