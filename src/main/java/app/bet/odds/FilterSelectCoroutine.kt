package app.bet.odds

import app.ui.binding.ObsanorPlayBinding

class FilterSelectCoroutine(
    private val fragment: ObsanorPlayFragment<*>,
    private val binding: ObsanorPlayBinding
) {
    suspend operator fun invoke() {
        val topInfo = fragment.topInfoViewModel
        // Uses the flow of whichever tab is selected; with none selected, no filter is applied.
        val flow = when {
            binding.tvNumber.isSelected -> topInfo.numberFlow
            binding.tvHistory.isSelected -> topInfo.historyFlow
            binding.tvTopWin.isSelected -> topInfo.topWinFlow
            else -> return
        }
        val data = flow.value as Map<Int, Double>
        fragment.applyFilter(data)
    }
}
