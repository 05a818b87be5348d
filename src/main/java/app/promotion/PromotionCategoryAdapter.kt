/*
 * Shows promotion image categories as selectable chips in a RecyclerView, using either a
 * horizontal or a vertical item layout depending on a global config flag. setData replaces the
 * whole list. Selection is kept as a single category id. A click calls setSelectedId, which posts
 * a Boolean payload to every position so holders only toggle their selected state, and then it
 * notifies the listener. Each holder sets its sizes once when created, and on bind it fills the
 * text, positions the label and loads the optional icon from the resource host.
 */
package app.promotion

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback2
import app.display.applyWeight
import app.display.dp
import app.ui.binding.IconLabelBinding
import app.ui.binding.IconLabelBinding2
import app.ui.util.loadWithBlock
import app.ui.util.setMargins
import app.ui.util.setSize
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionImageCategory

class PromotionCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * The renamed JVM setter keeps this property's generated setter from clashing with the public
     * setSelectedId(Long?) function, which has the same JVM signature. The holders compare each
     * category id against this value when binding.
     */
    @set:JvmName("selectedIdTo")
    private var selectedId: Long? = null
    private val items = mutableListOf<PromotionImageCategory>()
    var listener: ValueCallback2<in PromotionImageCategory>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 selects the vertical item layout, 0 the horizontal one
    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so the list is never mixed; the flag is read again
        // each time this is called.
        return if (AppConfigManager.isPromotionCategoryVertical()) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            VerticalViewHolder(IconLabelBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            HorizontalViewHolder(IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HorizontalViewHolder) {
            holder.bind(items[position])
        } else if (holder is VerticalViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * Only setSelectedId posts payloads, and each one is a Boolean. When several notifications
     * merge before a bind, the last payload holds the newest state. An empty payload list means a
     * full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val selected = payloads.last() as Boolean
            if (holder is HorizontalViewHolder) {
                holder.setSelectedState(selected)
            } else if (holder is VerticalViewHolder) {
                holder.setSelectedState(selected)
            }
        }
    }

    /**
     * The caller's list is copied into items, so later changes to it do not reach the adapter
     * until setData is called again.
     */
    fun setData(list: List<PromotionImageCategory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each position is told whether it now matches. For example, with ids 5, 7, 9 and id 7, the
     * payloads are false, true, false.
     */
    fun setSelectedId(id: Long?) {
        selectedId = id
        items.forEachIndexed { index, category ->
            notifyItemChanged(index, id == category.id)
        }
    }

    /**
     * The selection updates before the listener runs, so the listener already sees the new state
     * in the adapter.
     */
    private fun onItemClick(category: PromotionImageCategory, view: View) {
        setSelectedId(category.id)
        listener?.accept(category)
    }

    /**
     * The two overloads do the same thing for the two binding types. They drop the label's left
     * gap so the text does not sit offset from an icon that is gone.
     */
    private fun hideIcon(icon: ImageView, binding: IconLabelBinding) {
        icon.visibility = View.GONE
        binding.labelText.setMargins(left = 0)
    }

    private fun hideIcon(icon: ImageView, binding: IconLabelBinding2) {
        icon.visibility = View.GONE
        binding.labelText.setMargins(left = 0)
    }

    private inner class HorizontalViewHolder(val binding: IconLabelBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setSize(height = 32.dp<Int>())
            binding.root.setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
            binding.root.setMargins(left = 8.dp<Int>(), top = 12.dp<Int>())
            binding.iconView.setSize(16.dp<Int>(), 16.dp<Int>())
            binding.labelText.setMargins(left = 4.dp<Int>())
            // The size is in pixels, converted from 12dp, so it follows screen density but not the
            // user's font scale.
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            binding.labelText.applyWeight(510)
        }

        fun bind(data: PromotionImageCategory) {
            binding.apply {
                root.isSelected = data.id == selectedId
                labelText.isSelected = data.id == selectedId
                val hasIcon = !data.iconPath.isNullOrEmpty()
                // The margin is reset on every bind because recycled holders may carry the zero
                // margin hideIcon set.
                labelText.setMargins(left = if (hasIcon) 4.dp<Int>() else 0)
                // The label is centered only when there is no icon. The rule is removed otherwise
                // because a recycled holder may still have it.
                labelText.layoutParams = (labelText.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    if (hasIcon) {
                        removeRule(RelativeLayout.CENTER_HORIZONTAL)
                    } else {
                        addRule(RelativeLayout.CENTER_HORIZONTAL)
                    }
                }
                labelText.text = data.typeName
                iconView.visibility = if (hasIcon) View.VISIBLE else View.GONE
                if (hasIcon) {
                    // The URL is the configured host joined directly to the category's path. If no
                    // image loads, the icon is hidden and the label moves left.
                    iconView.loadWithBlock(
                        AppConfigManager.getAppConfig().resServerHost + data.iconPath,
                        onNoImage = {
                            hideIcon(iconView, binding)
                        },
                    )
                }
                // The click handler is set again on each bind so it captures the category that is
                // currently bound.
                root.setOnClickListener {
                    onItemClick(data, it)
                }
            }
        }

        fun setSelectedState(selected: Boolean) {
            binding.apply {
                root.isSelected = selected
                labelText.isSelected = selected
            }
        }
    }

    private inner class VerticalViewHolder(val binding: IconLabelBinding2) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Vertical tiles have a fixed 80dp width, at least 56dp of height and a 24dp icon.
            binding.root.setSize(width = 80.dp<Int>())
            binding.root.setMargins(top = 14.dp<Int>())
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                binding.root.minimumHeight = 56.dp<Int>()
            }
            binding.iconImage.setSize(24.dp<Int>(), 24.dp<Int>())
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
            binding.labelText.applyWeight(500)
        }

        fun bind(data: PromotionImageCategory) {
            binding.apply {
                root.isSelected = data.id == selectedId
                labelText.isSelected = data.id == selectedId
                val hasIcon = !data.iconPath.isNullOrEmpty()
                // With an icon, the label gets 4dp above and 8dp below. Without one, it gets 14dp
                // on both sides so it sits in the middle of the tile.
                labelText.setMargins(
                    left = 6.dp<Int>(),
                    top = if (hasIcon) 4.dp<Int>() else 14.dp<Int>(),
                    right = 6.dp<Int>(),
                    bottom = if (hasIcon) 8.dp<Int>() else 14.dp<Int>(),
                )
                labelText.layoutParams = (labelText.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    if (hasIcon) {
                        removeRule(RelativeLayout.CENTER_VERTICAL)
                    } else {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }
                labelText.apply {
                    // With no icon, the freed space allows a second line of text.
                    maxLines = if (hasIcon) 1 else 2
                    text = data.typeName
                }
                iconImage.apply {
                    visibility = if (hasIcon) View.VISIBLE else View.GONE
                    setMargins(top = if (hasIcon) 8.dp<Int>() else 0)
                    if (hasIcon) {
                        loadWithBlock(
                            AppConfigManager.getAppConfig().resServerHost + data.iconPath,
                            onNoImage = {
                                hideIcon(iconImage, binding)
                            },
                        )
                    }
                }
                root.setOnClickListener {
                    onItemClick(data, it)
                }
            }
        }

        /**
         * Only the selected flags change, so text, margins and the icon load are left as they are
         * during a selection update.
         */
        fun setSelectedState(selected: Boolean) {
            binding.apply {
                root.isSelected = selected
                labelText.isSelected = selected
            }
        }
    }
}
