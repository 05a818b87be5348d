/*
 * An image view that ignores touches on transparent pixels, returning false so those touches can
 * go to views underneath. Pixel colors come from a snapshot bitmap of the view, drawn on the first
 * lookup and cached in mBitmap. Later changes to the image are not seen until setMBitmap(null) or
 * another bitmap is set.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class IrregularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "IrregularImageView"
    }

    private var mBitmap: Bitmap? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return !isPointTransparent(event) && super.onTouchEvent(event)
    }

    fun isPointTransparent(event: MotionEvent?): Boolean {
        // This log call already performs a lookup, so the first touch captures the bitmap here.
        Log.d(TAG, "isPointTransparent: getPointColor: ${getPixelColor(
            event?.x?.toInt() ?: -1, event?.y?.toInt() ?: -1)}")
        return getPixelColor(
            event?.x?.toInt() ?: -1, event?.y?.toInt() ?: -1
        ) == Color.TRANSPARENT
    }

    fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun getMBitmap(): Bitmap? {
        return mBitmap;
    }

    fun setMBitmap(bitmap: Bitmap?) {
        mBitmap = bitmap
    }
    fun getPixelColor(x: Int, y: Int): Int {
        // Negative coordinates, including a null event mapped to -1, return WHITE, which counts as
        // opaque.
        if (x < 0 || y < 0) return Color.WHITE
        var targetX = x
        var targetY = y
        // 首次取色时截取view的bitmap并缓存
        if (mBitmap == null) mBitmap = captureView(this)
        try {
            mBitmap?.let {
                // Out-of-range coordinates are clamped to the last pixel, e.g. x = 300 on a
                // 200-wide bitmap reads column 199; any exception also yields WHITE.
                if (targetX >= it.width) targetX = it.width - 1
                if (targetY >= it.height) targetY = it.height - 1
            }
            return mBitmap?.getPixel(targetX, targetY) ?: Color.WHITE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Color.WHITE
    }
}
