/*
 * Shows recharge configs as selectable cashier tiles, with at most one selected at a time, and
 * reports the chosen config to a Listener. setData replaces the list, records which items lack a
 * display name, and resets the selection flags to select the first item. Clicks clear the old
 * flag, set the new one and rebind the affected rows, and bindModel reads list, cashierSet and
 * selectedList to draw each tile.
 */
package org.sytavik.wbpalmstar.uex11818.base.fastrecharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.FastRechargeItemBinding
import app.display.FontUtils
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.ui.util.setSize
import app.ui.util.setTextColor
import app.ui.util.setViewBackgroundDrawable
import kotlin.math.roundToInt
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.SystemSettingsManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput

class FastRechargeAdapter : RecyclerView.Adapter<FastRechargeAdapter.ViewHolder>() {

    var listener: Listener? = null

    private var list = mutableListOf<RechargeConfigOutput.RechConfig>()

    // 判断data是否为空显示的型号就存入set
    private val cashierSet = mutableSetOf<Int>()

    /**
     * Holds one flag per item, indexed like list, and setData recreates it all false so its size
     * matches list.
     */
    private var selectedList: BooleanArray = booleanArrayOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindModel(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FastRechargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The set receives the indices of blank-named items in ascending order, so names [null, "A",
     * ""] give {0, 2}. The listener fires for item 0 before the rows are redrawn.
     */
    fun setData(list: List<RechargeConfigOutput.RechConfig>) {
        this.list.clear()
        this.list.addAll(list)
        this.cashierSet.clear()
        this.cashierSet.addAll(
            list
                .mapIndexed { index, item ->
                    index to item.frontendDisplayName.isNullOrEmpty()
                }
                .toMap()
                .filterValues { it }.keys
        )
        selectedList = BooleanArray(list.size)
        setDefaultSelected()
        notifyDataSetChanged()
    }

    /**
     * Marks index 0 without clearing other flags, so it relies on a fresh all-false selectedList.
     * On an empty list nothing happens and the listener is not called.
     */
    fun setDefaultSelected() {
        if (list.isNotEmpty()) {
            selectedList[0] = true
            listener?.onItemClick(list[0])
        }
    }

    inner class ViewHolder(val binding: FastRechargeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // 按屏幕比例缩放，介于 0 和 1 之间时取 1
            val height = (80 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()
            val width = (76 * FontUtils.getScreenScale()).let { if (it > 0f && it < 1f) 1f else it }.roundToInt()

            binding.rlCashierLayout.setSize(height, width)
            binding.rlCashierLayout.setOnClickListener {
                // A holder that is being removed has no position, and indexing list or
                // selectedList with -1 would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Each previously selected row is notified before this row is set, so its
                // highlight is redrawn off.
                clearSelected()
                setSelected(true)
                notifyItemChanged(adapterPosition, Unit)
                listener?.onItemClick(list[adapterPosition])
            }
            switchSkinStyle()
        }

        private fun clearSelected() {
            selectedList.forEachIndexed { index, b ->
                if (b) {
                    selectedList[index] = false
                    notifyItemChanged(index, Unit)
                }
            }
        }

        private fun setSelected(selected: Boolean) {
            binding.rlCashierLayout.isSelected = selected
            binding.ivIcon.isSelected = selected
            selectedList[adapterPosition] = selected
        }

        private fun switchSkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
            // The drawable name uses the lowercased skin style, but switchTextSkinStyle keeps the
            // original case.
            binding.rlCashierLayout.setViewBackgroundDrawable("selector_bg_fast_recharge_cashier_${skinStyle.lowercase()}")
        }

        private fun switchTextSkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
            binding.tvName.setTextColor("skinAccent${skinStyle}")
        }

        @SuppressLint("SetTextI18n")
        fun bindModel(position: Int) {
            val info = list[position]
            MoneyManager.getFastRechBankIcon(info.rechIcon)?.let {
                binding.ivIcon.setImageResource(it)
            }
            binding.tvName.text = if (info.frontendDisplayName.isNullOrEmpty()) {
                "${itemView.context.getString(StringRes.cashier)} ${cashierSet.indexOf(position) + 1}"
            } else {
                info.frontendDisplayName
            }

            setSelected(selectedList[position])

            if (selectedList[position])
                switchTextSkinStyle()
            else
                binding.tvName.setTextColor(Color.parseColor("#262A30"))

        }
    }

    interface Listener {
        fun onItemClick(rechcfg: RechargeConfigOutput.RechConfig)
    }

}
