package app.recharge2

import app.recharge.ChannelBankEntity

/**
 * Both entity lists hold the page items themselves, already re-flagged in place.
 */
data class ChannelSelectEntity(
    val resetPage: Int,  // -1 means no page needs reset
    val selectPage: Int, // -1 means no page selected
    val resetEntities: List<ChannelBankEntity>, // Entities from reset page
    val selectEntities: List<ChannelBankEntity> // Entities from selected page
)
