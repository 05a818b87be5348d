package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * One row of the VIP page's benefit list: its title, the requirement line, the icon and the amount.
 * The adapter reads them as title/subTitle/icon/value; a row whose benefit the level lacks is not
 * enabled and shows dimmed.
 */
data class VipDiscountDetailData(
    val title: String,
    val desc: String = "",
    val iconResId: Int? = null,
    val data: String = "",
) {
    var enable: Boolean = false

    val isEnable: Boolean
        get() = enable

    val icon: Int?
        get() = iconResId

    val subTitle: String
        get() = desc

    val value: String
        get() = data
}
