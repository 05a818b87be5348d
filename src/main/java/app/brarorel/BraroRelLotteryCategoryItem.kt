package app.brarorel

/**
 * Pairs a category name with the games shown in its grid.
 */
public data class BraroRelLotteryCategoryItem(
    val categoryName: String,
    val categoryItemList: List<BraroRelLotteryGameItem>
)
