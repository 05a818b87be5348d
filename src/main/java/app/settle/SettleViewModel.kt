/*
 * Sends bet cancel and unsettled-list requests and reports the outcomes to observers through four
 * LiveData, each value wrapped in BetSuccessEvent. Each call launches a coroutine on the IO
 * dispatcher, runs the request in an awaited async block, and posts a failure for an unsuccessful
 * HTTP response, a thrown exception, or a body whose isSuccess is false. A successful cancel also
 * starts a refresh of the user's money in viewModelScope. Observers read the results only through
 * the getters, which expose the read-only LiveData type.
 */
package app.settle

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ApiManager
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher
import app.viewmodel.BaseViewModel
import app.viewmodel.data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.BetCancelRequest
import org.sytavik.wbpalmstar.uex11818.base.network.request.settle.NorveTorRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetCancelOrderOutput
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class SettleViewModel : BaseViewModel() {
    /**
     * Success and failure are kept in separate streams per operation, so an observer of one never
     * receives the other's values.
     */
    private val cancelSuccess = MutableLiveData<BetSuccessEvent<BetCancelOrderOutput>>()
    private val cancelFailure = MutableLiveData<BetSuccessEvent<ErrorOutput>>()
    private val settleSuccess = MutableLiveData<BetSuccessEvent<BetSettledOutput>>()
    private val settleFailure = MutableLiveData<BetSuccessEvent<ErrorOutput>>()

    fun cancelBet(betCancelRequest: BetCancelRequest) {
        job = (
            CoroutineScope(Dispatchers.IO).launch(IoDispatcher.get()) {
                var data: BetCancelOrderOutput? = null;
                try {
                    data = CoroutineScope(Dispatchers.IO).async {
                        val response = ApiManager.betApi().cancelOrder(betCancelRequest)
                        // After the failure is posted, execution continues: response.data()
                        // throws HttpException, which the catch below does not post again.
                        if (!response.isSuccessful) {
                            val errorCodeAndMsg = getErrorCodeAndMsg(
                                response.errorBody(),
                                response.message(),
                                response.code()
                            )
                            // postValue is used because this runs on a background thread, while
                            // setValue requires the main thread.
                            cancelFailure.postValue(BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first,errorCodeAndMsg.second)))
                        }
                        withContext(Dispatchers.Main + IoDispatcher.get()) {
                            response.data()
                        }
                    }.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: " + BetCancelOrderOutput::class.java.name)
                    // A failed HTTP response is posted above; what else throws is posted here.
                    if (e !is HttpException) cancelFailure.postValue(BetSuccessEvent(ErrorOutput(e.message)))
                }
                // data stays null when the catch ran, so nothing more is posted for that request.
                data?.apply {
                    with(this) {
                        if (isSuccess()) {
                            // launchIn collects the flow in viewModelScope, so the refresh stops
                            // when the ViewModel is cleared.
                            UserDataManager.getUserMoney().launchIn(viewModelScope)
                            cancelSuccess.postValue(BetSuccessEvent(this))
                        } else {
                            cancelFailure.postValue(BetSuccessEvent(ErrorOutput(message, code)))
                        }
                    }
                }
            })
    }

    /**
     * Returned as LiveData so observers cannot post values themselves.
     */
    fun getCancelSuccess(): LiveData<BetSuccessEvent<BetCancelOrderOutput>> {
        return this.cancelSuccess
    }

    fun getCancelFailure(): LiveData<BetSuccessEvent<ErrorOutput>> {
        return this.cancelFailure
    }

    fun getSettleSuccess(): LiveData<BetSuccessEvent<BetSettledOutput>> {
        return this.settleSuccess
    }

    fun getSettleFailure(): LiveData<BetSuccessEvent<ErrorOutput>> {
        return this.settleFailure
    }

    /**
     * Follows the same path as cancelBet, but calls getUnsettledList and does not refresh the
     * user's money on success.
     */
    fun settleBet(norveTorRequest: NorveTorRequest) {
        job = (
            CoroutineScope(Dispatchers.IO).launch(IoDispatcher.get()) {
                var data: BetSettledOutput? = null;
                try {
                    data = CoroutineScope(Dispatchers.IO).async {
                        val response = ApiManager.betApi().getUnsettledList(norveTorRequest)
                        if (!response.isSuccessful) {
                            val errorCodeAndMsg = getErrorCodeAndMsg(
                                response.errorBody(),
                                response.message(),
                                response.code()
                            )
                            settleFailure.postValue(BetSuccessEvent(ErrorOutput(errorCodeAndMsg.first,errorCodeAndMsg.second)))
                        }
                        withContext(Dispatchers.Main + IoDispatcher.get()) {
                            response.data()
                        }
                    }.await()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("BaseViewModel", "doNetwork: " + BetSettledOutput::class.java.name)
                    // A failed HTTP response is posted above; what else throws is posted here.
                    if (e !is HttpException) settleFailure.postValue(BetSuccessEvent(ErrorOutput(e.message)))
                }
                // A body whose isSuccess is false is reported with its own message and code rather
                // than an HTTP error.
                data?.apply {
                    with(this) {
                        if (isSuccess()) {
                            settleSuccess.postValue(BetSuccessEvent(this))
                        } else {
                            settleFailure.postValue(BetSuccessEvent(ErrorOutput(message, code)))
                        }
                    }
                }
            })
    }
    companion object {

    }
}
