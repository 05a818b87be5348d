/*
 * Shows a ticker of text lines that empties itself over time. addItem appends non-empty strings
 * and calls updateSchedule, which chooses one of two repeating tasks on the shared Timer. With
 * more than two lines, a fast task removes the head every 600 ms until two remain, then hands over
 * to a slow task that removes the rest every 2000 ms. Each task checks its state on the timer
 * thread and posts the removal to the main looper, so the list changes and notifications happen on
 * the UI thread. After cancelTimer the Timer cannot schedule any new task.
 */
package ui.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds

import java.util.Timer
import java.util.TimerTask

class TickerAdapter : RecyclerView.Adapter<TickerAdapter.TickerViewHolder>() {

    var items = mutableListOf<String>()

    var timer = Timer()
    var removeTask: TimerTask? = null
    var clearTask: TimerTask? = null
    var removeActive = false
    var clearActive = false

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItem(data: String) {
        // Empty strings are ignored and do not affect the schedule.
        if (data.isNotEmpty()) {
            items.add(data)
            notifyItemInserted(items.size - 1)
            updateSchedule()
        }
    }

    fun bindItem(holder: TickerViewHolder, position: Int) {
        try {
            holder.textView.text = items[position]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_ticker, parent, false)
        return TickerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun cancelTimer() {
        timer.cancel()
    }

    fun startClearing() {
        clearActive = true
        clearTask = object : TimerTask() {
            override fun run() {
                // This check runs on the timer thread. The removal is posted, so a removal already
                // queued still runs after stopClearing.
                if (clearActive && items.isNotEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        items.removeAt(0)
                        notifyItemRemoved(0)
                        // Once the list is empty, clearing stops, and the next addItem starts it
                        // again through updateSchedule.
                        if (items.isEmpty()) {
                            stopClearing()
                        }
                    }
                }
            }
        }
        // The first run is 2000 ms after scheduling, then it repeats every 2000 ms.
        timer.schedule(clearTask, 2000, 2000)
    }

    fun updateSchedule() {
        // While fast removal runs, new lines simply queue. The fast task itself decides when to
        // switch to clearing.
        if (removeActive) {
            return
        }

        // Example: with 4 lines, clearing is stopped and fast removal drops one line at 600 ms and
        // another at 1200 ms. That leaves 2 lines, which are then cleared every 2000 ms.
        if (items.size > 2) {
            stopClearing()
            startRemoving()
        } else {
            // The flag stops a second clearing task from being scheduled alongside one that is
            // already running.
            if (!clearActive && items.isNotEmpty()) {
                startClearing()
            }
        }
    }

    fun startRemoving() {
        removeActive = true
        removeTask = object : TimerTask() {
            override fun run() {
                if (removeActive && items.isNotEmpty()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        items.removeAt(0)
                        notifyItemRemoved(0)
                        // The handover to clearing happens as soon as two or fewer lines remain.
                        if (items.size <= 2) {
                            stopRemoving()
                            startClearing()
                        }
                    }
                }
            }
        }
        timer.schedule(removeTask, 600, 600)
    }

    fun stopClearing() {
        clearActive = false
        clearTask?.cancel()
    }

    fun stopRemoving() {
        removeActive = false
        removeTask?.cancel()
    }

    class TickerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(ViewIds.tickerText)
    }
}
