/*
 * Shows a lottery-draw overlay and plays its opening animation. Once the countdown reports expiry,
 * the next result for the turn that just closed makes the parent view visible. It then cycles
 * digit images for two seconds, settles on the first drawn digit and hides the parent a second
 * later. onResume starts two collectors on the shared LotteryViewModel: one sets awaitingTurn from
 * refreshTimeFlow and the other reads lotteryStateFlow. onPause cancels both, so each resume
 * starts fresh ones. The parent view's visibility acts as a busy flag, since both collectors
 * ignore events while it is visible.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.dialog

import app.viewbinding.getValue
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import databinding.DialogFragmentWingoRandomNumberBinding
import app.viewbinding.FragmentBindingProperty
import app.ui.util.IoDispatcher
import app.display.fontWeight
import app.ui.util.launchWhen
import app.ui.util.loadInto as load
import app.ui.util.pollWhile
import app.display.screenDensity
import app.ui.util.setMargins
import app.ui.util.setSize
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import obsanor.view.getSkinColor
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel

class ObsanorRandomNumberDialogFragment : BindingFragmentBase<DialogFragmentWingoRandomNumberBinding>() {


    /** Set once the countdown has expired; the next matching result then starts the animation. */
    private var awaitingTurn = false

    /**
     * Scoped to the activity, so this fragment sees the same LotteryViewModel instance as other
     * fragments of that activity that request it through this factory.
     */
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java) }
    }

    /** Swallows clicks on the overlay. */
    private fun onClick(view: View) {
    }


    private fun runOpenAnimation(binding: DialogFragmentWingoRandomNumberBinding) {

        // Kept in animationJob so the delayed block below can cancel the cycling once two seconds
        // have passed.
        animationJob = lifecycleScope.launch(Dispatchers.Default + IoDispatcher.context()) {


            // Not reset between ticks, so each tick resumes from the digit after the last one
            // tried.
            var i = 0

            pollWhile(80) {

                // Cycles through the digit drawables, skipping the one currently shown.
                var bitmap: Drawable? = null
                // Picks the next non-null drawable that differs from the one shown, so every tick
                // visibly changes; if the cache holds no such drawable, the search stops after one
                // pass over the digits.
                var tries = 0
                // Example: if index 3's drawable is shown and i is 3, the first try matches the
                // shown image and the second picks index 4.
                while ((bitmap == null || bitmap == binding.ivNumber.drawable) && tries++ < 10) {
                    bitmap = topInfoViewModel.drawableCache[(i++) % 10]
                }

                // The image is set on the main thread because the search runs on a background
                // dispatcher.
                if (bitmap != null) launch(Dispatchers.Main) {
                      binding.ivNumber.setImageDrawable(bitmap)

                }
            }
        }


        // Two seconds of cycling, then the final digit, then one more second before the overlay
        // hides.
        lifecycleScope.launch(Dispatchers.Main + IoDispatcher.context()) {
            delay(2000)
            // Reverses the flag set to true just before this animation started.
            topInfoViewModel.pollingEnabled = false
            animationJob?.cancel()
            animationJob = null
            (topInfoViewModel.lotteryStateFlow.value as? LotteryViewModel.LotteryNumbersState.Lottery)?.let { state -> binding.ivNumber.setImageDrawable(topInfoViewModel.drawableCache[state.lotteryNumbers.getOrNull(0)?.toIntOrNull()]) }
            delay(1000)
            (view?.parent as? View)?.visibility = View.GONE
        }
    }


    override fun DialogFragmentWingoRandomNumberBinding.bindViews() {
        maskView.setOnClickListener(::onClick)

        with(ivBackground) {
            setSize(160.dpInt, 100.dpInt)
            load(OnlineResourceManager.staticObsanor("bg_open_lottery"))
            shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, 8.dpf).build()
        }


        with(ivEffect) {
            setSize(72.dpInt, 72.dpInt)
            setMargins(bottom = 58.dpInt)
            load(OnlineResourceManager.staticObsanor("bg_open_lottery_effect"))
        }


        with(ivNumber) {
            setSize(44.dpInt, 44.dpInt)
            // Starts on a random digit until an animation begins.
            setImageDrawable(topInfoViewModel.drawableCache[(0..9).random()])
        }


        with(tvTitle) {
            setMargins(top = 6.dpInt)
            fontWeight = 500
            text = getString(StringRes.open_lottery_title)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpf)
        }


        with(tvTurnNum) {


            setMargins(bottom = 16.dpInt)

            fontWeight = 500
            setTextColor(getSkinColor())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpf)
            // Initial turn text from the arguments; replaced by the result's turn when the
            // animation starts.
            text = arguments?.getString(KEY_TURN_NUM)

        }




    }


    /**如果开奖的时候有新的一期时，展示这个动画*/
    private var topInfoJob: Job? = null

    private fun observeTopInfo(binding: DialogFragmentWingoRandomNumberBinding) {
        topInfoJob = topInfoViewModel.refreshTimeFlow
            .launchWhen(viewLifecycleOwner, Dispatchers.Default
            ) {
                // While the overlay is showing, expiry events are ignored, so a countdown ending
                // mid-animation does not set awaitingTurn.
                view?.parent?.let { parent ->
                    if (((parent as? View)?.isVisible == true)) {
                        return@launchWhen
                    }
                }
                when (it) {
                    LotteryViewModel.RefreshTimeState.Expired -> {
                        awaitingTurn = true
                    }
                    else -> {}
                }
            }
    }

    private var turnJob: Job? = null
    private fun observeTurnNumber(binding: DialogFragmentWingoRandomNumberBinding) {

        // Every condition below must pass before the overlay opens, and each failed check simply
        // waits for the next emission.
        turnJob = topInfoViewModel.lotteryStateFlow.launchWhen(viewLifecycleOwner) {
            val result = (it as? LotteryViewModel.LotteryNumbersState.Lottery) ?: return@launchWhen
            if ((view?.parent as? View)?.isVisible == true) {
                return@launchWhen
            }

            if (!awaitingTurn) {
                return@launchWhen
            }


            // Example: with turnNum "102" and lastTurnNum "101", a result for "101" passes both
            // checks, while "102" or "100" is ignored.
            if (result.turn == topInfoViewModel.gameTime?.t?.turnNum) {
                return@launchWhen
            }

            if (result.turn != topInfoViewModel.gameTime?.t?.lastTurnNum) {
                return@launchWhen
            }

            // Cleared before showing, so one expiry opens the overlay at most once.
            awaitingTurn = false

            topInfoViewModel.pollingEnabled = true
            (view?.parent as? View)?.visibility = View.VISIBLE
            binding.tvTurnNum.text = result.turn
            runOpenAnimation(binding)

        }

    }

    override val binding: DialogFragmentWingoRandomNumberBinding by FragmentBindingProperty {
        BindingUtils.inflate(this, DialogFragmentWingoRandomNumberBinding::class.java, null, false, BindingMode.INFLATE)
    }
    companion object {
        /**
         * Argument key under which the caller passes the initial turn text.
         */
        const val KEY_TURN_NUM = "key_turn_ num"
    }

    private var animationJob: Job? = null


    /**
     * Cancelling here and restarting in onResume keeps at most one collector of each flow;
     * awaitingTurn is kept across the pause.
     */
    override fun onPause() {
        super.onPause()
        topInfoJob?.cancel()
        topInfoJob = null

        turnJob?.cancel()
        turnJob = null


    }

    override fun onResume() {
        super.onResume()
        val requireBinding = binding
        observeTopInfo(requireBinding)
        observeTurnNumber(requireBinding)
    }
}

/** Converts dp to pixels. */
private val Number.dpf: Float
    get() = toFloat() * screenDensity()

/** Converts dp to whole pixels; a positive size below one pixel becomes one pixel. */
private val Number.dpInt: Int
    get() {
        val px = dpf
        // Example: at density 0.75, 1.dpInt is 0.75 px, which is raised to 1; 0 and negative
        // values pass through unchanged.
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }
