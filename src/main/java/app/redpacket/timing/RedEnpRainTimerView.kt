/*
 * Builds a floating rain-timer badge: it inflates SpriteAnimationBinding into itself and styles
 * every child once in the constructor, inside the binding's apply block. It adds a bottom margin,
 * hides the close button, starts a looping sprite loaded by URL, and turns the timer text into a
 * small white pill. The two overrides hand the container and the timer text view to the
 * FloatingRainTimerView base. Every size goes through the file's private scaled helper.
 */
package app.redpacket.timing

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.ui.FloatingRainTimerView
import app.binding3.SpriteAnimationBinding
import app.display.font
import app.display.screenScale
import app.theme.ClassRegistry
import app.ui.util.getColorOrNull
import app.ui.util.setSize
import app.ui.util.setViewSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addLanguageCode

class RedEnpRainTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FloatingRainTimerView(context, attrs, defStyleAttr) {
    private val binding: SpriteAnimationBinding =
        SpriteAnimationBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The bottom margin is ClassRegistry.unreadCount, or 0 when it is null, plus 12 scaled
            // pixels. Only the 12 is scaled, so with a null count and a scale of 1.5 the margin is
            // 18.
            redEnpRainTimer.updateMargins(
                bottom = (ClassRegistry.unreadCount ?: 0) + 12.scaled<Int>()
            )
            ivClose.visibility = View.GONE
            spriteView.apply {
                setSize(54.scaled<Int>(), 54.scaled<Int>())
                setLooping(true)
                setFrameInterval(33)
                // The resource name goes through addLanguageCode before the lookup under
                // "home/red_packet".
                startUrlAnimation(
                    OnlineResourceManager.staticFloatingButton(
                        "icon_redpacket_prepare".addLanguageCode(),
                        "home/red_packet"
                    ),
                    frameWidth = 50,
                    frameHeight = 50,
                    scaleCoefficient = 6f
                )
            }

            tvTimer.apply {
                setViewSize(h = 14.scaled<Int>())
                updateMargins(top = 4.scaled<Int>())
                font(700)
                // The corner radius of 16 scaled is more than half of the 14 scaled height, so
                // both ends of the text background are fully rounded.
                background = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setCornerRadius(16.scaled<Float>())
                    // If the color resource can't be found, the color falls back to 0.
                    setColor(context.getColorOrNull("red_packet_timer_layout_bg") ?: 0)
                }
                setPadding(4.scaled<Int>(), 0, 4.scaled<Int>(), 0)
                // The unit is COMPLEX_UNIT_PX because scaled has already turned 10 into screen
                // pixels. The default sp unit would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.scaled<Float>())
                setTextColor(Color.WHITE)
            }
        }

    override fun getRedEnpRainTimer(): View = binding.redEnpRainTimer

    override fun getTimerTextView(): TextView = binding.tvTimer


}

// Scales the value by the screen factor and converts it to T; positive values below one become one for whole-number types.
private inline fun <reified T : Number> Number.scaled(): T {
    val value = toFloat() * screenScale()
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // Positive values below one become 1 before rounding. With screenScale 0.04, a 10 gives
        // 0.4, which returns 1 rather than 0. Zero and negative values are rounded as they are.
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
