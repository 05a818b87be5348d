/*
 * Text view that can paint a rounded background under its text. colorType 1 fills with colors[0],
 * 2 draws a top-to-bottom gradient from colors[0] to colors[1], and 0 adds nothing. setColor
 * stores the choice and draw reads it on the next pass.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class SystemMessage extends AppCompatTextView {

    int colorType;
    int [] colors;

    public SystemMessage(Context context) {
        super(context);
    }

    public SystemMessage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SystemMessage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 将dp转换成px
     *
     * @param value dp
     * @return px
     */
    private float dp2px(float value) {
        // Uses the system display metrics, so the 5 dp radius becomes 15 px at density 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint;
        // This borrows the text view's own Paint, so the gradient shader is cleared after the
        // rectangle is drawn; otherwise the text would be drawn with it.
        if (colorType != 0) {
            paint = getPaint();
            if (colorType == 1) {
                paint.setColor(colors[0]);
            } else if (colorType == 2) {
                paint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, getHeight(), this.colors[0], this.colors[1], Shader.TileMode.CLAMP));
            }
            canvas.drawRoundRect(new RectF(0.0F, 0.0F, getWidth(), getHeight()), dp2px(5), dp2px(5), paint);
            if (colorType == 2) {
                paint.setShader(null);
            }
        }
        super.draw(canvas);
    }

    /**
     * colors needs at least one entry for type 1 and two for type 2; nothing is invalidated here,
     * so the change shows on the next redraw.
     */
    public void setColor(int colorType, int... colors) {
        this.colorType = colorType;
        this.colors = colors;
    }
}
