/*
 * Shows a row of checkbox tabs for LiveGamePlayData items and checks only the tab at
 * selectedPosition. A click reads the holder's current adapter position and reports it through
 * onTabSelected. It then stores the position as selectedPosition and rebinds every item, and
 * binding checks and bolds only the selected tab. A checked-change listener pushes any other
 * toggle back to match the selection, so the checkbox state follows selectedPosition.
 */
package app.livegame

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.BindingHolder
import app.binding3.CheckBoxBinding
import app.display.FontUtils
import app.ui.util.getDrawableOrNull
import app.ui.util.getStringOrNull
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffix
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData

class LiveTabAdapter(
    private val onTabSelected: (Int, Boolean, LiveGamePlayData?) -> Unit
) : BindingAdapter() {
    /**
     * Each position gets its own view type, so views are never recycled between positions.
     */
    override fun getItemViewType(position: Int) = position
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CheckBoxBinding = CheckBoxBinding::inflate

    private var selectedPosition: Int = 0
    fun bindItem(holder: BindingHolder<*>, position: Int) {
        val binding = holder.binding as CheckBoxBinding
        val root = binding.root
        val data = getItemOrNull(position) as LiveGamePlayData?
        root.text = data?.let {
            var name = it.name
            if (name.isBlank()) {
                name = root.context.getStringOrNull(it.title) ?: ""
            }
            if (name.isBlank()) {
                name = it.title
            }
            name
        }
        root.isChecked = selectedPosition == position
        root.setTypeface(null, if (root.isChecked) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
        bindItem(holder, position)
    }

    fun selectItem(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        // Runs before selectedPosition changes, so the second argument is true only when the
        // tapped tab was already selected.
        onTabSelected(
            position,
            selectedPosition == position,
            getItemOrNull(position) as LiveGamePlayData?,
        )
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding as CheckBoxBinding
        val root = binding.root
        val context = root.context
        root.setButtonDrawable(context.getDrawableOrNull("checkbox_vng_selector".addSkinColorSuffix()))
        // Sizes are raw pixels scaled by FontUtils.screenScale, so 14 becomes 28 at a scale of 2.
        root.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
        // Values between 0 and 1 are raised to one pixel before rounding
        val startPadding = 4 * FontUtils.screenScale
        root.setPadding((if (startPadding > 0f && startPadding < 1f) 1f else startPadding).roundToInt(), 0, 0, 0)

        root.setOnClickListener {
            selectItem(holder.bindingAdapterPosition)
        }

        // A click toggles the box before the click listener runs; this undoes that toggle, and the
        // rebind after selectItem sets the final state.
        root.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = selectedPosition == holder.bindingAdapterPosition
        }

        return holder
    }
}
