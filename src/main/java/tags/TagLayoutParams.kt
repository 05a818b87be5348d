package tags

import android.widget.LinearLayout

/** The layout params of a TagView's tags; the margins on each axis add up to the gap between tags. */
class TagLayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height) {

    fun getHorizontalMargin(): Int = leftMargin + rightMargin

    fun getVerticalMargin(): Int = topMargin + bottomMargin
}
