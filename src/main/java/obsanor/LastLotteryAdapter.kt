/*
 * Shows lottery draw results as a list, each item a coloured ball holding the drawn number above
 * the last four characters of the turn number. The differ treats equal items as the same item, but
 * compares contents by reference, so an equal but new instance counts as changed and is rebound.
 * Binding launches a coroutine through a lifecycle owner found from the parent. It picks the ball
 * drawable off the main thread, then sets text and background on the main thread.
 */
package obsanor

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import app.display.proportionDimen
import app.ui.binding.TwoTextBinding
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.network.result.last_lottery.LastLotteryOutputData
import obsanor.view.BallDrawable

class LastLotteryAdapter : ListAdapter<LastLotteryOutputData, LastLotteryAdapter.ViewHolder>(AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<LastLotteryOutputData>() {
    override fun areItemsTheSame(oldItem: LastLotteryOutputData, newItem: LastLotteryOutputData): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LastLotteryOutputData, newItem: LastLotteryOutputData): Boolean {
        return oldItem === newItem
    }

}).build()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // Cancel the previous bind's work first, so a recycled holder cannot later show an older
        // item's number over the new one.
        holder.job?.cancel()
        // If no lifecycle owner is found, the job becomes null and the views keep whatever this
        // holder last showed.
        holder.job = holder.viewGroup.findLifecycleOwner()?.launch(Dispatchers.Default + IoDispatcher.io) {

            val openNum = item.openNum;
            // A null or non-numeric openNum gives null and falls through to the grey ball.
            val openNumInt = openNum?.toIntOrNull()

            // 0 and 5 get a two-colour ball, other even numbers red, odd numbers green, anything else grey
            val ballDrawable= when (openNumInt) {
                0->BallDrawable(Color.parseColor("#FF5050"), Color.parseColor("#7864FF"))
                5->BallDrawable(Color.parseColor("#3CC878"), Color.parseColor("#7864FF"))
                else->{
                    when {
                        // For example, "8" gives 8 % 2 == 0 and a red ball. A negative odd value
                        // such as -3 gives -3 % 2 == -1 in Kotlin, so it also ends up grey.
                        openNumInt != null && openNumInt % 2 == 0 -> GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(Color.parseColor("#FF5050"))
                        }


                        openNumInt != null && openNumInt % 2 == 1 -> GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(Color.parseColor("#3CC878"))
                        }

                        else -> GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor(Color.parseColor("#B5C0E2"))
                        }

                    }
                }
            }




            // For example, "20240517" becomes "0517". Shorter strings stay whole, and a null
            // turnNum leaves the subtitle text null.
            val lastTurn = item.turnNum?.takeLast(4)

            // 主线程更新 UI
            withContext(Dispatchers.Main) {
                holder.binding.run {
                    titleText.run {
                        // The raw string is shown, so "07" appears as "07" while its colour comes
                        // from 7.
                        text = item.openNum ?: "?"
                       background = ballDrawable
                    }
                    subtitleText.run {
                        text = lastTurn
                    }
                }
            }

        }
    }


    // viewGroup is the RecyclerView parent, kept only to find a lifecycle owner at bind time.
    class ViewHolder(val binding: TwoTextBinding, val viewGroup: ViewGroup) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the current bind's coroutine so the next bind can cancel it.
         */
        var job: Job? = null

        init {
            binding.run {
                root.run {
                    setSize(proportionDimen(24f))
                }

                titleText.run {
                    FontUtils.setFontWeight(this, 700)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, proportionDimen(14f).toFloat())
                }
                subtitleText.run {

                    setSize(height = proportionDimen(12f))
                    updateMargins(top = proportionDimen(4f))
                    FontUtils.setFontWeight(this, 500)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, proportionDimen(10f).toFloat())

                    // Shrinks the subtitle text from proportionDimen(10f) px down to 1 px, in 1 px
                    // steps, so the turn number fits the fixed height set above.
                    setAutoSizeTextTypeUniformWithConfiguration(1, proportionDimen(10f), 1, TypedValue.COMPLEX_UNIT_PX)

                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       // attachToParent is false because RecyclerView adds the item view itself.
       return ViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), parent)
    }

}
