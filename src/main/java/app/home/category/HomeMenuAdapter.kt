/*
 * Supplies the home page's first-level menu buttons to a RecyclerView. setData stores the context,
 * the button list and two callbacks, then redraws the list, and later binds read those fields.
 * Rows are inflated from a day or night layout chosen by AppConfig.appearanceStyle.
 * onBindViewHolder binds each row through the matching binding class into bindItemView, which
 * sizes it in display-scaled units. Selection is not stored here: a row is selected when
 * onGameSwitch(null) returns its type, and a click passes the row's type to onGameSwitch and
 * reports the position to onMenuSelected.
 */
package app.home.category

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ImageTextBinding
import app.binding3.ImageTextBinding2
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import app.theme.AppConfig
import app.ui.util.setSize
import app.ui.util.updateMargins
import androidx.core.content.ContextCompat
import app.math.MathUtils
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameCateButtonData

class HomeMenuAdapter : io.HomeMenuAdapter() {

    /**
     * Holds the caller's list itself, not a copy, so later changes to it appear only after the
     * adapter is notified.
     */
    private var items: MutableList<HomeGameCateButtonData> = mutableListOf()
    private var onMenuSelected: (Int, HomeFirstLevelMenuCategory)->Unit = { _, _ -> }
    private var onGameSwitch: (HomeFirstLevelMenuCategory?)->HomeFirstLevelMenuCategory? = { null }
    private var context: Context? = null

    /**
     * Compares enum names rather than identity and returns the first matching index, or -1 when
     * nothing matches or the list is empty.
     */
    override fun findPosition(category: HomeFirstLevelMenuCategory): Int {
        items.forEachIndexed { index, item ->
            if (item.type.name == category.name) {
                return index
            }
        }
        return -1
    }

    override fun setData(
        context: Context?,
        list: MutableList<HomeGameCateButtonData>,
        onHomeMenuSelected: (Int, HomeFirstLevelMenuCategory)->Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?)->HomeFirstLevelMenuCategory?,
    ) {
        this.context = context
        this.items = list
        this.onMenuSelected = onHomeMenuSelected
        this.onGameSwitch = gameSwitchType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Uses the context stored by setData; before setData the list is empty, so no rows are
        // created.
        val inflater = LayoutInflater.from(context)
        // Inflating without a parent drops the layout root's own size, which bindItemView then
        // sets explicitly.
        val view = inflater.inflate(when(AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> LayoutIds.item_home_menu_day
            AppearanceStyle.NIGHT -> LayoutIds.item_home_menu_night
            else -> LayoutIds.item_home_menu_day
        }, null)
        return ViewHolder(view)
    }

    fun bindItemView(
        root: View,
        image: ImageView?,
        name: TextView,
        selected: Boolean,
        model: HomeGameCateButtonData,
    ) {
        // With a display scale of 2, 58 becomes a 116-pixel square.
        root.setSize(58.spToPx<Int>(), 58.spToPx<Int>())
        image?.run {
            setSize(28.spToPx<Int>(), 28.spToPx<Int>())
            updateMargins(top = 4.spToPx<Int>())
            setImageResource(if (selected) model.btnResSelected else model.btnRes)
        } ?: run {
            root.background = if (selected) {
                ContextCompat.getDrawable(root.context, model.btnResSelected)
            } else {
                ContextCompat.getDrawable(root.context, model.btnRes)
            }
        }
        name.text = model.text
        name.isActivated = selected
        name.updateMargins(bottom = 6.spToPx<Int>())
        // Pixel units keep the already scaled size from being scaled a second time.
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.spToPx<Float>())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder.itemView
        val model = items[position]
        // The callback is called with null and its result compared with this row's type; a match
        // marks the row selected.
        val selected = onGameSwitch(null) == model.type
        when(AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val itemBinding = ImageTextBinding.bind(item)
                bindItemView(
                    itemBinding.root,
                    itemBinding.imageView,
                    itemBinding.tvTitle,
                    selected,
                    model,
                )
            }
            AppearanceStyle.NIGHT -> {
                val itemBinding = ImageTextBinding2.bind(item)
                bindItemView(
                    itemBinding.root,
                    itemBinding.image,
                    itemBinding.tvTitle,
                    selected,
                    model,
                )
            }
        }

        // position is captured at bind time, so the listener reports the index this row had when
        // it was bound.
        item.setOnClickListener {
            // These four entries reach onMenuSelected without being passed to onGameSwitch.
            if (model.type != HomeFirstLevelMenuCategory.Other.AGENT
                && model.type != HomeFirstLevelMenuCategory.Other.PROMOTION
                && model.type != HomeFirstLevelMenuCategory.Other.VERSION
                && model.type != HomeFirstLevelMenuCategory.Other.NAVIGATION_LIVE_DOWNLOAD) {
                onGameSwitch(model.type)
            }
            onMenuSelected(position, model.type)
        }

        item.isActivated = selected
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

// Scales by the display factor; for integral results, values between 0 and 1 become 1.
private inline fun <reified T : Number> Number.spToPx(): T {
    val value = FontUtils.scale() * toFloat()
    // T is reified, so its class can be checked at run time, and any type other than these four
    // throws.
    return when (T::class) {
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        // With a scale of 0.5, an input of 1 gives 0.5 and returns 1 instead of rounding to 0,
        // while zero and negative results are rounded unchanged.
        Int::class -> MathUtils.roundToInt(if (value > 0f && value < 1f) 1f else value) as T
        Long::class -> MathUtils.roundToLong(if (value > 0f && value < 1f) 1f else value) as T
        else -> throw IllegalStateException("Type not supported")
    }
}
