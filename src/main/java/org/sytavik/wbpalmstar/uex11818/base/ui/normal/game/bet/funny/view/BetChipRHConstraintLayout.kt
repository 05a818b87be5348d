/*
 * Shows the stake amount and chip image for three bet slots, Ro, Ho and Hoa, each a layout holding
 * an amount text and a chip image. initView inflates the binding and caches those views in
 * lateinit fields, so it must run before setPlayItemVisible, setPlayItemAmount or setBetChipStyle
 * touches them. Callers pick a slot by the integer code 101, 102 or 103, and both setters ignore
 * any other code. setBetChipStyle paints all three slots from the same skin style, while sizing of
 * the chip images happens once in initView.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import app.bet.widget.BaseBetChipLayout
import databinding.BetChipRhBinding

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

/**
 * 筹码布局
 * 该类用于显示投注相关的筹码信息，包括投注金额和筹码图像
 * 它负责布局的初始化和视图的更新，以反映用户的投注操作
 */
class BetChipRHConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBetChipLayout(context, attrs, defStyleAttr) {

    /**
     * Ro slot views, assigned in initView; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clPlayItemRoLayout: ConstraintLayout
    private lateinit var tvPlayItemRoAmount: TextView
    private lateinit var roChipImage: ImageView

    private lateinit var clPlayItemHoLayout: ConstraintLayout
    private lateinit var tvPlayItemHoAmount: TextView
    private lateinit var hoChipImage: ImageView

    private lateinit var clPlayItemHoaLayout: ConstraintLayout
    private lateinit var tvPlayItemHoaAmount: TextView
    private lateinit var hoaChipImage: ImageView

    /**
     * setBetChipStyle reads the background views straight from this binding rather than from
     * cached fields.
     */
    private lateinit var binding: BetChipRhBinding

    /**
     * 初始化视图方法
     * 该方法用于绑定视图并设置布局中视图的相关属性
     * 它通过视图绑定（ViewBinding）初始化了Ro、Ho、Hoa三个筹码视图，根据屏幕宽度调整筹码图像的大小
     */
    override fun initView() {
        // 使用视图绑定初始化布局
        binding = BetChipRhBinding.inflate(LayoutInflater.from(context), this, true)

        // 初始化Ro筹码视图
        clPlayItemRoLayout = binding.roLayout // Ro筹码布局
        tvPlayItemRoAmount = binding.roAmount // Ro投注金额
        roChipImage = binding.ivBetChipRhRo // Ro筹码图像
        // Width is 4.8% of windowWidth, truncated toward zero: a 1080-pixel window gives 1080 ×
        // 0.048 = 51.84, so 51 pixels. Height is not changed here.
        roChipImage.layoutParams.width = (windowWidth * 0.048f).toInt() // 根据屏幕宽度调整筹码图像宽度

        // 初始化Ho筹码视图
        clPlayItemHoLayout = binding.hoLayout
        tvPlayItemHoAmount = binding.hoAmount
        hoChipImage = binding.ivBetChipRhHo
        hoChipImage.layoutParams.width = (windowWidth * 0.048f).toInt() // 根据屏幕宽度调整筹码图像宽度

        // 初始化Hoa筹码视图
        clPlayItemHoaLayout = binding.hoaLayout
        tvPlayItemHoaAmount = binding.hoaAmount
        hoaChipImage = binding.ivBetChipRhHoa
        hoaChipImage.layoutParams.width = (windowWidth * 0.048f).toInt() // 根据屏幕宽度调整筹码图像宽度
    }

    /**
     * 设置播放项的可见性
     * 此函数用于控制不同类型的播放项的显示或隐藏
     * 根据传入的类型参数，决定哪个播放项的可见性将被更改
     *
     * @param type：播放项的类型标识（101: Ro, 102: Ho, 103: Hoa），用于确定哪个播放项的可见性将被控制
     * @param isShow：一个布尔值，表示是否显示该播放项。如果为true，则播放项将显示，否则隐藏
     */
    fun setPlayItemVisible(type: Int, isShow: Boolean) {
        // Any code other than 101, 102 or 103 leaves every slot as it was.
        when (type) {
            101 -> setViewVisible(clPlayItemRoLayout, isShow)
            102 -> setViewVisible(clPlayItemHoLayout, isShow)
            103 -> setViewVisible(clPlayItemHoaLayout, isShow)
            else -> {
                //do nothing
            }
        }
    }

    /**
     * 设置播放项金额
     * @param type 类型（101: Ro, 102: Ho, 103: Hoa）
     * @param amount 投注金额
     */
    fun setPlayItemAmount(type: Int, amount: Long) {
        // Uses the same slot codes as setPlayItemVisible; the amount is shown through formatCount,
        // and unknown codes are ignored.
        when (type) {
            101 -> applyAmount(tvPlayItemRoAmount, amount)
            102 -> applyAmount(tvPlayItemHoAmount, amount)
            103 -> applyAmount(tvPlayItemHoaAmount, amount)
            else -> {
                //do nothing
            }
        }
    }

    /**
     * 设置投注筹码样式
     * 样式，用于选择筹码的视觉表现
     */
    override fun setBetChipStyle(style: FunnySkinStyleType) {
        // All three slots get the same backgroundRes and imageUrl for the style, so they always
        // match one another.
        binding.roBackground.setBackgroundResource(mfgStyleRule.backgroundRes(style))
        Glide.with(context).load(mfgStyleRule.imageUrl(style)).into(binding.ivBetChipRhRo)
        binding.hoBackground.setBackgroundResource(mfgStyleRule.backgroundRes(style))
        Glide.with(context).load(mfgStyleRule.imageUrl(style)).into(binding.ivBetChipRhHo)
        binding.hoaBackground.setBackgroundResource(mfgStyleRule.backgroundRes(style))
        Glide.with(context).load(mfgStyleRule.imageUrl(style)).into(binding.ivBetChipRhHoa)
    }

    companion object {
        private fun setViewVisible(view: View, visible: Boolean) {
            // GONE rather than INVISIBLE, so a hidden slot gives up its space in the layout.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /**
         * An extension on this class so the companion can call the instance's formatCount; the
         * result replaces the target's text.
         */
        private fun BetChipRHConstraintLayout.applyAmount(target: TextView, amount: Long) {
            target.text = formatCount(amount)
        }

    }
}
