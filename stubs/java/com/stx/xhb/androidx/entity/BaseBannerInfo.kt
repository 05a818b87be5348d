// Stand-in for XBanner, not the library: what a banner model gives, its image address and title.
package com.stx.xhb.androidx.entity

interface BaseBannerInfo {
    fun getXBannerUrl(): Any?
    fun getXBannerTitle(): String?
}
