/*
 * Builds a floating timed red-packet badge: it inflates TimingRedEnpBinding into itself, adds a
 * bottom margin, and starts a looping sprite animation loaded by URL. The getTimingRedEnp override
 * passes the container to BaseFloatingView. Top-level private functions are visible only inside
 * their own file, so this file keeps its own copy of scaled.
 */
package app.redpacket.timing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.base.ui.BaseFloatingView
import app.binding3.TimingRedEnpBinding
import app.display.screenScale
import app.theme.ClassRegistry
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager

class TimingRedEnpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseFloatingView(context, attrs, defStyleAttr) {
    private val binding: TimingRedEnpBinding =
        TimingRedEnpBinding.inflate(LayoutInflater.from(context), this, true).apply {
            // The margin is the unread count, or 0 when it is null, plus 12 scaled. Only the 12 is
            // scaled.
            timingRedEnp.updateMargins(
                bottom = (ClassRegistry.unreadCount ?: 0) + 12.scaled<Int>()
            )
            spriteView.apply {
                setSize(54.scaled<Int>(), 54.scaled<Int>())
                setLooping(true)
                setFrameInterval(33)
                // Here the resource name and folder are fixed strings and do not go through
                // addLanguageCode. The frames are 32 by 32, not 50 by 50 as in the rain timer.
                startUrlAnimation(
                    OnlineResourceManager.staticFloatingButton(
                        "icon_timing_redpacket_vi",
                        "home/timing_red_packet/vi"
                    ),
                    frameWidth = 32,
                    frameHeight = 32,
                    scaleCoefficient = 6f
                )
            }
        }

    override fun getTimingRedEnp(): View = binding.timingRedEnp


}

// Scales the value by the screen factor and converts it to T; positive values below one become one for whole-number types.
private inline fun <reified T : Number> Number.scaled(): T {
    val value = toFloat() * screenScale()
    return when (T::class) {
        // Float results are returned without rounding. For example, 16 at scale 1.5 gives 24.0.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> (if (value > 0f && value < 1f) 1f else value).roundToInt() as T
        Long::class -> (if (value > 0f && value < 1f) 1f else value).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}
