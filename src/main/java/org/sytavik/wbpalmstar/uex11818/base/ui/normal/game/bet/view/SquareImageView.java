/*
 * Image view whose height is always set to its measured width, so a 200 px width gives a 200x200
 * view whatever the height spec.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView  extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first so getMeasuredWidth holds this pass's width.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        //获得View的宽
        int measuredWidth = getMeasuredWidth();
        // 以宽作为高，保持正方形
        setMeasuredDimension(measuredWidth,measuredWidth);
    }
}
