/*
 * Shows a jackpot number as a row of slot reels, one per character. setItems keeps the old
 * characters for comparison, stores the new ones and notes where "," and "." sit; with diff set,
 * it tells the RecyclerView what changed. Binding a holder while animation is on starts a delay
 * coroutine under the shared job, scaled by the digit's place in the number. A second coroutine in
 * the supplied scope spins the reel until that delay ends. resetScope cancels every pending delay
 * at once.
 */
package live.jackpot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.JackpotSlotBinding
import app.binding3.JackpotTextItemBinding
import app.ui.util.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The function is called again on every animated bind, so the scope can change or go away over the
 * adapter's life.
 */
class JackpotAdapter(
    /**
     * 提供执行滚动动画的scope，可能为空，为空时不播放动画
     */
    private val lifecycleScope: () -> CoroutineScope?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Parent of every delay coroutine. As a SupervisorJob, one failing child does not cancel its
     * siblings.
     */
    private var job = SupervisorJob()
    private var type = ItemType.Normal
    private var animationStarted = false
    private var placeholderShown = false // 占位符

    private val items = mutableListOf<String>()
    /**
     * Snapshot of the list before the last setItems; dispatchDiff compares against it.
     */
    private val previousItems = mutableListOf<String>()
    private val separatorIndices = mutableListOf<Int>()


    /**
     * Returns the live backing list, so edits through it skip both separatorIndices and change
     * notification.
     */
    fun getItems(): MutableList<String> = items

    fun isPlaceholderShown() = placeholderShown

    override fun getItemCount(): Int = items.size

    /**
     * Every row shares one type, so a list never mixes image and text holders.
     */
    override fun getItemViewType(position: Int): Int {
        return type.ordinal
    }

    /**
     * Cancelling ends pending delays, so each waiting join returns and its reel stops. A cancelled
     * job cannot start new children, so it is replaced.
     */
    fun resetScope() {
        job.cancel()
        job = SupervisorJob()
    }

    fun setItems(type: ItemType, list: List<String>, diff: Boolean) {
        this.type = type
        placeholderShown = false
        previousItems.clear()
        previousItems.addAll(this.items)
        this.items.clear()
        this.separatorIndices.clear()
        this.items.addAll(list)
        // For example, "1,234.5" split per character records indices 1 and 5.
        for (i in this.items.indices) {
            val item = this.items[i]
            if (item == "," || item == ".") {
                this.separatorIndices.add(i)
            }
        }
        // Without diff nothing is notified; the caller must refresh.
        if (diff) {
            dispatchDiff()
        }
    }

    fun startAnimation() {
        animationStarted = true
        dispatchDiff()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ItemType.Normal.ordinal) {
            val binding = JackpotSlotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            JackpotImageViewHolder(binding)
        } else {
            val binding = JackpotTextItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            JackpotTextViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val digit = items[position]
        // Counts separators before this row so the delay uses the digit's index without them. For
        // "1,234" at position 3: one separator, so newIndex is 1.
        val currentSeparatorIndices = separatorIndices.filter { it < position }
        val newIndex = currentSeparatorIndices.size
        if (holder is JackpotImageViewHolder) {
            holder.bindText(digit)
            if (animationStarted && digit != ","
                && digit != "."
            ) {
                holder.animateDigit(job, position, newIndex)
            } else {
                holder.stopAnimation()
            }
        } else if (holder is JackpotTextViewHolder) {
            holder.bindText(digit)
            // Unlike the image holder, a "." is animated here; only "," stops.
            if (animationStarted && digit != ",") {
                holder.animateDigit(job, position, newIndex)
            } else {
                holder.stopAnimation()
            }
        }
    }

    /**
     * If the lengths match, it scans from the right for the rightmost differing character and
     * compares the two strings. Going from "123" to "124", i is 2 and "3" < "4", so rows 0..2
     * rebind. Any other difference refreshes everything, and an unchanged list notifies nothing.
     */
    private fun dispatchDiff() {
        if (previousItems.size != items.size) {
            notifyDataSetChanged()
            return
        }
        for (i in items.size - 1 downTo 0) {
            if (previousItems[i] != items[i]) {
                if (previousItems[i].compareTo(items[i]) < 0) {   // previous比当前更小表示向上
                    notifyItemRangeChanged(0, i + 1)
                } else { // 当新更小的时候，即向下滚的时候直接刷新
                    notifyDataSetChanged()
                }
                break
            }
        }
    }

    inner class JackpotImageViewHolder(private val binding: JackpotSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val slot = binding.reelSecond
            slot.scrollVelocity = 100
            slot.maxNumber = 9
            slot.minNumber = 0
            slot.fillWithZero = false
        }

        fun bindText(text: String) {
            binding.reelSecond.numberAfterAnimStop = text
        }

        fun animateDigit(job: Job, position: Int, newIndex: Int) {
            val slot = binding.reelSecond
            CoroutineScope(job).launch(IoDispatcher.get()) {
                // Integer stagger: with 5 items, position 3 and newIndex 1, the wait is 2*300+1500
                // = 2100 ms.
                val waitTime = ((position - newIndex) * (1500L / items.size)) + 1500L
                delay(waitTime)
            }.apply {
                lifecycleScope()?.launch(Dispatchers.Main + IoDispatcher.get()) {
                    slot.startSlotAnimation()
                    // Waits for the delay to finish or be cancelled, then stops the reel.
                    join()
                    slot.stopSlotAnimation()
                }
            }
        }

        fun stopAnimation() {
            binding.reelSecond.stopSlotAnimation()
        }
    }

    inner class JackpotTextViewHolder(private val binding: JackpotTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val slot = binding.slotText
            slot.scrollVelocity = 100
            slot.maxNumber = 9
            slot.minNumber = 0
            slot.fillWithZero = false
        }

        fun bindText(text: String) {
            binding.slotText.setNumberAfterAnimStop(text)
        }

        fun animateDigit(job: Job, position: Int, newIndex: Int) {
            val slot = binding.slotText
            CoroutineScope(job).launch(IoDispatcher.get()) {
                // Same stagger as the image holder: (position minus separators before it) times
                // 1500/size, plus 1500 ms.
                val waitTime = ((position - newIndex) * (1500L / items.size)) + 1500L
                delay(waitTime)
            }.apply {
                lifecycleScope()?.launch(Dispatchers.Main + IoDispatcher.get()) {
                    slot.startSlotAnimation()
                    join()
                    slot.stopSlotAnimation()
                }
            }
        }

        fun stopAnimation() {
            binding.slotText.stopSlotAnimation()
        }
    }

    fun showDefault(type: ItemType) {
        // Splitting on "" gives empty ends; filtering leaves ["0", ".", "0"].
        setItems(type, "0.0".split("").filter { it.isNotEmpty() }, true)
        // Set after setItems, because setItems clears the flag.
        placeholderShown = true
    }
}

/** The jackpot digits' look: image reels (Normal) or text reels. */
enum class ItemType {
    /**
     * The ordinal is the view type: Normal inflates the image reel, and any other value the text
     * reel.
     */
    Normal,
    Text
}
