/*
 * Shows a RecyclerView list of bet items from one GamePlayItemData, using one of two card layouts
 * picked by the data's shape, or a blank view for any other shape. Binding runs two coroutines on
 * the lifecycle scope. One applies selection state on the main thread. The other starts on the
 * default dispatcher and sets the code's image, colors and labels on the main thread. While
 * attached, each card holder collects hotColdAnalysisFlow to show a hot or cold tag. Clicks
 * re-check the holder's position in a background coroutine before handing the toggle to
 * NumberClickCoroutine, and contentFlow updates redraw the list unless needsRefresh is pending.
 */
package app.bet.odds

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.display.applyWeight
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.density
import app.ui.binding.HotColdItemBinding
import app.ui.binding.HotColdItemBinding2
import android.graphics.drawable.StateListDrawable
import app.ui.util.exceptionHandler
import app.ui.util.launchInView
import app.ui.util.launchWhen
import app.ui.util.loadInto
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.ui.util.updateSize
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.GamePlayItemData
import org.sytavik.wbpalmstar.uex11818.base.model.data.bet.PlayItemShapeType
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.obsanor.play.HotColdTagView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt
import obsanor.view.ProbabilityData

/**
 * A null disabledContents means no code is disabled. Even a listed code stays enabled while it is
 * selected.
 */
