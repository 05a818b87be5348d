/*
 * Gives a text view a color state list with a fixed color when unselected and the current skin
 * color when selected, so the text color follows the view's selected state.
 */
package app.bet.odds

import android.content.res.ColorStateList
import obsanor.view.getSkinColor as skinColor

internal suspend fun SelectedTextColorCoroutine(textView: android.widget.TextView) {
    // 设置数字文字颜色
    // 未选中状态使用 #29324D，选中状态使用皮肤色
    val colorNumberText = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_selected)
        ),
        intArrayOf(
            android.graphics.Color.parseColor("#29324D"),
            skinColor()
        )
    )

    textView.setTextColor(colorNumberText)
}
