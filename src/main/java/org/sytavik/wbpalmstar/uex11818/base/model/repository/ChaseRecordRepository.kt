/*
 * Wraps ChaseApi for chase records: listing, detail lookup and two kinds of cancellation. Ids are
 * turned into strings inside mutable maps before sending.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.ChaseApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam.ChaseRecordInput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordDetailOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ChaseRecordOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record_detail.ChaseRecordDetailAdapter

class ChaseRecordRepository(private val chaseRecordService: ChaseApi) {
    /**
     * Cancels a whole chase by an Int id, whereas chaseDetail takes a Long id for the same
     * "chaseId" key.
     */
    suspend fun chasingCancel(chaseId: Int): BaseResponseData {
        return chaseRecordService.cancelChase(
            mutableMapOf("chaseId" to chaseId.toString())
        )
    }
    suspend fun getChaseList(input: ChaseRecordInput): ChaseRecordOutput {
        return chaseRecordService.getChaseList(input)
    }
    suspend fun chaseDetail(chaseId: Long): ChaseRecordDetailOutput {
        return chaseRecordService.getChaseDetail(
            mutableMapOf("chaseId" to chaseId.toString())
        )
    }

    /**
     * Cancels one entry of a chase, keyed by uniqNo together with turnDate from ChaseCancelParams
     * rather than by chaseId. Both values are sent as their toString form.
     */
    suspend fun chaseCancel(item: ChaseRecordDetailAdapter.ChaseCancelParams): BaseResponseData {
        return chaseRecordService.cancelChaseBet(
            mutableMapOf("uniqNo" to item.uniqNo.toString(), "turnDate" to item.turnDate.toString())
        )
    }
}
