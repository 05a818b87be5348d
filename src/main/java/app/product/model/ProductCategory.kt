package app.product.model

/**
 * A tab of the points mall's category bar: its name, the category id that products list in their
 * cateId (-1 for "all"), and whether the tab is the selected one.
 */
data class ProductCategory(
    val name: String?,
    val typeCode: Int?,
    var isSelected: Boolean = false,
)
