/*
 * Shows a jackpot amount as a horizontal row of one-character slots and animates it when the
 * amount changes, with an arrow that expands or collapses a panel. Both view models are taken from
 * the activity, so the state is shared beyond this fragment. Jackpot states arrive through the
 * jackpot flow and are applied to the adapter and arrow, and turn numbers from the lottery view
 * model are passed on to the jackpot view model. Polling runs only between onResume and onPause.
 */
package live.jackpot

import app.viewbinding.getValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewbinding2.BindingFragmentBase
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import app.common.CurrencyFormat
import app.databinding.FragmentLiveJackpotBinding
import app.ui.util.launchWhen
import app.ui.util.padNumber
import app.livegame2.JackpotViewModel
import app.livegame2.LotteryState
import app.viewbinding.FragmentBindingProperty
import java.math.RoundingMode

class LiveJackpotFragment : BindingFragmentBase<FragmentLiveJackpotBinding>() {
    /**
     * Local copy of the expanded state: arrow clicks flip it, and SwitchStatus states overwrite
     * it, so a click always toggles from the latest known state.
     */
    private var mExpand = false

    override val binding: FragmentLiveJackpotBinding by FragmentBindingProperty { _: Fragment ->
        BindingUtils.createBinding(this, FragmentLiveJackpotBinding::class.java, null, false, BindingMode.INFLATE)
    }

    // The factory is taken once, when the fragment is created
    private val viewModel: JackpotViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(JackpotViewModel::class.java)
        }
    }

    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
        }
    }

    /**
     * Built on first use in bindViews, and its scope supplier returns the fragment's
     * lifecycleScope rather than the view's.
     */
    private val adapter by lazy {
        createAdapter()
    }

    override fun FragmentLiveJackpotBinding.bindViews() {
        // A touch refreshes the jackpot but is not consumed
        arrowToggle.setOnTouchListener { view, motionEvent ->
            onArrowDrag(view, motionEvent)
            // Returning false leaves the touch unconsumed, so the click listener still fires, and
            // refreshJackpot runs for every touch event of a gesture (down, moves, up).
            false
        }

        slotList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true).apply {
                stackFromEnd = true
            }
            // Each character of the padded placeholder becomes one slot item, so the row is filled
            // before any state arrives.
            val items: List<String> = "0.0".padNumber(12, userComma = true).mapNotNull(Char::toString)
            this@LiveJackpotFragment.adapter.setItems(ItemType.Normal, items, false)
            this@LiveJackpotFragment.adapter.startAnimation()
            this.adapter = this@LiveJackpotFragment.adapter
        }

        arrowToggle.setOnClickListener(::onArrowClick)
        disableButton.setOnClickListener(::onResetClick)

        viewModel.jackpotStateFlow.launchWhen(viewLifecycleOwner) {
            when (it) {
                is LotteryState.Loading -> {
                    statusText.text = ""
                    adapter.showDefault(ItemType.Normal)
                }
                is LotteryState.Success -> {
                    statusText.text = it.nowTurn
                    val newList: List<String> = CurrencyFormat.parseAndFormat(
                        it.lotteryNumber,
                        roundingMode = RoundingMode.DOWN,
                    ).mapNotNull(Char::toString)
                    // An unchanged amount leaves the adapter alone, so repeated emissions do not
                    // restart the animation.
                    if (adapter.getItems() == newList) return@launchWhen
                    // Animation runs only when real digits are already shown; replacing the
                    // placeholder sets the items without it.
                    val needAnim = !adapter.isPlaceholderShown()
                    adapter.setItems(ItemType.Normal, newList, !needAnim)
                    if (needAnim) {
                        // The adapter's scope is reset before the new animation starts.
                        adapter.resetScope()
                        adapter.startAnimation()
                    }
                }
                is LotteryState.SwitchStatus -> {
                    // A state-driven switch updates mExpand too, so the next click starts from
                    // this value; needAnim picks a 100 ms or instant rotation.
                    mExpand = it.status
                    ivArrow.rotateArrow(it.status, it.needAnim)
                }
                else -> {
                }
            }
        }

        viewModel.prizeTriggerFlow.launchWhen(viewLifecycleOwner) {
            adapter.startAnimation()
        }

        topInfoViewModel.turnStateFlow.launchWhen(viewLifecycleOwner) {
            // Only Turn states carry a turn number to forward.
            if (it is LotteryViewModel.TurnState.Turn) {
                viewModel.setTurnNum(it.turn)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
        // Pausing also resets the adapter scope; onResume restarts polling only, and animation
        // resumes on the next state change or prize trigger.
        adapter.resetScope()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }

    private fun createAdapter(): JackpotAdapter {
        return JackpotAdapter { lifecycleScope }
    }

    private fun onArrowDrag(view: View, event: MotionEvent): Boolean {
        viewModel.refreshJackpot()
        return false
    }

    private fun onArrowClick(view: View) {
        // The flag flips before the arrow rotates and the view model is told, so all three agree
        // on the new state.
        mExpand = !mExpand
        binding.ivArrow.rotateArrow(mExpand)
        viewModel.updateState(mExpand)
    }

    private fun onResetClick(view: View) {
        // The reset button only disables the jackpot through the view model.
        viewModel.setEnabled(false)
    }

    private fun ImageView.rotateArrow(isOpen: Boolean, needDuration: Boolean = true) {
        // isSelected records the arrow's orientation, so asking for the current state again starts
        // no animation.
        if (isSelected == isOpen) return
        isSelected = isOpen
        // Opening rotates from 0 to -180 degrees about the centre, and closing goes back from -180
        // to 0.
        RotateAnimation(
            if (isOpen) 0F else -180F,
            if (isOpen) -180F else 0F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        ).apply {
            duration = if (needDuration) 100 else 0
            // fillAfter keeps the final angle after the animation ends.
            fillAfter = true
        }.also {
            startAnimation(it)
        }
    }

    companion object
}
