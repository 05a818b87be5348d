/*
 * Horizontal scroll view whose scroll callback only defers to the platform; the listener setter
 * and listener interface hold no code, so registering a listener has no effect.
 */
package org.sytavik.wbpalmstar.uex11818.base.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {

    public ObservableScrollView(Context paramContext) {
        super(paramContext);
    }

    public ObservableScrollView(Context paramContext,
                                AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    public ObservableScrollView(Context paramContext,
                                AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * The argument is discarded; nothing is stored or called.
     */
    public void setScrollViewListener(OnScrollViewListener paramOnScrollViewListener) {
    }

    public interface OnScrollViewListener {
    }
}
