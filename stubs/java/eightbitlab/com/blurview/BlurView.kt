// Stand-in for BlurView (Dimezis), not the library: no registry serves it. Before each frame the
// view draws what lies under it in the root view into a small bitmap, blurs it with the chosen
// algorithm and paints it as its background, under its children.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var facade: BlurViewFacade? = null

    init {
        setWillNotDraw(false)
    }

    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurViewFacade {
        facade?.release()
        return BlurViewFacade(this, rootView, algorithm).also {
            facade = it
            if (isAttachedToWindow) it.attach()
        }
    }

    /** With the algorithm the API level allows: RenderEffect from Android 12, else RenderScript. */
    fun setupWith(rootView: ViewGroup): BlurViewFacade = setupWith(
        rootView,
        if (android.os.Build.VERSION.SDK_INT >= 31) RenderEffectBlur() else RenderScriptBlur(context)
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        facade?.attach()
    }

    override fun onDetachedFromWindow() {
        facade?.release()
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        val f = facade
        // While the root is drawn into the blur source, this view leaves itself out.
        if (f != null && f.capturing) return
        f?.drawBlur(canvas)
        super.draw(canvas)
    }
}

/** What setupWith returns: the settings of one blur set-up. */
class BlurViewFacade internal constructor(
    private val blurView: BlurView,
    private val rootView: ViewGroup,
    private val algorithm: BlurAlgorithm,
) {
    private var frameClearDrawable: Drawable? = null
    private var radius = 16f
    private var blurred: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    internal var capturing = false
    private val preDraw = ViewTreeObserver.OnPreDrawListener {
        capture()
        true
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurViewFacade {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurViewFacade {
        this.radius = radius
        return this
    }

    internal fun attach() {
        rootView.viewTreeObserver.removeOnPreDrawListener(preDraw)
        rootView.viewTreeObserver.addOnPreDrawListener(preDraw)
    }

    internal fun release() {
        rootView.viewTreeObserver.removeOnPreDrawListener(preDraw)
    }

    private fun capture() {
        val w = blurView.width / SCALE
        val h = blurView.height / SCALE
        if (w <= 0 || h <= 0) return
        val source = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(source)
        val rootLocation = IntArray(2).also { rootView.getLocationInWindow(it) }
        val ownLocation = IntArray(2).also { blurView.getLocationInWindow(it) }
        canvas.scale(1f / SCALE, 1f / SCALE)
        canvas.translate(
            (rootLocation[0] - ownLocation[0]).toFloat(),
            (rootLocation[1] - ownLocation[1]).toFloat()
        )
        frameClearDrawable?.let {
            it.setBounds(0, 0, rootView.width, rootView.height)
            it.draw(canvas)
        }
        capturing = true
        try {
            rootView.draw(canvas)
        } finally {
            capturing = false
        }
        blurred = algorithm.blur(source, radius / SCALE)
    }

    internal fun drawBlur(canvas: Canvas) {
        val bitmap = blurred ?: return
        canvas.save()
        canvas.scale(blurView.width.toFloat() / bitmap.width, blurView.height.toFloat() / bitmap.height)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.restore()
    }

    private companion object {
        const val SCALE = 6
    }
}
