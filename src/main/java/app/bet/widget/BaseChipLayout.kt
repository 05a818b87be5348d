/*
 * Base class for chip layouts. Subclasses build their views in init() and show, hide and style
 * chips by chip type. This class supplies a lazily read screen width, a lazily created style rule
 * and a short amount formatter.
 */
package app.bet.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.common.ScreenUtils
import app.funny.bet2.BetStyleRule
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

abstract class BaseChipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val windowWidth by lazy {
        ScreenUtils.getScreenWidth(context)
    }

    val mFGStyleRule by lazy {
        BetStyleRule()
    }

    /** The name the subclasses read it by. */
    val mfgStyleRule: BetStyleRule
        get() = mFGStyleRule

    /**
     * init() runs from this superclass constructor, so it runs before any property initializer of
     * the subclass.
     */
    init {
        init()
    }

    /**
     * 显示/隐藏 筹码
     *
     * @param chipType
     * @param show
     */
    abstract fun showChip(chipType: Int, show: Boolean, isBetViewNotCheckBox: Boolean = false)

    abstract fun init()

    /**
     * 格式化显示额度
     */
    @SuppressLint("StringFormatInvalid")
    fun formatAmount(context: Context, amount: Long): String {
        // Divides down and truncates. A trailing ".." marks a dropped remainder for billions and
        // millions only: 2000000 gives "2M", 1500000 gives "1M..", 1500 gives "1K", and 999 and
        // negatives print as they are.
        return when {
            amount >= 1000000000 -> "${amount / 1000000000}${if (amount % 1000000000L == 0L) "B" else "B.."}"
            amount >= 1000000 -> "${amount / 1000000}${if (amount % 1000000L == 0L) "M" else "M.."}"
            amount >= 1000 -> "${amount / 1000}K"
            else -> amount.toString()
        }
    }

    abstract fun setNumberBackground(mStyleType: FunnySkinStyleType)
}
