/*
 * Picks the selected-mark icon name, adding the skin suffix unless the country theme is "ph". It
 * then loads the matching static online resource into the image view.
 */
package app.bet.odds

import android.widget.ImageView
import app.theme.AppConfig
import app.ui.util.loadWithBlock
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.addSkinColorSuffixWithNoFilter

internal suspend fun SelectedMarkCoroutine(view: ImageView) {
    // 根据国家主题获取标记图标
    val markResName = if (AppConfig.getCountryTheme() == "ph") {
        "ic_bet_num_selected_mark"
    } else {
        addSkinColorSuffixWithNoFilter("ic_bet_num_selected_mark")
    }

    view.loadWithBlock(
        OnlineResourceManager.staticObsanor(markResName)
    )
}
