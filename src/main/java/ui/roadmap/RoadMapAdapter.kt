/*
 * Shows road-map entries as fixed-size circular text badges in a RecyclerView. The adapter diffs
 * submitted lists off the main thread, creates one TextView per holder and binds through bindItem.
 * Each holder works out its background in a coroutine from the item's title read as an integer. It
 * then sets the text and background on the main thread, but only if it is still bound to the same
 * item, which boundItem tracks.
 */
package ui.roadmap

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.display.FontUtils
import obsanor.view.BallDrawable
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.model.data.common.RoadMapItemData
import app.ui.util.IoDispatcher
import app.ui.util.findLifecycleOwner
import app.ui.util.setSize

class RoadMapAdapter : ListAdapter<RoadMapItemData, RoadMapAdapter.RoadMapViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<RoadMapItemData>() {
        /**
         * Compares by identity, not equality: a new instance with the same value and title counts
         * as a different item, so it is removed and reinserted rather than updated.
         */
        override fun areItemsTheSame(
            oldItem: RoadMapItemData, newItem: RoadMapItemData
        ): Boolean = oldItem === newItem

        /**
         * Only consulted when areItemsTheSame is true, that is, for the same instance; compares
         * value and title.
         */
        override fun areContentsTheSame(
            oldItem: RoadMapItemData, newItem: RoadMapItemData
        ): Boolean = oldItem.value == newItem.value && oldItem.title == newItem.title
    }).build()
) {

    // Shared binding step for onBindViewHolder; reads the item at position from the current list.
    fun bindItem(holder: RoadMapViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadMapViewHolder {
        // The TextView is built in code; parent is kept so bind can look up a lifecycle owner from
        // it.
        return RoadMapViewHolder(TextView(parent.context), parent)
    }

    override fun onBindViewHolder(holder: RoadMapViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class RoadMapViewHolder(
        val textView: TextView,
        private val parentView: ViewGroup,
    ) : RecyclerView.ViewHolder(textView) {
        /**
         * Item from the latest bind call; lets a finished background job tell whether its result
         * is stale.
         */
        private var boundItem: RoadMapItemData? = null

        init {
            val width = 24f * FontUtils.screenScale
            val height = 24f * FontUtils.screenScale
            // sizes between 0 and 1 px are raised to 1 px before rounding
            setSize(
                textView,
                (if (width > 0f && width < 1f) 1f else width).roundToInt(),
                (if (height > 0f && height < 1f) 1f else height).roundToInt()
            )
            FontUtils.applyWeight(textView, 700)
            textView.gravity = Gravity.CENTER
            textView.includeFontPadding = false
            textView.setTextColor(Color.WHITE)
            // Text size is in raw pixels scaled by screenScale, like the 24-unit box sized above.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
        }

        fun bind(item: RoadMapItemData) {
            boundItem = item
            // If no lifecycle owner is found, nothing is launched and the text and background stay
            // as the previous bind left them.
            parentView.findLifecycleOwner()?.launch(Dispatchers.Default + IoDispatcher.context()) {
                // Non-numeric or null titles give a null grade and fall to the else branch.
                val grade = item.title?.toIntOrNull()
                val background = when {
                    grade == 0 -> BallDrawable(
                        "#FF5050".toColorInt(),
                        "#7864FF".toColorInt()
                    )

                    grade == 5 -> {
                        BallDrawable(
                            "#3CC878".toColorInt(),
                            "#7864FF".toColorInt()
                        )
                    }

                    // Branch order matters: 0 and 5 are caught above before these parity checks.
                    // For example "4" gives a #FF5050 oval and "7" a #3CC878 oval, while "-3"
                    // gives -3 % 2 == -1, which matches neither, so no background.
                    grade != null && grade%2==0 ->{
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor("#FF5050".toColorInt())
                        }
                    }
                    grade != null && grade%2==1 ->{
                        GradientDrawable().apply {
                            shape = GradientDrawable.OVAL
                            setColor("#3CC878".toColorInt())
                        }
                    }

                    else -> null // 其余情况：不绘制背景
                }

                withContext(Dispatchers.Main) {
                    // The holder may have been rebound while this job ran; applying the old item's
                    // result would show wrong content, so that result is dropped.
                    if (boundItem === item) {
                        textView.text = item.title
                        textView.background = background
                    }
                }
            }
        }
    }
}
