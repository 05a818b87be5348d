/*
 * Lays out items as styled TextView tags that flow left to right and wrap into rows of equal
 * height. setItems can sort the items by text length, then turns each item into a TextView styled
 * from the XML attributes read once in init. onMeasure and onLayout walk only the tagViews list.
 * onMeasure stores the tallest row in rowHeight, and onLayout uses that value as the step between
 * rows, so layout depends on a measure pass having run first.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.tagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.styleable as ResourceIds
import app.ui5.ItemMapper
import tags.TagLayoutParams
import app.ui5.applyTextAppearance
import app.ui.util.getResourceId
import app.ui.util.setTextColor
import kotlin.math.max

class TagView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Tags in the order they were added; setItems only appends, so tags from earlier calls remain.
     */
    private val tagViews = mutableListOf<TextView>()
    /**
     * Tallest child plus its vertical margin, as found by the last onMeasure.
     */
    private var rowHeight = 0

    //属性
    private val layoutWidth: Int
    private val layoutHeight: Int
    private val backgroundResId: Int
    private val textColor: Int
    private val textSize: Int
    private val backgroundColor: Int
    private val cornerRadius: Float
    private val iconResId: Int
    private val drawablePadding: Int
    private val layoutMode: Int
    private val strokeWidth: Int
    private val strokeColor: Int

    /**
     * Puts longer mapped text first: for "abc" and "a" it returns 1.compareTo(3) = -1, so "abc"
     * sorts ahead. A mapped value that is not a CharSequence throws ClassCastException.
     */
    class DescLengthComparator<T>(private val transform: ItemMapper<T>) : Comparator<T> {

        override fun compare(p0: T, p1: T): Int {
            val tagText0 = transform.map(p0) as CharSequence
            val tagText1 = transform.map(p1) as CharSequence
            return tagText1.length.compareTo(tagText0.length)
        }
    }

    /**
     * Puts shorter mapped text first, e.g. "a" before "abc".
     */
    class AscLengthComparator<T>(private val transform: ItemMapper<T>) : Comparator<T> {

        override fun compare(p0: T, p1: T): Int {
            val tagText0 = transform.map(p0) as CharSequence
            val tagText1 = transform.map(p1) as CharSequence

            return tagText0.length.compareTo(tagText1.length)
        }
    }

    interface TagListener {
    }


    init {
        // Absent attributes fall back to 1 px for dimensions (60 px for the corner radius), -1 for
        // resource ids and layout mode, and TAG_DEFAULT for colors. addTag treats -1, and 1 for
        // drawable padding, as not set.
        val a = context.obtainStyledAttributes(
            attrs, ResourceIds.TagView
        )
        layoutWidth = a.getDimension(ResourceIds.TagView_tagLayoutWidth, 1f).toInt()
        layoutHeight = a.getDimension(ResourceIds.TagView_tagLayoutHeight, 1f).toInt()
        backgroundResId = a.getResourceId(ResourceIds.TagView_tagBackground, -1)
        textColor = a.getColor(ResourceIds.TagView_tagTextColor, ContextCompat.getColor(context, ColorRes.TAG_DEFAULT))
        textSize = a.getDimension(ResourceIds.TagView_tagTextSize, 1f).toInt()
        backgroundColor = a.getColor(ResourceIds.TagView_tagBackgroundColor, ContextCompat.getColor(context, ColorRes.TAG_DEFAULT))
        cornerRadius = a.getDimension(ResourceIds.TagView_tagCornerRadius, 60f)
        iconResId = a.getResourceId(ResourceIds.TagView_tagIcon, -1)
        drawablePadding = a.getDimension(ResourceIds.TagView_tagDrawablePadding, 1f).toInt()
        layoutMode = a.getInt(ResourceIds.TagView_tagLayoutMode, -1)
        strokeWidth = a.getDimension(ResourceIds.TagView_tagStrokeWidth, 1f).toInt()
        strokeColor = a.getColor(ResourceIds.TagView_tagStrokeColor, ContextCompat.getColor(context, ColorRes.TAG_DEFAULT))
        a.recycle()
    }

    /**
     * Tags added without params get a TagLayoutParams sized by tagLayoutWidth and tagLayoutHeight;
     * measure and layout cast every tag's params to that type.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return TagLayoutParams(layoutWidth, layoutHeight)
    }

    /**
     * The given params are ignored, so their size and margins are replaced by the attribute size.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return TagLayoutParams(layoutWidth, layoutHeight)
    }

    private fun addTag(tagItem: T, transform: ItemMapper<T>) {
        // The "ph" theme uses its own drawable and a skin color, skipping the backgroundColor and
        // stroke attributes.
        val backgroundResource = if (AppConfig.countryTheme == "ph") DrawableRes.TAG_BACKGROUND_PH else DrawableRes.TAG_BACKGROUND
        // The cast requires both drawables to be shape drawables; the corner radius from the
        // attributes overrides the resource's.
        val background = ContextCompat.getDrawable(context, backgroundResource) as GradientDrawable
        background.cornerRadius = cornerRadius
        if (AppConfig.countryTheme == "ph") {
            background.setColor(ContextCompat.getColor(context, getResourceId(context, "color", "ph_main_card_bg".addAppearanceSuffix().addSkinColorSuffix())))
        } else {
            background.setColor(backgroundColor)
            background.setStroke(strokeWidth, strokeColor)
        }
        val textView = TextView(context).apply {
            setTextColor(textColor)
            setBackground(background)
            setText(transform.map(tagItem))
            setTextColor(this, "ph_primary_text".addAppearanceSuffix())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            // Each tag passes its touches to consumeTouch before its own handling.
            setOnTouchListener { view, event -> consumeTouch(view, event) }
            if (backgroundResId != -1) {
                applyTextAppearance(this, context, backgroundResId)
            }
            if (iconResId != -1) {
                setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
            }
            // 1 px is the default when the attribute is absent, so an XML padding of exactly 1 px
            // is skipped too.
            if (drawablePadding != 1) {
                compoundDrawablePadding = drawablePadding
            }
        }

        textView.setOnClickListener {
            dispatchClick(this, tagItem, it)
        }

        // Measure and layout iterate tagViews, not the children, so this list and addView must
        // stay in step.
        tagViews.add(textView)
        addView(textView)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return (p is TagLayoutParams)
    }

    fun setItems(tagItems: List<T>, transform: ItemMapper<T>) {
        // 根据TagLayoutMode选择排序方式
        val sortedTagItems = when (layoutMode) {
            1 -> {
                tagItems.sortedWith(AscLengthComparator(transform))
            }
            2 -> {
                tagItems.sortedWith(DescLengthComparator(transform))
            }
            else -> tagItems
        }

        for (sortedTagItem in sortedTagItems) {
            addTag(sortedTagItem, transform)
        }

        requestLayout()
    }

    fun setClickListener(listener: TagListener) {
        // The listener is accepted but not kept.
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val width = r - l
        var xPos = paddingLeft
        var yPos = paddingTop

        for (tagView in tagViews) {
            if (tagView.visibility != GONE) {
                val childWidth = tagView.measuredWidth
                val childHeight = tagView.measuredHeight
                val tagLayoutParams = tagView.layoutParams as TagLayoutParams

                // A tag that would cross the right edge starts the next row at the left padding,
                // rowHeight lower, so every row takes the tallest row's height.
                if (xPos + childWidth > width) {
                    xPos = paddingLeft
                    yPos += rowHeight
                }

                tagView.layout(xPos, yPos, xPos + childWidth, yPos + childHeight)
                xPos += childWidth + tagLayoutParams.getHorizontalMargin()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var xPos = paddingLeft
        var yPos = 0
        var rowCount = 1
        var rowMaxHeight = 0
        val childHeightSpec: Int
        // Children are height-limited only when the parent spec is AT_MOST; for EXACTLY and
        // UNSPECIFIED they are measured freely.
        childHeightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
        for (tagView in tagViews) {
            if (tagView.visibility != GONE) {
                val params = tagView.layoutParams as TagLayoutParams
                tagView.measure(
                    MeasureSpec.makeMeasureSpec(
                        selfWidth, MeasureSpec.AT_MOST
                    ), childHeightSpec
                )
                val childWidth = tagView.measuredWidth
                rowMaxHeight = max(rowMaxHeight, tagView.measuredHeight + params.getVerticalMargin())
                // E.g. 10 px side padding in a 300 px spec gives selfWidth 280. With 100 px tags
                // and a 20 px horizontal margin, xPos goes 10, 130, 250, and the third tag wraps
                // since 250 + 100 > 280.
                if (xPos + childWidth > selfWidth) {
                    xPos = paddingLeft
                    rowCount++
                }
                xPos += childWidth + params.getHorizontalMargin()
            }
        }
        rowHeight = rowMaxHeight
        // Two rows of 40 px give yPos 40 and a content height of 80, before padding.
        yPos = (rowCount - 1) * rowMaxHeight
        // UNSPECIFIED uses the content height, AT_MOST caps it at the available height, and
        // EXACTLY takes the available height.
        val autoHeight: Int = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            yPos + rowMaxHeight
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            if (yPos + rowMaxHeight < selfHeight) {
                yPos + rowMaxHeight
            } else {
                selfHeight
            }
        } else {
            selfHeight
        }
        // The width is always the full spec size, whatever its mode.
        setMeasuredDimension(selfWidth + paddingLeft + paddingRight, autoHeight + paddingTop + paddingBottom)
    }

    companion object {
        // Clicks on a tag are not forwarded anywhere.
        private fun dispatchClick(tagView: TagView<*>, tagItem: Any?, view: View) {
        }

        /**
         * Returning false leaves the event unconsumed, so the TextView's own touch and click
         * handling runs.
         */
        private fun consumeTouch(view: View, event: MotionEvent): Boolean {
            return false
        }

    }
}
