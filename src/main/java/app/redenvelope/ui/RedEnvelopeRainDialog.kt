package app.redenvelope.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.base.ui.BaseActivity
import kotlin.random.Random
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

/**
 * The red-envelope rain: envelopes fall over the whole screen while the rain lasts. The activity
 * shows it when the rain starts and dismisses it when grabbing begins or the rain ends; the grab
 * itself goes through the grab timer.
 */
class RedEnvelopeRainDialog(
    activity: BaseActivity,
    private val rainData: TimelineOutput.RedEnpRainData,
) : AlertDialog(activity) {

    private val animators = mutableListOf<ValueAnimator>()

    init {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only the rain state closes the rain.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(context)
        setContentView(root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The envelopes need the laid-out size of the screen.
        root.post { startRain(root) }
    }

    private fun startRain(root: FrameLayout) {
        // The same rain falls the same way each time it is shown.
        val random = Random(rainData.redenpId ?: 0L)
        val width = (ENVELOPE_DP * context.resources.displayMetrics.density).toInt()
        val height = width * 4 / 3
        repeat(ENVELOPE_COUNT) { index ->
            val envelope = View(context).apply {
                background = GradientDrawable().apply {
                    cornerRadius = width / 6f
                    setColor(Color.rgb(0xE5, 0x39, 0x35))
                    setStroke(width / 16, Color.rgb(0xFF, 0xD5, 0x4F))
                }
                x = random.nextInt(maxOf(1, root.width - width)).toFloat()
                translationY = -height.toFloat()
            }
            root.addView(envelope, FrameLayout.LayoutParams(width, height))
            animators += ObjectAnimator.ofFloat(envelope, View.TRANSLATION_Y, -height.toFloat(), root.height.toFloat()).apply {
                duration = FALL_MS + random.nextLong(FALL_MS / 2)
                startDelay = index * (FALL_MS / ENVELOPE_COUNT)
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    override fun onStop() {
        animators.forEach { it.cancel() }
        animators.clear()
        super.onStop()
    }

    private companion object {
        const val ENVELOPE_COUNT = 16
        const val ENVELOPE_DP = 44
        const val FALL_MS = 2400L
    }
}
