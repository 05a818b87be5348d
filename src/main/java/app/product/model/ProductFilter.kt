package app.product.model

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ProductFilterType

/** The points mall's product filter: its kind, the price order, and whether it is in effect. */
data class ProductFilter(
    val type: ProductFilterType,
    val isAscending: Boolean,
    val isEnabled: Boolean,
)
