/*
 * Shows a list of bonus activities in a RecyclerView, each row with a badge, tint, name, amount
 * and a status button whose label and click action come from the item's applyType. Rows with
 * applyType 1 and an expiry date run a countdown that a main-thread Handler re-posts each second.
 * Each countdown's Runnable is kept in pendingTasks at the same index as its item in items.
 * setData resets both lists and cancels every callback, appendData grows both lists together, and
 * recycled or detached views cancel their ticks. When a countdown runs out, the item is switched
 * to applyType 3 and rebound, and binding the last loaded row while more are expected calls
 * onLastItemBound.
 */
package app.promotion

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.CurrencyFormat
import app.display.FontUtils
import app.log.Log2
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.binding.BonusCollectItemBinding
import app.ui.util.setSize
import app.ui.util.updateMargins
import app.ui.util.updateSize
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BonusCollectActivity
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

// Converts a dp value to pixels in the requested number type; values between 0 and 1 px become 1 px.
private inline fun <reified T : Number> Number.dp(): T {
    // Scales by screen density, so 12 dp at density 2.75 gives 33.0 px and 12.dp<Int>() rounds
    // that to 33; negative values are not clamped.
    val px = toFloat() * FontUtils.getDensity()
    return when (T::class) {
        Float::class -> px as T
        Double::class -> px.toDouble() as T
        Int::class -> (if (px > 0f && px < 1f) 1f else px).roundToInt() as T
        Long::class -> (if (px > 0f && px < 1f) 1f else px).roundToLong() as T
        else -> throw IllegalStateException("Type not supported")
    }
}

