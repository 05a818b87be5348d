package app.nav

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.binding3.ItemNotifyBinding
import app.display.FontUtils
import app.res.UiStyleManager
import app.theme.AppConfig
import app.ui.util.findLifecycleScope
import app.ui.util.getResourceId
import app.ui.util.ioDispatcher
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 按比例换算为像素，介于 0 和 1 之间的结果按 1 处理
 */
private val Int.dp: Int
    get() {
        val px = this * FontUtils.getScale()
        // Results between 0 and 1 become 1, so a tiny nonzero size never rounds to 0, while 0
        // stays 0. At scale 1.5, 24 gives 36.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

/**
 * 底部导航栏
 *
 */
class NavTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ItemNotifyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding) {
            ivNavIcon.setSize(24.dp, 24.dp)
            ivNotifyRedPoint.setSize(8.dp, 8.dp)
            ivNotifyRedPoint.updateMargins(top = 5.dp, right = 15.dp)
            guidelineStart.setGuidelineBegin(12.dp)
        }
        // The background is read from the appearance style only once, at construction.
        setBackgroundColor(ContextCompat.getColor(context, AppConfig.appearanceStyle.bgColorRes))
    }

    val iconView: ImageView get() = binding.ivNavIcon

    /**
     * 更新未读消息提示
     */
    fun setReadCount(num: Int) {
        binding.countNotifyView.setCount(num)
    }

    /**
     * 设置是否显示红点
     */
    fun setRedPointVisible(visible: Boolean) {
        binding.ivNotifyRedPoint.isVisible = visible
    }

    var isRedPointVisible: Boolean
        get() = binding.ivNotifyRedPoint.isVisible
        @JvmName("redPointVisible") set(value) = setRedPointVisible(value)

    /**
     * 设置图标
     */
    fun setIcon(@DrawableRes resId: Int) {
        binding.ivNavIcon.setImageResource(resId)
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        binding.tvCount.text = title
    }

    /**
     * 设置选中状态
     */
    fun setSelect(select: Boolean) {
        // Both the tab and its title are marked selected, so the title's color state list can pick
        // its selected color.
        isSelected = select
        binding.tvCount.isSelected = select
    }

    fun setTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.tvCount.setTextColor(Color.parseColor(color))
    }

    fun setTextSize(size: Float) {
        binding.tvCount.textSize = size
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findLifecycleScope()?.launch(ioDispatcher()) {
            // Runs again each time the view's lifecycle owner reaches RESUMED, so a skin or
            // appearance change made while paused is applied on return. Nothing happens if no
            // owner or scope is found.
            ViewTreeLifecycleOwner.get(this@NavTabView)?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(binding) {
                    when (AppConfig.appearanceStyle) {
                        AppearanceStyle.DAY -> {
                            tvCount.setTextColor(
                                ContextCompat.getColorStateList(
                                    root.context,
                                    root.context.getResourceId(
                                        "color",
                                        "skin_select_nav_tab_effect_${
                                            SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT)}"
                                    )
                                )
                            )
                        }
                        AppearanceStyle.NIGHT -> {
                            tvCount.setTextColor(
                                ContextCompat.getColorStateList(
                                    root.context,
                                    root.context.getResourceId(
                                        "color",
                                        "skin_select_nav_tab_effect_night"
                                    )
                                )
                            )
                        }
                        else -> {
                        }
                    }
                    // Must run after the state-list color above, or it would be overwritten. It
                    // applies only to a selected tab, and only when the main color isn't white.
                    UiStyleManager.run {
                        if (mainColor != "#FFFFFF" && this@NavTabView.isSelected) {
                            this@NavTabView.setTextColor(mainColor)
                        }
                    }
                }
            }
        }
    }
}
