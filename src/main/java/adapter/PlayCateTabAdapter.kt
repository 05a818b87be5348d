package adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapter
import app.binding.BindingHolder
import app.binding3.CheckBoxBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData

/**
 * The live game's play-category tabs: one checkable tab per category, the selected one bold. A tap
 * reports (position, whether it was already selected, the category) before the selection moves.
 */
class PlayCateTabAdapter(
    private val onTabSelected: (Int, Boolean, LiveGamePlayCateData?) -> Unit
) : BindingAdapter() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CheckBoxBinding = CheckBoxBinding::inflate

    private var selectedPosition: Int = 0

    fun setData(list: List<LiveGamePlayCateData>) = setItems(list)

    override fun getItemId(position: Int): Long = position.toLong()

    /** Moves the checked tab without reporting a tap (the view model already holds the choice). */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BindingHolder<*>, position: Int) {
        val root = (holder.binding as CheckBoxBinding).root
        val data = getItemOrNull(position) as LiveGamePlayCateData?
        // name is localized by the view model (GameBetViewModel.localizeCate); uniqueId is the fallback.
        root.text = data?.let { it.name.ifBlank { it.uniqueId } }
        root.isChecked = selectedPosition == position
        root.setTypeface(null, if (root.isChecked) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val root = (holder.binding as CheckBoxBinding).root
        root.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * FontUtils.screenScale)
        root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            onTabSelected(position, selectedPosition == position, getItemOrNull(position) as LiveGamePlayCateData?)
            selectedPosition = position
            notifyDataSetChanged()
        }
        // The checked state always follows selectedPosition, not the checkbox's own toggle.
        root.setOnCheckedChangeListener { buttonView, _ ->
            buttonView.isChecked = selectedPosition == holder.bindingAdapterPosition
        }
        return holder
    }
}
