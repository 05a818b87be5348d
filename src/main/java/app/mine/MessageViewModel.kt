package app.mine

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import app.vip2.LevelBadgeView

/**
 * The user level badge that UserIdentityContainerView builds through
 * ClassRegistry.userIdentityViewClass: the level name on a pill whose colour tells the level.
 */
class MessageViewModel(context: Context) : LevelBadgeView(context) {

    override fun onContentReady() {
        identityText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        identityText.setTextColor(Color.WHITE)
        val padding = (6 * resources.displayMetrics.density).toInt()
        identityText.setPadding(padding, 0, padding, 0)
    }

    override fun onLevelAdmin() = show("ADMIN", ADMIN_COLOR)
    override fun onLevel0() = show("V0", LEVEL_COLORS[0])
    override fun onLevel1() = show("V1", LEVEL_COLORS[1])
    override fun onLevel2() = show("V2", LEVEL_COLORS[2])
    override fun onLevel3() = show("V3", LEVEL_COLORS[3])
    override fun onLevel4() = show("V4", LEVEL_COLORS[4])
    override fun onLevel5() = show("V5", LEVEL_COLORS[5])
    override fun onLevel6() = show("V6", LEVEL_COLORS[6])

    private fun show(name: String, color: Int) {
        identityText.text = name
        middlePart.setImageDrawable(GradientDrawable().apply {
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(color)
        })
    }

    private companion object {
        val ADMIN_COLOR = Color.rgb(0xD3, 0x2F, 0x2F)
        val LEVEL_COLORS = intArrayOf(
            Color.rgb(0x9E, 0x9E, 0x9E),
            Color.rgb(0x8D, 0x6E, 0x63),
            Color.rgb(0x78, 0x90, 0x9C),
            Color.rgb(0xF9, 0xA8, 0x25),
            Color.rgb(0x26, 0xA6, 0x9A),
            Color.rgb(0x42, 0xA5, 0xF5),
            Color.rgb(0x7E, 0x57, 0xC2),
        )
    }
}
