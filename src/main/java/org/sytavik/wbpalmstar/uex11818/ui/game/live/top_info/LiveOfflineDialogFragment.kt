/*
 * Shows a full-screen dialog with a time range, start to end plus a whole-hour GMT offset, read
 * from the game time held by the activity-scoped view model, so it sees the same instance as other
 * screens of that activity. The view comes from the binding delegate, the window is made
 * transparent and dimmed in onStart, and the text is filled in onViewCreated. Tapping the title
 * closes the dialog and passes a back press to the host activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info

import app.viewbinding.getValue
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import databinding.DialogLiveOfflineBinding
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil
import app.viewbinding.FragmentBindingProperty
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel as TopInfoViewModel
import java.util.TimeZone

class LiveOfflineDialogFragment : DialogFragment() {
    val binding: DialogLiveOfflineBinding by FragmentBindingProperty {
        BindingUtils.createFragmentBinding(this, DialogLiveOfflineBinding::class.java, null, false, BindingMode.INFLATE)
    }

    // The factory is fetched once, when the fragment is constructed
    private val topInfoViewModel: TopInfoViewModel by AppViewModelFactory.getInstance().let { viewModelFactory ->
        FragmentBindingProperty<TopInfoViewModel> { ViewModelProvider(requireActivity(), viewModelFactory).get(TopInfoViewModel::class.java) }
    }

    companion object {
        fun newInstance(): LiveOfflineDialogFragment {
            return LiveOfflineDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height. This is set in onStart because the
        // dialog's window exists by then.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0.65f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTimeInfo(binding)
    }

    private fun bindTimeInfo(binding: DialogLiveOfflineBinding) {
        val timezoneOffset = TimeZone.getTimeZone(AppConfigManager.timezone()).rawOffset
        // Integer division drops minutes. A raw offset of 28800000 ms gives 8, so "GMT+8". An
        // offset of 19800000 ms (5.5 h) gives "GMT+5", -18000000 gives "GMT-5", and zero gives
        // "GMT+0".
        val gmtOffset = "GMT${if (timezoneOffset < 0) "-" else "+"}${Math.abs(timezoneOffset) / 60 / 60 / 1000}"
        // If the game time or its t is null, 0 is passed to formatRelativeTime for that end of the
        // range.
        binding.countText.text = "${TimeUtil.formatRelativeTime(topInfoViewModel.getGameTime()?.t?.closeStartTime ?: 0)} - ${TimeUtil.formatRelativeTime(topInfoViewModel.getGameTime()?.t?.closeEndTime ?: 0)} ($gmtOffset" + ")"
        binding.titleText.setOnClickListener {
            dismiss()
            // After the dialog is dismissed, the back press goes to the host activity, so what
            // happens next is up to that activity.
            activity?.onBackPressed()
        }
    }
}
