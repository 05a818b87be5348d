/*
 * Shows a quest-completion banner that slides up, waits ten seconds, fades out and then removes
 * itself from its parent. setData fills in the icon, title and claim button and starts the
 * countdown. onAttachedToWindow waits for the background to be laid out and then runs the
 * slide-in, and the end of the slide-in restarts the countdown. The binding is inflated lazily on
 * first use and is sized and themed straight away, and each skin change re-runs applyTheme through
 * the observer that is registered while the view is attached. showJob and hideJob are the shared
 * handles that dismiss cancels, whether dismiss is reached from the close button, the claim button
 * or the end of the fade-out.
 */
package app.mission.notify

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import databinding.QuestCompleteToastBinding
import app.display.FontUtils
import app.common.disableBriefly
import app.common.formatNumber
import app.common.navigateFromView
import app.font.FontLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import skin.support.observe.SkinObservable as Observable
import skin.support.observe.SkinObserver as Observer
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addAppearanceSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput
import org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.NavPage
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.DeliverStatus
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.RaldaTroActivity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.raldatro.RewardRecoveryActivity
import org.sytavik.wbpalmstar.uex11818.R
import skin.support.SkinCompatManager
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.coroutineErrorHandler
import app.ui.util.fetchDrawableByUrl
import app.ui.util.findLifecycleOwner
import app.ui.util.getColorOrNull
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.updateMargins
import kotlin.math.roundToInt

/**
 * The overloads let it be created from code or from XML. As a skin Observer it receives update
 * calls between onAttachedToWindow and onDetachedFromWindow.
 */
class QuestCompleteToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), Observer {

    companion object {
        /**
         * Slide distance used by showIn. It is computed once, when the companion is first used, so
         * it keeps the FontUtils.screenScale of that moment. It is sizeOf(72.vw) plus
         * ClassRegistry.unreadCount, or plus sizeOf(60.vw) when that is null. With screenScale 3
         * and a null value this gives 216 + 180 = 396 px.
         */
        val totalHeight = sizeOf(72.vw) + (ClassRegistry.unreadCount ?: sizeOf(60.vw))

        // 按屏幕比例缩放后的像素值
        private val Number.vw: Float get() = toFloat() * FontUtils.screenScale

        /**
         * Rounds to whole pixels but lifts any value strictly between 0 and 1 up to 1, so a tiny
         * positive size never becomes 0. For example 0.3 gives 1 and 12.6 gives 13, while
         * negatives such as -36.0 stay negative for the overlapping margins.
         */
        private fun sizeOf(value: Float): Int = (if (value > 0 && value < 1) 1f else value).roundToInt()
    }

    /**
     * Coroutine that starts the slide-in, kept so dismiss can cancel it if it has not run yet.
     */
    private var showJob: Job? = null
    /**
     * Pending ten-second countdown. Each scheduleAutoHide call replaces it, so only one countdown
     * is live at a time.
     */
    private var hideJob: Job? = null

    /**
     * On first access the layout is inflated and attached to this view, then bindViews and
     * applyTheme run before any caller sees the binding. So whichever of setData, update or
     * onAttachedToWindow touches it first still gets a sized, themed layout.
     */
    private val binding by lazy {
        QuestCompleteToastBinding.inflate(LayoutInflater.from(context), this, true).apply {
            bindViews(this)
            applyTheme(this)
        }
    }

