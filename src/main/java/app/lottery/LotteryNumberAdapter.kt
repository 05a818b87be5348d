package app.lottery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SpaceTextBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The live game's drawn numbers (TopInfoFragment). Before a draw is opened the balls roll: each
 * shows a random number from [minNumber] to [maxNumber] until rolling stops and the drawn numbers
 * show. [scopeProvider] gives the scope the rolling runs in.
 */
class LotteryNumberAdapter(
    private val maxNumber: Int,
    private val minNumber: Int,
    private val scopeProvider: () -> CoroutineScope,
) : RecyclerView.Adapter<LotteryNumberAdapter.NumberViewHolder>() {

    /** The drawn numbers, or placeholders before any draw. */
    private val numbers = mutableListOf<String>()

    /** What each ball shows now: the numbers, or random ones while rolling. */
    private val shown = mutableListOf<String>()

    private var opened = false
    private var rollingJob: Job? = null

    class NumberViewHolder(val binding: SpaceTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder =
        NumberViewHolder(SpaceTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
        holder.binding.label.text = shown.getOrNull(position).orEmpty()
    }

    override fun getItemCount(): Int = shown.size

    /** [count] placeholder balls, no draw shown. */
    fun initPlaceholders(count: Int) {
        cancelRolling()
        opened = false
        numbers.clear()
        repeat(count) { numbers.add(PLACEHOLDER) }
        show(numbers)
    }

    fun showPlaceholders(count: Int) = initPlaceholders(count)

    /** Whether the current draw's numbers are shown (not placeholders or rolling). */
    fun isOpened(): Boolean = opened

    /** Takes a draw's numbers; they show at once when [isOpen], else when rolling stops. */
    fun setNumbers(lotteryNumbers: List<String>, isOpen: Boolean) {
        numbers.clear()
        numbers.addAll(lotteryNumbers)
        if (isOpen) {
            cancelRolling()
            opened = true
            show(numbers)
        }
    }

    /** Shows [dice] as the drawn numbers. */
    fun updateItems(dice: List<Int>) {
        cancelRolling()
        numbers.clear()
        dice.mapTo(numbers) { it.toString() }
        opened = true
        show(numbers)
    }

    fun startRolling() {
        cancelRolling()
        opened = false
        rollingJob = scopeProvider().launch {
            while (isActive) {
                show(numbers.map { (minNumber..maxNumber).random().toString() })
                delay(ROLL_INTERVAL_MS)
            }
        }
    }

    /** Stops rolling and shows the drawn numbers. */
    fun stopRolling() {
        cancelRolling()
        opened = true
        show(numbers)
    }

    /** Stops rolling and leaves the balls as they are. */
    fun cancelRolling() {
        rollingJob?.cancel()
        rollingJob = null
    }

    private fun show(values: List<String>) {
        shown.clear()
        shown.addAll(values)
        notifyDataSetChanged()
    }

    companion object {
        private const val PLACEHOLDER = "?"
        private const val ROLL_INTERVAL_MS = 100L
    }
}
