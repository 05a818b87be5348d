/*
 * Serves as a banner entry whose image URL is the configured resource host plus the relative path,
 * and can be parceled between Android components.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import android.os.Parcelable
import com.stx.xhb.androidx.entity.BaseBannerInfo
import kotlinx.parcelize.Parcelize
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

/**
 * 首页图片广告
 */
@Parcelize
data class Image(
    /**
     * 图片路径
     */
    val path: String,
    /**
     * 排序
     */
    val sort: Int,
) : Parcelable, BaseBannerInfo {

    /**
     * Plain string concatenation adds no separator, so the host or the path must supply the slash.
     */
    override fun getXBannerUrl(): String {
        return AppConfigManager.getAppConfig().resServerHost + path
    }

    override fun getXBannerTitle(): String {
        return ""
    }
}
