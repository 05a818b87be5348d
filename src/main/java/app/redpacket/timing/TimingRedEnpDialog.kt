/*
 * Shows a timed red-envelope reward dialog over a BaseActivity, with a title, a formatted amount
 * and a sprite animation. onCreate inflates the binding, then sizes the views, fills them for the
 * given mode, wires the clicks and starts watching the roulette view model's award state. Mode "1"
 * opens straight into the opened state, and any other mode shows a claim button that calls
 * applyAward. A Success result switches the dialog to the opened look, plays the animation, clears
 * the pending bonus in RedEnpRainManager and hides the floating view passed in.
 */
package app.redpacket.timing

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import app.base.ui.BaseFloatingView
import app.binding3.ProfileHeaderBinding
import app.common.formatAmount
import app.common.gone
import app.display.scaled
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as Styles
import app.roulette.RouletteViewModel
import app.ui.util.collectFlow
import app.ui.util.ioDispatcher
import app.ui.util.setMargins
import app.ui.util.setSize
import app.viewbinding.DialogBindingProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.RedEnpRainManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView

/**
 * A null title falls back to a string resource, and mode picks the opened or closed layout.
 * baseTimingRedEnp, when not null, is hidden after a successful award.
 */
class TimingRedEnpDialog(
    private val activity: BaseActivity,
    private val title: String?,
    private val amount: String?,
    private val mode: String?,
    val baseTimingRedEnp: BaseFloatingView?
) : AlertDialog(activity, Styles.timing_red_enp_dialog) {

    /**
     * Assigned in onCreate. The success branch of observeRouletteResult reads it, so that branch
     * must not run before onCreate.
     */
    private lateinit var binding: ProfileHeaderBinding
    /**
     * Resolved through ViewModelProvider on the hosting activity, so this dialog shares one
     * RouletteViewModel instance with anything else in that activity that asks for the same class.
     */
    private val rouletteViewModel by DialogBindingProperty {
        // Unwrap the dialog context to reach the hosting activity
        val owner = (context as? ContextWrapper)?.baseContext as? ComponentActivity
            ?: context as ComponentActivity
        ViewModelProvider(owner).get(RouletteViewModel::class.java)
    }

    /**
     * Every size and margin passes through scaled<Int>() before being applied. spriteAnimation is
     * sized separately, at the end of populateViews.
     */
    private fun sizeViews(dialogBinding: ProfileHeaderBinding) {
        dialogBinding.avatarImage.setSize(390.scaled<Int>(), 480.scaled<Int>())
        dialogBinding.badgeImage.setSize(30.scaled<Int>(), 30.scaled<Int>())
        dialogBinding.badgeImage.setMargins(top = 24.scaled<Int>())
        dialogBinding.scoreText.setMargins(top = 125.scaled<Int>(), start = 70.scaled<Int>(), end = 70.scaled<Int>())
        dialogBinding.actionContainer.setMargins(bottom = 24.scaled<Int>())
        dialogBinding.headerLayout.setMargins(bottom = 24.scaled<Int>())
        dialogBinding.levelText.setSize(170.scaled<Int>(), 44.scaled<Int>())
        dialogBinding.nameText.setMargins(bottom = 16.scaled<Int>())
    }

    private fun populateViews(dialogBinding: ProfileHeaderBinding) {
        dialogBinding.scoreText.text = title ?: context.getString(StringRes.timing_red_enp_title)
        // An amount such as "12.5" becomes BigDecimal 12.5. A null or unparsable amount such as
        // "abc" reaches formatAmount as null.
        dialogBinding.rankText.text = formatAmount(amount?.toBigDecimalOrNull())

        // The award button starts disabled; in the opened state the sprite animation's completion
        // callback re-enables it, so it can't be tapped mid-animation.
        dialogBinding.levelText.isEnabled = false
        // Only the exact string "1" takes this branch, so null, "0" or "2" all show the closed
        // state.
        if (mode == "1") {
            dialogBinding.avatarImage.setImageResource(Drawables.bg_timing_red_enp_open)
            dialogBinding.levelText.visibility = View.GONE
            dialogBinding.nameText.visibility = View.VISIBLE
            dialogBinding.actionContainer.visibility = View.VISIBLE

            // The 290 and 377 here match the unscaled size given to spriteAnimation further down.
            dialogBinding.spriteAnimation.startUrlAnimation(
                OnlineResourceManager.staticFloatingButton("anim_timing_red_enp_treasure_line", "home/timing_red_packet/vi"),
                290,
                377,
                1.0f,
                isAutoPlay = true
            ) {
                dialogBinding.levelText.isEnabled = true
            }
        } else {
            dialogBinding.avatarImage.setImageResource(Drawables.bg_timing_red_enp_closed)
            dialogBinding.levelText.visibility = View.VISIBLE
            // Enabled at once because nothing auto-plays in the closed state. The completion
            // callback below enables it again when the animation later finishes.
            dialogBinding.levelText.isEnabled = true
            dialogBinding.nameText.visibility = View.GONE
            dialogBinding.actionContainer.visibility = View.GONE
            dialogBinding.spriteAnimation.startUrlAnimation(
                OnlineResourceManager.staticFloatingButton("anim_timing_red_enp_treasure_line", "home/timing_red_packet/vi"),
                290,
                377,
                1.0f,
                isAutoPlay = false
            ) {
                dialogBinding.levelText.isEnabled = true
            }
        }

        // Set after startUrlAnimation: the animation plays once, with 33 ms between frames, which
        // is about 30 frames per second.
        dialogBinding.spriteAnimation.apply {
            setSize(290.scaled<Int>(), 377.scaled<Int>())
            setLooping(false)
            setFrameInterval(33L)
        }
    }

    private fun setClickListeners(dialogBinding: ProfileHeaderBinding) {
        dialogBinding.badgeImage.setOnClickListener { dismiss() }
        // The result of applyAward does not come back here. It arrives through applyAwardState,
        // which observeRouletteResult collects.
        dialogBinding.levelText.setOnClickListener { rouletteViewModel.applyAward() }
    }

    private fun observeRouletteResult() {
        // Collection is bound to the activity as LifecycleOwner, not to the dialog.
        rouletteViewModel.applyAwardState.collectFlow(
            activity as LifecycleOwner
        ) { rouletteMessageState ->
            when (rouletteMessageState) {
                is RepoApiResult.Error -> {

                }

                is RepoApiResult.Success<*> -> {
                    // Repeats the opened-state visuals from the mode "1" branch of populateViews.
                    with(binding) {
                        avatarImage.setImageResource(Drawables.bg_timing_red_enp_open)
                        levelText.visibility = View.GONE
                        nameText.visibility = View.VISIBLE

                        // The action container appears 2000 ms after the success result, in a
                        // coroutine launched on the activity's lifecycleScope.
                        activity.lifecycleScope.launch(ioDispatcher) {
                            delay(2000L)
                            actionContainer.visibility = View.VISIBLE
                        }

                        // Plays the animation that the closed state loaded with autoplay off.
                        spriteAnimation.start()
                        RedEnpRainManager.bonusUnCollectOutput = null
                        baseTimingRedEnp?.gone()
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * The binding must be inflated and set as the content before the helpers touch it. Observing
     * comes last, after the click listeners are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sizeViews(binding)
        populateViews(binding)
        setClickListeners(binding)
        observeRouletteResult()

    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {

    }
}
