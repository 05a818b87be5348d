/*
 * Runs the relief fund's three server calls (level info, claim and user profit) and turns the raw
 * results into simpler flows for the screen. Each load method hands its repository call to
 * collectApiResult on the matching private flow, and collectors started in init translate what
 * arrives there. Claim results feed three outputs: applyFlow and the numbered resultFlow and
 * amountFlow. Every flow is a shared flow with no replay, so a value reaches only collectors that
 * are active when it is emitted.
 */
package dranodor.promotion

import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorApplyOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.DranoDorUserProfitInfo
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RescueFundOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.DranoDorRepository

/**
 * The collectors run in viewModelScope, so they stop when the view model is cleared.
 */
class DranoDorViewModel(val repository: DranoDorRepository) :
    ApiResultHelper() {
    private val rescueInfoState =
        MutableSharedFlow<RepoApiResult<RescueFundOutput>>()

    private val applyState =
        MutableSharedFlow<RepoApiResult<DranoDorApplyOutput>>()

    private val profitState =
        MutableSharedFlow<RepoApiResult<DranoDorUserProfitInfo>>()

    private val successState = MutableSharedFlow<RescueFundOutput>()

    val successFlow = successState.asSharedFlow()

    /**
     * The first value tells whether the claim succeeded. The second is the error message, which is
     * blank on success or when the error has none.
     */
    private val applyStateFlow = MutableSharedFlow<Pair<Boolean, String>>()

    val applyFlow = applyStateFlow.asSharedFlow()

    private val profitStateFlow = MutableSharedFlow<String>()

    val profitFlow = profitStateFlow.asSharedFlow()

    /** The claim: 1 started, 2 claimed (with its record), 3 refused by the server, 4 failed. */
    private val resultState = MutableSharedFlow<DranoDorState<DranoDorApplyOutput.Data>>()

    val resultFlow = resultState.asSharedFlow()

    /** The claim's amount: 1 started, 2 finished, 3 claimed with its record, 4 claimed without. */
    private val amountState = MutableSharedFlow<DranoDorState<DranoDorApplyOutput.Data>>()

    val amountFlow = amountState.asSharedFlow()

    private val errorState = MutableSharedFlow<ErrorOutput>()

    val errorFlow = errorState.asSharedFlow()

    init {
        rescueInfoState.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    errorState.emit(it.error)
                }

                is RepoApiResult.Success -> {
                    // A success with no data or a failed flag emits nothing.
                    it.data?.let { output ->
                        if (output.isSuccess) {
                            successState.emit(it.data)
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
        // applyState has two collectors, and as a shared flow it delivers each claim result to
        // both of them.
        applyState.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    // A null error message becomes blank text.
                    applyStateFlow.emit(Pair(false, (it.error.msg ?: "")))
                }

                is RepoApiResult.Success -> {
                    // Missing data counts as a failure.
                    applyStateFlow.emit(Pair(it.data?.isSuccess == true, ""))
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
        applyState.onEach {
            when (it) {
                is RepoApiResult.Loading -> {
                    resultState.emit(DranoDorState(1))
                    amountState.emit(DranoDorState(1))
                }

                is RepoApiResult.Success -> {
                    // amountState first gets 2 to end the amount's loading. A successful claim
                    // then adds 3 or 4, depending on whether a record came back; a refused claim
                    // stops at 2.
                    amountState.emit(DranoDorState(2))
                    if (it.data.isSuccess) {
                        resultState.emit(DranoDorState(2, it.data.t))
                        amountState.emit(DranoDorState(if (it.data.t != null) 3 else 4, it.data.t))
                    } else {
                        resultState.emit(DranoDorState(3, errorOutput = it.data.errorOutput))
                    }
                }

                is RepoApiResult.Error -> {
                    // A failed call also ends the amount's loading before resultFlow reports the
                    // failure with the error's message.
                    amountState.emit(DranoDorState(2))
                    resultState.emit(DranoDorState(4, errorMsg = it.error.msg))
                }
            }
        }.launchIn(viewModelScope)
        // Profit errors are dropped. A success with null text emits a blank string.
        profitState.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                }
                is RepoApiResult.Success -> {
                    it.data?.let { output ->
                        if (output.isSuccess) {
                            profitStateFlow.emit(output.t ?: "")
                        }
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    fun loadRescueFundInfo(dranoDorActivityID: String) {
        rescueInfoState.collectApiResult {
            repository.getRescueFundInfo(dranoDorActivityID)
        }
    }

    fun loadUserProfitInfo(dranoDorActivityID: String) {
        profitState.collectApiResult {
            repository.getUserProfitInfo(dranoDorActivityID)
        }
    }

    fun applyRelief(dranoDorActivityID: String) {
        applyState.collectApiResult {
            repository.applyDranoDor(dranoDorActivityID)
        }
    }
}
