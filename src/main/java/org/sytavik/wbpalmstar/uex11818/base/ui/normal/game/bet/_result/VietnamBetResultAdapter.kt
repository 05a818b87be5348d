/*
 * Shows a result table in a RecyclerView. Each item has a title from titleResIds and its
 * comma-separated numbers in tvNum, joined by " - ". Parts of each number are wrapped in a colored
 * font tag according to the current game's SubPlayNameCode. A right column, llRight, holds rows
 * taken from rightDataList. setData, startBetResult, stopBetResult and reset rewind the shared
 * counters position and offset and clear the caches. onBindViewHolder then calls createRowLayout
 * from a one-shot layout listener, so rightDataList is consumed in the order items get laid out.
 * betResultStatus decides, for the special game, whether icons, delayed loaders or values show.
 * Tapping a right-hand row restyles every tracked tvNum through buildHighlightedText.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet._result

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.DimenUtils
import databinding.ItemBetResultBinding
import app.display.FontUtils
import app.ui.text.buildHighlightedText
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.SubPlayNameCode
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.setSize
import app.ui.util.setViewBackgroundColor

class VietnamBetResultAdapter : RecyclerView.Adapter<VietnamBetResultAdapter.BetResultViewHolder2>() {
    /**
     * Shared by all items, not kept per item. 0 means the next createRowLayout call builds the
     * header; n means it builds the row for rightDataList[n - 1].
     */
    private var position = 0 // 记录当前位置

    /**
     * Derived as rightDataList.size + 1 - dataList.size: the header plus one row per right entry,
     * minus the one row every item always gets. For example, 9 items and 10 right entries give 2,
     * so two items must build a second row; each extra row decrements it.
     */
    private var offset = 0 // 记录bet结果需要偏移的次数

    /**
     * Cleared by setData. Only the special-game GAME_RESULT path of onBindViewHolder sets it true,
     * when the last item reveals its numbers; in every other mode it stays false.
     */
    private var resultReady = false

    /**
     * 获取结果是否加载完成
     */
    fun isResultReady(): Boolean {
        return resultReady
    }

    /**
     * Overwritten in setData from GameConfigManager.getCurrentGameId(). It is read by
     * isSpecialGame and by the cateCode lookup in the _3CDD and _3CD branches.
     */
    private var gameId: Long? = -1

    /**
     * GAME_RESULT turns on loaders and delayed reveals. Any other value shows data at once and is
     * passed to tvNum as RECORD_RESULT.
     */
    private var resultType = VietnamBetResultDialog.ResultType.GAME_RESULT

    /**
     * One entry per item: getItemCount returns its size, and onBindViewHolder splits each entry on
     * commas.
     */
    private var dataList: List<String> = mutableListOf()

    /**
     * Entry k appears in the right-hand row whose left label is k.
     */
    private var rightDataList: List<String> = mutableListOf() // 右边的期数数据

    /**
     * Titles for items 0 to 8 in order; items with an index above 8 get an empty title.
     */
    private val titleResIds = arrayOf(
        R.string.game_w2ms, R.string.bet_result_title_second, R.string.dan_quan_ban, R.string.h10p,
        R.string.game_uhon_star, R.string.bet_result_title_sixth, R.string.game_xm6w, R.string.game_xm7w, R.string.game_ss5w
    )

    /**
     * Written into the font tags that onBindViewHolder builds and that Html.fromHtml later parses.
     */
    private val highlightColor = "#FF9741"

    /**
     * 判断是否是特殊游戏
     * @return 当前游戏ID为159时返回true
     */
    private fun isSpecialGame(): Boolean {
        return gameId != null && gameId == 159L
    }

    /**
     * 设置数据并更新
     * @param dataList 要显示的数据列表，每一项为一行以逗号分隔的号码
     * @param type 结果类型（开奖结果或记录）
     * @param rightDataList 右侧数据
     * @param gameId 未使用，游戏ID取自GameConfigManager
     */
    fun setData(
        dataList: List<String>, type: VietnamBetResultDialog.ResultType,
        rightDataList: List<String>, gameId: Long?
    ) {
        // Stays false until the last item's reveal in the special game sets it again.
        resultReady = false // 开始加载结果
        this.dataList = dataList
        this.rightDataList = rightDataList
        // Recomputed because both lists were replaced; the previous value may also have been
        // decremented by earlier row builds.
        offset = rightDataList.size + 1 - this.dataList.size
        this.resultType = type
        position = 0
        this.gameId = GameConfigManager.getCurrentGameId()
        // Cached views and row starts belong to the old data, so they are dropped before
        // notifyDataSetChanged rebinds every item and rebuilds the right column from the header.
        // betResultStatus is left unchanged.
        selectedTexts.clear()
        rowLayouts.clear()
        textViews.clear()
        rowStarts.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置ImageView的样式
     * @param defWidth 宽度
     * @param defWeight 权重
     * @param lastColumn 为true时右侧留1px边距，否则左侧留1px边距
     */
    private fun setupImageView(
        imageView: ImageView,
        defWidth: Int = 0,
        defWeight: Float = 2f,
        lastColumn: Boolean = false,
    ) {
        // Starts hidden; only the INIT state makes the check icon visible.
        imageView.visibility = View.GONE
        val ivParams = LinearLayout.LayoutParams(defWidth, LinearLayout.LayoutParams.MATCH_PARENT, defWeight)
        if (lastColumn) {
            ivParams.setMargins(0, 0, 1, 0)
        } else {
            ivParams.setMargins(1, 0, 0, 0)
        }
        ivParams.gravity = Gravity.CENTER
        imageView.layoutParams = ivParams

        // Replaces the defWidth width and the MATCH_PARENT height just set with a fixed 12dp
        // square. The defWeight weight and the margins stay on the params.
        val size = DimenUtils.dpToPx(imageView.context, 12f)
        imageView.layoutParams.width = size
        imageView.layoutParams.height = size
        imageView.setImageResource(R.drawable.ic_check)
    }

    /**
     * 设置ProgressBar的样式
     * @param defWidth 宽度
     * @param defWeight 权重
     * @param lastColumn 为true时右侧留1px边距，否则左侧留1px边距
     */
    private fun setupProgressBar(
        progressBar: ProgressBar,
        defWidth: Int = 0,
        defWeight: Float = 2f,
        lastColumn: Boolean = false
    ): ProgressBar {
        // Uses the same margin rule as setupImageView, so a loader and an icon created with the
        // same arguments fill the same slot.
        val pbParams = LinearLayout.LayoutParams(defWidth, LinearLayout.LayoutParams.MATCH_PARENT, defWeight)
        if (lastColumn) {
            pbParams.setMargins(0, 0, 1, 0)
        } else {
            pbParams.setMargins(1, 0, 0, 0)
        }
        pbParams.gravity = Gravity.CENTER
        progressBar.layoutParams = pbParams

        // Hidden by default. Rows show it only while betResultStatus is START, or for 1500 ms in
        // non-special GAME_RESULT rows.
        progressBar.visibility = View.GONE
        // Tints the spinner's current indeterminate drawable by multiplying it with hycolor1.
        progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                progressBar.context,
                R.color.hycolor1
            ), PorterDuff.Mode.MULTIPLY
        )

        // 特殊游戏
        if (isSpecialGame()) {
            // For the special game the spinner gets the result_loading drawable at a fixed 12dp
            // size. Other games keep the small system spinner at whatever size its params give it.
            progressBar.isIndeterminate = true
            progressBar.indeterminateDrawable =
                progressBar.resources.getDrawable(R.drawable.result_loading, progressBar.context.theme)

            val size = DimenUtils.dpToPx(progressBar.context, 12f)
            progressBar.layoutParams.width = size
            progressBar.layoutParams.height = size
        }
        return progressBar
    }

    /**
     * 开始BetResult
     */
    fun startBetResult() {
        // Acts only from INIT, so repeat calls, or a call after stop, do nothing. Switching to
        // START and rebinding every item makes each special-game row show its loader and start its
        // delayed reveal.
        if (betResultStatus == BetResultStatus.BET_RESULT_INIT) {
            betResultStatus = BetResultStatus.BET_RESULT_START
            position = 0
            // offset is recomputed because the previous build decremented it. position goes back
            // to 0 so the header is built first again.
            offset = rightDataList.size + 1 - dataList.size
            textViews.clear()
            rowLayouts.clear()
            selectedTexts.clear()
            rowStarts.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * 停止显示BET结果
     */
    fun stopBetResult() {
        // Acts only from START. A finished 5-second reveal in onBindViewHolder may already have
        // moved the status to STOP, in which case this does nothing. After rebinding in STOP,
        // values show at once and the special game's last item reports completion immediately.
        if (betResultStatus == BetResultStatus.BET_RESULT_START) {
            betResultStatus = BetResultStatus.BET_RESULT_STOP
            position = 0
            offset = rightDataList.size + 1 - dataList.size
            textViews.clear()
            rowLayouts.clear()
            selectedTexts.clear()
            rowStarts.clear()
            notifyDataSetChanged()
        }
    }

    // 最后一行结果显示完成时以false回调
    var callback: (Boolean) -> Unit = {}

    /**
     * Only the special game in GAME_RESULT mode changes its display with these states. INIT shows
     * check icons, START shows loaders that give way to values after 5000 ms, and STOP shows
     * values directly.
     */
    enum class BetResultStatus {
        BET_RESULT_INIT,
        BET_RESULT_START,
        BET_RESULT_STOP
    }

    /**
     * Shared by all items. The first item whose 5-second reveal finishes moves it to STOP, so
     * items bound after that show their values without loaders.
     */
    private var betResultStatus = BetResultStatus.BET_RESULT_INIT

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Filled by a tap on a right-hand row: the row's left label is prefixed to each
     * comma-separated value of its right text. For example, label 3 with right text 12,45 gives
     * 312 and 345.
     */
    val selectedTexts = ArrayList<String>() // 用于存储已选中的文本

    /**
     * Each tvNum bound since the last reset, in bind order. A recycled holder's view is appended
     * again every time it is bound.
     */
    private val textViews = ArrayList<TextView>() // 用于存储所有的TextView视图

    /**
     * Every row built by createRowLayout, header included, so a tap can clear the selection on all
     * of them.
     */
    private val rowLayouts = ArrayList<LinearLayout>() // 用于存储所有行布局

    private val rowStarts = HashMap<Int, Pair<Int, Int>>() // 每个数据行首次构建右侧行时的position和offset

    /**
     * 创建行布局
     * @param index 号码位数
     * @param lastColumn 是否需要高亮
     */
    private fun createRowLayout(
        context: Context,
        index: Int,
        lastColumn: Boolean,
        subPlayCode: SubPlayNameCode,
    ): LinearLayout {
        // Builds one right-column row for the current position and moves position on by one; the
        // caller adds the row to llRight. The row holds a left cell, a white divider and a right
        // cell side by side.
        val rowLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.weight = 1f
        rowLayout.layoutParams = layoutParams
        rowLayout.orientation = LinearLayout.HORIZONTAL
        // The row height never drops below DimenUtils.toPx(30f), even when its cells are empty or
        // hidden.
        rowLayout.minimumHeight = DimenUtils.toPx(30f, context).toInt()

        var tvWidth = DimenUtils.dpToPx(context, 39f)
        val tvWeight: Float
        // Only the special game in GAME_RESULT mode gives the left cell a fixed 39dp width.
        // Otherwise the left cell's weight of 1 against the right cell's weight of 2 gives a
        // one-to-two split.
        if (isSpecialGame() && resultType == VietnamBetResultDialog.ResultType.GAME_RESULT) {
            tvWeight = 0f
        } else {
            tvWidth = 0
            tvWeight = 1f
        }

        // === LEFT === //
        val tvLeft = TextView(context)
        val tvLeftParams = LinearLayout.LayoutParams(
            tvWidth,
            LinearLayout.LayoutParams.MATCH_PARENT, tvWeight
        )
        tvLeftParams.setMargins(0, 0, 1, 0)
        tvLeft.layoutParams = tvLeftParams
        tvLeft.gravity = Gravity.CENTER
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * FontUtils.getScreenScale())

        // In the special game's GAME_RESULT layout, this container holds the left text, check icon
        // and loader, so all three share the left cell's size.
        val ivLeftContainer = LinearLayout(context)
        val ivParams = LinearLayout.LayoutParams(
            tvWidth,
            LinearLayout.LayoutParams.MATCH_PARENT, tvWeight
        )
        ivParams.setMargins(0, 0, 1, 0)
        ivLeftContainer.layoutParams = ivParams
        ivLeftContainer.gravity = Gravity.CENTER

        val tvRight = TextView(context)
        val tvRightParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            2f
        )
        tvRightParams.setMargins(1, 0, 0, 0)
        tvRight.layoutParams = tvRightParams
        tvRight.gravity = Gravity.CENTER
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * FontUtils.getScreenScale())

        // === 竖线 === //
        val divider = View(context)
        // Scale times one pixel, raised to 1 when it falls between 0 and 1 so the line never
        // rounds to zero. For example, scale 0.6 gives 1 and scale 2.6 gives 3.
        val dividerWidth = (1 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
        val dividerParams = LinearLayout.LayoutParams(
            dividerWidth,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        divider.layoutParams = dividerParams
        divider.setBackgroundColor(Color.WHITE)

        // === LOADING === //
        val pbLeft = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        // The left loader and icon take the left cell's width and weight with a right margin. The
        // right-hand ones keep the defaults, weight 2, like tvRight.
        setupProgressBar(pbLeft, tvWidth, tvWeight, true)

        val pbRight = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
        setupProgressBar(pbRight)

        //init CHECK_ICON
        val ivLeftCheck = ImageView(context)
        setupImageView(ivLeftCheck, tvWidth, tvWeight, true)
        val ivRightCheck = ImageView(context)
        setupImageView(ivRightCheck)

        // position counts rows across all calls, not per item. Row 0 is the header, and row n
        // shows index n - 1 and rightDataList[n - 1]. position must stay at most
        // rightDataList.size, so between resets at most rightDataList.size + 1 rows can be built,
        // in the order the layout passes run; a data row bound again starts from its first bind's
        // position (rowStarts).
        when (position) {
            // Header row: both cells show fixed strings in MC7, with no loaders or icons. It also
            // gets no click listener further down.
            0 -> {
                tvLeft.text = context.getString(R.string.nan_bian)
                tvRight.text = context.getString(R.string.hao_mi_ma)
                tvLeft.setTextColor(context.resources.getColor(R.color.MC7))
                tvRight.setTextColor(context.resources.getColor(R.color.MC7))
                // Add TextViews to the row layout
                rowLayout.addView(tvLeft)
                rowLayout.addView(divider)
                rowLayout.addView(tvRight)
            }

            else -> {
                tvLeft.text = (position - 1).toString()
                tvRight.text =
                    rightDataList[position - 1]
                tvLeft.setTextColor(context.resources.getColor(R.color.text_normal))
                tvRight.setTextColor(context.resources.getColor(R.color.text_normal))

                // Loaders carry the cell background, so a cell keeps its color while it is
                // loading.
                pbLeft.setBackgroundColor(context.resources.getColor(R.color.cell_background))
                pbRight.setBackgroundColor(context.resources.getColor(R.color.cell_background))
                if (resultType == VietnamBetResultDialog.ResultType.GAME_RESULT) {
                    if (isSpecialGame()) {
                        // === 特殊游戏 === //
                        tvLeft.visibility = View.GONE
                        tvRight.visibility = View.GONE
                        // Icons and loaders arrive hidden from their setup calls, so each state
                        // only shows what it needs. INIT shows the check icons, START shows
                        // loaders and swaps in the text after 5000 ms, and STOP shows the text at
                        // once.
                        when (betResultStatus) {
                            BetResultStatus.BET_RESULT_INIT -> {
                                pbLeft.visibility = View.GONE
                                pbRight.visibility = View.GONE
                                // init
                                ivLeftCheck.visibility = View.VISIBLE
                                ivRightCheck.visibility = View.VISIBLE
                            }

                            BetResultStatus.BET_RESULT_START -> {
                                // loading
                                pbLeft.visibility = View.VISIBLE
                                pbRight.visibility = View.VISIBLE
                                // The no-argument Handler posts to the calling thread's looper,
                                // which here is the main thread running the layout pass.
                                Handler().postDelayed({
                                    tvLeft.visibility = View.VISIBLE
                                    tvRight.visibility = View.VISIBLE
                                    pbLeft.visibility = View.GONE
                                    pbRight.visibility = View.GONE
                                }, 5000) // 5000毫秒后显示TextViews，隐藏ProgressBars
                            }

                            else -> {
                                // stop
                                tvLeft.visibility = View.VISIBLE
                                tvRight.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // === 普通游戏 === //
                        tvRight.visibility = View.GONE
                        pbRight.visibility = View.VISIBLE
                        Handler().postDelayed({
                            tvRight.visibility = View.VISIBLE
                            pbRight.visibility = View.GONE
                        }, 1500)
                    }
                }

                // The LinearLayout places children left to right in the order they are added. Only
                // the special game adds the check icons and the left loader; other games get just
                // the right loader.
                if (isSpecialGame()) {
                    if (resultType == VietnamBetResultDialog.ResultType.GAME_RESULT) {
                        ivLeftContainer.addView(tvLeft)
                        ivLeftContainer.addView(ivLeftCheck)
                        ivLeftContainer.addView(pbLeft)
                        rowLayout.addView(ivLeftContainer)
                    } else {
                        rowLayout.addView(tvLeft)
                        rowLayout.addView(ivLeftCheck)
                        rowLayout.addView(pbLeft)
                    }
                    rowLayout.addView(divider)
                    rowLayout.addView(tvRight)
                    rowLayout.addView(ivRightCheck)
                    rowLayout.addView(pbRight)
                } else {
                    rowLayout.addView(tvLeft)
                    rowLayout.addView(divider)
                    rowLayout.addView(tvRight)
                    rowLayout.addView(pbRight)
                }
            }
        }
        // Only data rows can be selected and filter the highlight.
        if (position != 0) {
            rowLayout.setOnClickListener {
                // 重置所有行的选中状态
                rowLayouts.forEach { row ->
                    row.isSelected = false
                }

                // 设置当前行的选中状态
                rowLayout.isSelected = true
                selectedTexts.clear() // 清空之前的选中项

                // 获取点击的文本
                val tempData = tvRight.text.toString().trim().split(",")
                tempData.forEach {
                    selectedTexts.add(tvLeft.text.toString() + it)
                }

                // 重新构建所有文本
                textViews.forEachIndexed { i, textView ->
                    val layout = textView.layout
                    // Every tracked tvNum is restyled, and i is its index in textViews, which
                    // follows bind order. A view that has not been laid out has no Layout and is
                    // skipped.
                    if (layout != null) {
                        val ellipsisStart = layout.getLineEnd(0) // 获取第一行的结束位置
                        // The highlight is rebuilt from the view's current text. index carries the
                        // digit count, and lastColumn carries the hasHighlight flag of the item
                        // that built this row.
                        textView.text = buildHighlightedText(
                            ContextCompat.getColor(context, R.color.text_normal),
                            ContextCompat.getColor(context, R.color.text_highlight),
                            ContextCompat.getColor(context, R.color.cell_background),
                            ContextCompat.getColor(context, R.color.hycolor1),
                            selectedTexts,
                            index,
                            textView.text.toString(),
                            ellipsisStart,
                            lastColumn,
                            i,
                            subPlayCode
                        )
                    }
                }
            }
        }

        // Moving position on is what lets the next call build the following row; onGlobalLayout
        // rewinds it when an item is rebound.
        position++ // 更新位置
        rowLayouts.add(rowLayout)
        return rowLayout
    }

    /**
     * Fills item i in three stages. It formats dataList[i] into tvNum right away, then sets up the
     * special game's icon and loader in a posted block. Last, it builds the right-column rows once
     * tvNum has been laid out, because tvNum.lineCount decides how many rows the item takes.
     */
    override fun onBindViewHolder(viewHolder: BetResultViewHolder2, i: Int) {
        val context: Context = viewHolder.binding.root.context
        // A Ref, so the flag set inside the per-number when reaches createRowLayout in the layout
        // listener.
        val hasHighlight = Ref.BooleanRef()

        val digits = GameConfigManager.getNowGameData().second?.digits

        // A digit count of 0 becomes 2, any other count passes through, and a null count stays
        // null. Later uses fall back to 2, or to 3 in the _3CGN branch.
        val finalDigits = if (GameConfigManager.getNowGameData().second != null && digits != null && digits == 0) {
            2
        } else {
            GameConfigManager.getNowGameData().second?.digits
        }

        // Falls back to OTHER when there is no current game data. This value is only passed on to
        // createRowLayout for buildHighlightedText.
        val subPlayCode = GameConfigManager.getNowGameData().second?.getSubPlayNameCode() ?: SubPlayNameCode.OTHER

        val binding = viewHolder.binding
        val list: MutableList<Int> = ArrayList()
        if (i <= 8) {
            binding.tvTitle.text = context.resources.getString(titleResIds[i])
        } else {
            binding.tvTitle.text = ""
        }
        // Each comma-separated number is formatted on its own, and the results are joined with " -
        // ".
        val split = dataList[i].split(",")
        Log.d("Quill000934", "SubPlayNameCode => ${subPlayCode}")
        val stringBuilder = StringBuilder()
        for (index in split.indices) {
            var spans: String = split[index]
            var firstText = ""
            var lastText = ""
            // temp is the index where the number is cut into firstText and lastText.
            var temp = 0
            // Reads the code again instead of using subPlayCode. With no current game data it is
            // null and falls to else, which adds no text for the number. Each branch picks which
            // items i get a highlight and whether the leading or the trailing digits are colored.
            when (GameConfigManager.getNowGameData().second?.getSubPlayNameCode()) {
                // Items 0 to 6 color the leading digits. temp is the digit count, or the whole
                // length if the number is shorter. For example, 12345 with 2 digits gives a
                // colored 12 followed by 345. hasHighlight is set for every item.
                SubPlayNameCode.L2SD -> {
                    hasHighlight.element = true
                    if (i < 7) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            finalDigits ?: 2
                        }
                        firstText = "<font color='${highlightColor}'>${spans.substring(0, temp)}</font>"
                        lastText = spans.substring(temp, spans.length)
                    } else {
                        firstText = spans
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Only item 0 colors the trailing digits: temp is the length minus the digit
                // count, or the whole length if the number is shorter, which leaves an empty font
                // tag. For example, 12345 with 2 digits gives 123 and a colored 45.
                SubPlayNameCode.GDL2S -> {
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 8 colors each whole number, and hasHighlight is set for every item.
                SubPlayNameCode.DDU -> {
                    hasHighlight.element = true
                    if (i == 8) {
                        spans = "<font color='${highlightColor}'>${spans}</font>"
                    }
                    firstText = spans
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Same trailing-digit rule on item 0 as the GDL2S branch.
                SubPlayNameCode.DDB -> {
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Same trailing-digit rule on item 0 as the GDL2S branch.
                SubPlayNameCode._3CDB -> {
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                SubPlayNameCode._3CDD -> {
                    // The extra highlighted item is 6 when the current game's cateCode is vncp27,
                    // and 7 otherwise.
                    val pos: Int = if (GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "vncp27") {
                        6
                    } else {
                        7
                    }

                    // Item 0 colors the trailing digits. The item at pos colors each whole number
                    // and is the only item in this branch that sets hasHighlight.
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        if (i == pos) {
                            hasHighlight.element = true
                            spans = "<font color='${highlightColor}'>${spans}</font>"
                        }
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Same trailing-digit rule on item 0 as the GDL2S branch.
                SubPlayNameCode._4CDB -> {
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Only the item at pos, 6 or 7 as in _3CDD, colors the trailing digits.
                SubPlayNameCode._3CD -> {
                    val pos: Int = if (GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))?.cateCode == "vncp27") {
                        6
                    } else {
                        7
                    }

                    if (i == pos) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 1 colors the trailing digits, falling back to 3 digits when finalDigits is
                // null; every other branch falls back to 2.
                SubPlayNameCode._3CGN -> {
                    if (i == 1) {
                        temp = if (spans.length - (finalDigits ?: 3) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 3)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 1 colors the trailing digits.
                SubPlayNameCode.DGN -> {
                    if (i == 1) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 0 colors only the last character, whatever the digit count: 12345 gives
                // 1234 and a colored 5.
                SubPlayNameCode.DI -> {
                    if (i == 0) {
                        firstText = spans.substring(0, spans.length - 1)
                        lastText = "<font color='${highlightColor}'>${spans.substring(spans.length - 1, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 0 colors the second-to-last character and leaves the last one plain: 12345
                // gives 123, a colored 4, then 5.
                SubPlayNameCode.DU -> {
                    if (i == 0) {
                        firstText = spans.substring(0, spans.length - 2)
                        lastText = "<font color='${highlightColor}'>${spans.substring(spans.length - 2, spans.length - 1)}</font>${
                            spans.substring(spans.length - 1, spans.length)
                        }"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 0 colors the leading digits as in L2SD, and hasHighlight is set for every
                // item.
                SubPlayNameCode.DDDB -> {
                    hasHighlight.element = true
                    if (i == 0) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            finalDigits ?: 2
                        }
                        firstText = "<font color='${highlightColor}'>${spans.substring(0, temp)}</font>"
                        lastText = spans.substring(temp, spans.length)
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Only item 7 colors the trailing digits.
                SubPlayNameCode.DG7 -> {
                    if (i == 7) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Item 1 colors the leading digits, and hasHighlight is set for every item.
                SubPlayNameCode.DDGN -> {
                    hasHighlight.element = true
                    if (i == 1) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            finalDigits ?: 2
                        }
                        firstText = "<font color='${highlightColor}'>${spans.substring(0, temp)}</font>"
                        lastText = spans.substring(temp, spans.length)
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Items 0 and 8 both color the trailing digits.
                SubPlayNameCode.DDD -> {
                    if (i == 0 || i == 8) {
                        temp = if (spans.length - (finalDigits ?: 2) < 0) {
                            spans.length
                        } else {
                            spans.length - (finalDigits ?: 2)
                        }
                        firstText = spans.substring(0, temp)
                        lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    } else {
                        firstText = spans
                        lastText = ""
                    }
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                // Every item colors the trailing digits of every number.
                SubPlayNameCode.OTHER -> {
                    temp = if (spans.length - (finalDigits ?: 2) < 0) {
                        spans.length
                    } else {
                        spans.length - (finalDigits ?: 2)
                    }

                    firstText = spans.substring(0, temp)
                    lastText = "<font color='${highlightColor}'>${spans.substring(temp, spans.length)}</font>"
                    Log.d("Quill000934", "firstText => ${firstText}, lastText => ${lastText}")
                }

                else -> {}
            }
            // The separator follows each number except the last. For example, 123,45 under OTHER
            // with 2 digits gives 1, a colored 23, " - ", then a colored 45.
            stringBuilder.append(firstText)
                .append(lastText).apply {
                    if (index != split.lastIndex) {
                        stringBuilder.append(" - ")
                    }
                }

            // Any type other than GAME_RESULT is passed as RECORD_RESULT.
            when (resultType) {
                VietnamBetResultDialog.ResultType.GAME_RESULT ->
                    binding.tvNum.setResultType(VietnamBetResultDialog.ResultType.GAME_RESULT)

                else -> binding.tvNum.setResultType(VietnamBetResultDialog.ResultType.RECORD_RESULT)
            }
            list.add(temp)
        }

        // The markup goes to tvNum both raw, through setHtmlText, and parsed by Html.fromHtml as
        // its text. A failure is only printed.
        try {
            val str = stringBuilder.toString()
            binding.tvNum.setHtmlText(str)
            binding.tvNum.text = Html.fromHtml(str)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Tracked so that a tap on a right-hand row can restyle this view.
        textViews.add(binding.tvNum)

        //=== 特殊游戏 ===//
        if (resultType == VietnamBetResultDialog.ResultType.GAME_RESULT && isSpecialGame()) {
            // The special game hides the numbers in GAME_RESULT mode; the posted block below
            // decides when they appear.
            binding.tvNum.setRandomEffectEnable(false)
            binding.tvNum.visibility = View.INVISIBLE
        }

        // 清理多余的子View
        while (binding.llNum.childCount > 1) {
            binding.llNum.removeViewAt(1)
        }

        // 动态添加图标和加载进度
        binding.llNum.post {
            if (resultType == VietnamBetResultDialog.ResultType.GAME_RESULT && isSpecialGame()) {
                binding.tvNum.visibility = View.INVISIBLE
                // loading progressbar 动画
                val pbSmall = ProgressBar(context, null, android.R.attr.progressBarStyleSmall)
                setupProgressBar(pbSmall, 0, 0f)

                val imageView = ImageView(context)
                setupImageView(imageView, 0, 0f)

                when (betResultStatus) {
                    // Shows only the check icon.
                    BetResultStatus.BET_RESULT_INIT -> {
                        binding.tvNum.visibility = View.GONE
                        pbSmall.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                    }

                    // Shows the loader for 5000 ms, then the numbers. The first reveal to finish
                    // switches the shared status to STOP, and the last item's reveal reports
                    // completion.
                    BetResultStatus.BET_RESULT_START -> {
                        Log.d(
                            "VietnamBetResultAdapter",
                            "onBindViewHolder: betresultStatus: ${betResultStatus.name}"
                        )
                        binding.tvNum.visibility = View.GONE
                        imageView.visibility = View.GONE
                        pbSmall.visibility = View.VISIBLE
                        Handler().postDelayed({
                            imageView.visibility = View.GONE
                            pbSmall.visibility = View.GONE
                            binding.tvNum.visibility = View.VISIBLE
                            if (betResultStatus == BetResultStatus.BET_RESULT_START) {
                                betResultStatus = BetResultStatus.BET_RESULT_STOP
                            }

                            if (i == dataList.lastIndex) {
                                callback(false)
                                resultReady = true
                            }

                        }, 5000) // 5000毫秒后显示TextViews，隐藏ProgressBars
                    }

                    // Values show at once. For the last item, completion is reported again on
                    // every such bind.
                    BetResultStatus.BET_RESULT_STOP -> {
                        imageView.visibility = View.GONE
                        pbSmall.visibility = View.GONE
                        while (binding.llNum.childCount > 1) {
                            binding.llNum.removeViewAt(1)
                        }
                        binding.tvNum.visibility = View.VISIBLE
                        if (i == dataList.lastIndex) {
                            callback(false)
                            resultReady = true
                        }
                    }
                }

                // Appended after the existing children in every state; the clearing loop above
                // removes them on the next bind.
                binding.llNum.addView(imageView)
                binding.llNum.addView(pbSmall)
            }
        }

        //将右边数据一次显示
        binding.llRight.removeAllViews()
        // llRight is emptied first so rows from an earlier bind of a recycled holder go away. The
        // listener removes itself after its first call, so each bind builds its rows once.
        binding.tvNum.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lineCount = binding.tvNum.lineCount
                // A data row bound again (scrolled back into view) builds the right rows of its first
                // bind: position and offset go back to where they stood then, and are restored after.
                val next = position to offset
                val start = rowStarts.getOrPut(i) { next }
                position = start.first
                offset = start.second
                //设置布局高度
                val layoutParams = binding.llRight.layoutParams as LinearLayout.LayoutParams
                // dataList.size - i is the number of items left, this one included. When it equals
                // offset, every remaining item must take an extra row, so this item's height wraps
                // its rows. This is checked before offset is decremented.
                layoutParams.height = if (dataList.size - i == offset) {
                    LinearLayout.LayoutParams.WRAP_CONTENT
                } else {
                    LinearLayout.LayoutParams.MATCH_PARENT
                }
                binding.llRight.layoutParams = layoutParams
                // Adds a second row when the numbers wrap onto several lines, or when the items
                // left equal the extras left, but only while extras remain. Trace for 9 items, 10
                // right entries, offset 2 and single-line numbers: items 0 to 6 build the header
                // and rows 1 to 6. Item 7 builds rows 7 and 8, leaving offset at 1. Item 8 builds
                // rows 9 and 10, leaving it at 0.
                if ((lineCount > 1 || dataList.size - i == offset) && offset > 0) {
                    binding.llRight.addView(
                        createRowLayout(
                            context,
                            finalDigits ?: 2,
                            hasHighlight.element,
                            subPlayCode
                        )
                    )
                    // Separates this item's two rows; its thickness uses the same rounding as the
                    // row divider.
                    val divider = View(context)
                    divider.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (1 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
                    )
                    divider.setBackgroundColor(Color.WHITE)
                    binding.llRight.addView(divider)
                    offset--
                }
                // 添加一行
                binding.llRight.addView(
                    createRowLayout(
                        context,
                        finalDigits ?: 2,
                        hasHighlight.element,
                        subPlayCode
                    )
                )
                // start and next are the same Pair only when getOrPut has just stored next, that
                // is, on the item's first build, where the advanced counters must carry on to the
                // next item. On a rebuild the counters go back to where they were before it.
                if (start !== next) {
                    position = next.first
                    offset = next.second
                }
                binding.tvNum.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Each item spans the list width and wraps its height.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        viewHolder.itemView.layoutParams = layoutParams

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BetResultViewHolder2 {
        // Inflate using ViewBinding
        val binding = ItemBetResultBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return BetResultViewHolder2(binding)
    }

    /**
     * 重置BetResult状态和数据
     */
    fun reset() {
        // Unlike startBetResult, this sets offset to 0 and does not rebind. Items bound before
        // setData or startBetResult recompute offset therefore build only one row each.
        betResultStatus = BetResultStatus.BET_RESULT_INIT
        position = 0
        offset = 0
        textViews.clear()
        rowLayouts.clear()
        selectedTexts.clear()
        rowStarts.clear()
    }

    /**
     * Applies the scaled sizes and column backgrounds once, when the holder is created, so binds
     * do not repeat them.
     */
    class BetResultViewHolder2(val binding: ItemBetResultBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.apply {
                // 29 times the screen scale, raised to 1 when it falls between 0 and 1, then
                // rounded.
                val minHeightPx = 29 * FontUtils.getScreenScale()
                minimumHeight = (if (minHeightPx > 0f && minHeightPx < 1f) 1f else minHeightPx).roundToInt()
            }

            binding.apply {
                tvTitle.apply {
                    // Only the title background name goes through addSkinColorSuffix; the content
                    // columns use fixed names.
                    setViewBackgroundColor(addSkinColorSuffix("bet_result_title_column_bg"))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * FontUtils.getScreenScale())
                }
                llNum.apply {
                    setViewBackgroundColor("bet_result_content_column_bg")
                }

                tvNum.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f * FontUtils.getScreenScale())
                }

                llRight.apply {
                    setViewBackgroundColor("bet_result_content_column_bg")
                }

                divider1.apply {
                    // Same scale-and-round rule as the row dividers, so 0.6 becomes 1.
                    val dividerWidth = 1 * FontUtils.getScreenScale()
                    setSize((if (dividerWidth > 0f && dividerWidth < 1f) 1f else dividerWidth).roundToInt())
                }

                divider2.apply {
                    val dividerWidth = 1 * FontUtils.getScreenScale()
                    setSize((if (dividerWidth > 0f && dividerWidth < 1f) 1f else dividerWidth).roundToInt())
                }
            }
        }
    }

}
