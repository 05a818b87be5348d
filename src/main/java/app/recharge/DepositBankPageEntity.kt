/*
 * Groups the deposit items of one page with that page's position.
 */
package app.recharge

data class DepositBankPageEntity(val itemList: List<DepositBankItemEntity>, val pagePos: Int)
