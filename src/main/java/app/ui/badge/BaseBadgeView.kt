package app.ui.badge

import androidx.constraintlayout.widget.ConstraintLayout
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * 角标视图的抽象基类
 */
abstract class BaseBadgeView @JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 设置角标计数
     * @param count 数量，null 或 <= 0 表示无数量
     */
    abstract fun setCount(count: Int?)

    /**
     * 根据是否有数量获取标签文字
     */
    fun labelFor(hasCount: Boolean): String =
        context.getString(if (hasCount) StringRes.labelWithCount else StringRes.labelWithoutCount)
}
