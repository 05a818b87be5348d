/*
 * Adds analysis-result handling to the shared bet view model for the Vietnam game.
 * getAnalysisResult fetches the result in the background; on success it stores the result in both
 * VietnamGameManager and the repository, and on a failure code it only logs. mixAnalysisResult
 * later reads the repository's value as a BetSuccessEvent and rebuilds the manager's shared
 * mixAnalysisResult list from the non-empty unit, dozen, hundred and thousand entries. onEvent
 * forwards bet-result argument events to collectors of eventFlow.
 */
package app.game.vietnam

import android.util.Log
import androidx.lifecycle.viewModelScope
import vietnam.bet.VietnamBetViewModel as BetViewModel
import app.game.betresult.GameVietnamBetResultSetArgumentsEvent
import app.ui.text.BetSuccessEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.manager.VietnamGameManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.repository.AnalysisResultRepository
import org.sytavik.wbpalmstar.uex11818.base.data.repository.UserDataRepository
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.result.analysis.AnalysisResultOutput
import app.ui.util.IoDispatcher

class VietnamBetViewModel(
    private val userDataRepository: UserDataRepository,
    private val analysisRepository: AnalysisResultRepository
) : BetViewModel(userDataRepository){

    fun getAnalysisResult(){
        // The launched coroutine is kept in job, a property of the base class.
        job = (
            viewModelScope.launch(IoDispatcher) {

                // Stays null when the request throws or the body is null, and then the block below
                // does nothing, so neither case reaches onAnalysisError.
                var analysisResultOutput: BaseResponseData? = null
                try {
                    // Exceptions from the request surface from withContext and are caught below, leaving
                    // the result null.
                    analysisResultOutput = withContext(Dispatchers.Default) {
                        val response = analysisRepository.getAnalysisResult()
                        // The response is resolved in the main context combined with IoDispatcher
                        withContext(Dispatchers.Main + IoDispatcher) {
                            response.body()
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: ${AnalysisResultOutput::class.java.name}")
                }

                if (analysisResultOutput != null){
                    // Smart-casts the value for the rest of the block. A body of another type
                    // throws here, outside the try.
                    analysisResultOutput as AnalysisResultOutput
                    if (analysisResultOutput.isSuccess) {
                        // Stored in both places because mixAnalysisResult reads the repository
                        // copy, not this one.
                        VietnamGameManager.analysisResultOutput =analysisResultOutput
                        analysisRepository.setAnalysisResultOutput(analysisResultOutput)
                    }else{
                        // A non-success response is only logged, and no stored state changes.
                        onAnalysisError(ErrorOutput(analysisResultOutput.message,
                            analysisResultOutput.code))
                    }
                }

            }
        )
    }

    companion object{
        private fun logError(error:ErrorOutput){
            Log.e("GameVietnamBetPageVM",
                "getAnalysisResult error = ${error.msg}")
        }
    }

    /**
     * With no replay or buffer, an event emitted while nothing collects eventFlow is dropped.
     */
    private val eventChannel = MutableSharedFlow<GameVietnamBetResultSetArgumentsEvent>()

    fun getAnalysisResultOutput()= analysisRepository.analysisResultOutput

    private fun onAnalysisError(error:ErrorOutput){
        logError(error)
    }

    // Collects the non-empty position maps of the latest analysis result
    fun mixAnalysisResult(){
        // Cleared first so that, with no stored result or all fields empty, the list ends empty
        // instead of keeping entries from an earlier call.
        VietnamGameManager.mixAnalysisResult.clear()
        // A null value skips the block; a non-null value of another type makes the cast throw.
        val record = analysisRepository.analysisResultOutput.value as BetSuccessEvent<*>?
        record?.data?.let{

            val mAnalysisResultOutput = it as AnalysisResultOutput

            // Entries are added in the order unit, dozen, hundred, thousand. For example, with
            // only dozen and thousand non-empty, the list holds two entries, with dozen at index
            // 0.
            if (!mAnalysisResultOutput.t?.unit.isNullOrEmpty()){
                VietnamGameManager.mixAnalysisResult.add(mAnalysisResultOutput.t?.unit!!)
            }
            if (!mAnalysisResultOutput.t?.dozen.isNullOrEmpty()){
                VietnamGameManager.mixAnalysisResult.add(mAnalysisResultOutput.t?.dozen!!)
            }
            if (!mAnalysisResultOutput.t?.hundred.isNullOrEmpty()){
                VietnamGameManager.mixAnalysisResult.add(mAnalysisResultOutput.t?.hundred!!)
            }
            if (!mAnalysisResultOutput.t?.thousand.isNullOrEmpty()){
                VietnamGameManager.mixAnalysisResult.add(mAnalysisResultOutput.t?.thousand!!)
            }

        }
    }

    val eventFlow = eventChannel.asSharedFlow()

    fun onEvent(event : GameVietnamBetResultSetArgumentsEvent){
        // emit can suspend until collectors take the event, so it runs in its own coroutine and
        // onEvent returns at once.
        viewModelScope.launch(IoDispatcher) {
            eventChannel.emit(event)
        }
    }
}
