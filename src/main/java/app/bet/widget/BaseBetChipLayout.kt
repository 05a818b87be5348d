package app.bet.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.ScreenUtils
import app.funny.bet2.BetStyleRule
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

/**
 * 描述：betChipLayout的基类
 */
abstract class BaseBetChipLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * 子类中实现UI布局相关初始化的相关逻辑
     */
    abstract fun initView()

    /**
     * 子类根据皮肤来确定自己的布局样式
     */
    abstract fun setBetChipStyle(skinStyle: FunnySkinStyleType)

    /**
     * Declared above init, so these exist when initView runs from the constructor.
     */
    private val mfgStyleRuleLazy = lazy { BetStyleRule() }
    private val windowWidthLazy = lazy { ScreenUtils.getScreenWidth(context) }

    val mFGStyleRule: BetStyleRule
        get() = mfgStyleRuleLazy.value as BetStyleRule

    /** The name the subclasses read it by. */
    val mfgStyleRule: BetStyleRule
        get() = mFGStyleRule
    val windowWidth: Int
        get() = (windowWidthLazy.value as Number).toInt()


    /**
     * Runs inside the base constructor, before any subclass property is initialized, so initView
     * must not rely on subclass fields.
     */
    init {
        initView()
    }

    /**
     * 将数量格式化为带 K/M/B 单位的简写
     */
    fun formatCount(count: Long): String {
        // Integer division truncates. "B.." and "M.." mark every value that is not an exact
        // multiple of one billion or one million: 1_000_000 → "1M", 1_500_000 → "1M..",
        // 2_000_000 → "2M". K never gets the marker, so 1_500 → "1K".
        return when {
            count >= 1_000_000_000 -> "${count / 1_000_000_000}${if (count % 1_000_000_000L == 0L) "B" else "B.."}"
            count >= 1_000_000 -> "${count / 1_000_000}${if (count % 1_000_000L == 0L) "M" else "M.."}"
            count >= 1_000 -> "${count / 1_000}K"
            else -> count.toString()
        }
    }

}
