/*
 * Groups the bank entries shown on one page with that page's index.
 */
package app.recharge

data class ChannelBankPageEntity(val itemList: List<ChannelBankEntity>, val pagePosition: Int)
