/*
 * Forwards bet-screen events to whichever of four fragment types is the target, calling that
 * type's handler and doing nothing for types an event does not concern. Each public dispatch
 * method hands dispatchByType one lambda per type. Only the lambda of the matching branch runs, so
 * each cast inside it is to the type just checked.
 */
package app.game.bet

import androidx.fragment.app.Fragment
import app.bet.ui.FastBetFragment as GameVietnamBetFastFragment
import app.bet.ui.GameVietnamBetFragment as GameVietnamBetFunFragment
import app.bet.ui.VietnamBetInputFragment as GameVietnamBetInputFragment
import app.bet.ui.VietnamBetNumberFragment as GameVietnamBetNumberFragment

/**
 * Dispatches fragment-specific actions based on the concrete fragment type.
 */
object BetFragmentRouter {
    /**
     * A null target is ignored, and number, input and other fragments get no bet-success call.
     */
    fun dispatchBetSuccess(target: Fragment?) {
        target?.let {
            dispatchByType(
                target,
                fastAction = { (target as GameVietnamBetFastFragment).onBetSuccess() },
                numberAction = {},
                funAction = { (target as GameVietnamBetFunFragment).onBetSuccess() },
                inputAction = {},
                otherAction = {}
            )
        }
    }

    /**
     * Only fast and number fragments refresh their adapters. For example, a fun fragment passes
     * through unchanged.
     */
    fun dispatchAnalysisResult(target: Fragment?) {
        target?.let {
            dispatchByType(
                target,
                fastAction = { (target as GameVietnamBetFastFragment).notifyAdapterChanged() },
                numberAction = { (target as GameVietnamBetNumberFragment).notifyAdapterChanged() },
                funAction = {},
                inputAction = {},
                otherAction = {}
            )
        }
    }

    /**
     * Every known type handles this event through its own clearBetInfo, while other fragments are
     * left alone.
     */
    fun dispatchClearAll(target: Fragment?) {
        target?.let {
            dispatchByType(
                target,
                fastAction = { (target as GameVietnamBetFastFragment).clearBetInfo() },
                numberAction = { (target as GameVietnamBetNumberFragment).clearBetInfo() },
                funAction = { (target as GameVietnamBetFunFragment).clearBetInfo() },
                inputAction = { (target as GameVietnamBetInputFragment).clearBetInfo() },
                otherAction = {}
            )
        }
    }

    /**
     * Only a fast fragment refreshes its bet state after a game switch.
     */
    fun dispatchGameSwitched(target: Fragment?) {
        target?.let {
            dispatchByType(
                target,
                fastAction = { (target as GameVietnamBetFastFragment).refreshBetState() },
                numberAction = {},
                funAction = {},
                inputAction = {},
                otherAction = {}
            )
        }
    }

    /**
     * selectedItem reaches only a fast fragment and is dropped for any other type.
     */
    fun dispatchSelectedItem(target: Fragment?, selectedItem: String) {
        target?.let {
            dispatchByType(
                target,
                fastAction = { (target as GameVietnamBetFastFragment).onItemSelected(selectedItem) },
                numberAction = {},
                funAction = {},
                inputAction = {},
                otherAction = {}
            )
        }
    }

    /**
     * Callers must supply all five actions, even empty ones, and exactly one of them runs per
     * call.
     */
    fun dispatchByType(
        target: Fragment,
        fastAction: () -> Unit,
        numberAction: () -> Unit,
        funAction: () -> Unit,
        inputAction: () -> Unit,
        otherAction: () -> Unit
    ) {
        // Checks run top to bottom, so a fragment matching several types gets only the first
        // matching action, and anything unmatched falls to otherAction.
        when (target) {
            is GameVietnamBetFastFragment -> fastAction()
            is GameVietnamBetNumberFragment -> numberAction()
            is GameVietnamBetFunFragment -> funAction()
            is GameVietnamBetInputFragment -> inputAction()
            else -> otherAction()
        }
    }
}
