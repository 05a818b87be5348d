package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** How the points mall lists its products: recommended order, affordable only, or by price. */
enum class ProductFilterType {
    RECOMMEND,
    CAN_BUY,
    PRICES,
}
