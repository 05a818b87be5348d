/*
 * Turns a RecyclerView into an overscroll bounce. While a drag continues past the start or end of
 * the list, padding on the drag axis grows by a fifth of each movement step. On release or cancel,
 * that padding snaps back to the padding captured at construction. The orientation attribute, or
 * setOritation, picks whether vertical or horizontal drags are handled. onTouchEvent keeps
 * lastTouch and firstMove between events: the first ACTION_MOVE of a gesture only records a
 * position, later moves compare against it, and ACTION_UP or ACTION_CANCEL re-arms firstMove.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import org.sytavik.wbpalmstar.uex11818.R

/**
 * 继承RecyclerView，重写onTouchEvent
 * 添加属性：复用RecyclerView属性，同时通过自定义属性获取值(添加一个属性：滚动方向)
 */
class BounceRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Orientation codes; setOritation stores only these two, while the value read from XML is
     * stored as given.
     */
    companion object {
        private const val VERTICAL = 0
        private const val HORIZONTAL = 1
    }

    /**
     * Coordinate on the active axis from the previous ACTION_MOVE, y for vertical and x for
     * horizontal; each move step is measured from it.
     */
    private var lastTouch = 0f
    /**
     * True until a gesture's first ACTION_MOVE has set lastTouch; ACTION_UP and ACTION_CANCEL set
     * it back to true.
     */
    private var firstMove = true
    /**
     * Padding snapshots that every reset restores; nothing after init changes them, so padding
     * applied later from outside is replaced by these values on the next reset.
     */
    private var defaultPaddingTop: Int? = 0
    private var defaultPaddingBottom: Int? = 0
    private var defaultPaddingLeft: Int? = 0
    private var defaultPaddingRight: Int? = 0

    //布局方向（默认垂直）
    private var orientation = VERTICAL

    init {
        defaultPaddingTop = 0
        defaultPaddingBottom = 0
        defaultPaddingLeft = 0
        defaultPaddingRight = 0
        // Read after the superclass constructor has applied the XML attributes, so these hold any
        // padding declared in layout.
        defaultPaddingTop = paddingTop
        defaultPaddingBottom = paddingBottom
        defaultPaddingLeft = paddingLeft
        defaultPaddingRight = paddingRight
        val typedAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.BounceRecyclerView,
            defStyle, 0
        )
        // Falls back to VERTICAL when the attribute is absent; any other integer stored here makes
        // onTouchEvent skip the bounce logic and only reset lastTouch.
        orientation = typedAttributes.getInt(R.styleable.BounceRecyclerView_orientation, VERTICAL)
        typedAttributes.recycle()
    }

    fun getOritation(): Int {
        return orientation
    }

    /**
     * Any value other than HORIZONTAL or VERTICAL is stored as VERTICAL, e.g. setOritation(5)
     * yields VERTICAL.
     */
    fun setOritation(o: Int) {
        orientation = when (o) {
            HORIZONTAL, VERTICAL -> o
            else -> VERTICAL
        }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        var res = false
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // The first move of a gesture only records the start position and returns false
                // without passing the event to RecyclerView, so no scroll or padding change
                // happens on it.
                if (firstMove) {
                    when (orientation) {
                        VERTICAL -> lastTouch = e.y
                        HORIZONTAL -> lastTouch = e.x
                    }
                    firstMove = false
                    return false
                }
                when (orientation) {
                    VERTICAL -> {
                        val currentY = e.y
                        // canScrollVertically(-1) false means the list is at its top; a downward
                        // step there adds top padding, an upward step restores the defaults.
                        if (!this.canScrollVertically(-1)) {
                            if (currentY - lastTouch >= 1) {
                                // Truncation comes before integer division: a 23.7 px step becomes
                                // 23 / 5 = 4 px of extra top padding, and steps under 5 px add
                                // nothing, so the pull lags behind the finger.
                                val offset = (currentY - lastTouch).toInt() / 5
                                setPadding(
                                    paddingLeft,
                                    paddingTop + offset,
                                    paddingRight,
                                    paddingBottom
                                )
                            } else if (currentY - lastTouch <= -1) {
                                setPadding(
                                    paddingLeft,
                                    defaultPaddingTop ?: 0,
                                    paddingRight,
                                    defaultPaddingBottom ?: 0
                                )
                            }
                        } else if (!this.canScrollVertically(1)) {
                            // At the bottom end the sign flips: an upward step (lastTouch greater
                            // than currentY) adds bottom padding, a downward one restores the
                            // defaults.
                            if (lastTouch - currentY >= 1) {
                                val offset = (lastTouch - currentY).toInt() / 5
                                setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    paddingRight,
                                    paddingBottom + offset
                                )
                            } else if (lastTouch - currentY <= -1) {
                                setPadding(
                                    paddingLeft,
                                    defaultPaddingTop ?: 0,
                                    paddingRight,
                                    defaultPaddingBottom ?: 0
                                )
                            }
                        } else {
                            // In the middle of the list any leftover bounce padding is cleared
                            // while normal scrolling continues.
                            setPadding(
                                paddingLeft,
                                defaultPaddingTop ?: 0,
                                paddingRight,
                                defaultPaddingBottom ?: 0
                            )
                        }
                        // Updated on every move so each offset comes from the previous event, not
                        // the gesture start; the padding therefore accumulates step by step.
                        lastTouch = currentY
                    }
                    HORIZONTAL -> {
                        val currentX = e.x
                        // Same scheme as the vertical branch on the x axis: left padding grows at
                        // the start edge, right padding at the end edge.
                        if (!this.canScrollHorizontally(-1)) {
                            if (currentX - lastTouch >= 1) {
                                val offset = (currentX - lastTouch).toInt() / 5
                                setPadding(
                                    paddingLeft + offset,
                                    paddingTop,
                                    paddingRight,
                                    paddingBottom
                                )
                            } else if (currentX - lastTouch <= -1) {
                                setPadding(
                                    defaultPaddingLeft ?: 0,
                                    paddingTop,
                                    defaultPaddingRight ?: 0,
                                    paddingBottom
                                )
                            }
                        } else if (!this.canScrollHorizontally(1)) {
                            if (lastTouch - currentX >= 1) {
                                val offset = (lastTouch - currentX).toInt() / 5
                                setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    paddingRight + offset,
                                    paddingBottom
                                )
                            } else if (lastTouch - currentX <= -1) {
                                setPadding(
                                    defaultPaddingLeft ?: 0,
                                    paddingTop,
                                    defaultPaddingRight ?: 0,
                                    paddingBottom
                                )
                            }
                        } else {
                            setPadding(
                                defaultPaddingLeft ?: 0,
                                paddingTop,
                                defaultPaddingRight ?: 0,
                                paddingBottom
                            )
                        }
                        lastTouch = currentX
                    }
                    else -> lastTouch = 0f
                }
                // The event still reaches RecyclerView, so scrolling proceeds alongside the
                // padding change.
                res = super.onTouchEvent(e)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // 实现回弹
                when (orientation) {
                    // Only the padding on the active axis is reset; the other two sides keep their
                    // current values.
                    VERTICAL -> setPadding(
                        paddingLeft,
                        defaultPaddingTop ?: 0,
                        paddingRight,
                        defaultPaddingBottom ?: 0
                    )
                    HORIZONTAL -> setPadding(
                        defaultPaddingLeft ?: 0,
                        paddingTop,
                        defaultPaddingRight ?: 0,
                        paddingBottom
                    )
                }

                firstMove = true
                res = super.onTouchEvent(e)
            }
            else -> res = super.onTouchEvent(e)
        }
        return res
    }
}
