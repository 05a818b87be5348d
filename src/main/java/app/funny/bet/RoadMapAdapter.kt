package app.funny.bet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bet.GameCategories
import app.funny.bet2.BetStyleRule
import app.ui.binding.BadgeBinding
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.data.RoadMapData
import org.sytavik.wbpalmstar.uex11818.R.color as ColorRes

/**
 * RoadMapAdapter - 游戏路单RecyclerView适配器
 *
 * 功能：
 * 1. 管理主路单和副路单的数据
 * 2. 创建和绑定ViewHolder
 * 3. 根据GameID显示不同类型的路单图标
 * 4. 处理路单数据的更新
 *
 * @param mainRows 主路单行数
 * @param subRows 副路单行数
 * @param cellsPerRow 每行单元格数
 * @param roadMapId 游戏ID，用于确定显示哪种类型的路单
 * @param cellSize 单元格大小基准值
 */
class RoadMapAdapter(
    mainRows: Int,  // 主路单行数
    subRows: Int,   // 副路单行数
    cellsPerRow: Int,  // 每行单元格数
    private val roadMapId: Long,  // 游戏ID，用于设置不同类型的图标
    private val cellSize: Int, // 单元格大小基准值
    private val style: BetStyleRule,
) : RecyclerView.Adapter<RoadMapAdapter.RoadMapViewHolder>() {

    // 主路单的总项目数（行数 × 每行单元格数）
    private val mainCount = mainRows * cellsPerRow
    // 副路单的总项目数
    private val subCount = subRows * cellsPerRow
    // 所有路单的总项目数
    private val totalCount = mainCount + subCount
    // 主路单数据列表
    private var mainRoads: List<RoadMapData> = emptyList()
    // 副路单数据列表
    private var subRoads: List<RoadMapData> = emptyList()

    /**
     * 设置主路单数据
     * @param data 主路单数据列表
     */
    fun setMainRoads(data: List<RoadMapData>) {
        this.mainRoads = data
        // The item count and the sub road's offset follow the data, so every position is notified.
        notifyDataSetChanged()
    }

    /**
     * 设置副路单数据
     * @param data 副路单数据列表
     */
    fun setSubRoads(data: List<RoadMapData>) {
        this.subRoads = data
        // The item count follows the data, so every position is notified.
        notifyDataSetChanged()
    }

    /**
     * 获取项目总数
     * @return 主路单和副路单的总项目数
     */
    override fun getItemCount(): Int {
        // The count follows the data actually set, not the rows × cellsPerRow capacity. With 6
        // main and 3 sub entries it is 9, even if mainCount is 30.
        return mainRoads.size + subRoads.size
    }

    /**
     * 绑定ViewHolder
     * @param holder ViewHolder实例
     * @param position 项目位置
     */
    override fun onBindViewHolder(holder: RoadMapViewHolder, position: Int) {
        // 绑定项目数据
        bindItem(holder, position)
    }

    /**
     *
     * 绑定路单项目数据
     * @param holder ViewHolder实例
     * @param position 项目位置
     */
    private fun bindItem(holder: RoadMapViewHolder, position: Int) {
        // 设置单元格大小
        // 获取ViewHolder的项目布局参数
        val params = holder.itemView.layoutParams
        // 确保布局参数是RecyclerView.LayoutParams类型
        params as RecyclerView.LayoutParams
        // 设置布局高度
        params.height = this.cellSize
        // 设置布局宽度
        params.width = this.cellSize
        // 将修改后的布局参数应用到项目视图
        holder.itemView.layoutParams = params

        // 如果位置在主路单范围内
        if (position >= 0 && position < mainRoads.size) {
            // 获取主路单数据并绑定
            val roadMapData: RoadMapData = this.mainRoads[position]
            // 绑定路单项目
            holder.bindRoadItem(roadMapData)
        } else if (position < totalCount && position >= mainRoads.size) {
            // 如果位置在副路单范围内
            val roadMapData: RoadMapData = this.subRoads[position - mainRoads.size]
            // 绑定副路单项目
            holder.bindSimpleItem(roadMapData)
        }
    }

    /**
     * 创建路单项目ViewHolder
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 路单项目ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoadMapViewHolder {
        // 创建项目视图布局
        val binding: BadgeBinding = BadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // 创建并返回RoadMapViewHolder实例
        return RoadMapViewHolder(binding, roadMapId, style)
    }

    /**
     * RoadMapViewHolder - 路单项目视图持有者
     *
     * 功能：
     * 1. 管理路单项目的视图元素
     * 2. 提供绑定路单数据到视图的方法
     * 3. 根据不同游戏ID显示不同类型的路单图标
     *
     * @param binding 视图绑定实例
     * @param gameType 游戏ID，用于确定显示哪种类型的路单图标
     */
    class RoadMapViewHolder
    /**
     * 构造函数
     * @param binding 视图绑定实例
     * @param gameType 游戏ID，用于确定显示哪种类型的路单图标
     */(
        private val binding: BadgeBinding,
        private val gameType: Long,
        private val style: BetStyleRule
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * 绑定主路单项目数据
         * @param data 路单数据对象
         */
        @SuppressLint("SetTextI18n")
        fun bindRoadItem(data: RoadMapData) {
            // 根据游戏ID设置对应的图标和颜色
            if (GameCategories.isXodiGameId(gameType)) {
                // Each game family has its own icon set. If no family matches, the icon and label
                // color keep whatever a previous bind left on this recycled view.
                binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
                binding.icon.setImageResource(style.xodiIconRes(data.type))
            } else if (GameCategories.isFscGameId(gameType)) {
                val iconRes = style.fscIconRes(data.type)
                // When the resolved icon is the highlight resource, the label switches to the
                // contrast color so it stays readable. All other icons use the standard label
                // color.
                if (iconRes == ColorRes.roadMapHighlight) {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabelContrast))
                } else {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
                }
                binding.icon.setImageResource(iconRes)
            } else if (GameCategories.isK3GameId(gameType)) {
                val iconRes = style.k3IconRes(data.type)
                if (iconRes == ColorRes.roadMapHighlight) {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabelContrast))
                } else {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
                }
                binding.icon.setImageResource(iconRes)
            } else if (GameCategories.isDtGameId(gameType)) {
                binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
                // Dragon-tiger icons always use the standard label color.
                binding.icon.setImageResource(style.dtIconRes(data.type))
            } else if (GameCategories.isChineseGameId(gameType)) {
                val iconRes = style.chineseIconRes(data.type)
                if (iconRes == ColorRes.roadMapHighlight) {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabelContrast))
                } else {
                    binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
                }
                binding.icon.setImageResource(iconRes)
            }

            // 设置路单项目的标签
            binding.label.setText(data.value)
        }

        /**
         * 绑定副路单项目数据
         * @param data 路单数据对象
         */
        fun bindSimpleItem(data: RoadMapData) {
            // 根据游戏ID设置对应的副路单图标
            if (GameCategories.isXodiGameId(gameType)) {
                // The sub road only separates xodi games from the rest. Every other game uses the
                // dt icon set.
                binding.icon.setImageResource(style.xodiIconRes(data.type))
            } else {
                binding.icon.setImageResource(style.dtIconRes(data.type))
            }

            // 设置副路单项目的标签和颜色
            binding.label.setTextColor(ContextCompat.getColor(binding.getRoot().context, ColorRes.roadMapLabel))
            // The sub road label color is fixed, whatever the icon.
            binding.label.setText(data.value)
        }
    }
}
