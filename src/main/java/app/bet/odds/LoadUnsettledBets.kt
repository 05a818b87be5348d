package app.bet.odds

import android.view.View
import app.common.formatNumber
import app.ui.binding.ObsanorPlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.BetUnsettleUserData
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import unsettled.UnsettledAdapter

class LoadUnsettledBets(
    private val fragment: ObsanorPlayFragment<*>,
    private val binding: ObsanorPlayBinding,
    private val clearList: Boolean
) {
    suspend operator fun invoke() {
        val list = if (clearList) {
            emptyList()
        } else {
            fragment.topInfoViewModel.recordFlow.value as List<BetUnsettleUserData>
        }
        val previewList = if (clearList) {
            emptyList()
        } else {
            // The preview holds 10 records, or 20 while the expand toggle is selected.
            list.take(if (binding.tvExpandBetRecord.isSelected) 20 else 10)
        }
        // Missing or unparsable amounts are skipped, e.g. "10", "x", "2.5" sum to 12.5; with none
        // left, total is null.
        val total = list.mapNotNull { it.totalMoney?.toDoubleOrNull() }
            .reduceOrNull { acc, d -> acc + d }
        // View updates must run on the main thread.
        withContext(Dispatchers.Main) {
            binding.ivNoRecord.visibility = if (previewList.isEmpty()) View.VISIBLE else View.GONE
            // The expand toggle appears only when there are more records than the collapsed
            // preview shows.
            binding.tvExpandBetRecord.visibility = if (list.size > 10) View.VISIBLE else View.GONE
            binding.tvRecordCount.text = "${list.size} ${fragment.getString(StringRes.bet_count_unit)}"
            binding.tvTotalAmount.text =
                "${AppConfigManager.currencySign} ${total.formatNumber()}"
            binding.rvBetRecord.adapter?.let { adapter ->
                if (adapter is UnsettledAdapter) {
                    adapter.submitList(previewList)
                }
            }
        }
    }
}
