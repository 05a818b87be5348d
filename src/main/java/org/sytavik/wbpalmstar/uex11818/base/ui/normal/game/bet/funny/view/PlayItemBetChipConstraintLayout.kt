/*
 * Renders one chip item of the betting area: it inflates its binding into itself, then sizes the
 * container and the chip icon once each after the first layout pass. A flag read once at
 * construction picks between scaled fixed sizes and window-width fractions, and also picks the
 * skin background and chip image. setBetChipStyle reads binding, so it needs initView to have run
 * first.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import app.funny.bet2.TelteVoConfig
import databinding.PlayItemBetChipBinding
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.bet.widget.BaseBetChipLayout

/**
 * @Des: 投注区域筹码项的约束布局
 *
 */
class PlayItemBetChipConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :BaseBetChipLayout(context, attrs, defStyleAttr) {

    /**
     * Set in initView; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playItemLayout: ConstraintLayout
    private lateinit var amountText: TextView
    private lateinit var chipImage: ImageView
    lateinit var binding: PlayItemBetChipBinding
    // 是否启用类别设置，在初始化时读取一次
    private val mfgEnabled = TelteVoConfig.isCategoryConfigEnabled()
    // 每个筹码元素项显示与隐藏
    fun setItemVisibility(type: Int, isShow: Boolean) {
        // type is ignored, so the whole container is toggled; GONE also frees its layout space.
        playItemLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setItemShown(isShow: Boolean) {
       setItemVisibility(-1, isShow)
    }
    // 元素投注数量
    fun setItemAmount(betType: Int, amount: Long) {
        // betType is ignored; only the formatted amount is shown.
        amountText.text = formatCount(amount)
    }

    override fun initView() {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated root is added as a child of this view.
        binding = PlayItemBetChipBinding.inflate(inflater, this, true)
        playItemLayout = binding.clPlayItemContainer
        // 设置字体大小
        amountText = binding.tvIvPlayItemBetChipAmount.apply {
            // Runs on the first global layout, then removes itself so the text size is set once
            // and not on every later layout pass.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (mfgEnabled) {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding.clPlayItemLayout.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // This cast assumes the parent is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    if (mfgEnabled) {
                        // 按屏幕比例换算，0~1 之间按 1 处理
                        val width = 25 * FontUtils.getScreenScale()
                        // Example: scale 0.03 gives 0.75, bumped to 1 so it does not round to 0;
                        // scale 2 gives 50. Zero or negative values are not bumped.
                        lp.width = (if (width > 0f && width < 1f) 1f else width).roundToInt()
                        lp.dimensionRatio = "25:12"
                    } else {
                        // Example: windowWidth 1080 gives 97.92, truncated to 97.
                        lp.width = (windowWidth * 0.09066667f).toInt()
                        lp.dimensionRatio = "35:16"
                    }
                    // Assigning layoutParams again requests a new layout so the new width and
                    // ratio take effect.
                    layoutParams = lp
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        chipImage = binding.ivPlayItemBetChip.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    if (mfgEnabled) {
                        // 按屏幕比例换算，0~1 之间按 1 处理
                        val width = 10 * FontUtils.getScreenScale()
                        lp.width = (if (width > 0f && width < 1f) 1f else width).roundToInt()
                        val topMargin = 2 * FontUtils.getScreenScale()
                        // Same rule as the width: a scale of 0.3 gives 0.6, bumped to a 1px
                        // margin.
                        lp.topMargin = (if (topMargin > 0f && topMargin < 1f) 1f else topMargin).roundToInt()
                    } else {
                        // Example: windowWidth 1080 gives 63.36, truncated to 63.
                        lp.width  = (windowWidth * 0.058666665f).toInt()
                        lp.topMargin = 0
                    }
                    layoutParams = lp
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }
    override fun setBetChipStyle(style: FunnySkinStyleType) {
        // The flag chooses between the two background getters of mfgStyleRule for the same style.
        binding.clPlayItemLayout.setBackgroundResource(if(mfgEnabled) mfgStyleRule.getMfgLayoutBackground(style) else mfgStyleRule.getLayoutBackground(style))
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context)
            .load(if(mfgEnabled) mfgStyleRule.getMfgChipImage(style) else mfgStyleRule.getChipImage(style))
        // Glide loads the image into the chip view.
        requestBuilder.into(binding.ivPlayItemBetChip)
    }

    fun setChipAmount(amount: Long) {
        // -1 is passed because setItemAmount ignores betType.
        setItemAmount(-1, amount)
    }
}
