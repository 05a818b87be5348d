package app.funny.bet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.widget.BaseFunnyBetViewHolder
import app.core.ContextProvider
import app.funny.listener.ChipClickListener
import app.ui.binding.PlayItemBetBinding
import app.ui.binding.PlayItemBetBinding2
import app.ui.binding.WshaichwItemBinding
import app.ui.binding.XodiArrayItemBinding
import app.ui.util.getStringOrNull
import com.bumptech.glide.Glide
import java.util.Locale
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.TelteVoDataItem
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle

/**
 * Holds four item layouts. bindModel does a full bind from items, while bindData only refreshes
 * chips and rebinds clicks to the given item.
 */
class TelteVoBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private val items: MutableList<TelteVoDataItem> = ArrayList()
	private var itemStyle: TelteVoDetailItemStyle = TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
	/**
	 * A no-op default lets a click before a listener is assigned do nothing.
	 */
	var chipClickListener: ChipClickListener = ChipClickListener { }

	inner class TextImageViewHolder(private val binding: PlayItemBetBinding2) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			val text = item.playCode ?: ""
			// A numeric playCode is shown as-is in nameText. Any other code shows titleText,
			// looked up as a string named "_" plus the lowercased code ("BIG" -> "_big").
			val result = text.toIntOrNull()
			binding.nameText.visibility = if (result != null) View.VISIBLE else View.GONE
			binding.titleText.visibility = if (result != null) View.GONE else View.VISIBLE
			(binding.oddsText.layoutParams as ConstraintLayout.LayoutParams).apply {
				topToBottom = if (result != null) binding.nameText.id else binding.titleText.id
				binding.oddsText.layoutParams = this
			}
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			binding.nameText.text = text
			// Locale.ROOT keeps the resource name the same whatever the device language is.
			binding.titleText.text = getStringOrNull(binding.root.context, "_${item.playCode?.lowercase(Locale.ROOT)}")
			bindOddsText(item, binding.oddsText)
			applyItemChips(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			refreshItemChips(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			// The click is rebound so it reports data, not the item from the last full bind.
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	inner class WshaichwImageViewHolder(private val binding: WshaichwItemBinding) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			bindOddsText(item, binding.oddsText)
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			applyItemChips(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			refreshItemChips(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	inner class XodiArrayViewHolder(private val binding: XodiArrayItemBinding) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			// Coin faces shown for this play
			val betResults = if (item.playCateCode?.startsWith("DW") == true) {
				item.playCode?.split(",")?.toTypedArray() ?: emptyArray()
			} else if (item.playCode?.startsWith("WHITE") == true) {
				// The text after the prefix must be digits. The ?: 0 only covers a null playCode.
				val number = item.playCode?.replace("WHITE", "")?.toInt() ?: 0
				when (number) {
					3 -> arrayOf("WHITE", "WHITE", "WHITE", "RED")
					4 -> arrayOf("WHITE", "WHITE", "WHITE", "WHITE")
					else -> arrayOf()
				}
			} else if (item.playCode?.startsWith("RED") == true) {
				val number = item.playCode?.replace("RED", "")?.toInt() ?: 0
				when (number) {
					3 -> arrayOf("RED", "RED", "RED", "WHITE")
					4 -> arrayOf("RED", "RED", "RED", "RED")
					else -> arrayOf()
				}
			} else {
				arrayOf()
			}
			if (betResults.isNotEmpty()) {
				// The span count equals the face count, so all faces sit in one row ("RED3" -> 4
				// columns).
				binding.resultList.layoutManager = GridLayoutManager(itemView.context, betResults.size, GridLayoutManager.VERTICAL, false)
				binding.resultList.adapter = BetResultAdapter(betResults)
			}
			binding.oddsText.visibility = View.VISIBLE
			bindOddsText(item, binding.oddsText)
			applyItemChips(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
			// The bet area and the root report the same chip bounds.
			binding.betArea.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			refreshItemChips(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
			binding.betArea.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}

	inner class GroupHolder(private val binding: PlayItemBetBinding) : BaseFunnyBetViewHolder(binding.root) {
		fun bindModel(position: Int) {
			val item = items[position]
			bindOddsText(item, binding.amountText)
			item.getPlayCode()?.let {
				// Index 1 is read, so playCode needs at least two characters.
				val images = styleRule().toImageResIds(it.toCharArray())
				Glide.with(ContextProvider.getContext()).load(images[0]).into(binding.firstImage)
				Glide.with(ContextProvider.getContext()).load(images[1]).into(binding.secondImage)
			}

			binding.chipLayout.setNumberBackground(skinStyle)
			binding.betChipLayout.setBetChipStyle(skinStyle)
			applyItemChips(item, binding.flickerLayout, binding.chipLayout, binding.betChipLayout)
			attachChipOverlay(binding.root, binding.betChipLayout)
			binding.root.setOnClickListener { reportChipBounds(item, binding.chipLayout, 301, chipClickListener) }
		}

		fun bindData(data: TelteVoDataItem) {
			refreshItemChips(data, binding.flickerLayout, binding.chipLayout, binding.betChipLayout, true)
			binding.root.setOnClickListener { reportChipBounds(data, binding.chipLayout, 301, chipClickListener) }
		}
	}
}