    /**
     * Every size is a design value multiplied by FontUtils.screenScale and passed through sizeOf.
     * With screenScale 2 the background is 112 px tall and the reward icon is 80 by 80 px.
     */
    fun bindViews(binding: QuestCompleteToastBinding) {
        binding.ivBackground.setSize(
            height = sizeOf(56 * FontUtils.screenScale),
        )
        // Negative values pass through sizeOf unchanged, so this bottom margin stays negative, as
        // do the close button's margins below.
        binding.ivBackground.updateMargins(
            start = sizeOf(12f.vw),
            end = sizeOf(12f.vw),
            bottom = sizeOf((-64f).vw)
        )

        binding.ivReward.setSize(
            width = sizeOf(40f.vw),
            height = sizeOf(40f.vw)
        )
        binding.ivReward.updateMargins(
            start = sizeOf(16f.vw)
        )
        binding.tvTitle.updateMargins(
            start = sizeOf(12f.vw),
            end = sizeOf(12f.vw),
        )
        // Text size is given in raw pixels, so it follows screenScale and not the system font
        // scale.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.vw)
        binding.ivSubmitBtn.setSize(
            height = sizeOf(24 * FontUtils.screenScale),
        )
        binding.tvSubmit.updateMargins(
            end = sizeOf(16f.vw),
        )
        binding.tvSubmit.setPadding(
            sizeOf(6f.vw),
            0,
            sizeOf(6f.vw),
            0
        )
        binding.tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.vw)
        // Width and height both come to 20 times screenScale; one is written as 20 * screenScale
        // and the other goes through vw.
        binding.ivClose.setSize(
            width = sizeOf(20 * FontUtils.screenScale),
            height = sizeOf(20f.vw)
        )
        binding.ivClose.updateMargins(
            start = sizeOf((-12f).vw),
            bottom = sizeOf((-12f).vw)
        )
        // The icon name is passed through addAppearanceSuffix before the resource URL is built
        // from it.
        binding.ivClose.loadInto(OnlineResourceManager.staticTaskCenter(addAppearanceSuffix("ic_toast_close")))
        binding.ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        // Calls disableBriefly on the tapped view, then dismiss cancels both jobs and detaches the
        // toast.
        view.disableBriefly()
        dismiss()
    }

    /**
     * view supplies the context that decides the route, and disableView is the view passed to
     * disableBriefly; setData passes the submit button for both. The toast is dismissed first, so
     * it is already detached when the next screen starts.
     */
    private fun onRewardClick(view: View, data: TimelineOutput.QuestCompleteVO, disableView: View) {
        disableView.disableBriefly()
        dismiss()

        // Inside RaldaTroActivity a new instance is started carrying the target task type,
        // instead of navigating through NavPage.
        if (view.context is RaldaTroActivity) {
            view.context.startActivity(Intent(view.context, RaldaTroActivity::class.java).apply {
                putExtra("intent_key_target_task_type", data.taskType)
            })
        } else if (view.context is RewardRecoveryActivity) {
            (view.context as RewardRecoveryActivity).finish()
            // From RewardRecoveryActivity the current screen is finished first, then a
            // RaldaTroActivity is started with the same extra as the branch above.
            view.context.startActivity(Intent(view.context, RaldaTroActivity::class.java).apply {
                putExtra("intent_key_target_task_type", data.taskType)
            })
        } else {
            // Any other host navigates to the quest page through NavPage. The task type goes under
            // the same key in all three routes.
            view.navigateFromView(
                NavPage.Others.Quest,
                bundleOf(
                    "intent_key_target_task_type" to data.taskType
                )
            )
        }
    }

    // 监听皮肤变化
    override fun update(o: Observable?, arg: Any?) {
        // 触发重新应用主题
        applyTheme(binding)
    }

    /**
     * Cancels any earlier countdown, waits ten seconds on the Default dispatcher, then switches to
     * Main to fade the six child views. When findLifecycleOwner returns null, no countdown is
     * scheduled and hideJob becomes null.
     */
    fun scheduleAutoHide() {
        hideJob?.cancel()
        // 设置10秒后自动隐藏任务
        hideJob = findLifecycleOwner()?.launch(Dispatchers.Default + coroutineErrorHandler) {
            delay(10000) // 延迟10秒
            withContext(Dispatchers.Main) {
                // Alpha runs from 1 to 0 over 800 ms with an accelerating curve, so the fade
                // starts slowly and ends fast.
                val animator = ValueAnimator.ofFloat(1f, 0f)
                animator.duration = 800
                animator.interpolator = AccelerateInterpolator()
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    binding.ivBackground.alpha = value
                    binding.ivReward.alpha = value
                    binding.tvTitle.alpha = value
                    binding.ivSubmitBtn.alpha = value
                    binding.tvSubmit.alpha = value
                    binding.ivClose.alpha = value
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The view is removed only after the fade has reached alpha 0.
                        dismiss()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                animator.start()
            }
        }
    }

    /**
     * Cancels both jobs, clears the handles and detaches the view if it has a ViewGroup parent. A
     * second call finds null jobs and no parent, so it changes nothing.
     */
    fun dismiss() {
        showJob?.cancel()
        showJob = null
        hideJob?.cancel()
        hideJob = null

        (parent as? ViewGroup)?.removeView(this)
    }

    fun setData(data: TimelineOutput.QuestCompleteVO) {
        // Starts the countdown right away. When the slide-in ends, scheduleAutoHide runs again and
        // the ten seconds restart from that point.
        scheduleAutoHide()
        // The icon name is ic_type_ plus the lowercase reward enum name; a null enum is
        // interpolated as the text null.
        binding.ivReward.loadInto(OnlineResourceManager.staticTaskCenter("ic_type_${data.rewardTypeEnum?.name?.lowercase()}"))
        // Only a CLAIMABLE reward shows the submit button, and only then is its click listener
        // set.
        val visible = data.deliverStatusEnum == DeliverStatus.CLAIMABLE
        binding.ivSubmitBtn.isVisible = visible
        // The submit button is passed both as the view used for navigation and as the view to
        // disable.
        if (visible) binding.ivSubmitBtn.setOnClickListener { onRewardClick(binding.ivSubmitBtn, data, it) }
        binding.tvTitle.text = String.format(
            context.getString(R.string.quest_reward_format),
            data.rewardValue.formatNumber(useGrouping = false),
            data.questName
        )
        // Called last because the button's look depends on the visibility set just above.
        updateSubmitButton(binding)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Raised above its siblings so the banner draws over the parent's other children.
        bringToFront()
        binding.apply {
            // If the background already has a settled layout, the slide-in starts now. Otherwise
            // it starts on the next layout change of the background.
            if (ivBackground.isLaidOut && !ivBackground.isLayoutRequested) {
                showJob = ivBackground.findLifecycleOwner()?.launch(Dispatchers.Main + coroutineErrorHandler) {
                    showIn()
                }
            } else {
                ivBackground.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself at once, so later layout passes do not
                        // replay the slide-in.
                        v.removeOnLayoutChangeListener(this)
                        showJob = ivBackground.findLifecycleOwner()?.launch(Dispatchers.Main + coroutineErrorHandler) {
                            showIn()
                        }
                    }

                })
            }

        }

        // Paired with removeObserver in onDetachedFromWindow, so skin changes reach update only
        // while the view is attached.
        SkinCompatManager.getInstance().addObserver(this)
    }

    /**
     * Moves all six views from translationY 0 to -totalHeight, that is upward, over 800 ms with a
     * decelerating curve. With totalHeight 396, the views are at -198 px when the animated value
     * is 0.5.
     */
    private fun showIn() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.ivBackground.translationY = -value * totalHeight
            binding.ivReward.translationY = -value * totalHeight
            binding.tvTitle.translationY = -value * totalHeight
            binding.ivSubmitBtn.translationY = -value * totalHeight
            binding.tvSubmit.translationY = -value * totalHeight
            binding.ivClose.translationY = -value * totalHeight
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restarts the ten-second countdown so that it is measured from the end of the
                // slide-in.
                scheduleAutoHide()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SkinCompatManager.getInstance().removeObserver(this)
    }

    /**
     * Chooses the background, title and submit styles from AppConfig.countryTheme,
     * AppConfig.appearanceStyle and the SDK level, then restyles the submit button. It runs from
     * the lazy binding and again on every skin update.
     */
    fun applyTheme(binding: QuestCompleteToastBinding) {
        with(binding) {
            // 应用主题背景
            if (AppConfig.countryTheme == "ph" && AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                // The image is cleared so the rounded GradientDrawable behind it shows. Its color
                // falls back to transparent when getColorOrNull finds no suffixed skin color.
                ivBackground.setImageDrawable(null)
                ivBackground.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 12f * FontUtils.screenScale
                    setColor(ivBackground.context.getColorOrNull(addSkinColorSuffix("ph_blue_tab_bg_night")) ?: Color.TRANSPARENT)
                }

                // The cover is fetched off the main thread. If the view is not attached yet, the
                // load waits for the first attach, and the listener removes itself so the load
                // runs only once.
                if (ivBackground.isAttachedToWindow) ivBackground.findLifecycleOwner()?.launch(Dispatchers.Default + coroutineErrorHandler) {
                    loadCover(ivBackground)
                } else ivBackground.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ivBackground.removeOnAttachStateChangeListener(this)
                        ivBackground.findLifecycleOwner()?.launch(Dispatchers.Default + coroutineErrorHandler) {
                            loadCover(ivBackground)
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}

                })
            } else {
                // Background and foreground are cleared first, so a rounded night background or
                // cover set by the other branch does not stay under bg_toast.
                ivBackground.background = null
                ivBackground.foreground = null
                ivBackground.loadInto(OnlineResourceManager.staticTaskCenter("bg_toast"))
            }

            // 应用文字颜色
            if (AppConfig.countryTheme == "ph") {
                tvTitle.setTextColor(addAppearanceSuffix("ph_primary_text"))
                tvTitle.typeface = FontLoader.load(tvTitle.context, R.font.primary_font)
            } else {
                tvTitle.setTextColor("mission_center_primary_text_color")
                // Typeface.create with a numeric weight exists from API 28; older versions fall
                // back to plain bold.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvTitle.typeface = Typeface.create(tvTitle.typeface, 500, false)
                } else {
                    tvTitle.setTypeface(null, Typeface.BOLD)
                }
            }

            // 应用submit文字样式
            if (AppConfig.countryTheme == "ph") {
                // For ph, weight 590 is applied on the primary font; elsewhere weight 600 is
                // applied on the current typeface. Both fall back to bold below API 28.
                val primaryFont = FontLoader.load(tvSubmit.context, R.font.primary_font)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvSubmit.typeface = Typeface.create(primaryFont, 590, false)
                } else {
                    tvSubmit.setTypeface(primaryFont, Typeface.BOLD)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    tvSubmit.typeface = Typeface.create(tvSubmit.typeface, 600, false)
                } else {
                    tvSubmit.setTypeface(null, Typeface.BOLD)
                }
            }

            // 更新submit btn样式
            updateSubmitButton(this)
        }
    }

    /**
     * Returns without touching the view when the fetch yields null, so the night background stays
     * plain. Otherwise the cover is set as the foreground on Main, over the rounded background.
     */
    private suspend fun loadCover(ivBackground: ImageView) {
        val cover = ivBackground.context.fetchDrawableByUrl(
            OnlineResourceManager.staticTaskCenter("bg_toast_cover")
        ) ?: return

        withContext(Dispatchers.Main) {
            // 主线程设置封面
            ivBackground.foreground = cover
        }

    }

    /**
     * The gradient and minimum width are set only for a visible button, while the text and its
     * color are always set.
     */
    fun updateSubmitButton(binding: QuestCompleteToastBinding) {
        with(binding) {
            // 动态更新背景渐变颜色
            if (ivSubmitBtn.isVisible) ivSubmitBtn.background = GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 16f * FontUtils.screenScale
                if (AppConfig.countryTheme == "ph") {
                    colors = intArrayOf(
                        ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                        ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                    )
                } else when (SystemSettingsManager.getSkinStyle()) {
                    "Green" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                        )
                    }

                    "Red" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_warm_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_warm_end)
                        )
                    }

                    "Orange" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_warm_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_warm_end)
                        )
                    }

                    "Blue" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                        )
                    }

                    "Purple" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                        )
                    }

                    "Dark" -> {
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                        )
                    }

                    else -> {
                        // 默认使用绿色
                        colors = intArrayOf(
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_start),
                            ivSubmitBtn.context.getColor(R.color.quest_toast_gradient_end)
                        )
                    }
                }
            }

            // 根据按钮状态更新文字颜色
            if (ivSubmitBtn.isVisible) tvSubmit.minimumWidth = sizeOf((if (AppConfig.countryTheme == "ph") 80 else 70).vw)
            // A visible button gets the claimable label in white; a hidden one gets the default
            // label in a fixed hex color.
            tvSubmit.text = tvSubmit.context.getString(
                if (ivSubmitBtn.isVisible) R.string.quest_toast_action_claimable else R.string.quest_toast_action_default
            )
            tvSubmit.setTextColor(
                if (ivSubmitBtn.isVisible) Color.WHITE
                else Color.parseColor("#F23C3B")
            )
        }
    }
}
