/*
 * Attaches the given concatenated adapter to the fragment's list and shows the shared count in the
 * panel label.
 */
package app.bet.odds

import androidx.recyclerview.widget.ConcatAdapter
import app.ui.binding.BetPanelBinding
import kotlin.jvm.internal.Ref

class AdapterBinder(
    private val fragment: ObsanorPlayFragment<*>,
    private val adapter: ConcatAdapter,
    private val binding: BetPanelBinding,
    private val count: Ref.IntRef
) {
    operator fun invoke(){
        fragment.binding.recyclerView.adapter = adapter
        // A count of 3 shows as "3X".
        binding.textView.text = "${count.element}X"
    }
}
