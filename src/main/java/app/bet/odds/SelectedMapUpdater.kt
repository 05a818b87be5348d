package app.bet.odds

import android.view.View

class SelectedMapUpdater(
    private val fragment: ObsanorPlayFragment<*>,
    private val view: View
) {

    suspend operator fun invoke(){
        // A deselected view passes null; a selected one passes the current flow value.
        fragment.updateSelection(
            if (view.isSelected) fragment.topInfoViewModel.selectionFlow()
                .value else null
        )
    }
}
