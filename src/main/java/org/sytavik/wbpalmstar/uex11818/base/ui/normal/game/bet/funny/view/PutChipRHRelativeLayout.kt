/*
 * Shows chips and bet amounts for three betting areas keyed by item ids 501, 502 and 503. init
 * inflates the binding, binds each area's four views and attaches a one-shot width listener to
 * each chip image. It also registers a one-shot layout listener that caches each chip's window
 * position and then hides every area. getChipPosition measures a chip's position live and falls
 * back to that cache when measuring fails. showChip, setAmountText and setChipImage pick the
 * target views by the same id mapping and ignore any other id.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.bet.widget.BaseChipLayout
import app.ui.binding.PutChipRHBinding

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class PutChipRHRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseChipLayout(context, attrs, defStyleAttr) {

    // ----------------------------- 布局 -----------------------------
    lateinit var roItemLayout: ConstraintLayout
    /**
     * The lateinit view fields below are assigned only in init; reading any of them before init
     * runs throws UninitializedPropertyAccessException.
     */
    lateinit var roAmountText: TextView
    lateinit var roAmountLayout: ConstraintLayout
    lateinit var roChipImage: ImageView

    lateinit var hoaItemLayout: ConstraintLayout
    lateinit var hoaAmountText: TextView
    lateinit var hoaAmountLayout: ConstraintLayout
    lateinit var hoaChipImage: ImageView

    lateinit var hoItemLayout: ConstraintLayout
    lateinit var hoAmountText: TextView
    lateinit var hoAmountLayout: ConstraintLayout
    lateinit var hoChipImage: ImageView

    // ----------------------------- 位置 -----------------------------
    private var roChipXY: Pair<Int, Int> = 0 to 0

    private var hoaChipXY: Pair<Int, Int> = 0 to 0

    private var hoChipXY: Pair<Int, Int> = 0 to 0

    private lateinit var binding: PutChipRHBinding

    override fun init() {
        // The binding is inflated and attached to this layout before any view field is read.
        binding = PutChipRHBinding.inflate(LayoutInflater.from(context), this, true)

        roItemLayout = binding.clRhRo
        roAmountText = binding.tvRhRoAmount
        roAmountLayout = binding.clRhRoAmount
        roChipImage = binding.ivChipRhRo
        // The listener reads windowWidth back from this layout when it sizes the image.
        roChipImage.viewTreeObserver.addOnGlobalLayoutListener(RoChipSizeListener(roChipImage, this))

        hoaItemLayout = binding.clRhHoa
        hoaAmountText = binding.tvRhHoaAmount
        hoaAmountLayout = binding.clRhHoaAmount
        hoaChipImage = binding.ivChipRhHoa
        hoaChipImage.viewTreeObserver.addOnGlobalLayoutListener(HoaChipSizeListener(hoaChipImage, this))

        hoItemLayout = binding.clRhHo
        hoAmountText = binding.tvRhHoAmount
        hoAmountLayout = binding.clRhHoAmount
        hoChipImage = binding.ivChipRhHo
        hoChipImage.viewTreeObserver.addOnGlobalLayoutListener(HoChipSizeListener(hoChipImage, this))


        // 等 布局完成且 onMeasure 执行完毕后，后续可安全 getLocationInWindow
        if (!hasAllChipPositions()){
            // On a fresh instance all three cached positions are still 0 to 0, so the position
            // listener is registered here.
            waitForLayoutPositions()
        }
    }

    /**
     * @param type 投注类型对应的 ItemId, 如：本次投注类型为 HOA,ItemId = 503
     * */
    fun getItemChipCenterXY(type: Int) : Pair<Int, Int> {
        // getLocationInWindow fills this array with the window x and y. For an unknown id it stays
        // 0, 0.
        val array = IntArray(2)
        val w : Int
        val h : Int
        when (type) {
            // Every id switch in this class maps 501 to ro, 502 to ho and 503 to hoa.
            501 -> {
                roChipImage.getLocationInWindow(array)
                w = roChipImage.width
                h = roChipImage.height
            }
            502 -> {
                hoChipImage.getLocationInWindow(array)
                w = hoChipImage.width
                h = hoChipImage.height
            }
            503 -> {
                hoaChipImage.getLocationInWindow(array)
                w = hoaChipImage.width
                h = hoaChipImage.height
            }
            else -> {
                w = 0
                h = 0
            }
        }
        // Unknown ids and views not yet measured return 0 to 0, which the callers treat as "no
        // position".
        if (w == 0 || h == 0) {
            Log.d("PutChipRHCL", "getItemChipCenterXY: no w h")
            return 0 to 0
        }
        Log.d("PutChipRHCL", "getItemChipCenterXY: array[0]: ${array[0]}, array[1]: ${array[1]}")
        Log.d("PutChipRHCL", "getItemChipCenterXY: w: ${w}, h: $h")
        // For example, a window x of 200 and a width of 100 give a centre x of 250.
        val chipCenterX = (array[0] + w / 2f).toInt()
        val chipCenterY = array[1] // 顶部对齐，如果按照视觉中心换，就再加个 h/2
        Log.d("PutChipRHCL", "getItemChipCenterXY: centerX: ${chipCenterX}, centerY: $chipCenterY")
        return chipCenterX to chipCenterY
    }

    //Chip 位置是否已经初始化
    fun hasAllChipPositions(): Boolean =
        roChipXY != 0 to 0 && hoaChipXY != 0 to 0 && hoChipXY != 0 to 0

    /**
     * 获取各投注类型图片对应的坐标 Pair，需在 [waitForLayoutPositions] 更新后使用
     *
     * @param type 投注类型对应的 ItemId
     * */
    fun getChipPosition(type: Int): Pair<Int, Int> {
        val pair = getItemChipCenterXY(type)
        // Either coordinate being 0 counts as unmeasured. A chip whose top lies at window y 0
        // therefore also gets the cached value.
        if (pair.first == 0 || pair.second == 0) { // 当前无法测量时使用已保存的位置
            return when (type){
                501 -> roChipXY
                503 -> hoaChipXY
                502 -> hoChipXY
                else -> 0 to 0
            }
        } else {
            return pair
        }
    }

    /**
     * Each call adds a new listener. That listener runs on the next global layout of this layout,
     * measures all three chips and removes itself.
     */
    fun waitForLayoutPositions() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                roChipXY = getItemChipCenterXY(501)
                hoaChipXY = getItemChipCenterXY(503)
                hoChipXY = getItemChipCenterXY(502)

                Log.d("PutChipRHCL", "init: ivPlayItemRoChipXY: $roChipXY, ivPlayItemHoaChipXY: $hoaChipXY, ivPlayItemHoChipXY: $hoChipXY")
                // Hiding happens after the positions are read. INVISIBLE views keep their size and
                // place, so later live measurements still work.
                hideAllItems()

                // 拿到后立即移除，避免频繁触发
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun setNumberBackground(style: FunnySkinStyleType) {
        // All three amount backgrounds get the same resource for the given style.
        roAmountLayout.setBackgroundResource(mfgStyleRule.getNumberBackgroundRes(style))
        hoaAmountLayout.setBackgroundResource(mfgStyleRule.getNumberBackgroundRes(style))
        hoAmountLayout.setBackgroundResource(mfgStyleRule.getNumberBackgroundRes(style))
    }

    companion object {
        /**
         * INVISIBLE is used rather than GONE so the views keep their layout space and their
         * measured positions stay valid.
         */
        fun setViewVisible(isShow: Boolean, vararg view : View) {
            view.forEach { v -> v.visibility = if (isShow) View.VISIBLE else View.INVISIBLE }
        }
    }

    fun hideAllItems() {
        roItemLayout.visibility = View.INVISIBLE
        roAmountText.visibility = View.INVISIBLE
        roAmountLayout.visibility = View.INVISIBLE
        roChipImage.visibility = View.INVISIBLE

        hoaItemLayout.visibility = View.INVISIBLE
        hoaAmountText.visibility = View.INVISIBLE
        hoaAmountLayout.visibility = View.INVISIBLE
        hoaChipImage.visibility = View.INVISIBLE

        hoItemLayout.visibility = View.INVISIBLE
        hoAmountText.visibility = View.INVISIBLE
        hoAmountLayout.visibility = View.INVISIBLE
        hoChipImage.visibility = View.INVISIBLE
    }

    /**
     * Shows or hides all four views of one area together. Ids other than 501, 502 and 503 do
     * nothing.
     */
    override fun showChip(type: Int, isShow: Boolean, needPadding: Boolean) {
        when (type) {
            501 -> {
                setViewVisible(isShow, roItemLayout, roAmountText, roAmountLayout, roChipImage)
            }
            502 -> {
                setViewVisible(isShow, hoItemLayout, hoAmountText, hoAmountLayout, hoChipImage)
            }
            503 -> {
                setViewVisible(isShow, hoaItemLayout, hoaAmountText, hoaAmountLayout, hoaChipImage)
            }
        }
    }

    fun setAmountText(type: Int, amount: Long) {
        when (type) {
            // Each id updates only its own amount text. Unknown ids leave all three unchanged.
            501 -> roAmountText.text = formatAmount(context, amount)
            502 -> hoAmountText.text = formatAmount(context, amount)
            503 -> hoaAmountText.text = formatAmount(context, amount)
        }
    }

    fun setChipImage(type: Int, num: Int) {
        when (type) {
            // num is passed to mfgStyleRule to choose the chip drawable. Unknown ids change no
            // image.
            501 -> roChipImage.setImageResource(mfgStyleRule.getChipImageRes(num))
            502 -> hoChipImage.setImageResource(mfgStyleRule.getChipImageRes(num))
            503 -> hoaChipImage.setImageResource(mfgStyleRule.getChipImageRes(num))
        }
    }
}
