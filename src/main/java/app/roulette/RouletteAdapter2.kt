/*
 * Shows roulette entries in a RecyclerView, using one of two row layouts chosen by the activity
 * type passed to submitItems. submitItems replaces the item list and sets the type, which then
 * drives the item count, the view type and so the view holder class. For types other than
 * AWARD_RECORD, a list longer than the type's page size gets a near-endless count, and positions
 * wrap onto the items by modulo. Each holder scales its fixed height and margins by screenScale
 * once, when it is created, and bind only fills in text and colours.
 */
package app.roulette

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityInfoBinding
import app.ui.binding.AwardRecordBinding
import app.display.screenScale
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.roulette.RouletteActivityInformationType
import org.sytavik.wbpalmstar.uex11818.R.color as RColor
import org.sytavik.wbpalmstar.uex11818.R.string as SRes
import app.ui.util.getResourceId
import app.ui.util.setHeight
import app.ui.util.updateMargins

/** Rounds a pixel size, keeping sizes between 0 and 1 at one pixel. */
private fun Float.roundToPx(): Int = (if (this > 0f && this < 1f) 1f else this).roundToInt()

class RouletteAdapter2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var activityType = RouletteActivityInformationType.ACTIVITY_INFORMATION
        private set
    // Taken once from the default type when the adapter is built; submitItems leaves it unchanged.
    var pageSize = activityType.pageSize
    val items = mutableListOf<RouletteItem>()

    fun submitItems(
        list: List<RouletteItem>,
        type: RouletteActivityInformationType = RouletteActivityInformationType.ACTIVITY_INFORMATION
    ) {
        // The type is set before the redraw so that getItemCount and getItemViewType already see
        // it.
        activityType = type

        items.clear()
        items.addAll(list)
        // A full redraw is used because a type change can change every row's view type.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A count of Int.MAX_VALUE lets the list scroll on and repeat its items; award records
        // always show exactly their own size.
        return if (items.size > activityType.pageSize && activityType != RouletteActivityInformationType.AWARD_RECORD) {
            Int.MAX_VALUE
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row gets the same view type, the ordinal of the current activity type.
        return activityType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActivityInfoViewHolder) {
            // Modulo maps the wrapped position back onto the list, e.g. 5 items and position 12
            // give item 2.
            holder.bind(items[position % items.size], position)
        } else if (holder is AwardRecordViewHolder) {
            holder.bind(items[position % items.size])
        }
    }

    // ACTIVITY_INFORMATION and REWARD share one layout, and every other type gets the award record
    // layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RouletteActivityInformationType.ACTIVITY_INFORMATION.ordinal,
            RouletteActivityInformationType.REWARD.ordinal -> {
                ActivityInfoViewHolder(
                    binding = ActivityInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                AwardRecordViewHolder(
                    binding = AwardRecordBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class ActivityInfoViewHolder(val binding: ActivityInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // With screenScale 1.5 the row is 42 px tall and the name margins are 18 px.
            binding.cl.setHeight((28 * screenScale).roundToPx())

            binding.tvName.updateMargins(
                left = (12 * screenScale).roundToPx(),
                right = (12 * screenScale).roundToPx()
            )

            binding.tvPrize.updateMargins(
                right = (12 * screenScale).roundToPx(),
            )
        }

        fun bind(data: RouletteItem, index: Int) {
            binding.tvName.text = data.title
            binding.tvSubtitle.text = data.subtitle
            binding.tvPrize.text = data.status
            // The stripe follows the adapter position rather than the item index, so with 3 items
            // position 3 shows item 0 on the odd background.
            binding.cl.setBackgroundResource(if (index % 2 == 0) RColor.rowBackgroundEven else RColor.rowBackgroundOdd)
        }
    }

    class AwardRecordViewHolder(val binding: AwardRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.cl.setHeight((28 * screenScale).roundToPx())

            binding.tvName.updateMargins(
                left = (12 * screenScale).roundToPx(),
                right = (12 * screenScale).roundToPx()
            )

            binding.cvStatus.updateMargins(
                right = (12 * screenScale).roundToPx(),
            )

            binding.tvPrize.updateMargins(
                left = (4 * screenScale).roundToPx(),
                top = (3 * screenScale).roundToPx(),
                right = (4 * screenScale).roundToPx(),
                bottom = (3 * screenScale).roundToPx()
            )
        }

        fun bind(data: RouletteItem) {
            binding.tvName.text = data.title
            binding.tvSubtitle.text = data.subtitle

            binding.tvPrize.run {
                // Status 2 and status 4 each get their own label, and any other value gets the
                // default label.
                when (data.status.toInt()) {
                    2 -> {
                        text = binding.root.context.getString(SRes.statusTwoLabel)
                        setTextColor(binding.root.context.getColor(RColor.statusTextHighlight))
                    }

                    4 -> {
                        text = binding.root.context.getString(SRes.statusFourLabel)
                        setTextColor(binding.root.context.getColor(RColor.statusTextNormal))
                    }

                    else -> {
                        text = binding.root.context.getString(SRes.statusDefaultLabel)
                        setTextColor(binding.root.context.getColor(RColor.statusTextNormal))
                    }
                }
            }

            // The card colour is looked up by a resource name built from the raw status, so each
            // status value needs a colour named roulette_award_record_ followed by that status.
            binding.cvStatus
                .setCardBackgroundColor(
                    binding.root.context.getColor(
                        binding.root.context.getResourceId(
                            "color",
                            "roulette_award_record_${data.status}"
                        )
                    )
                )

            // The holder's own position property picks the stripe colour, because this bind takes
            // no index.
            binding.cl.setBackgroundResource(if (position % 2 == 0) RColor.rowBackgroundEven else RColor.rowBackgroundOdd)
        }
    }
}
