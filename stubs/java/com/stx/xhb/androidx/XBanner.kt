// Stand-in for XBanner, not the library: no registry serves it. A ViewPager that shows one page per
// model (from a holder's layout, or an ImageView handed to the image loader), turns them on a timer
// while auto-play is on, loops round when hand-loop is on, shows a dot per page and reports clicks.
package com.stx.xhb.androidx

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.stx.xhb.androidx.holder.HolderCreator

class XBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any, view: View, position: Int)
    }

    private val pager = ViewPager(context)
    private val dots = LinearLayout(context)
    private val handler = Handler(Looper.getMainLooper())
    private var models: List<Any> = emptyList()
    private var holderCreator: HolderCreator? = null
    private var imageLoader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null
    private var autoPlay = true
    private var handLoop = true
    private var pointsVisible = true
    private var playing = false

    private val turnPage = object : Runnable {
        override fun run() {
            if (!playing) return
            val next = pager.currentItem + 1
            pager.setCurrentItem(if (next < pager.adapter?.count ?: 0) next else 0, true)
            handler.postDelayed(this, INTERVAL)
        }
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        dots.gravity = Gravity.CENTER
        val dotsParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        dotsParams.bottomMargin = dp(8)
        addView(dots, dotsParams)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showDot(realPosition(position))
        })
    }

    private var itemLayout = 0

    fun setBannerData(models: List<*>) = setBannerData(models, null as List<String>?)

    /** The models to show; [tips] are titles of the pages, not shown here. */
    fun setBannerData(models: List<*>, tips: List<String>?) {
        this.models = models.filterNotNull()
        pager.adapter = Pages()
        if (looping()) pager.setCurrentItem(this.models.size * (LOOP_ROUNDS / 2), false)
        buildDots()
        if (autoPlay) startAutoPlay() else stopAutoPlay()
    }

    /** The models to show, each page inflated from [layoutResId] and filled by the image loader. */
    fun setBannerData(layoutResId: Int, models: List<*>) {
        itemLayout = layoutResId
        setBannerData(models, null as List<String>?)
    }

    fun setBannerData(models: List<*>, holderCreator: HolderCreator) {
        this.holderCreator = holderCreator
        setBannerData(models, null as List<String>?)
    }

    fun loadImage(adapter: XBannerAdapter) {
        imageLoader = adapter
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }

    fun setAutoPlayAble(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay) startAutoPlay() else stopAutoPlay()
    }

    fun setHandLoop(handLoop: Boolean) {
        if (this.handLoop == handLoop) return
        this.handLoop = handLoop
        if (models.isNotEmpty()) setBannerData(models, null as List<String>?)
    }

    fun setPointsIsVisible(visible: Boolean) {
        pointsVisible = visible
        buildDots()
    }

    fun startAutoPlay() {
        stopAutoPlay()
        if (!autoPlay || models.size < 2) return
        playing = true
        handler.postDelayed(turnPage, INTERVAL)
    }

    fun stopAutoPlay() {
        playing = false
        handler.removeCallbacks(turnPage)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The pages stay still while a finger is on them.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (playing) handler.removeCallbacks(turnPage)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (playing) {
                handler.removeCallbacks(turnPage)
                handler.postDelayed(turnPage, INTERVAL)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        stopAutoPlay()
        super.onDetachedFromWindow()
    }

    private fun looping() = handLoop && models.size > 1

    private fun realPosition(position: Int) = if (models.isEmpty()) 0 else position % models.size

    private fun buildDots() {
        dots.removeAllViews()
        dots.visibility = if (pointsVisible && models.size > 1) View.VISIBLE else View.GONE
        repeat(models.size) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(dp(6), dp(6))
            params.marginStart = dp(3)
            params.marginEnd = dp(3)
            dots.addView(dot, params)
        }
        showDot(realPosition(pager.currentItem))
    }

    private fun showDot(selected: Int) {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selected) Color.WHITE else 0x80FFFFFF.toInt())
            }
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private inner class Pages : PagerAdapter() {
        override fun getCount() = if (looping()) models.size * LOOP_ROUNDS else models.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val index = realPosition(position)
            val model = models[index]
            val creator = holderCreator
            val view: View = if (creator != null) {
                val holder = creator.createViewHolder(creator.getViewType(index))
                LayoutInflater.from(container.context).inflate(holder.getLayoutId(), container, false)
                    .also { holder.bindView(it, model, index) }
            } else if (itemLayout != 0) {
                LayoutInflater.from(container.context).inflate(itemLayout, container, false)
                    .also { imageLoader?.loadBanner(this@XBanner, model, it, index) }
            } else {
                ImageView(container.context).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageLoader?.loadBanner(this@XBanner, model, it, index)
                }
            }
            view.setOnClickListener { clickListener?.onItemClick(this@XBanner, model, it, index) }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    private companion object {
        const val INTERVAL = 5000L
        const val LOOP_ROUNDS = 1000
    }
}
