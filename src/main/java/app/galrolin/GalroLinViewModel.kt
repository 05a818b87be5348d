/*
 * Holds three independent result streams, for claiming, for the list of claimed items and for the
 * main rebate data, that a screen can observe. Each public method wraps one repository call in a
 * flow, runs that call on the IO dispatcher and hands it to the toApiResult and next helpers from
 * ApiResultHelper. Those helpers report back through the private callbacks below, which publish
 * Loading, Error or Success into the matching state flow.
 */
package app.galrolin

import androidx.lifecycle.viewModelScope
import app.quest2.ApiResultHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetClaimedThirdDebateOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.GetGalroLinOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ThirdDebateClaimOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.RebateRepository

class GalroLinViewModel(private val galroLinRepository: RebateRepository):ApiResultHelper() {
    /**
     * Stays null until a claim result is first published, so observers can tell "nothing requested
     * yet" apart from Loading.
     */
    private val _claimState = MutableStateFlow<RepoApiResult<Any>?>(null)
    val claimResults = _claimState.asStateFlow()

    /**
     * Receives only Error or Success, because loadClaimedDebates passes no onLoading callback.
     */
    private val _claimedState = MutableStateFlow<RepoApiResult<Any>?>(null)
    val claimedResults = _claimedState.asStateFlow()

    private val _rebateState = MutableStateFlow<RepoApiResult<Any>?>(null)
    val rebateResults = _rebateState.asStateFlow()

    /**
     * flowOn(Dispatchers.IO) moves only the repository call upstream of it off the caller's
     * dispatcher.
     */
    fun claim(){

        flow {
            emit(galroLinRepository.galroLinClaim())
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onLoading = {onClaimLoading()},
            onError = {onClaimError(it)},
            onSuccess = {onClaimSuccess(it)},)



    }

    /**
     * Calling this again starts a new request, and its result replaces whatever _claimedState held
     * before.
     */
    fun loadClaimedDebates(){

        flow {
            emit(galroLinRepository.getClaimedThirdDebate())
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onError =  {onClaimedError(it)},
            onSuccess = {onClaimedSuccess(it)},
        )

    }

    fun loadGalroLin(){
        flow {
            emit(galroLinRepository.getGalroLin())
        }.flowOn(Dispatchers.IO).toApiResult().next(
            onLoading = {onRebateLoading()},
            onError = {onRebateError(it)},
            onSuccess = {onRebateSuccess(it)}
        )
    }

    /**
     * The launch is needed because MutableStateFlow.emit is a suspend function and this callback
     * is a plain function, and viewModelScope cancels the coroutine once the view model is
     * cleared.
     */
    private fun onClaimLoading(){
        viewModelScope.launch {
            _claimState.emit(RepoApiResult.Loading )
        }
    }
    private fun onClaimError(error:ErrorOutput){
        viewModelScope.launch {
            _claimState.emit(RepoApiResult.Error(error) )
        }
    }
    /**
     * The typed output is widened to Any here, so collectors of claimResults must cast it back to
     * ThirdDebateClaimOutput.
     */
    private fun onClaimSuccess(output: ThirdDebateClaimOutput){
        viewModelScope.launch {
            _claimState.emit(RepoApiResult.Success(output) )
        }
    }

    private fun onClaimedError(error:ErrorOutput){
        viewModelScope.launch {
            _claimedState.emit(RepoApiResult.Error(error) )
        }
    }
    private fun onClaimedSuccess(output: GetClaimedThirdDebateOutput){
        viewModelScope.launch {
            _claimedState.emit(RepoApiResult.Success(output) )
        }
    }

    /**
     * These callbacks feed only _rebateState, which loadGalroLin drives through Loading and then
     * Error or Success.
     */
    private fun onRebateLoading(){
        viewModelScope.launch {
            _rebateState.emit(RepoApiResult.Loading )
        }
    }
    private fun onRebateError(error: ErrorOutput){
        viewModelScope.launch {
            _rebateState.emit(RepoApiResult.Error(error) )
        }
    }
    private fun onRebateSuccess(output: GetGalroLinOutput ){
        viewModelScope.launch {
            _rebateState.emit(RepoApiResult.Success(output) )
        }
    }

}
