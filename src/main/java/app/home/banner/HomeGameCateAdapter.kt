/*
 * Shows home menu category buttons in a RecyclerView, inflating a day or night layout by the app
 * appearance style and binding each row through CardItemBinding. setData stores the context, list
 * and two callbacks, then redraws every row. A row counts as selected when gameSwitchType, given
 * null, returns its type. Clicks go to onItemClicked, which reports the menu, opens an external
 * URL, or switches the category first and then reports.
 */
package app.home.banner

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CardItemBinding
import app.common.NavUtils
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import io.HomeMenuAdapter
import app.theme.AppConfig
import app.theme.ClassRegistry
import app.ui.util.loadInto as load
import app.ui.util.setSize
import app.ui.util.updateMargins
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.model.data.AppearanceStyle
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity.HomeGameCateButtonData

class HomeGameCateAdapter : HomeMenuAdapter() {
	
	var context: Context? = null
	var items: List<HomeGameCateButtonData> = ArrayList()
	
	/**
	 * A no-op until setData supplies the real callback.
	 */
	private var onMenuSelected: (position: Int, item: HomeFirstLevelMenuCategory) -> Unit =
		::ignoreCategory
	
	/**
	 * The default always returns null, so no row is selected before setData.
	 */
	private var gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory? = NullGameSwitchType
	
	override fun setData(
		context: Context?,
		list: MutableList<HomeGameCateButtonData>,
		onHomeMenuSelected: (position: Int, item: HomeFirstLevelMenuCategory) -> Unit,
		gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory?
	) {
		this.context = context
		items = list
		this.onMenuSelected = onHomeMenuSelected
		this.gameSwitchType = gameSwitchType
		notifyDataSetChanged()
	}
	
	
	override fun getItemCount() = items.size
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
		// Inflation uses the stored context, so setData must run before the first view is created.
		val inflater = LayoutInflater.from(context)
		
		@LayoutRes
		val layoutId = when (AppConfig.appearanceStyle) {
			AppearanceStyle.DAY -> LayoutIds.day_layout
			AppearanceStyle.NIGHT -> LayoutIds.night_layout
			else -> LayoutIds.day_layout
		}
		
		val layout = inflater.inflate(layoutId, null)
		
		return ItemViewHolder(layout)
	}
	
	fun bindItemViews(
		iconView: ImageView,
		iconView2: ImageView?,
		textView: TextView,
		isSelected: Boolean,
		item: HomeGameCateButtonData,
	) {
		
		iconView.setSize(58.dp, 58.dp)
		
		// With a second icon, the selected or normal resource goes on it at 28dp. Otherwise the
		// main icon loads it directly. onBindViewHolder always takes the second path.
		if (iconView2 != null) {
			iconView2.setSize(28.dp, 28.dp)
			iconView2.updateMargins(top = 4.dp)
			iconView2.setImageResource(if (isSelected) item.btnResSelected else item.btnRes)
			
		} else {
			if (isSelected) {
				iconView.load(item.btnResSelected)
			} else {
				iconView.load(item.btnRes)
			}
		}
		
		textView.setSize(height = 16.dp)
		
		textView.text = item.text
		textView.isActivated = isSelected
		ClassRegistry.customStyleManager.applyMenuTabStyle(textView, item.type, isSelected)
		textView.updateMargins(bottom = 6.dp)
		textView.setPadding(2.dp, 0, 2.dp, 0)
		// The base size is 12dp in pixels, so density 2 gives 24px. Autosize may then shrink it in
		// 1dp steps down to 1dp.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * FontUtils.density)
		textView.setAutoSizeTextTypeUniformWithConfiguration(
			1.dp,
			12.dp,
			1.dp,
			TypedValue.COMPLEX_UNIT_PX
		)
		
		
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		
		val itemView = holder.itemView
		val item = items[position]
		val isSelected = gameSwitchType(null) == item.type
		
		val binding = CardItemBinding.bind(itemView)
		
		bindItemViews(
			binding.ivBg,
			null,
			binding.tvTitle,
			isSelected,
			item
		)
		
		itemView.setOnClickListener { view ->
			onItemClicked(item, this, position, view)
		}
		
		
		itemView.isActivated = isSelected
	}
	
	/**
	 * Matches by name rather than equality. Returns the first matching index, or -1 when no type
	 * has that name.
	 */
	override fun findPosition(category: HomeFirstLevelMenuCategory): Int {
		items.forEachIndexed { index, data ->
			if (data.type.name == category.name) {
				return index
			}
		}
		return -1
	}
	
	
	class ItemViewHolder(itemView: View) :
		RecyclerView.ViewHolder(itemView)
	
	companion object {
		fun ignoreCategory(position: Int, category: HomeFirstLevelMenuCategory) {
		
		}
		
		/**
		 * Four fixed Other categories only report the selection. OUT_WEB opens its URL with the
		 * adapter's context and reports nothing. Any other category is first passed to
		 * gameSwitchType, then reported.
		 */
		fun onItemClicked(
			buttonData: HomeGameCateButtonData,
			adapter: HomeGameCateAdapter,
			position: Int,
			view: View
		) {
			val cat = buttonData.type
			when (cat) {
				HomeFirstLevelMenuCategory.Other.AGENT,
				HomeFirstLevelMenuCategory.Other.PROMOTION,
				HomeFirstLevelMenuCategory.Other.VERSION,
				HomeFirstLevelMenuCategory.Other.NAVIGATION_LIVE_DOWNLOAD
				-> {
					adapter.onMenuSelected(position, buttonData.type)
				}
				
				is HomeFirstLevelMenuCategory.Other.OUT_WEB -> {
					NavUtils.openUrl(adapter.context, cat.url)
				}
				
				else -> {
					adapter.gameSwitchType(buttonData.type)
					adapter.onMenuSelected(position, buttonData.type)
				}
			}
			
		}
		
		
	}
	
	private object NullGameSwitchType : (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory? {
		override fun invoke(p1: HomeFirstLevelMenuCategory?): HomeFirstLevelMenuCategory? = null
	}
	
	
}

// Converts dp to pixels; positive results below one pixel become one pixel.
private val Number.dp: Int
	get() {
		val px = FontUtils.density * toFloat()
		// With density 0.75, 1.dp is 0.75px and is raised to 1, while 3.dp is 2.25px and rounds to
		// 2.
		return (if (px > 0f && px < 1f) 1f else px).roundToInt()
	}
