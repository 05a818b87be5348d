package app.vip3

/**
 * VIP详情项数据类
 * 用于VIP详情页面的列表项展示
 *
 * @param icon 图标资源ID
 * @param title 标题
 * @param mainContent 主要描述内容
 * @param subContent 副描述内容
 * @param listContent 列表项内容列表
 */
data class VipDetail(
    val icon: Int,
    val title: String,
    val mainContent: String = "",
    val subContent: String = "",
    val listContent: List<String> = mutableListOf()
)
