/*
 * Supplies a RecyclerView with floating button cells that can scroll without end and have no click
 * handling of their own. setItems stores the entities and their count. getItemCount then reports
 * Int.MAX_VALUE whenever there is more than one item, and bind folds each adapter position back
 * onto the list with a modulo. Each cell shows either a static channel image from
 * OnlineResourceManager or a sprite registered to a HomeCombineFAB bitmap target, chosen by entity
 * type.
 */
package ui.home.fab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppConfig
import app.ui.binding.SpriteAnimationBinding2
import app.display.FontUtils
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCombineFAB
import app.ui.util.loadImage
import app.ui.util.setSize

class FloatingButtonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<HomeCombineFAB.HomeCombineFABEntity>()
    /**
     * Kept equal to the size of the last list passed to setItems. bind uses it as the modulo
     * divisor and as the guard for an empty list.
     */
    var count = 0
        private set

    /**
     * Only stores the list and sends no change notification, so a RecyclerView already showing
     * this adapter redraws only after a notify call.
     */
    fun setItems(list: List<HomeCombineFAB.HomeCombineFABEntity>) {
        count = list.size
        items.clear()
        items.addAll(list)
    }

    private fun getItem(position: Int) = items.getOrNull(position)

    // With more than one item the list is shown as an endless loop
    override fun getItemCount() =
        if (items.size > 1) Int.MAX_VALUE else count

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no items nothing is bound; the same guard in bind keeps its modulo away from a zero
        // divisor.
        if (count == 0) {
            return
        }

        if (holder is FloatingButtonViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = FloatingButtonViewHolder(
        binding = SpriteAnimationBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        parent = parent
    )

    inner class FloatingButtonViewHolder(
        val binding: SpriteAnimationBinding2,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        // Only the icon and sprite are sized here, both to the same scaled 54 design units; the
        // root keeps its layout size and gets no click listener.
        init {
            with(binding) {
                with(ivIcon) {
                    setSize(
                        54f.scaledPx(),
                        54f.scaledPx()
                    )
                }

                with(spriteView) {
                    setSize(
                        54f.scaledPx(),
                        54f.scaledPx()
                    )
                }
            }
        }

        fun bind(position: Int) {
            if (count == 0) {
                return
            }

            // Map the looped position back onto the real items
            val actualPosition = position % count
            // Worked example: with 3 items, positions 0, 3 and 6 bind item 0 and position 7 binds
            // item 1. The largest position, 2147483646, is divisible by 3 and binds item 0.
            with(binding) {
                // If no entity exists at the folded position, the holder is left as it was.
                val fabEntity = getItem(actualPosition) ?: return

                // The CSKH case on the two listed channels swaps the sprite for a static image
                // whose key is built from the channel name, for example vnsxv3_icon_cskh.
                if (
                    fabEntity.type == HomeCombineFAB.FabAction.CSKH &&
                    AppConfig.channelName == "vnmu"
                ) {
                    spriteView.visibility = View.GONE

                    with(ivIcon) {
                        visibility = View.VISIBLE
                        background = null
                        loadImage(
                            url = OnlineResourceManager.staticFloatingButton(
                                "${AppConfig.channelName}_icon_cskh",
                                "home/custom"
                            )
                        )
                    }
                } else if (
                    fabEntity.type == HomeCombineFAB.FabAction.CSKH &&
                    AppConfig.channelName == "vnsxv3"
                ) {
                    spriteView.visibility = View.GONE

                    with(ivIcon) {
                        visibility = View.VISIBLE
                        background = null
                        loadImage(
                            url = OnlineResourceManager.staticFloatingButton(
                                "${AppConfig.channelName}_icon_cskh",
                                "home/custom"
                            )
                        )
                    }
                } else {
                    // Both visibilities are reset on each bind, since recycled holders may still
                    // show the view picked for a previous item.
                    ivIcon.visibility = View.GONE
                    spriteView.visibility = View.VISIBLE

                    // Types other than the three listed register nothing on the sprite, though it
                    // is still made visible.
                    when (fabEntity.type) {
                        is HomeCombineFAB.FabAction.CSKH -> {
                            spriteView.register(HomeCombineFAB.cskhBitmapTarget)
                        }
                        is HomeCombineFAB.FabAction.QuickDeposit -> {
                            spriteView.register(HomeCombineFAB.quickDepositBitmapTarget)
                        }
                        is HomeCombineFAB.FabAction.Roulette -> {
                            spriteView.register(HomeCombineFAB.rouletteBitmapTarget)
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}

// Scales a design size to the screen; sizes between 0 and 1 px become 1 px so they never vanish
private fun Float.scaledPx(): Int {
    // Same body as the scaledPx in ClickableFloatingButtonAdapter.kt. Each is private to its file,
    // so the two must be changed together to keep cell sizes matching; with a factor of 1.0, 54f
    // gives 54 px.
    val scaled = this * FontUtils.scaleFactor()
    return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
}
