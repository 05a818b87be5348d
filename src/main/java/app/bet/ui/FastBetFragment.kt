package app.bet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quest2.AppViewModelFactory
import app.quest2.SignalViewModel
import betting.ui.NumberBetAdapter
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager

/**
 * Fast bet of the Vietnamese bet page: a grid of numbers to tick, one page of numbers at a time.
 * The ticked numbers live in VietnamGameManager.fastBetSet, where the bet page counts them; each
 * change asks the page to refresh its bet area, as the number page does.
 */
class FastBetFragment : Fragment() {

    private val signalViewModel by lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[SignalViewModel::class.java]
    }
    private val adapter = NumberBetAdapter { signalViewModel.emitSignalOne(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, COLUMNS)
            adapter = this@FastBetFragment.adapter
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setGameConfig(nowGameData(), 0)
        // A touch on the grid tells the page, as on the number page.
        view.setOnTouchListener { _, _ ->
            signalViewModel.emitSignalFour()
            false
        }
    }

    /** A page of numbers was picked, e.g. "100 - 199": the grid starts at its first number. */
    fun onItemSelected(selectedItem: String) {
        val start = selectedItem.trim().takeWhile(Char::isDigit).toIntOrNull() ?: 0
        adapter.setGameConfig(nowGameData(), start)
    }

    /** Re-reads the ticked numbers from the shared selection. */
    fun refreshBetState() {
        adapter.resetSelection()
    }

    fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    /** A placed bet starts the grid empty again. */
    fun onBetSuccess() {
        clearBetInfo()
    }

    fun clearBetInfo() {
        adapter.setGameData(nowGameData())
    }

    private fun nowGameData() = GameConfigManager.getNowGameData().let { (code, play) -> (code ?: "") to play }

    private companion object {
        const val COLUMNS = 5
    }
}
