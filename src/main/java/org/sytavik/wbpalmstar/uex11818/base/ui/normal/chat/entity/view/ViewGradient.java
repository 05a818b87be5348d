/*
 * LinearLayout that paints a left-to-right two-color gradient as a rounded rectangle beneath its
 * children. Colors start from color resources and can be replaced through the setters; the shader
 * is rebuilt on each draw from the current size and colors.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.uex11818.R;

public class ViewGradient extends LinearLayout {

    private final RectF roundRect = new RectF();//矩形
    /**
     * Radius is in pixels, not dp, so corners look smaller on denser screens.
     */
    private float rect_radius = 12;//圆角
    private int colorStart = getResources().getColor(R.color.gradientStart);//渐变色开始色
    private int colorEnd =  getResources().getColor(R.color.gradientEnd);//渐变色结束色

    public ViewGradient(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; clearing this flag lets the gradient be painted.
        setWillNotDraw(false);
    }

    public ViewGradient(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ViewGradient(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public ViewGradient(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = this.getWidth();
        float height = this.getHeight();
        Paint paint = new Paint();
        // The gradient runs from x=0 to x=width, so on a 300 px wide view the midpoint at x=150 is
        // an even mix of both colors.
        paint.setShader(new LinearGradient(0.0F, 0.0F, width, 0.0F, new int[]{colorStart, colorEnd}, (float[]) null, Shader.TileMode.CLAMP));
        roundRect.set(0.0F, 0.0F, width, height);
        canvas.drawRoundRect(roundRect, rect_radius,rect_radius, paint);
    }

    /**
     * Only the first two entries are read, so the array needs at least two; none of the setters
     * invalidates the view.
     */
    public void setColor(int[] colors) {
        this.colorStart = colors[0];
        this.colorEnd = colors[1];
    }
    public void setColorEnd(int colorEnd) {
        this.colorEnd = colorEnd;
    }
    public void setColorStart(int colorStart) {
        this.colorStart = colorStart;
    }
}
