/*
 * Shows quest rewards in a RecyclerView, one QuestCard per row, and runs an expiry countdown only
 * for rows that are on screen. replaceData swaps the backing list, binding reads it by position,
 * and the card's two actions pass the reward's text or the reward itself to the optional listener.
 * When a holder is attached, startCountdown hands countDownFlow to launchFlow, and each time its
 * block runs, expiryCountdown pushes the remaining time to the card and removes the reward once
 * that time has passed. Detaching the holder cancels that job.
 */
package app.quest

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ioDispatcher
import app.ui.util.launchFlow
import raldatro.ui.QuestCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestRewardData
import kotlinx.coroutines.flow.SharedFlow

class CategoryAdapter(private val countDownFlow: SharedFlow<*>) :
    RecyclerView.Adapter<CategoryAdapter.RewardViewHolder>() {
    /**
     * Mutable backing list; every position used by binding, clicks and the countdown indexes into
     * it.
     */
    private val rewards: ArrayList<QuestRewardData> = ArrayList()
    /**
     * Read-only view of the same list, so it also reflects removals made by the countdown.
     */
    val rewardsView: List<QuestRewardData> get() = rewards
    var listener: OnListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder(QuestCard(), parent)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<QuestRewardData>) {
        rewards.clear()
        rewards.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return rewards.size
    }

    /**
     * Attach and detach pair up, so only holders in the window tick; a recycled holder starts
     * again on its next attach.
     */
    override fun onViewAttachedToWindow(holder: RewardViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startCountdown()
    }


    override fun onViewDetachedFromWindow(holder: RewardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.stopCountdown()
    }

    inner class RewardViewHolder(
        private val contentView: QuestCard,
        private val parent: ViewGroup
    ) :
        RecyclerView.ViewHolder(contentView.inflateView(parent, false)) {
        init {
            contentView.updateLayout(false)
            // Reads bindingAdapterPosition at click time, and a null introduction or questName is
            // passed on as an empty string.
            contentView.setOnPrimaryAction {
                listener?.apply {
                    onInfo.invoke(
                        rewards[bindingAdapterPosition].introduction ?: "",
                        rewards[bindingAdapterPosition].questName ?: ""
                    )
                }
            }
            contentView.setOnSecondaryAction {
                listener?.apply {
                    onSubmit.invoke(rewards[bindingAdapterPosition])
                }
            }
        }


        fun bind(position: Int) {
            val item = rewards[position]
            contentView.bindReward(item)
        }

        private var job: Job? = null
        fun startCountdown() {

            // No lifecycle owner on the parent means no countdown and a null job; launchFlow's
            // result is kept so stopCountdown can cancel it.
            job = parent.findViewTreeLifecycleOwner()?.let { owner ->
                countDownFlow.launchFlow(owner) {
                    // Rewards with no expiredDate never get countdown updates.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION && rewards[bindingAdapterPosition].expiredDate != null) {
                        owner.lifecycleScope.launch(Dispatchers.Main.immediate + ioDispatcher) { expiryCountdown() }
                    }
                }
            }
        }

        private suspend fun expiryCountdown() {
            // The position is read once so that the removal and the notification use the same
            // index.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Example: expiredDate 10000 and diffTime 500 give 9500; at now 9000 the gap is 500 ms
            // and is only shown, and at now 9600 it is -100, so the reward is removed.
            val date = (rewards[position].expiredDate ?: 0) - UserDataManager.diffTime

            val now = System.currentTimeMillis()
            val gapTime: Long = date - now
            withContext(Dispatchers.Main.immediate) {
                contentView.updateCountdown(gapTime)
            }
            // Once expired, the listener is told first, then the reward is dropped from the list
            // and the removal is notified on the main thread.
            if (gapTime < 0) {
                listener?.onCountDownEnd?.invoke()
                rewards.removeAt(position)
                withContext(Dispatchers.Main.immediate) {
                    notifyItemRemoved(position)
                }
            }
        }


        /**
         * Cancels the launchFlow job and clears it, so the next attach starts a fresh one.
         */
        fun stopCountdown() {
            job?.cancel()
            job = null
        }


    }

    /**
     * Bundles the three callbacks; onCountDownEnd runs before the expired reward is removed.
     */
    data class OnListener(
        val onInfo: (String, String) -> Unit,
        val onSubmit: (QuestRewardData) -> Unit,
        val onCountDownEnd: () -> Unit
    )
}
