/*
 * Horizontal scroll view that forwards each scroll-position change to registered listeners through
 * a dispatcher, before the platform's own handling runs. Listeners are called in the order they
 * were added; duplicates are kept and null entries are skipped.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.invitation_code.newOdds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class JalmeVelScrollView extends HorizontalScrollView {
    public JalmeVelScrollView.ScrollListenerDispatcher dispatcher = new JalmeVelScrollView.ScrollListenerDispatcher();

    public interface ScrollListener {
        /**
         * Receives the new and old horizontal and vertical scroll offsets.
         */
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }

    public static class ScrollListenerDispatcher {
        /**
         * A plain list with no synchronization; the same listener added twice is called twice.
         */
        public List<JalmeVelScrollView.ScrollListener> listeners = new ArrayList();

        public void addListener(JalmeVelScrollView.ScrollListener listener) {
            this.listeners.add(listener);
        }

        public void dispatchScrollChanged(int l, int t, int oldl, int oldt) {
            if (this.listeners != null && this.listeners.size() != 0) {
                // Size is read again on each iteration, so a listener added during dispatch is
                // also called in the same pass.
                for(int i = 0; i < this.listeners.size(); ++i) {
                    if (this.listeners.get(i) != null) {
                        this.listeners.get(i).onScrollChanged2(l, t, oldl, oldt);
                    }
                }

            }
        }
    }


    public JalmeVelScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JalmeVelScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JalmeVelScrollView(Context context) {
        super(context);
    }

    public void addScrollListener(JalmeVelScrollView.ScrollListener listener) {
        this.dispatcher.addListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes touch events through unchanged.
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (this.dispatcher != null) {
            // Listeners run before super.onScrollChanged.
            this.dispatcher.dispatchScrollChanged(l, t, oldl, oldt);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }
}
