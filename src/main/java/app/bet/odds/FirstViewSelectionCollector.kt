package app.bet.odds

import android.view.View
import app.ui.binding.BetPanelBinding

class FirstViewSelectionCollector(
    private val binding: BetPanelBinding,
    private val fragment: ObsanorPlayFragment<*>
) {

    suspend operator fun invoke(it: Map<*,*>){
        // Throws if firstView is absent; hidden views ignore emitted maps.
        binding.firstView!!.apply {
            if (visibility != View.VISIBLE) return
            if (isSelected)  fragment.updateSelection(it)
        }
    }
}
