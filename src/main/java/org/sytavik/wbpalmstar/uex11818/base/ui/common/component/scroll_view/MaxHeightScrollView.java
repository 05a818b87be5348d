/*
 * ScrollView whose height is capped at maxHeight, a dp value read from a string attribute and
 * converted to pixels on each measure pass. onMeasure replaces the parent's height spec with an
 * AT_MOST spec of that size, so the view may be shorter than the cap but is never taller.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.scroll_view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ScrollView;

import org.sytavik.wbpalmstar.uex11818.R;

public class MaxHeightScrollView extends ScrollView {
    /**
     * Cap in dp; it stays at 300 when the attribute is absent or the one-argument constructor is
     * used.
     */
    public int maxHeight = 300;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public final int toPixels(Resources resources, int size) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, resources.getDisplayMetrics());
    }

    public void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.MaxHeightScrollView, 0, 0);
        try {
            if (typedArray.getString(R.styleable.MaxHeightScrollView_maxHeight) != null) {
                // The attribute must be a plain integer string; a value such as "200dp" makes
                // parseInt throw NumberFormatException.
                maxHeight = Integer.parseInt(typedArray.getString(R.styleable.MaxHeightScrollView_maxHeight));
            }
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, maxHeight 300 at a display density of 2.0 gives an AT_MOST limit of 600 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(toPixels(getResources(), maxHeight),
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
