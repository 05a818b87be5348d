/*
 * Shows a list of FGChipData in a RecyclerView, with one layout for chips whose type is "CUSTOM"
 * and another for every other chip. getItemViewType returns 1 for custom chips and 0 otherwise.
 * onCreateViewHolder turns that into a CustomChipViewHolder or a ChipViewHolder, and
 * onBindViewHolder hands each one to its own bind method. Selection is read from PrinoTiaManager
 * on every bind and flipped on the view when tapped. Each selection change, rename tap and tap on
 * an empty custom slot goes out through listener rather than being stored here. setData replaces
 * the whole list, while replaceChip redraws a single custom slot through a payload bind.
 */
package app.funny.bet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.funny.bet2.PrinoTiaManager
import app.theme.AppConfig
import databinding.ChipBinding
import app.ui.binding.ImageWithTwoTextBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.FGChipData
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

/**
 * RecyclerView适配器类，用于显示和管理筹码
 *
 *
 * 职责：
 *
 *  1. 管理筹码数据列表
 *  2. 创建和绑定视图持有者
 *  3. 处理用户交互事件
 *  4. 跟踪和限制选中的筹码数量
 *
 */
class ChipAdapter
/**
 * 构造函数
 *
 * @param chipLimit 最大可选筹码数量
 */(
    val chipLimit: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 筹码数据列表
     */
    private val chips: MutableList<FGChipData> = ArrayList<FGChipData>()

    /**
     * 筹码选择监听器
     */
    var listener: ChipListener = object : ChipListener {
        // The default listener ignores every callback, so the holders can call listener without a
        // null check until a caller assigns a real one.
        override fun onChipSelected(isSelected: Boolean, data: FGChipData) {
            // No-Op
        }

        override fun onChipRemoved(position: Int) {
            // No-Op
        }

        override fun onChipRenamed(position: Int, title: String) {
            // No-Op
        }
    }

    /**
     * 创建视图持有者
     *
     * @param parent 父视图组件
     * @param viewType 视图类型（根据筹码类型不同创建不同视图）
     * @return 创建的视图持有者实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Value 1 comes from getItemViewType for "CUSTOM" chips, and any other value gets the
        // plain chip layout.
        if (viewType == 1) {
            val binding = ImageWithTwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomChipViewHolder(binding)
        }

        val binding = ChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

    /**
     * 绑定视图持有者与数据
     *
     * @param holder 视图持有者实例
     * @param position 数据项索引
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 根据视图类型和筹码类型选择相应的绑定方式
        if (holder is ChipViewHolder) {
            // 普通筹码绑定
            holder.bindChip(chips[position])
        } else if (holder is CustomChipViewHolder) {
            // 自定义筹码绑定
            holder.bindCustomChip(chips[position], position)
        }
    }

    // This is the partial rebind. With no payload it falls back to a full bind, and otherwise only
    // the first payload is used. A ChipViewHolder that receives a payload is left as it was.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // The cast throws ClassCastException if anything other than an FGChipData is posted as a
        // payload, so notifyItemChanged payloads for this adapter must come from replaceChip.
        val changeData = payloads.first() as FGChipData
        if (holder is CustomChipViewHolder) {
            // This calls bindChipItem directly rather than bindCustomChip, so the payload chip is
            // drawn as a filled chip with title and rename label whatever its title is.
            holder.bindChipItem(changeData, position)
        }
    }

    // The list entry is swapped only when data is a custom chip, and position must lie within 0
    // until chips.size or removeAt throws IndexOutOfBoundsException. In both cases the row is
    // notified with data as the payload, which reaches the three-argument onBindViewHolder.
    fun replaceChip(position: Int, data: FGChipData) {
        if (data.type == "CUSTOM") {
            chips.removeAt(position)
            chips.add(position, data)
        }

        notifyItemChanged(position, data)
    }

    /**
     * 获取数据项总数
     *
     * @return 筹码数据列表的大小
     */
    override fun getItemCount(): Int {
        return chips.size
    }

    /**
     * 获取指定位置数据项的视图类型
     *
     * @param position 数据项索引
     * @return 视图类型
     */
    override fun getItemViewType(position: Int): Int {
        // 根据是否为自定义筹码返回不同的视图类型
        return (if ((chips[position].type == "CUSTOM")) 1 else 0)
    }

    /**
     * 更新筹码数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<FGChipData>) {
        // Clearing and then copying keeps this adapter's own list, so later changes to the
        // caller's list do not reach chips. Every row is notified because both the count and any
        // entry may differ.
        this.chips.clear()
        this.chips.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 普通筹码视图持有者
     *
     *
     * 职责：
     *
     *  1. 显示普通筹码的视觉表现
     *  2. 处理普通筹码的点击事件
     *
     */
    inner class ChipViewHolder(private val binding: ChipBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        /**
         * 绑定普通筹码数据
         *
         * @param data 要绑定的筹码数据
         */
        fun bindChip(data: FGChipData) {
            // Custom chips get a fixed drawable and text color, while the others take both from
            // data.multiple through PrinoTiaManager.
            binding.icon.setImageResource(
                if ((data.type == "CUSTOM")) DrawableRes.customChip else PrinoTiaManager.getChipBgRes(
                    data.multiple
                )
            )
            binding.label.setText(data.title)
            binding.label.setTextColor(
                binding.getRoot().context.getColor(
                    if ((data.type == "CUSTOM")) ColorRes.customChipText else PrinoTiaManager.getChipColorRes(
                        data.multiple
                    )
                )
            )

            val layout: ConstraintLayout = binding.getRoot()
            // Selection state comes from PrinoTiaManager, not from this adapter. Every rebind of
            // a selected chip reports onChipSelected(true) again, so the listener must tolerate
            // repeats.
            layout.setSelected(PrinoTiaManager.containsChip(AppConfig.context, data))
            // 如果筹码被选中，通知监听器
            if (layout.isSelected) {
                listener.onChipSelected(layout.isSelected, data)
            }

            // The click listener is set again on every bind, so a recycled holder acts on the chip
            // it now shows and not on the one it showed before.
            layout.setOnClickListener(View.OnClickListener { onNormalChipClick(layout, this@ChipAdapter, data, it) })
        }

        private fun onNormalChipClick(ListenerLayout: ConstraintLayout, ListenerAdapter: ChipAdapter, ListenerData: FGChipData, ListenerView: View) {
            val layout: ConstraintLayout = ListenerLayout
            val adapter: ChipAdapter = ListenerAdapter
            val data: FGChipData = ListenerData
            // A new selection is refused once PrinoTiaManager.selectedValue reaches chipLimit,
            // while deselecting is always allowed. For example, with chipLimit 5 and selectedValue
            // 5, taps on unselected chips are ignored. The count is read from PrinoTiaManager, so
            // the limit only holds if the listener keeps it updated.
            if (!(layout.isSelected) && (PrinoTiaManager.selectedValue >= adapter.chipLimit)) return
            // The view's selected flag is flipped before the listener is told, so onChipSelected
            // gets the new state. Nothing here updates PrinoTiaManager, so the stored selection
            // and selectedValue change only if the listener changes them.
            layout.setSelected(!(layout.isSelected))
            adapter.listener.onChipSelected(layout.isSelected, data)
        }
    }

    /**
     * 自定义筹码视图持有者
     *
     *
     * 职责：
     *
     *  1. 显示自定义筹码的视觉表现
     *  2. 处理自定义筹码的点击事件
     *  3. 支持自定义筹码的重命名以及空白筹码的点击
     *
     */
    inner class CustomChipViewHolder(private val binding: ImageWithTwoTextBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
        /**
         * 绑定自定义筹码数据
         *
         * @param data 要绑定的筹码数据
         * @param position 数据项索引
         */
        fun bindCustomChip(data: FGChipData, position: Int) {
            // A custom chip with an empty title is a blank slot. It shows the empty drawable,
            // hides the title, cannot be selected or renamed, and a tap anywhere on it reports
            // onChipRemoved.
            if (data.title.isNotEmpty()) {
                bindChipItem(data, position)
            } else {
                binding.imageView.setImageResource(DrawableRes.customChipEmpty)

                binding.titleText.setVisibility(View.GONE)
                binding.layout.setSelected(false)
                binding.layout.setOnClickListener(null as View.OnClickListener?)
                binding.subtitleText.setOnClickListener(null as View.OnClickListener?)
                // A null listener still leaves the views clickable, which would swallow the taps
                // meant for the root.
                binding.layout.setClickable(false)
                binding.subtitleText.setClickable(false)
                binding.getRoot().setOnClickListener(View.OnClickListener { onRemoveClick(this@ChipAdapter, position, it) })
            }
        }

        private fun onRemoveClick(ListenerAdapter: ChipAdapter, ListenerPosition: Int, ListenerView: View) {
            val adapter: ChipAdapter = ListenerAdapter
            val position: Int = ListenerPosition

            // This only forwards the position captured when the holder was bound, and whatever a
            // tap on an empty slot should do is left to the listener.
            adapter.listener.onChipRemoved(position)

        }

        /**
         * bindChipItem serves both a full bind of a titled chip and the payload path. Calling
         * setOnClickListener on layout and subtitleText makes them clickable again after the empty
         * branch disabled them. The root listener is then cleared, so a slot that was empty no
         * longer reports removal.
         */
        @SuppressLint("SetTextI18n")
        fun bindChipItem(data: FGChipData, position: Int) {
            binding.imageView.setImageResource(DrawableRes.customChip)
            binding.subtitleText.setText(binding.getRoot().context.getString(StringRes.renameChip))
            binding.titleText.setVisibility(View.VISIBLE)
            binding.titleText.setText(PrinoTiaManager.formatChipTitle(data.title))

            val layout: ConstraintLayout = binding.layout
            // Selection is read here the same way as in bindChip, so rebinding a selected custom
            // chip reports onChipSelected(true) again.
            layout.setSelected(PrinoTiaManager.containsChip(AppConfig.context, data))
            // 如果筹码被选中，通知监听器
            if (layout.isSelected) {
                listener.onChipSelected(layout.isSelected, data)
            }

            // 设置筹码整体点击事件（选中/取消选中）
            layout.setOnClickListener(View.OnClickListener { onSelectClick(layout, this@ChipAdapter, data, it) })

            // 设置重命名按钮点击事件
            binding.subtitleText.setOnClickListener(View.OnClickListener { onRenameClick(this@ChipAdapter, position, data, it) })
            // 清除根视图的点击事件
            binding.getRoot().setOnClickListener(null as View.OnClickListener?)
        }

        /**
         * This keeps the same limit as for plain chips. A new selection is refused once
         * PrinoTiaManager.selectedValue is at least chipLimit, and deselecting always goes
         * through.
         */
        private fun onSelectClick(ListenerLayout: ConstraintLayout, ListenerAdapter: ChipAdapter, ListenerData: FGChipData, ListenerView: View) {
            val layout: ConstraintLayout = ListenerLayout
            val adapter: ChipAdapter = ListenerAdapter
            val data: FGChipData = ListenerData
            if (!(layout.isSelected) && (PrinoTiaManager.selectedValue >= adapter.chipLimit)) return
            layout.setSelected(!(layout.isSelected))
            adapter.listener.onChipSelected(layout.isSelected, data)
        }

        private fun onRenameClick(ListenerAdapter: ChipAdapter, ListenerPosition: Int, ListenerData: FGChipData, ListenerView: View) {
            val adapter: ChipAdapter = ListenerAdapter
            val position: Int = ListenerPosition
            val data: FGChipData = ListenerData

            // The raw data.title is passed, not the text shown, which went through
            // PrinoTiaManager.formatChipTitle. The position is the one captured at bind time.
            adapter.listener.onChipRenamed(position, data.title)
        }
    }

    /**
     * 筹码选择监听器接口
     *
     *
     * 定义筹码交互事件的回调方法：
     *
     *  1. 筹码选择状态变化
     *  2. 自定义筹码重命名
     *  3. 空白自定义筹码点击
     *
     */
    interface ChipListener {
        /**
         * 筹码选择状态变化回调
         *
         * @param selected 筹码是否被选中
         * @param data 筹码数据
         */
        fun onChipSelected(selected: Boolean, data: FGChipData)

        /**
         * 自定义筹码重命名回调
         *
         * @param position 筹码位置
         * @param title 当前筹码标题
         */
        fun onChipRenamed(position: Int, title: String)

        /**
         * 空白自定义筹码点击回调
         *
         * @param position 筹码位置
         */
        fun onChipRemoved(position: Int)
    }
}
