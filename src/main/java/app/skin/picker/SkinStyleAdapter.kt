/*
 * Lists skin styles, drawing each row as an oval in the skin's accent color, with its localized
 * name and a check mark on the selected row. The style list is loaded once, lazily, from
 * getSkinStyleColors and read for both the item count and binding. Tapping a row stores its
 * position, passes changeSkin's result to onSwitchSkin and rebinds every row. setSelectedIndex
 * marks a row without switching skin.
 */
package app.skin.picker

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemSkinStyleBinding
import app.common.disableBriefly
import app.ui.util.getColorOrNull
import app.ui.util.getStringOrNull
import org.sytavik.wbpalmstar.uex11818.base.model.data.SkinStyle
import org.sytavik.wbpalmstar.uex11818.base.model.data.changeSkin
import org.sytavik.wbpalmstar.uex11818.base.model.data.getSkinStyleColors

class SkinStyleAdapter(
    private val onSwitchSkin: (String) -> Unit
) : RecyclerView.Adapter<SkinStyleAdapter.SkinStyleViewHolder>() {

    companion object {
        private fun loadSkinStyles() = getSkinStyleColors()
    }

    /**
     * Position of the checked row; it starts at 0, so the first style shows checked until it is
     * set.
     */
    private var selectedIndex = 0
    val skinStylesLazy: Lazy<List<SkinStyle>> = lazy { loadSkinStyles() }

    fun selectSkin(skinName: String) {
        // The string returned by changeSkin goes to the callback. selectedIndex is not changed
        // here, so callers must set it first.
        onSwitchSkin(changeSkin(skinName, true))
        notifyDataSetChanged()
    }

    private fun getSkinStyles() = skinStylesLazy.value

    override fun getItemCount() = getSkinStyles().size

    private fun bindSkinStyle(holder: SkinStyleViewHolder, position: Int) {
        holder.binding.apply {
            ivSkinColor.setImageDrawable(
                GradientDrawable().apply {
                    this.shape = GradientDrawable.OVAL
                    // Leave the drawable uncolored when the skin has no accent color
                    this.setColor(
                        getColorOrNull(
                            ivSkinColor.context,
                            "skinAccentSelect_" + getSkinStyles()[position].name.lowercase()
                        ) ?: return@apply
                    )
                }
            )
            // The lowercased style name is the string resource key, so a style named "Blue" looks
            // up "blue" and its color "skinAccentSelect_blue".
            tvSkinName.text = getStringOrNull(
                tvSkinName.context,
                getSkinStyles()[position].name.lowercase()
            )

            tvCheck.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        }
    }

    inner class SkinStyleViewHolder(val binding: ItemSkinStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                it.disableBriefly()
                val position = bindingAdapterPosition
                // NO_POSITION means the holder has no current adapter position, so the tap is
                // ignored instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedIndex = position
                selectSkin(getSkinStyles()[position].name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkinStyleViewHolder {
        val binding = ItemSkinStyleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SkinStyleViewHolder(binding)
    }

    /**
     * Rebinds every row so the check mark moves; the index is not range-checked.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SkinStyleViewHolder, position: Int) =
        this.bindSkinStyle(holder, position)

}
