/*
 * Takes one period off the shared countdown and schedules a main-thread bar update with the
 * remaining fraction scaled by 10000.
 */
package app.bet.odds

import app.ui.binding.BetPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ProgressTicker(
    private val remaining: Ref.LongRef,
    private val period: Long,
    private val duration: Long?,
    private val scope: CoroutineScope,
    private val binding: BetPanelBinding
) {

    operator fun invoke(){
        remaining.element -= period
        // A remaining value of 3000 out of a duration of 6000 gives 5000; a null duration throws.
        val progress = ((remaining.element.toFloat() / duration!!) * 10000).toInt()
        scope.launch(Dispatchers.Main) {
            ProgressApplier(binding, remaining, progress)()
        }
    }
}