class GamePlayItemAdapter(
    private val lifecycleOwner: LifecycleOwner,
    internal val itemClickedFlow: MutableSharedFlow<Any>,
    internal val contentFlow: MutableSharedFlow<Any?>?,
    internal val disabledContents: MutableSet<String>?,
    private val hotColdAnalysisFlow: MutableStateFlow<Map<*, ProbabilityData>?>
) : RecyclerView.Adapter<GamePlayItemAdapter.BaseContentViewHolder>() {

    /**
     * Must be set through updatePlayItemData before RecyclerView queries the adapter. Because it
     * is lateinit, getItemCount or onCreateViewHolder would throw
     * UninitializedPropertyAccessException if they ran first.
     */
    internal lateinit var playItemData: GamePlayItemData

    /**
     * Read and cleared only by the contentFlow collector in init. While it is true, exactly one
     * content update is absorbed without a redraw.
     */
    internal var needsRefresh = false

    init {
        // A pending flag swallows one content update instead of redrawing the whole list
        contentFlow?.launchWhen(lifecycleOwner) {
            if (needsRefresh) {
                needsRefresh = false
                return@launchWhen
            }
            // The received value is not read, so any other update redraws every item rather than a
            // single position.
            notifyDataSetChanged()
        }
    }
    /**
     * One cell per content code, so an empty contents list shows nothing.
     */
    override fun getItemCount(): Int = playItemData.contents.size

    /**
     * Ids equal positions, so an item keeps its id only while it stays at the same index.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * viewType is ignored. The shape of the whole data picks the holder class, so every cell in
     * one list uses the same layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseContentViewHolder = when (playItemData.shape) {
        PlayItemShapeType.RECTANGLE_COLOR -> RectangleColorViewHolder(
            HotColdItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        PlayItemShapeType.RECTANGLE_NUMBER -> RectangleNumberViewHolder(
            HotColdItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            parent
        )

        else -> object : BaseContentViewHolder(View(parent.context)) {
            // For shapes other than the two rectangles, the cell is an empty View whose holder
            // does nothing on bind, load, attach or detach.
            override fun bindCode(code: String) = Unit

            override suspend fun loadContentAsync(
                positionId: String,
                holderId: String,
                isAnimated: Boolean,
                transitionDelay: String
            ) = Unit

            override fun onHolderAttached() = Unit

            override fun onHolderDetached() = Unit

        }

    }

    override fun onBindViewHolder(holder: BaseContentViewHolder, position: Int) {
        // The data is captured once, so both coroutines below index the same GamePlayItemData even
        // if updatePlayItemData replaces it before they run.
        val data = playItemData
        // The two launches are independent and may finish in either order. This is harmless
        // because bindCode touches only selection and the check mark, while loadContentAsync sets
        // images, backgrounds and text.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            holder.bindCode(data.contents[position])
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val code = data.contents[position]
            // positionId, holderId and transitionDelay all receive the item code. So the color
            // holder picks its image, gradient and label from the code, while the number holder
            // shows the code and colors its bars from it.
            holder.loadContentAsync(code, code, false, code)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseContentViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach and detach bracket each holder's hot/cold collection, so only cells on screen
        // follow hotColdAnalysisFlow.
        holder.onHolderAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseContentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onHolderDetached()
    }

    internal fun updatePlayItemData(data: GamePlayItemData) {
        // This is also where playItemData is first set. Every cell is redrawn because the new data
        // may change contents, shape or selection.
        this.playItemData = data
        notifyDataSetChanged()
    }

    /**
     * An inner class, so holders read the adapter's current playItemData, disabledContents and
     * lifecycleOwner directly.
     */
    abstract inner class BaseContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract suspend fun loadContentAsync(
            positionId: String,
            holderId: String,
            isAnimated: Boolean,
            transitionDelay: String
        )

        abstract fun bindCode(code: String)

        abstract fun onHolderAttached()

        abstract fun onHolderDetached()

        /**
         * Example: a code in selectedContentSet is selected and forced enabled at alpha 1f. A code
         * that is not selected while isSelectable() is false, or that is in disabledContents, ends
         * disabled at alpha 0.4f.
         */
        fun View.applySelectionState(code: String) {
            isSelected = code in playItemData.selectedContentSet
            isEnabled = playItemData.isSelectable()
                    && (disabledContents == null || code !in disabledContents)
            // Selection overrides every disabling rule, so an already chosen item can still be
            // tapped to deselect it.
            if (isSelected) isEnabled = true

            alpha = when (isEnabled) {
                true -> 1f
                false -> 0.4f
            }
        }

        fun View.setItemClickListener(tvItem: TextView) {
            // The click is routed through the holder and adapter, with tvItem passed on to the
            // toggle logic.
            setOnClickListener { v ->
                onItemClicked(this@BaseContentViewHolder, this@GamePlayItemAdapter, tvItem, v)
            }
        }

        suspend fun applyAnalysis(
            view: HotColdTagView,
            colorAnalysisResultData: Map<*, ProbabilityData>?
        ) {
            // The position is read when this runs on the analysis collector, not at bind time. A
            // holder that has been unbound by then does nothing.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val content = playItemData.contents[position]
            // Keys of the analysis are either the raw content or its numeric value
            val key = when {
                colorAnalysisResultData == null -> null
                // The type of the first key decides how to look up the item. With Int keys,
                // content "07" becomes 7 and "A" becomes null, which hides the tag. An empty map
                // has no first key, so the raw String content is used.
                colorAnalysisResultData.keys.firstOrNull() is Int -> content.toIntOrNull()
                else -> content
            }
            withContext(Dispatchers.Main) {
                // The tag shows the hot or cold type of the item's key; no map or no key hides it.
                if (key == null) view.hide() else HotColdTagCoroutine(colorAnalysisResultData, key, view)
            }
        }

        fun onItemClicked(
            holder: BaseContentViewHolder,
            adapter: GamePlayItemAdapter,
            tvItem: TextView,
            view: View
        ) {
            // Checking before launching avoids starting a coroutine for a holder that is already
            // unbound. The check is repeated inside the coroutine.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return

            // Failures in the toggle go to exceptionHandler() in this scope.
            adapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Default + exceptionHandler()) {
                // The position is read again here because the holder can be unbound or moved
                // between the click and the time this runs. The item toggled is the one at the
                // position current at that moment.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@launch
                // NumberClickCoroutine receives the launched coroutine's scope as its last
                // argument.
                NumberClickCoroutine(adapter, holder, tvItem, this)
            }
        }
    }



    /**
     * Card for color codes: an image with a gradient background, a localized color label, a
     * multiplier line and a corner check mark.
     */
    inner class RectangleColorViewHolder(
        private val binding: HotColdItemBinding
    ) : BaseContentViewHolder(binding.root) {

        /**
         * Holds this holder's hotColdAnalysisFlow collection between attach and detach.
         */
        private var pendingJob: Job? = null
        init {
            // Every size below turns dp into px as dp × density and raises results between 0 and 1
            // to 1 px, so a positive size never rounds to 0. For example, 16 × 2.75 = 44 px, and 4
            // × 0.2 = 0.8 becomes 1 px. Zero or negative results are left as they are.
            binding.viewHotCold.updateSize(
                height = run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.root.setItemClickListener(binding.tvColor)
            binding.imageSecond.updateSize(
                height = run {
                    val scale = 72f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.imageSecond.updateMargins(
                top = run {
                    val scale = 4f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            // An 8dp corner radius on every side, matching the 8dp cornerRadius of the backgrounds
            // set in loadContentAsync.
            binding.imageSecond.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(
                0,
                8f * density
            ).build()
            binding.tvColor.applyWeight(600)
            binding.tvColor.updateMargins(
                bottom = run {
                    val scale = 6f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            // The non-selected spec comes first, so an unselected label takes "#29324D" and a
            // selected one white. The label follows the root's selection, because a ViewGroup
            // passes setSelected on to its children.
            binding.tvColor.setTextColor(
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_selected)
                    ),
                    intArrayOf(
                        "#29324D".toColorInt(),
                        Color.WHITE
                    )
                )
            )
            // Text size is given in raw pixels already scaled by density, for example 12 × 3 = 36
            // px.
            binding.tvColor.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                12f * density
            )

            binding.ivCheckMark.setSize(
                run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                },
                run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.ivCheckMark.loadInto(
                OnlineResourceManager.staticObsanor("ic_bet_color_item_selected_mark")
            )
            // Only the top-right corner is rounded, so the mark sits flush in the card's rounded
            // corner.
            binding.ivCheckMark.shapeAppearanceModel = ShapeAppearanceModel.builder().setTopRightCorner(
                0,
                8f * density
            ).build()
            binding.textSecond.applyWeight(400)
            binding.textSecond.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                12f * density
            )
            binding.textSecond.updateMargins(
                top = run {
                    val scale = 6f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
        }

        override fun bindCode(code: String) {
            binding.apply {
                root.applySelectionState(code)
                // The check mark is shown exactly when applySelectionState left the root selected.
                ivCheckMark.isVisible = root.isSelected
            }
        }

        override fun onHolderAttached() {
            // Each value from the flow, including null, goes to applyAnalysis on the default
            // dispatcher.
            pendingJob = hotColdAnalysisFlow.launchWhen(lifecycleOwner, Dispatchers.Default) {
                applyAnalysis(binding.viewHotCold, it)
            }
        }

        override fun onHolderDetached() {
            // Cancelling on detach stops a recycled or off-screen holder from updating its tag.
            // The next attach starts a fresh collection.
            pendingJob?.cancel()
            pendingJob = null
        }

        override suspend fun loadContentAsync(
            positionId: String,
            holderId: String,
            isAnimated: Boolean,
            transitionDelay: String
        ) {
            // Called from a Default-dispatcher coroutine, so all view changes are moved to the
            // main thread.
            withContext(Dispatchers.Main) {
                binding.apply {
                    // The resource name comes from the lowercased id, for example "Red" gives
                    // "ic_bet_color_item_red".
                    imageSecond.loadInto(
                        OnlineResourceManager.staticObsanor(
                            "ic_bet_color_item_${holderId.lowercase()}"
                        )
                    )
                    // A StateListDrawable uses the first spec that matches. Listing the "not
                    // selected" spec before the "selected" spec gives each state exactly one
                    // gradient.
                    val e = StateListDrawable()

                    e.addState(
                        intArrayOf(-android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 8f * density
                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                            // Ids other than VIOLET, RED or GREEN get no gradient colors here, a
                            // white selected background, and positionId as their label.
                            colors = when (holderId.uppercase()) {
                                "VIOLET" -> intArrayOf(
                                    "#E1CDFF".toColorInt(),
                                    "#F0ECFC".toColorInt()
                                )

                                "RED" -> intArrayOf(
                                    "#FFCDCD".toColorInt(),
                                    "#FFF0F0".toColorInt()
                                )

                                "GREEN" -> intArrayOf(
                                    "#B4F0C8".toColorInt(),
                                    "#ECF8F0".toColorInt()
                                )

                                else -> null
                            }
                        }
                    )

                    e.addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = 8f * density
                            // Matching uses the uppercased id, so "red", "Red" and "RED" all get
                            // the same fill.
                            val color = when (holderId.uppercase()) {
                                "RED" -> "#FF5050".toColorInt()
                                "GREEN" -> "#3CC878".toColorInt()
                                "VIOLET" -> "#7864FF".toColorInt()
                                else -> Color.WHITE
                            }
                            setColor(color)
                        }
                    )

                    imageSecond.background = e

                    // Known colors get a localized name from string resources. Any other id shows
                    // positionId unchanged.
                    tvColor.text = when (holderId.uppercase()) {
                        "RED" -> tvColor.context.getString(
                            StringRes.color_red
                        )

                        "GREEN" -> tvColor.context.getString(
                            StringRes.color_green
                        )

                        "VIOLET" -> tvColor.context.getString(
                            StringRes.color_violet
                        )

                        else -> positionId
                    }
                    // With the adapter passing the code as transitionDelay, code "5" shows "5X".
                    textSecond.text = "${transitionDelay}X"
                }
            }
        }

    }
    /**
     * Card for number codes: the number, two colored bars under it, separators and a check mark.
     * viewGroup is the RecyclerView parent, used to launch the deferred styling below.
     */
    inner class RectangleNumberViewHolder(
        private val binding: HotColdItemBinding2,
        private val viewGroup: ViewGroup
    ) : BaseContentViewHolder(binding.root) {

        /**
         * Same role as in RectangleColorViewHolder: one analysis collection per attached holder.
         */
        private var pendingJob: Job? = null

        init {
            // Sizes use the same dp-to-px rule with a 1 px floor as the color card.
            binding.viewHotCold.updateSize(
                height = run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.card.updateMargins(
                top = run {
                    val scale = 4f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.card.radius = 8f * density
            binding.card.setItemClickListener(binding.tvNumber)
            binding.clNumber.updateSize(
                height = run {
                    val scale = 44f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )

            val firstSeparator = binding.firstSeparator
            // Only a "selected" state is added. When unselected, no state matches and the
            // separator draws no background.
            viewGroup.launchInView(Dispatchers.Main) {
                firstSeparator.background = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                            colors = intArrayOf(
                                Color.parseColor("#FF643C"),
                                Color.parseColor("#FFA03C")
                            )
                        }
                    )
                }
            }
            // The number text is styled as weight 700 at 14dp in pixels. Its color is set in a
            // separate launched coroutine rather than inline.
            val tvNumber = binding.tvNumber
            tvNumber.run {
                updateMargins(
                    top = run {
                        val scale = 13f * density
                        when {
                            scale > 0f && scale < 1f -> 1f
                            else -> scale
                        }.roundToInt()
                    }
                )
                applyWeight(700)
            }
            viewGroup.launchInView(Dispatchers.Main) {
                // Unselected numbers use "#6D7D8E" and selected ones white, following the root's
                // selection through the view tree.
                tvNumber.setTextColor(
                    ColorStateList(
                        arrayOf(
                            intArrayOf(-android.R.attr.state_selected),
                            intArrayOf(android.R.attr.state_selected)
                        ),
                        intArrayOf(
                            Color.parseColor("#6D7D8E"),
                            Color.WHITE
                        )
                    )
                )
            }
            tvNumber.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                14f * density
            )
            binding.viewColorLeft.updateSize(
                height = run {
                    val scale = 4f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            binding.viewColorRight.updateSize(
                height = run {
                    val scale = 4f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )
            val ivCheckMark = binding.ivCheckMark
            ivCheckMark.setSize(
                run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                },
                run {
                    val scale = 16f * density
                    when {
                        scale > 0f && scale < 1f -> 1f
                        else -> scale
                    }.roundToInt()
                }
            )

            // The check-mark image load is started on the Default dispatcher, not on the main
            // thread.
            viewGroup.launchInView(Dispatchers.Default) {
                ivCheckMark.loadInto(
                    OnlineResourceManager.staticObsanor("ic_bet_color_item_selected_mark")
                )
            }

            val bottomSeparator = binding.bottomSeparator
            viewGroup.launchInView(Dispatchers.Main) {
                // A fixed background with alpha CC, independent of selection.
                bottomSeparator.setBackgroundColor(Color.parseColor("#CC29324D"))
            }
        }

        override fun bindCode(code: String) {
            binding.apply {
                root.applySelectionState(code)
                // Same selection rule as the color card: the mark is shown only when the root is
                // selected.
                ivCheckMark.isVisible = root.isSelected
            }
        }

        override fun onHolderAttached() {
            pendingJob = hotColdAnalysisFlow.launchWhen(lifecycleOwner, Dispatchers.Default) {
                applyAnalysis(binding.viewHotCold, it)
            }
        }

        override fun onHolderDetached() {
            pendingJob?.cancel()
            pendingJob = null
        }


        override suspend fun loadContentAsync(
            positionId: String,
            holderId: String,
            isAnimated: Boolean,
            transitionDelay: String
        ) {
            withContext(Dispatchers.Main) {
                binding.apply {
                    tvNumber.text = positionId
                    (holderId.toIntOrNull() ?: 0).let {
                        viewColorLeft.setBackgroundColor(
                            when (it % 2 == 0) {
                                true -> "#FF5050".toColorInt()
                                false -> "#3CC878".toColorInt()
                            }
                        )

                        viewColorRight.setBackgroundColor(
                            when (it) {
                                0, 5 -> "#7864FF".toColorInt()
                                else -> when (it % 2 == 0) {
                                    true -> "#FF5050".toColorInt()
                                    false -> "#3CC878".toColorInt()
                                }
                            }
                        )
                    }

                }
            }
        }

    }
}
