package app.betting.ui

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding3.DialogLiveBetBinding
import app.common.ToastUtils
import app.common.disableBriefly
import app.common.formatNumber
import app.display.FontUtils as DisplayUtils
import app.livegame2.JackpotViewModel
import app.livegame2.LiveGameViewModel
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import app.quest2.RoomStatusViewModel
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.viewbinding2.BaseBindingDialogFragment
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher as CoroutineContextProvider
import app.ui.util.collectWithLifecycle
import app.ui.util.getStringOrNull
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import app.viewbinding.FragmentBindingProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.network.request.bet.BetAddRequest
import vietnam.bet.VietnamBetViewModel

/**
 * The winnable list of the play being bet: each reward of the live game's current play with the
 * most it can win, one line each.
 */
class WinnableListDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val rows = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (16 * DisplayUtils.getDensity()).roundToInt()
            setPadding(padding, padding, padding, padding)
        }
        val liveGameViewModel = ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
        lifecycleScope.launch(Dispatchers.IO + CoroutineContextProvider.get()) {
            val list = liveGameViewModel.currentPlayView?.getDisplayMaxRewardFormatList().orEmpty()
            withContext(Dispatchers.Main + CoroutineContextProvider.get()) {
                list.forEach { (name, reward) ->
                    rows.addView(TextView(context).apply { text = "$name  $reward" })
                }
            }
        }
        return ScrollView(context).apply { addView(rows) }
    }
}
