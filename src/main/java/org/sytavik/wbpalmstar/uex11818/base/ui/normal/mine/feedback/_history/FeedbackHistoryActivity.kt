package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.feedback._history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import databinding.ActivityFeedbackHistoryBinding

import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils

import app.quest2.FeedbackViewModel
import app.base.ui.RedEnpRainActivity

/**
 * Feedback history screen. Its binding, view model and fragment transaction steps come from the
 * helpers below.
 */
class FeedbackHistoryActivity :
    RedEnpRainActivity() {

    // Creates the screen's binding for this activity; the activity handed to the lambda is not used.
    private fun bindingCreator(mode: BindingMode) = { _: FeedbackHistoryActivity ->
        BindingUtils.createBinding(this, ActivityFeedbackHistoryBinding::class.java, mode)
    }

    // Resolves the screen's view model from a provider scoped to this activity.
    private fun viewModelCreator(factory: ViewModelProvider.Factory) = { _: FeedbackHistoryActivity ->
        ViewModelProvider(this, factory).get(FeedbackViewModel::class.java)
    }

    // Transaction steps handed to the fragment manager's defaultCommit helper.
    private fun fragmentCommit(fragment: Fragment): FragmentTransaction.() -> Unit = {
        show(fragment)
    }

    /**
     * Overload that also carries a container id and a tag. A null tag is passed on unchanged.
     */
    private fun fragmentCommit(containerId: Int, fragment: Fragment, tag: String?): FragmentTransaction.() -> Unit = {
        add(containerId, fragment, tag)
    }

}
