/*
 * Shows the rows of the mine screen in a RecyclerView. updateItems replaces the whole row list,
 * may append a tips row that carries the version text, and rebinds everything. getItemViewType
 * turns each row's type into one of four view types, and onCreateViewHolder inflates a matching
 * layout for each. Only sprite rows and the tips row get data in onBindViewHolder. Every sprite
 * row holder listens to the shared refreshFlow, so a value passed to emitFlag pauses or resumes
 * the sprite animations of all rows that are listening.
 */
package app.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SpriteSplashBinding
import app.common.ViewVisibilityUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.util.launchWhen
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableSharedFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView

class MineAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val subtitleView: TextView = itemView.findViewById(R.id.tv_sub_title)
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * This flow has no replay and no extra buffer. A value emitted while no holder is collecting
     * is dropped, and a holder created later does not get past values.
     */
    private val refreshFlow = MutableSharedFlow<Boolean>()
    /**
     * The list is swapped for a new one on each update and is never changed in place.
     */
    private var items: MutableList<MineItem> = ArrayList()

    /**
     * A null or empty list leaves the adapter empty, with no tips row even if versionName is
     * given. For example, five items with features shown and hideVersion false give six rows, and
     * the last one has type 3.
     */
    fun updateItems(
        list: List<MineItem>?,
        versionName: String = "",
        listener: View.OnClickListener? = null,
        hideVersion: Boolean = false
    ) {
        val newList = ArrayList<MineItem>()
        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
            if (!AppConfigManager.isFeaturesHiding() && !hideVersion) {
                // The tips row stores versionName as its title and uses type 3, which
                // getItemViewType maps to VIEW_TYPE_TIPS.
                newList.add(MineItem(0, versionName, 0, listener, type = 3))
            }
        }
        items = newList
        /**
         * There is no diffing, so every visible row is bound again after each update.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Types other than 1, 2 and 3, such as the default 0, fall back to VIEW_TYPE_NORMAL and so use
     * the sprite row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            1 -> VIEW_TYPE_WITH_SUBVIEW
            2 -> VIEW_TYPE_WITH_SUBTITLE
            3 -> VIEW_TYPE_TIPS
            else -> VIEW_TYPE_NORMAL
        }
    }

    /**
     * SimpleViewHolder rows get no data here, so whatever their layouts show stays as inflated.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is BindingViewHolder -> viewHolder.bind(items[position])
            is SimpleViewHolder -> {}
            is TextViewHolder -> {
                // The tips row is appended as the last item by updateItems
                val entity = items.last()
                if (entity.type == 3) {
                    when {
                        // The tips title is shown only while the user is logged out. It gets the
                        // click listener passed to updateItems.
                        !LoginManager.isLogin() -> ViewVisibilityUtils.show(viewHolder.titleView)
                        else -> ViewVisibilityUtils.hide(viewHolder.titleView)
                    }
                    viewHolder.titleView.setOnClickListener(entity.clickListener)
                    // The subtitle shows the versionName that was passed to updateItems.
                    viewHolder.subtitleView.setText(entity.title)
                }
            }
        }
    }

    /**
     * Types 1 and 2 share SimpleViewHolder but inflate different layouts. The normal row also
     * takes the parent ViewGroup so that its holder can look up a lifecycle owner.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WITH_SUBVIEW -> SimpleViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.bt_mine_item, viewGroup, false))
            VIEW_TYPE_WITH_SUBTITLE -> SimpleViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.bt_mine_item_two_line, viewGroup, false)
            )
            VIEW_TYPE_TIPS -> TextViewHolder(
                LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.mine_item_tips, viewGroup, false)
            )
            else -> BindingViewHolder(
                SpriteSplashBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                ),
                viewGroup
            )
        }
    }

    /**
     * The holder is inner so that it can reach the adapter's refreshFlow.
     */
    inner class BindingViewHolder(
        private val binding: SpriteSplashBinding,
        container: ViewGroup
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The red point is sized to 6 scaled pixels, and the description gets the same right
         * margin. For example, a scale of 0.1 gives 0.6, which is raised to 1f and rounds to 1,
         * while a scale of 2.5 gives 15.
         */
        init {
            // Sizes between 0 and 1 pixel are rounded up to one pixel
            binding.ivNotifyRedPoint.setSize(
                (6 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt(),
                (6 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            binding.tvDescription.updateMargins(
                right = (6 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            )
            // The holder subscribes only if the container has a view tree lifecycle owner. Without
            // one, emitFlag never reaches this holder's animation. true resumes the animation and
            // false pauses it.
            container.findViewTreeLifecycleOwner()?.let { owner ->
                refreshFlow.launchWhen(
                    owner,
                    action = {
                        if (it) {
                            binding.spriteAnimation.resume()
                        } else {
                            binding.spriteAnimation.pause()
                        }
                    }
                )
            }
        }

        /**
         * The colors are read once, when the holder is created and before any bind changes them.
         * This lets a recycled holder go back to the layout's color after it showed a badged row.
         */
        private val defaultSubtitleColors = binding.subtitleText.textColors

        /**
         * Any exception is printed, and the rest of the steps are skipped. The holder then keeps
         * the values of whatever steps ran before the failure.
         */
        fun bind(entity: MineItem) {
            try {
                binding.logoImage.apply {
                    isVisible = !entity.hideIcon
                    setImageResource(entity.iconRes)
                }
                // A row with an asset plays it on a loop at 33 ms per frame. The background is
                // cleared first so it does not show behind the frames.
                entity.animationAsset?.let {
                    binding.spriteAnimation.background = null
                    binding.spriteAnimation.apply {
                        setLooping(true)
                        setFrameInterval(33L)
                        startUrlAnimation(it, 46, 46, 3f)
                    }
                } ?: run {
                    // A row without an asset stops any animation left from a recycled row. It then
                    // uses order as a background resource id; the secondary constructor passes 0,
                    // which removes the background.
                    binding.spriteAnimation.stop()
                    binding.spriteAnimation.setBackgroundResource(entity.order)
                }
                binding.contentLayout.setOnClickListener(entity.clickListener)
                binding.subtitleText.apply {
                    text = entity.title
                    // A non-null, non-zero badge sets the text color; otherwise the layout's color is restored.
                    entity.badge?.takeIf { it != 0 }?.let { badge ->
                        setTextColor(ContextCompat.getColor(binding.root.context, badge))
                    } ?: setTextColor(defaultSubtitleColors)
                }
                // The red point is set on every bind so that a recycled holder does not keep it
                // from an earlier row.
                binding.ivNotifyRedPoint.isVisible = entity.redPoint
                if (entity.showDivider) {
                    ViewVisibilityUtils.show(binding.vMineItemDivider)
                } else {
                    ViewVisibilityUtils.hide(binding.vMineItemDivider)
                }
                val context = binding.root.context
                // Only the row whose title matches this string gets a description. Every other row
                // clears it, because holders are reused.
                if (entity.title == context.getString(R.string.wb_goto_mine_back)) {
                    binding.tvDescription.text = context.getString(R.string.wb_hidden_switch_mine_desc)
                } else {
                    binding.tvDescription.text = ""
                }
                // subContent is shown only when the item has a subView, which is then added as a
                // child.
                binding.subContent.isVisible = entity.subView != null
                entity.subView?.let {
                    binding.subContent.addView(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A plain row model whose type chooses the layout: 1, 2 and 3 map to the view types below, and
     * anything else gives a sprite row. redPoint, subView and animationAsset have private setters,
     * so only this class can change them.
     */
    class MineItem(
        order: Int,
        title: String?,
        badge: Int?,
        clickListener: View.OnClickListener?,
        showDivider: Boolean = false,
        type: Int = 0,
        hideIcon: Boolean = false,
        iconRes: Int = R.drawable.app_default_icon_32,
        redPoint: Boolean = false,
        subView: View? = null,
        animationAsset: String? = null
    ) {
        val order: Int = order
        val title: String? = title
        val badge: Int? = badge
        val clickListener: View.OnClickListener? = clickListener
        val showDivider: Boolean = showDivider
        val type: Int = type
        val hideIcon: Boolean = hideIcon
        val iconRes: Int = iconRes
        var redPoint: Boolean = redPoint
            private set
        var subView: View? = subView
            private set
        var animationAsset: String? = animationAsset
            private set

        /**
         * The form the mine screen builds its rows in: iconTint is the colour resource the row
         * applies (badge), onClick the row's click, separatorType its row type, bgAnimationUrl the
         * sprite asset and hasRedPoint the red point.
         */
        constructor(
            iconRes: Int,
            title: String?,
            iconTint: Int?,
            onClick: ((View) -> Unit)?,
            showDivider: Boolean = false,
            separatorType: Int = 0,
            bgAnimationUrl: String? = null,
            hasRedPoint: Boolean = false,
        ) : this(
            order = 0,
            title = title,
            badge = iconTint,
            clickListener = onClick?.let { View.OnClickListener(it) },
            showDivider = showDivider,
            type = separatorType,
            iconRes = iconRes,
            redPoint = hasRedPoint,
            animationAsset = bgAnimationUrl,
        )
    }

    /**
     * This must be called from a coroutine. It suspends until the holders that are collecting have
     * taken the value, and it returns at once if none are.
     */
    suspend fun emitFlag(flag: Boolean) {
        refreshFlow.emit(flag)
    }

    /**
     * These values match MineItem.type, so a row's type and its view type share the same numbers.
     */
    companion object {
        private const val VIEW_TYPE_NORMAL = 0
        private const val VIEW_TYPE_WITH_SUBVIEW = 1
        private const val VIEW_TYPE_WITH_SUBTITLE = 2
        private const val VIEW_TYPE_TIPS = 3
    }
}
