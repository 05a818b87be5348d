/*
 * Horizontal list that scrolls itself in small steps and jumps back to the first item once it can
 * no longer scroll right. startAutoScroll posts a delayed Handler message. Each delivered message
 * re-posts itself and then smooth-scrolls by scrollStep, so the loop runs until stopAutoScroll
 * removes the pending message. scrollStep is a quarter of scrollDistance, which comes from the
 * layout attributes and defaults to 50 dp. The view never intercepts touches.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.R;

import app.common.DimenUtils;

public class AutoScrollRecyclerView extends RecyclerView {

    public final Interpolator interpolator = new LinearInterpolator();

    public int scrollDistance;
    /**
     * Pixels moved per tick, set in readAttributes to scrollDistance / 4.
     */
    public int scrollStep;
    public final int scrollDuration = 250;
    public Handler scrollHandler;

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Handler() binds to the looper of the thread that builds the view. Message code 1480 is
        // shared with startAutoScroll and stopAutoScroll, so all three must agree on it.
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1480:
                        // re-posts the next step before scrolling, so scrolling keeps going
                        startAutoScroll();
                        // The same step is passed for both x and y, and each animation lasts
                        // scrollDuration, 250 ms.
                        smoothScrollBy(scrollStep, scrollStep, interpolator, scrollDuration);
                        break;
                    default:
                        break;
                }
            }
        };

        readAttributes(attrs);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the list cannot scroll further right, it jumps back to the start, so the
                // auto-scroll loops over the items.
                if (recyclerView.canScrollHorizontally(1)) {
                    return;
                }
                scrollToPosition(0);
            }
        });
    }

    public void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.AutoScrollRecyclerView, 0, 0);
        try {
            int defaultScrollDistance = (int) DimenUtils.INSTANCE.toPx(50.0F, getContext());
            scrollDistance = typedArray.getDimensionPixelSize(R.styleable.AutoScrollRecyclerView_scrollDistance,
                    defaultScrollDistance);
            // For example, a scrollDistance of 200 px gives steps of 50 px.
            scrollStep = scrollDistance / 4;
        } finally {
            typedArray.recycle();
        }
    }

    public void startAutoScroll() {
        // Any pending message is removed first, so repeated calls never leave two step loops
        // running at once.
        stopAutoScroll();
        scrollHandler.sendEmptyMessageDelayed(1480, 250);
    }

    public void stopAutoScroll() {
        scrollHandler.removeMessages(1480);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false lets children receive all touch events, so the list does not capture
        // drags while it auto-scrolls.
        return false;
    }

    public void setOnEndListener(OnEndListener endListener) {
    }

    public interface OnEndListener {
    }
}
