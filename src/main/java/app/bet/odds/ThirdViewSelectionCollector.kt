package app.bet.odds

import android.view.View
import app.ui.binding.BetPanelBinding

class ThirdViewSelectionCollector(
    private val binding: BetPanelBinding,
    private val fragment: ObsanorPlayFragment<*>
) {
    suspend operator fun invoke(it: Map<*,*>){
        // Throws if thirdView is absent; hidden views ignore emitted maps.
        binding.thirdView!!.apply {
            if (visibility != View.VISIBLE) return
            if (isSelected)  fragment.updateSelection(it)
        }
    }
}
