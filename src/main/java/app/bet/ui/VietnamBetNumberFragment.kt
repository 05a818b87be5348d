/*
 * Shows the number-selection zone as a RecyclerView driven by BetZoneAdapter. The selections live
 * in the shared VietnamGameManager.numberSelectedMap. That map is emptied when the view is created
 * and again by clearBetInfo, each time before a new adapter is built. The adapter's load callback
 * and any touch on the root view emit signals on the same activity-scoped SignalViewModel used by
 * the input screen.
 */
package app.bet.ui

import app.viewbinding.getValue
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.VietnamBetNumberBinding
import app.fragment.BaseEventFragment
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import betting.ui.BetZoneAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager

class VietnamBetNumberFragment : BaseEventFragment() {
    private val binding by FragmentBindingProperty {
        BindingUtils.create(this, VietnamBetNumberBinding::class.java, null, false, BindingMode.INFLATE)
    }
    // The factory is taken once, when the fragment is built
    private val gameBetViewModel by AppViewModelFactory.getInstance().let { factory ->
        FragmentBindingProperty {
            ViewModelProvider(requireActivity(), factory)
                .get(SignalViewModel::class.java)
        }
    }
    /**
     * Null until initAdapter runs, which is why the refresh calls use a safe call.
     */
    private var adapter: BetZoneAdapter? = null

    private companion object {
    }

    private val onLoadRequest = {
        requestLoad()
    }
    private fun initAdapter() {
        adapter = BetZoneAdapter(onLoadRequest)
        // The list is laid out in reverse with stackFromEnd, so item zero sits at the bottom and
        // the content is anchored to the bottom edge.
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Rebinds all rows on return so they match numberSelectedMap, which code outside this
        // fragment may have changed meanwhile.
        adapter?.notifyDataSetChanged()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared before the adapter is built, so the first bind shows no selected numbers.
        VietnamGameManager.numberSelectedMap.clear()
        initAdapter()
        binding.root.setOnTouchListener(::onTouch)
    }

    private fun requestLoad() {
        gameBetViewModel.emitSignalOne(true)
    }
    fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()

    }
    /**
     * Returns false so the touch is only observed and still goes on to normal handling.
     */
    private fun onTouch(view: View, event: MotionEvent): Boolean {
        gameBetViewModel.emitSignalFour()
        return false
    }
    fun clearBetInfo() {
        Log.d("GameVietnamBetNumberFg","clearBetInfoEvent: ")

        VietnamGameManager.numberSelectedMap.clear()
        // Replaces the adapter with a new instance instead of notifying the old one, so rows are
        // rebuilt against the now-empty map.
        initAdapter()

    }
}
