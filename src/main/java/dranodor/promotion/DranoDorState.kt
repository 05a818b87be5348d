package dranodor.promotion

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

/**
 * One step of a relief-fund call as the screen reads it: [code] names the step (see
 * DranoDorViewModel.resultFlow and amountFlow), with the record, the server's refusal or the
 * failure's message when the step has one.
 */
data class DranoDorState<T>(
    val code: Int,
    val data: T? = null,
    val errorOutput: ErrorOutput? = null,
    val errorMsg: String? = null,
)
