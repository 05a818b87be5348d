/*
 * Feeds a RecyclerView of tappable floating buttons, one cell per HomeCombineFAB entity.
 * updateItems replaces the backing list on the main dispatcher and redraws every cell. Each holder
 * sizes its views once from design sizes scaled by FontUtils. On each bind, the holder shows
 * either a static image loaded through OnlineResourceManager or a sprite registered to a
 * HomeCombineFAB bitmap target. A tap is resolved to the entity at the holder's current adapter
 * position and handed to onItemClick, which callers assign.
 */
package ui.home.fab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.disableBriefly
import app.theme.AppConfig
import app.ui.binding.SpriteLoadingBinding
import app.display.FontUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button.HomeCombineFAB
import app.ui.util.loadImage
import app.ui.util.setSize

class ClickableFloatingButtonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the entities in adapter order. In this class it changes only inside updateItems, on
     * the main dispatcher, which is the thread RecyclerView calls the adapter from.
     */
    private val items = ArrayList<HomeCombineFAB.HomeCombineFABEntity>()

    /**
     * Returns null instead of throwing for positions outside the list, such as the -1 that
     * bindingAdapterPosition gives when the holder has no current position, so callers can skip
     * that case.
     */
    private fun getItem(position: Int) = items.getOrNull(position)

    /**
     * Called with the tapped entity; the default does nothing, so taps are ignored until a caller
     * assigns a handler.
     */
    var onItemClick: (HomeCombineFAB.HomeCombineFABEntity) -> Unit = { _ ->

    }

    /**
     * The list is swapped and the notification sent on the main dispatcher, whatever the caller's
     * context.
     */
    suspend fun updateItems(list: List<HomeCombineFAB.HomeCombineFABEntity>) {
        withContext(Dispatchers.Main) {
            items.clear()
            items.addAll(list)

            // Every visible cell is rebound, since no per-item change is reported. Because
            // withContext suspends until this block ends, the caller resumes only after the list
            // swap and the notification are both done.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes no other holder type, so every created holder passes this
        // check.
        if (holder is ClickableFloatingButtonViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ClickableFloatingButtonViewHolder(
        binding = SpriteLoadingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        parent = parent
    )

    inner class ClickableFloatingButtonViewHolder(
        val binding: SpriteLoadingBinding,
        val parent: ViewGroup
    ) : RecyclerView.ViewHolder(binding.root) {
        // Sizes are set once per holder, not on each bind. At a scale factor of 1.5, the root
        // becomes 81 x 99 px and the icon and sprite 81 x 81 px, so the root is 18 px taller than
        // its content.
        init {
            with(binding) {
                with(root) {
                    setSize(
                        54f.scaledPx(),
                        66f.scaledPx()
                    )
                    setOnClickListener {
                        it.disableBriefly()

                        // The position is read at tap time rather than captured at bind, so a
                        // moved cell reports its current entity. An unresolved position returns
                        // from the listener without calling onItemClick.
                        onItemClick(getItem(bindingAdapterPosition) ?: return@setOnClickListener)
                    }
                }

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
            with(binding) {
                // A position with no entity gives a null type, which falls to the else branch: the
                // sprite is shown but no target is registered.
                val fabEntity = getItem(position)

                val type = fabEntity?.type

                when {

                    // For CSKH on the two listed channels, a static image is shown instead of the
                    // sprite, keyed by the channel name; for example, channel vnmu requests
                    // vnmu_icon_cskh with the "home/custom" argument.
                    type == HomeCombineFAB.FabAction.CSKH &&
                            AppConfig.channelName == "vnmu" -> {
                        spriteView.visibility = View.GONE

                        with(ivIcon) {
                            visibility = View.VISIBLE
                            // Drops any background the recycled view carried, so only the loaded
                            // image is drawn.
                            background = null
                            loadImage(
                                url = OnlineResourceManager.staticFloatingButton(
                                    "${AppConfig.channelName}_icon_cskh",
                                    "home/custom"
                                )
                            )
                        }
                    }

                    type == HomeCombineFAB.FabAction.CSKH &&
                            AppConfig.channelName == "vnsxv3" -> {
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
                    }

                    else -> {
                        // Both visibilities are set on every bind because holders are recycled and
                        // may still show the other view from a previous item.
                        ivIcon.visibility = View.GONE
                        spriteView.visibility = View.VISIBLE

                        when (type) {
                            is HomeCombineFAB.FabAction.CSKH -> {
                                // The targets are properties of HomeCombineFAB, so all cells of
                                // the same action register the same target object.
                                spriteView.register(HomeCombineFAB.cskhBitmapTarget)
                            }

                            is HomeCombineFAB.FabAction.QuickDeposit -> {
                                spriteView.register(HomeCombineFAB.quickDepositBitmapTarget)
                            }

                            is HomeCombineFAB.FabAction.Roulette -> {
                                spriteView.register(HomeCombineFAB.rouletteBitmapTarget)
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}

// Scales a design size to the screen; sizes between 0 and 1 px become 1 px so they never vanish
private fun Float.scaledPx(): Int {
    // Worked values: with a factor of 0.015, 54f gives 0.81, which is raised to 1 px; with 2.0 it
    // gives 108 px; a zero or negative product is left as is and rounded.
    val scaled = this * FontUtils.scaleFactor()
    return (if (scaled > 0f && scaled < 1f) 1f else scaled).roundToInt()
}
