package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

/**
 * The bodies of the third-party bet record queries: the first level (totals per day) and the
 * second level (the orders of one day). Each set call builds its level's body; the screens send
 * the trailing filters empty.
 */
class OtherBetRecordNewInput {
    var firstOtherBetRecordInput: FirstOtherBetRecordInput? = null
        private set
    var secondOtherBetRecordInput: SecondOtherBetRecordInput? = null
        private set

    fun setFirstOtherBetRecordInput(
        page: Int, pageSize: Int, startDate: String?, endDate: String?, firmType: String?,
        code: String?, gameCode: String?
    ) {
        firstOtherBetRecordInput =
            FirstOtherBetRecordInput(page, pageSize, startDate, endDate, firmType, code, gameCode)
    }

    fun setSecondOtherBetRecordInput(
        page: Int, pageSize: Int, startDate: String?, endDate: String?, firmType: String?,
        code: String?, gameCode: String?, orderNo: String?
    ) {
        secondOtherBetRecordInput =
            SecondOtherBetRecordInput(page, pageSize, startDate, endDate, firmType, code, gameCode, orderNo)
    }

    data class FirstOtherBetRecordInput(
        var page: Int,
        var pageSize: Int,
        var startDate: String?,
        var endDate: String?,
        var firmType: String?,
        var code: String?,
        var gameCode: String?,
    )

    data class SecondOtherBetRecordInput(
        var page: Int,
        var pageSize: Int,
        var startDate: String?,
        var endDate: String?,
        var firmType: String?,
        var code: String?,
        var gameCode: String?,
        var orderNo: String?,
    )
}
