/*
 * Sets up the group chat RecyclerView: a three-column grid with screen-scaled spacing, and a
 * ConstraintLayout aspect ratio chosen by a flag.
 */
package app.bet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.display.FontUtils
import app.ui.grid.GridSpaceDecoration
import kotlin.math.roundToInt

class GroupChatDecorator {

    /**
     * RecyclerView 类型的 apply 处理器
     * 针对群组聊天网格布局的初始化，设置为三列网格布局，并添加自定义间距装饰器（间距8f、8f、12f、12f按屏幕比例缩放），仅在首次调用时（itemDecorationCount == 0）应用
     */
    fun applyGridDecoration(recyclerView: RecyclerView) {
        recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            // The layout manager is replaced on every call, but spacing is added only while none
            // exists, so repeated calls do not stack it.
            if (itemDecorationCount == 0) {
                // Each value is 8 or 12 times the screen scale, e.g. scale 1.5 gives 12 and 18.
                addItemDecoration(
                    GridSpaceDecoration(
                        (8f * FontUtils.getScreenScale()).toIntScale(),
                        (8f * FontUtils.getScreenScale()).toIntScale(),
                        (12f * FontUtils.getScreenScale()).toIntScale(),
                        (12f * FontUtils.getScreenScale()).toIntScale(),
                    )
                )
            }
        }
    }

    /**
     * ConstraintLayout 布局处理器
     * 用于动态调整RecyclerView的宽高比（dimensionRatio），当isGameNameIsOwn为true时设置为390:52，否则为390:104
     */
    fun applyRatioByFlag(recyclerView: RecyclerView, isGameNameIsOwn :Boolean) {
        // The cast throws unless the parent is a ConstraintLayout; assigning layoutParams back
        // makes the view lay out again with the new ratio.
        val lp = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        // For the same width, false gives twice the height of true.
        lp.dimensionRatio = if (isGameNameIsOwn) "390:52" else "390:104"
        recyclerView.layoutParams = lp
    }

    /**
     * 缩放后的像素值四舍五入取整，介于0与1之间时按1计
     */
    private fun Float.toIntScale(): Int =
        (if (this > 0f && this < 1f) 1f else this).roundToInt()
}
