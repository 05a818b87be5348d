package app.bet

import android.content.Context
import app.funny.bet2.BetStyleRule
import app.theme.AppConfig
import java.util.Locale

/**
 * 游戏资源 Drawable 解析工具类
 * 提供各游戏需要的图片资源 ID 解析
 */
object DrawableResolver {

    /**
     * 通用的 Drawable ID 解析方法
     * @param prefix 图片资源前缀
     * @param itemCode 图片后缀名（会转换为小写）
     * @param context Context 用于获取资源
     * @return Drawable ID
     */
    private fun getDrawableId(prefix: String, itemCode: String?, context: Context = AppConfig.context): Int {
        // Any failure returns 0, the same value as a missing resource.
        return try {
            if (itemCode.isNullOrEmpty()) return 0
            // The resource name is the prefix plus the trimmed, root-locale-lowercased code. For
            // example, " AB " becomes img_direct_cp_item_rh_ab.
            context.resources.getIdentifier(
                prefix + itemCode.trim().lowercase(),
                "drawable",
                context.packageName
            )
        } catch (e: Exception) {
            0
        }
    }

    /**
     * rh 游戏项目图片资源 ID 解析
     */
    fun getRhItemDrawableId(itemCode: String?): Int {
        return getDrawableId("img_direct_cp_item_rh_", itemCode)
    }

    /**
     * 骰子游戏项目图片资源 ID 解析
     */
    fun getDiceItemDrawableId(itemCode: String?): Int {
        return getDrawableId("img_direct_cp_item_dice_", itemCode)
    }

    /**
     * 号码图片资源 ID 解析
     */
    fun getCodeItemId(itemCode: String?): Int {
       // Null is passed on as an empty string.
       return BetStyleRule().getCodeDrawableId(itemCode?:"")
    }

    /**
     * xodi 游戏项目图片资源 ID 解析
     */
    fun getXodiItemDrawableId(itemCode: String?): Int {
        return getDrawableId("img_direct_cp_item_xodi_", itemCode)
    }

    /**
     * 获取 Tab 资源 ID
     * @param context 上下文
     * @param tabName Tab 名称
     * @return Tab 资源 ID，如果不存在返回 null
     */
    fun getTabDrawableId(context: Context, tabName: String?): Int? {
        // Like getDrawableId, this lowercases with the root locale, but it does not trim. A null
        // tabName produces the suffix "null".
        val name = tabName?.lowercase(Locale.ROOT)
        // A missing resource (id 0) and null resources both return null.
        return context.resources?.getIdentifier(
            "img_direct_cp_tab_$name",
            "drawable",
            context.packageName
        )?.takeIf { it != 0 }
    }
}
