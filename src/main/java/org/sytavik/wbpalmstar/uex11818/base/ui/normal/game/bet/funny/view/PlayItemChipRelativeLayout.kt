/*
 * Shows up to three chip-plus-amount markers inside one RelativeLayout, picked by the type codes
 * 301, 302 and 303, and reports where each chip image sits in the window. init inflates the
 * binding and wraps every child in a one-shot global-layout listener. That listener sizes the
 * child once, either through actualSizeRefRatio when useSkin is set or as fractions of
 * windowWidth. A further listener on this layout records each chip's window position after the
 * first layout and then hides every marker, so the markers start invisible. Callers then set chip
 * images, amounts and backgrounds and toggle markers with showChip. init must run before any
 * method that touches a view field, since those fields are all lateinit.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.binding.PlayItemChipBinding
import app.funny.bet2.TelteVoConfig
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.common.ScreenUtils
import app.common.DpConverter
import app.bet.widget.BaseChipLayout

class PlayItemChipRelativeLayout : BaseChipLayout {

    private lateinit var binding: PlayItemChipBinding

    /**
     * Main marker (type 301): outer frame, amount text, amount background frame and chip image.
     * The left (302) and center (303) groups below mirror it.
     */
    private lateinit var playItemLayout: RelativeLayout
    private lateinit var playItemAmount: TextView
    private lateinit var playItemAmountLayout: RelativeLayout
    private lateinit var playItemChip: ImageView

    private lateinit var playItemLeftLayout: RelativeLayout
    private lateinit var playItemLeftAmount: TextView
    private lateinit var playItemLeftAmountLayout: RelativeLayout
    private lateinit var playItemLeftChip: ImageView

    private lateinit var playItemCenterLayout: RelativeLayout
    private lateinit var playItemCenterAmount: TextView
    private lateinit var playItemCenterAmountLayout: RelativeLayout
    private lateinit var playItemCenterChip: ImageView

    /**
     * Window positions cached after the first layout as (chip horizontal center x, chip top y).
     * Pair(0, 0) means not yet measured or the chip had zero size.
     */
    private var chipPosition = Pair(0, 0)
    private var leftChipPosition = Pair(0, 0)
    private var centerChipPosition = Pair(0, 0)

    /**
     * Read once when the instance is built. Every sizing listener, background lookup and
     * chip-image lookup branches on it, and the listeners read it at layout time, not when they
     * are registered.
     */
    val useSkin = TelteVoConfig.isCategoryConfigEnabled()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * 显示或隐藏筹码视图,type筹码的类型,isShow是否显示,needPadding决定筹码框底部margin的大小
     */
    override fun showChip(type: Int, isShow: Boolean, needPadding: Boolean) {
        // INVISIBLE rather than GONE keeps hidden views in the layout with their size, so
        // locateChip can still measure them.
        val visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        when (type) {
            // Only the main marker gets its bottom margin changed: 8 dp with needPadding, 2 dp
            // without. Type codes other than 301 to 303 change nothing.
            301 -> {
                playItemLayout.layoutParams = (playItemLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    bottomMargin = DpConverter.dpToPx(if (needPadding) 8 else 2)
                }
                playItemLayout.visibility = visibility
                playItemAmount.visibility = visibility
                playItemAmountLayout.visibility = visibility
                playItemChip.visibility = visibility
            }
            302 -> {
                playItemLeftLayout.visibility = visibility
                playItemLeftAmount.visibility = visibility
                playItemLeftAmountLayout.visibility = visibility
                playItemLeftChip.visibility = visibility
            }
            303 -> {
                playItemCenterLayout.visibility = visibility
                playItemCenterAmount.visibility = visibility
                playItemCenterAmountLayout.visibility = visibility
                playItemCenterChip.visibility = visibility
            }
        }
    }

    /**
     * 初始化“筹码+金额”指示视图框
     */
    override fun init() {
        // Passing true attaches the inflated views to this layout. Each watch call then queues
        // one-time sizing for its view and returns that same view, so every field is assigned and
        // hooked in one step.
        binding = PlayItemChipBinding.inflate(LayoutInflater.from(context), this, true)
        playItemLayout = binding.clPlayItemChipLayout.watch()
        playItemAmount = binding.tvIvPlayItemChipAmount.watch()
        playItemAmountLayout = binding.clIvPlayItemChipAmount.watchAmountLayout()
        playItemChip = binding.ivPlayItemChip.watch()
        playItemLeftLayout = binding.clPlayItemChipLayoutLeft.watch()
        playItemLeftAmount = binding.tvIvPlayItemChipAmountLeft.watch()
        playItemLeftAmountLayout = binding.clIvPlayItemChipAmountLeft.watchAmountLayout()
        playItemLeftChip = binding.ivPlayItemChipLeft.watch()
        playItemCenterLayout = binding.clPlayItemChipLayoutCenter.watch()
        playItemCenterAmount = binding.tvIvPlayItemChipAmountCenter.watch()
        playItemCenterAmountLayout = binding.clIvPlayItemChipAmountCenter.watchAmountLayout()
        playItemCenterChip = binding.ivPlayItemChipCenter.watch()

        // 获取布局中的ImageView的xy
        if (!isPositionReady()) {
            awaitLayoutPositions()
        }
    }

    /**
     * 布局完成后设定筹码框的宽度
     */
    fun RelativeLayout.watch(): RelativeLayout {
        // Registers on the child's own observer. The listener sizes the child once and then
        // removes itself.
        viewTreeObserver.addOnGlobalLayoutListener(LayoutWidthListener(this, this@PlayItemChipRelativeLayout))
        return this
    }

    /**
     * A nested class rather than an inner one, so it reaches useSkin, windowWidth and
     * actualSizeRefRatio through the explicit layout reference.
     */
    private class LayoutWidthListener(
        private val view: RelativeLayout,
        private val layout: PlayItemChipRelativeLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // skin模式按屏幕比例设定宽度,否则按窗口宽度
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            // Example: outside skin mode, a windowWidth of 1080 gives 144 px, since toInt
            // truncates the float product.
            layoutParams.width = if (layout.useSkin) layout.actualSizeRefRatio(32) else (layout.windowWidth * 0.13333334f).toInt()
            view.layoutParams = layoutParams

            // Removing the listener after the first call matters: assigning layoutParams requests
            // another layout, so a listener left registered would rerun on every later pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }


    /**
     * 布局完成后记录各筹码ImageView的xy,并隐藏全部视图
     */
    fun awaitLayoutPositions() {
        // Fires on the first global layout after registration, when child views have sizes. The
        // positions measured here become the fallbacks that resolveChipPosition uses.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                chipPosition = locateChip(301)
                leftChipPosition = locateChip(302)
                centerChipPosition = locateChip(303)
                Log.d("PlayItemChipCL", "init: ivPlayItemChipXY: $chipPosition, ivPlayItemLeftChipXY: $leftChipPosition, ivPlayItemCenterChipXY: $centerChipPosition")

                // Hiding only after measuring lets the positions be read first. INVISIBLE keeps
                // the sizes, so later live measurements still work.
                hideAll()

                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 获取布局中的ImageView的xy
     * @param type 筹码的类型：301、302、303
     */
    fun locateChip(type: Int): Pair<Int, Int> {
        // getLocationInWindow fills this with the x and y of the view's top-left corner in its
        // window.
        val location = IntArray(2)
        var chipWidth = 0
        var chipHeight = 0
        when (type) {
            301 -> {
                playItemChip.getLocationInWindow(location)
                chipWidth = playItemChip.width
                chipHeight = playItemChip.height
            }
            302 -> {
                playItemLeftChip.getLocationInWindow(location)
                chipWidth = playItemLeftChip.width
                chipHeight = playItemLeftChip.height
            }
            303 -> {
                playItemCenterChip.getLocationInWindow(location)
                chipWidth = playItemCenterChip.width
                chipHeight = playItemCenterChip.height
            }
        }
        // A chip that has not been laid out, or an unknown type that leaves width and height at 0,
        // yields the (0, 0) sentinel.
        if (chipWidth == 0 || chipHeight == 0) {
            return Pair(0, 0)
        }
        // 水平中心的x与顶部的y
        val outX = location[0] + chipWidth / 2f
        val outY = location[1]
        return Pair(outX.toInt(), outY)
    }

    /**
     * True only when all three cached positions differ from (0, 0).
     */
    fun isPositionReady() = chipPosition != Pair(0, 0)
            && leftChipPosition != Pair(0, 0)
            && centerChipPosition != Pair(0, 0)

    /**
     * 根据指定的筹码类型，解析出最终可用的坐标
     */
    fun resolveChipPosition(type: Int): Pair<Int, Int> {
        var coordinate = locateChip(type)
        // If either coordinate is 0, the live value counts as unusable and the position cached by
        // awaitLayoutPositions replaces it. An unknown type ends at (0, 0).
        if (coordinate.first == 0 || coordinate.second == 0) {
            coordinate = when (type) {
                301 -> chipPosition
                302 -> leftChipPosition
                303 -> centerChipPosition
                else -> Pair(0, 0)
            }
        }
        return coordinate
    }

    /**
     * Sets every view of all three markers to INVISIBLE, keeping them laid out so their positions
     * stay measurable.
     */
    fun hideAll() {
        playItemLayout.visibility = View.INVISIBLE
        playItemAmount.visibility = View.INVISIBLE
        playItemAmountLayout.visibility = View.INVISIBLE
        playItemChip.visibility = View.INVISIBLE

        playItemLeftLayout.visibility = View.INVISIBLE
        playItemLeftAmount.visibility = View.INVISIBLE
        playItemLeftAmountLayout.visibility = View.INVISIBLE
        playItemLeftChip.visibility = View.INVISIBLE

        playItemCenterLayout.visibility = View.INVISIBLE
        playItemCenterAmount.visibility = View.INVISIBLE
        playItemCenterAmountLayout.visibility = View.INVISIBLE
        playItemCenterChip.visibility = View.INVISIBLE
    }

    /**
     * 设置金额栏位背景
     */
    override fun setNumberBackground(style: FunnySkinStyleType) {
        // All three amount frames get the same resource from mfgStyleRule, through the skin getter
        // or the plain getter depending on useSkin.
        if (useSkin) {
            playItemAmountLayout.setBackgroundResource(mfgStyleRule.getSkinAmountBackground(style))
            playItemLeftAmountLayout.setBackgroundResource(mfgStyleRule.getSkinAmountBackground(style))
            playItemCenterAmountLayout.setBackgroundResource(mfgStyleRule.getSkinAmountBackground(style))
        } else {
            playItemAmountLayout.setBackgroundResource(mfgStyleRule.getAmountBackground(style))
            playItemLeftAmountLayout.setBackgroundResource(mfgStyleRule.getAmountBackground(style))
            playItemCenterAmountLayout.setBackgroundResource(mfgStyleRule.getAmountBackground(style))
        }
    }

    /**
     * 设置筹码所代表的金额
     */
    fun setAmount(type: Int, amount: Long) {
        // The text comes from formatAmount with this view's context. Unknown type codes are
        // ignored.
        when (type) {
            301 -> {
                playItemAmount.text = formatAmount(context, amount)
            }
            302 -> {
                playItemLeftAmount.text = formatAmount(context, amount)
            }
            303 -> {
                playItemCenterAmount.text = formatAmount(context, amount)
            }
        }
    }

    /**
     * 设置对应的筹码图片
     */
    fun setChipImage(type: Int, num: Int) {
        // num is passed straight to the mfgStyleRule lookup. The target ImageView follows the same
        // 301/302/303 mapping as the other setters, and unknown codes do nothing.
        if (useSkin) {
            when (type) {
                301 -> playItemChip.setImageResource(mfgStyleRule.getSkinChipImage(num))
                302 -> playItemLeftChip.setImageResource(mfgStyleRule.getSkinChipImage(num))
                303 -> playItemCenterChip.setImageResource(mfgStyleRule.getSkinChipImage(num))
            }
        } else {
            when (type) {
                301 -> playItemChip.setImageResource(mfgStyleRule.getChipImage(num))
                302 -> playItemLeftChip.setImageResource(mfgStyleRule.getChipImage(num))
                303 -> playItemCenterChip.setImageResource(mfgStyleRule.getChipImage(num))
            }
        }
    }

    /**
     * 设置金额栏位文字的padding、位置与字号
     */
    fun TextView.watch(): TextView {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Each branch removes the other branch's centering rule before adding its own, so
                // only one centering rule stays active on the text.
                if (useSkin) { // skin模式金额文字居中显示
                    setPadding(0, 0, 0, 0)

                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    this@watch.layoutParams = layoutParams

                    // COMPLEX_UNIT_DIP fixes the size in density-independent pixels, so the user's
                    // font-scale setting does not enlarge it.
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f) // skin模式文字大小为12dp
                } else {
                    // Example: a windowWidth of 1080 gives 8 px of top and bottom padding.
                    val padding = (windowWidth * 0.008f).toInt()
                    setPadding(0, padding, 0, padding)

                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    this@watch.layoutParams = layoutParams

                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    /**
     * 设置金额背景框的大小与边距
     */
    fun RelativeLayout.watchAmountLayout(): RelativeLayout {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example: with a size ratio of 2, the frame becomes 64 by 32 px, with a right
                // margin of 2 and a bottom margin of 8.
                if (useSkin) { // skin模式按屏幕比例设定32*16的金额框,右边距1,下边距4
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = actualSizeRefRatio(32)
                    layoutParams.height = actualSizeRefRatio(16)
                    layoutParams.setMargins(0, 0, actualSizeRefRatio(1), actualSizeRefRatio(4))
                    this@watchAmountLayout.layoutParams = layoutParams
                } else {
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    // Example: a windowWidth of 1080 gives 144 by 74 px, with a right margin of 8
                    // and a bottom margin of 2, each truncated by toInt.
                    layoutParams.width = (windowWidth * 0.13333334f).toInt()
                    layoutParams.height = (windowWidth * 0.06933333f).toInt()
                    layoutParams.setMargins(
                        0,
                        0,
                        (windowWidth * 0.008f).toInt(),
                        (windowWidth * 0.0026666666f).toInt()
                    )
                    this@watchAmountLayout.layoutParams = layoutParams
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        return this
    }

    /**
     * 布局完成后设定筹码图片的宽度
     */
    fun ImageView.watch(): ImageView {
        // Kotlin picks this overload over the TextView and RelativeLayout versions from the
        // receiver's static type.
        viewTreeObserver.addOnGlobalLayoutListener(ImageWidthListener(this, this@PlayItemChipRelativeLayout))
        return this
    }

    private class ImageWidthListener(
        private val view: ImageView,
        private val layout: PlayItemChipRelativeLayout
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            // Only the width is set. Outside skin mode, a windowWidth of 1080 gives 100 px.
            layoutParams.width = if (layout.useSkin) layout.actualSizeRefRatio(17) else (layout.windowWidth * 0.093333334f).toInt()
            view.layoutParams = layoutParams

            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 按屏幕比例换算尺寸,介于0与1之间的结果取1
     */
    private fun actualSizeRefRatio(size: Int): Int {
        // Example: size 17 at a ratio of 0.05 gives 0.85, which is raised to 1 so a small nonzero
        // size never vanishes. Results of 0 or below pass unchanged to MathUtils.roundToInt.
        val scaled = size * ScreenUtils.getSizeRatio()
        return MathUtils.roundToInt(if (scaled > 0f && scaled < 1f) 1f else scaled)
    }

    companion object

}
