package ui.roadmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quest2.AppViewModelFactory
import app.quest2.LotteryViewModel
import app.ui.util.launchWhen
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.RoadMapItemData

/**
 * The first page of the Obsanor result panel: the drawn numbers of the game's records, one ball
 * each ([RoadMapAdapter] colours them by number), in rows of [COLUMNS].
 */
class RoadMapFragment : Fragment() {

    private val roadMapAdapter = RoadMapAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, COLUMNS)
            adapter = roadMapAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lotteryViewModel = ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[LotteryViewModel::class.java]
        lotteryViewModel.recordFlow.launchWhen(viewLifecycleOwner) { records ->
            roadMapAdapter.submitList(records.map { record ->
                RoadMapItemData(record.openNum).apply { title = record.openNum }
            })
        }
    }

    companion object {
        private const val COLUMNS = 10
    }
}
