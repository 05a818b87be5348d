/*
 * Shows a list of ProbabilityData entries as rows built entirely in code. Each row has a round
 * badge with the title, a hot or cold icon, a proportion bar and the numerator as text. The view
 * holder sets sizes, margins and text sizes once, at creation. bindItem then rebuilds the badge
 * and bar drawables on every bind, choosing colors by title. ListAdapter diffs new lists off the
 * main thread through the AsyncDifferConfig, then calls onBindViewHolder only for rows it finds
 * changed.
 */
package ui.obsanor

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.display.applyWeight
import app.display.screenDensity
import app.ui.binding.ProgressItemBinding
import app.ui.util.loadWithBlock
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.ProbabilityType
import obsanor.view.ProbabilityData

// dp to whole pixels; a positive value below one pixel is kept at one pixel.
private val Int.dp: Int
    get() {
        // For example, at density 2.75, 2.dp is 5.5 px and rounds to 6. At density 0.75, 1.dp is
        // 0.75 px and is raised to 1.
        val px = this * screenDensity
        return (if (px > 0f && px < 1f) 1f else px).roundToInt()
    }

// dp to pixels, unrounded.
private val Int.dpF: Float
    get() = this * screenDensity

/**
 * Lists are passed in through submitList. The differ compares each old entry with each new one
 * using the two callbacks below.
 */
class ObsanorHistoryAdapter : ListAdapter<ProbabilityData, ObsanorHistoryAdapter.ObsanorViewHolder>(
    AsyncDifferConfig.Builder(object : DiffUtil.ItemCallback<ProbabilityData>() {
        /**
         * Entries match as the same item when they are equal.
         */
        override fun areItemsTheSame(oldItem: ProbabilityData, newItem: ProbabilityData): Boolean =
            oldItem == newItem

        /**
         * Contents count as unchanged only for the very same instance. An equal but newly created
         * entry is therefore rebound.
         */
        override fun areContentsTheSame(oldItem: ProbabilityData, newItem: ProbabilityData): Boolean =
            oldItem === newItem
    }).build()
) {

    fun bindItem(holder: ObsanorViewHolder, position: Int) {
        // If there is no entry at this position, the row is left as it was.
        val probability = getItem(position) ?: return
        holder.binding.apply {

            titleView.text = (probability.title).trim().toString()
            // The title string picks the stroke and fill colors. Any title other than the three
            // named ones falls to the else color.
            titleView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(2.dp, when (probability.title) {
                    "GREEN" -> "#333CC878".toColorInt()
                    "RED" -> "#33FF5050".toColorInt()
                    "VIOLET" -> "#337864FF".toColorInt()
                    else -> "#33EFEFEF".toColorInt()
                })
                setColor(when (probability.title) {
                    "GREEN" -> "#3CC878".toColorInt()
                    "RED" -> "#FF5050".toColorInt()
                    "VIOLET" -> "#7864FF".toColorInt()
                    else -> "#EFEFEF".toColorInt()
                })
            }

            imageView.apply {
                // IDLE uses INVISIBLE rather than GONE, so the icon still takes up its space and
                // rows stay aligned.
                when (probability.type) {
                    ProbabilityType.HOT -> {
                        visibility = View.VISIBLE
                        loadWithBlock(OnlineResourceManager.staticObsanor("ic_hot"))
                    }
                    ProbabilityType.COLD -> {
                        visibility = View.VISIBLE
                        loadWithBlock(OnlineResourceManager.staticObsanor("ic_cold"))
                    }
                    ProbabilityType.IDLE -> {
                        visibility = View.INVISIBLE
                    }
                }
            }

            pbProportion.apply {
                // Layer 0 is the full-width track. Layer 1 wraps the fill in a ScaleDrawable with
                // width scale 1 and height scale -1. Its width therefore follows the drawable
                // level from 0 to 10000, while its height is not scaled.
                progressDrawable = LayerDrawable(arrayOf(
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 12.dpF
                        setColor("#EFEFEF".toColorInt())
                    }, ScaleDrawable(
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 12.dpF
                            setColor(when (probability.title) {
                                "GREEN" -> "#3CC878".toColorInt()
                                "RED" -> "#FF5050".toColorInt()
                                "VIOLET" -> "#7864FF".toColorInt()
                                else -> "#EFEFEF".toColorInt()
                            })
                        }, Gravity.START, 1f, -1f
                    )
                )).apply {
                    // These ids let ProgressBar find the track and the fill layer. It then sets
                    // the fill layer's level from the progress.
                    setId(0, android.R.id.background)
                    setId(1, android.R.id.progress)
                }
                // Progress is numerator out of denominator. For example, 3 of 12 sets level 2500,
                // so the fill covers a quarter of the bar.
                min = 0
                max = probability.denominator
                progress = probability.numerator
            }

            // The text shows only the numerator, not the denominator.
            subtitleView.text = probability.numerator.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObsanorViewHolder {
        val binding = ProgressItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ObsanorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ObsanorViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class ObsanorViewHolder(val binding: ProgressItemBinding) : RecyclerView.ViewHolder(binding.root) {

         /**
          * These sizes run once per holder, so every later bind reuses them. Text sizes are given
          * in pixels from dpF, so they follow screen density rather than the user's font scale.
          */
         init {
             binding.titleView.apply {
                 setSize(32.dp, 32.dp)
                 applyWeight(700)
                 updateMargins(top = 4.dp)
                 setTextSize(TypedValue.COMPLEX_UNIT_PX, 18.dpF)
             }

             binding.imageView.apply {
                 setSize(16.dp, 16.dp)
                 updateMargins(right = 28.dp)
             }

             binding.pbProportion.apply {
                 setSize(height = 10.dp)
             }

             binding.subtitleView.apply {
                 updateMargins(right = 4.dp)
                 applyWeight(500)
                 setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dpF)
             }
         }

    }

}