class BonusCollectAdapter :
    RecyclerView.Adapter<BonusCollectAdapter.BonusViewHolder>() {
    /**
     * Adapter positions index this list directly, and bind and the countdown change applyType on
     * these objects in place.
     */
    private val items = mutableListOf<BonusCollectActivity>()
    /**
     * Holds one slot per item at the same index, and null means no countdown is posted for that
     * position; scheduleTick checks the size, so the list must grow along with items.
     */
    private var pendingTasks = mutableListOf<Runnable?>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Receives the activity id, or -1 when the id is null.
     */
    var onCollectClick: ((Long) -> Unit) = { _ -> }
    /**
     * Can fire on every rebind of the last row for as long as fewer than totalCount items are
     * loaded.
     */
    var onLastItemBound: () -> Unit = {}
    /**
     * When this is 0 or not above items.size, onLastItemBound never fires.
     */
    var totalCount: Int = 0

    inner class BonusViewHolder(
        private val binding: BonusCollectItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Stored during bind so onViewRecycled can cancel the countdown started for the position
         * this holder last showed.
         */
        var boundPosition: Int = RecyclerView.NO_POSITION

        init {
            // Runs once per holder, so with density 3 the row height becomes 240 px and the badge
            // becomes 120 by 120 px.
            binding.root.updateMargins(12.dp<Int>(), 8.dp<Int>(), 12.dp<Int>())
            binding.root.updateSize(height = 80.dp<Int>())
            binding.roundedImageView.setSize(40.dp<Int>(), 40.dp<Int>())
            binding.tvBtnText.setSize(72.dp<Int>(), 24.dp<Int>())
            binding.tvMoney.updateMargins(top = 3.dp<Int>())
        }

        private fun onEndedClick(it: View) {}

        private fun onCollectClicked(activity: BonusCollectActivity, it: View) {
            onCollectClick(activity.id ?: -1)
        }

        private fun onInvalidClick(it: View) {}

        private fun onPendingClick(it: View) {}

        fun bind(data: BonusCollectActivity) {
            boundPosition = absoluteAdapterPosition
            // Hidden at the start of each bind so a reused holder does not keep a date; only
            // activityType 16 shows it again, through setDateText.
            binding.titleText.isVisible = false
            // Each listed activityType sets its own badge drawable and a tint on the rounded
            // image.
            when (data.activityType) {
                1 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType1))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#D3F5EB"))
                }

                3 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType3))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#ECDDFF"))
                }

                5 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType5))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#FFE5E5"))
                }

                6 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType6))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#FFF2C6"))
                }

                7 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType7))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#ECDDFF"))
                }

                8 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType8))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#FFE5E5"))
                }

                9 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType9))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#DDEBFF"))
                }

                10 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType10))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#DDEBFF"))
                }

                11 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType11))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#FFF2C6"))
                }

                12 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType12))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#D3F5EB"))
                }

                13 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType13))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#DDEBFF"))
                }

                14 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType14))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#FFE5E5"))
                }

                15 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType15))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#DDEBFF"))
                }

                16 -> {
                    binding.badgeImage.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, DrawableRes.icBonusType16))
                    binding.roundedImageView.setColorFilter(Color.parseColor("#ECDDFF"))
                    setDateText(binding, data.statDate)
                }
            }
            // Compares against the clock adjusted by UserDataManager.getDiffTime(): with an expiry
            // of 10,000, a current time of 12,000 and a diff of 1,000, the result is 10,000 −
            // 11,000 = −1,000, so the item becomes applyType 3.
            val expireDate = data.rewardExpireDate
            if (data.applyType == 1 && expireDate != null &&
                expireDate - (System.currentTimeMillis() - UserDataManager.getDiffTime()) <= 0
            ) {
                // Changing the model means later binds and the countdown also see the item as
                // applyType 3.
                data.applyType = 3
            }
            // Only applyType 1 sends clicks to onCollectClick, and the handlers for the other
            // states do nothing.
            when (data.applyType) {
                1 -> {
                    if (data.rewardExpireDate != null) {
                        // The text is written right away so the row shows a value before the first
                        // tick runs, and scheduleTick does nothing if a task already fills this
                        // slot, so rebinding does not start a second chain.
                        updateCountdownText(absoluteAdapterPosition, binding)
                        binding.tvTime.isVisible = true
                        scheduleTick(absoluteAdapterPosition, binding)
                    } else {
                        binding.tvTime.isVisible = false
                    }
                    val btn = binding.tvBtnText
                    btn.text = binding.root.context.getString(StringRes.bonusCollect)
                    btn.isSelected = true
                    btn.setBonusType(1)
                    btn.applySkin()
                    btn.setOnClickListener { onCollectClicked(data, it) }
                }

                2 -> {
                    val btn = binding.tvBtnText
                    btn.text = binding.root.context.getString(StringRes.bonusInvalid)
                    btn.isSelected = false
                    btn.setBonusType(2)
                    btn.applySkin()
                    btn.setOnClickListener { onInvalidClick(it) }
                    binding.tvTime.isVisible = false
                }

                3 -> {
                    val btn = binding.tvBtnText
                    btn.text = binding.root.context.getString(StringRes.bonusExpired)
                    btn.isSelected = false
                    btn.setBonusType(3)
                    btn.applySkin()
                    btn.setOnClickListener { onPendingClick(it) }
                    binding.tvTime.isVisible = false
                }

                4 -> {
                    val btn = binding.tvBtnText
                    btn.text = binding.root.context.getString(StringRes.bonusEnded)
                    btn.isSelected = false
                    btn.setBonusType(4)
                    btn.applySkin()
                    btn.setOnClickListener { onEndedClick(it) }
                    binding.tvTime.isVisible = false
                }
            }
            binding.statusText.text = data.activityName
            // Joins the configured currency sign, a space and prizeDesc formatted by
            // CurrencyFormat.
            binding.tvMoney.text =
                "${AppConfigManager.getCurrencySign()} ${CurrencyFormat.parseAndFormat(data.prizeDesc)}"
            // Works as the paging trigger: it fires only when this row is the last loaded one and
            // totalCount says more exist.
            if (items.size < totalCount && absoluteAdapterPosition == items.size - 1) {
                onLastItemBound()
            }
        }
    }

    /**
     * A null statDate falls back to the current time and is shown as day-month-year in the default
     * locale, such as 05-03-2024.
     */
    private fun setDateText(binding: BonusCollectItemBinding, statDate: Long?) {
        val date = java.util.Date(statDate ?: System.currentTimeMillis())
        val format = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault())
        binding.titleText.isVisible = true
        binding.titleText.text = format.format(date)
    }

    // Starts a countdown that re-posts itself every second while its slot is still set.
    private fun scheduleTick(
        position: Int,
        binding: BonusCollectItemBinding,
    ) {
        try {
            // A position of -1 passes the size test but throws when indexed, and the catch below
            // logs it.
            if (position <= pendingTasks.size - 1 && pendingTasks[position] == null) {
                // Each run reads its slot again before re-posting, so once cancelTick clears the
                // slot the chain stops after the current run.
                val runnable = Runnable {
                    updateCountdownText(position, binding)
                    pendingTasks[position]?.let { tick ->
                        handler.postDelayed(tick, 1000)
                    }
                }
                pendingTasks[position] = runnable
                // The first run is posted instead of called, so it happens on a later pass of the
                // main looper.
                pendingTasks[position]?.let { handler.post(it) }
            }
        } catch (e: Exception) {
            Log2.d(e.message)
        }
    }

    private fun updateCountdownText(
        position: Int,
        binding: BonusCollectItemBinding,
    ) {
        try {
            // Uses the same adjusted clock as bind, so the expiry check in bind and the countdown
            // agree.
            val now = System.currentTimeMillis() - UserDataManager.getDiffTime()
            // A null expiry counts as 0 and so counts as already expired.
            val leftInMillis = (items[position].rewardExpireDate ?: 0L) - now
            if (leftInMillis <= 0) {
                // The tick is cancelled before notifyItemChanged rebinds the row with applyType 3,
                // which shows the expired label and hides the timer.
                cancelTick(position)
                items[position].applyType = 3
                notifyItemChanged(position)
                return
            }
            // Anything over 24 hours shows whole days, rounded down: 90,000,000 ms gives 1 day.
            // Exactly 86,400,000 ms goes to the hours-minutes-seconds branch.
            if (leftInMillis > 1000L * 60 * 60 * 24) {
                val days = leftInMillis / (1000 * 60 * 60 * 24)
                binding.tvTime.text =
                    "$days ${binding.root.context.getString(StringRes.days)}"
            } else {
                // Time under a day is formatted by TimeUtil.formatDurationHms.
                binding.tvTime.text = TimeUtil.formatDurationHms(leftInMillis)
            }
        } catch (e: Exception) {
            Log2.d(e.message)
        }
    }

    private fun cancelTick(position: Int) {
        try {
            // Removes the pending callback and empties the slot so a later bind at this position
            // can start a new countdown.
            if (position <= pendingTasks.size - 1 && pendingTasks[position] != null) {
                pendingTasks[position]?.let { handler.removeCallbacks(it) }
                pendingTasks[position] = null
            }
        } catch (e: Exception) {
            Log2.d(e.message)
        }
    }

    /**
     * The view is inflated with parent for layout params but is not attached, as RecyclerView
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BonusViewHolder =
        BonusViewHolder(
            BonusCollectItemBinding.inflate(
                android.view.LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: BonusViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onViewRecycled(holder: BonusViewHolder) {
        super.onViewRecycled(holder)
        // Uses boundPosition rather than the holder's current adapter position, so the countdown
        // started in bind is the one cancelled.
        cancelTick(holder.boundPosition)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops every posted tick at once, and fill keeps the list length so positions still map
        // to items when rows are bound again.
        handler.removeCallbacksAndMessages(null)
        pendingTasks.fill(null)
    }

    fun setData(newData: List<BonusCollectActivity>) {
        // Callbacks are removed before the lists are replaced so no countdown from the old list
        // keeps running against the new items.
        handler.removeCallbacksAndMessages(null)
        items.clear()
        pendingTasks.clear()
        items.addAll(newData)
        // Adds one empty slot per new item so pendingTasks matches items in length.
        pendingTasks.addAll(List(newData.size) { null })
        notifyDataSetChanged()
    }

    /**
     * Ticks that are already running are left alone, since appending keeps existing indexes, and
     * notifyDataSetChanged rebinds the visible rows.
     */
    fun appendData(newData: List<BonusCollectActivity>) {
        items.addAll(newData)
        pendingTasks.addAll(List(newData.size) { null })
        notifyDataSetChanged()
    }
}
