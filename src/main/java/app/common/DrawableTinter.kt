/*
 * Builds tinted background drawables from layered resources by recolouring their inner layers, and
 * also offers a plain one-colour tint. Each two-string method loads the drawable through
 * ContextCompat and parses both colour strings with Color.parseColor. It then walks a fixed
 * nesting of LayerDrawables, mutating each child before applying an SRC_IN colour filter. Any
 * failure is printed, and the drawable is returned as loaded, possibly only partly tinted.
 */
package app.common

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import org.sytavik.wbpalmstar.uex11818.R
import androidx.core.content.ContextCompat

object DrawableTinter {
    /** Tints the drawable in place with one colour. */
    fun tint(drawable: Drawable, color: Int) {
        drawable.setTint(color)
    }

    /**
     * Expects bg_tint_single to be a LayerDrawable whose layer 0 is itself a LayerDrawable holding
     * a VectorDrawable at index 0 plus one more child; both of those children get colorBottom.
     */
    fun tintSingleColor(context: Context, colorTop: String, colorBottom: String): Drawable?{
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_tint_single)
        try {
            // Both strings are parsed before any layer is touched, so a malformed colour in either
            // argument throws before tinting and returns the drawable unchanged.
            val bottomColor = Color.parseColor(colorBottom)
            val color = Color.parseColor(colorTop)
            (drawable as LayerDrawable).run {
                ((getDrawable(0) as LayerDrawable).getDrawable(0) as VectorDrawable).mutate()
                    .setColorFilter(bottomColor, PorterDuff.Mode.SRC_IN)
                (getDrawable(0) as LayerDrawable)
                    .getDrawable(1).mutate().setColorFilter(bottomColor, PorterDuff.Mode.SRC_IN)
            }
        } catch (e: Exception) {
            // Also catches a ClassCastException or NullPointerException when the resource is
            // missing or its layer nesting differs from the shape cast above.
            e.printStackTrace()
        }
        return drawable
    }

    /**
     * Layer 0 is coloured exactly as in tintSingleColor with colorBottom, and layer 1, another
     * two-child LayerDrawable, gets colorTop on both children.
     */
    fun tintDualColor(context: Context, colorTop: String, colorBottom: String): Drawable?{
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_tint_dual)
        try {
            val bottomColor = Color.parseColor(colorBottom)
            val color = Color.parseColor(colorTop)
            (drawable as LayerDrawable).run {
                ((getDrawable(0) as LayerDrawable).getDrawable(0) as VectorDrawable).mutate()
                    .setColorFilter(bottomColor, PorterDuff.Mode.SRC_IN)
                (getDrawable(0) as LayerDrawable)
                    .getDrawable(1).mutate().setColorFilter(bottomColor, PorterDuff.Mode.SRC_IN)
                (getDrawable(1) as LayerDrawable).run {
                    (getDrawable(0) as VectorDrawable).mutate()
                        .setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    // Unlike index 0, this child is not cast to VectorDrawable, so any drawable
                    // type works here; mutate keeps the filter off other users of the same
                    // resource state.
                    getDrawable(1).mutate()
                        .setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }
}
