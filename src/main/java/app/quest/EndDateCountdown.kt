/*
 * Shows one QuestAdapter holder the time left until its item's endDate, and removes the item from
 * the adapter once that time has passed.
 */
package app.quest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager

internal suspend fun EndDateCountdown(adapter: QuestAdapter, holder: QuestAdapter.ComposeViewHolder) {
    withContext(Dispatchers.Main) {
        // A null endDate counts as 0 before the diffTime offset is subtracted.
        val date = (adapter.items[holder.bindingAdapterPosition].endDate ?: 0) - UserDataManager.diffTime
        val now = System.currentTimeMillis()
        val gapTime: Long = date - now
        withContext(Dispatchers.Main) {
            holder.contentView.updateCountdown(gapTime)
        }
        // A negative gap means the end time is behind the current time.
        if (gapTime < 0) {
            adapter.items.removeAt(holder.bindingAdapterPosition)
            withContext(Dispatchers.Main) {
                adapter.notifyItemRemoved(holder.bindingAdapterPosition)
            }
        }
    }
}
