/*
 * Fetches the settled bet list through ApiService and reports the outcome on two LiveData streams.
 * A BetSettledOutput whose isSuccess is true goes to successLiveData. A thrown exception, or a
 * body that reports failure, goes to errorLiveData as an ErrorOutput. Callers observe the
 * read-only properties and start a load with loadBetList.
 */
package app.fenneza

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import api.ApiService
import app.ui.text.BetSuccessEvent
import app.ui.util.IoDispatcher
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.network.request.BetListRequest
import org.sytavik.wbpalmstar.uex11818.base.network.result.settle.BetSettledOutput

class BetListViewModel : BaseViewModel() {
    /**
     * Both holders are filled with postValue because loadBetList runs on a background coroutine.
     * If several values are posted before the main thread handles them, only the last is
     * delivered.
     */
    private val successMutable = MutableLiveData<BetSuccessEvent<BetSettledOutput>>()
    private val errorMutable = MutableLiveData<BetSuccessEvent<ErrorOutput>>()

    val successLiveData: LiveData<BetSuccessEvent<BetSettledOutput>>
        get() = successMutable
    val errorLiveData: LiveData<BetSuccessEvent<ErrorOutput>>
        get() = errorMutable

    fun loadBetList(betListRequest: BetListRequest) {
        job = CoroutineScope(Dispatchers.IO).launch(IoDispatcher) {
            var data: BaseResponseData? = null
            // If the request throws, data stays null and the failure goes to errorLiveData.
            try {
                // Awaiting the async result rethrows any exception from requestBetList at this
                // point, so every failure of the request lands in the catch below.
                data = CoroutineScope(Dispatchers.IO).async {
                    requestBetList(betListRequest)
                }.await()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("BaseViewModel", "doNetwork: ${BetSettledOutput::class.java.name}")
                errorMutable.postValue(BetSuccessEvent(ErrorOutput(e.message ?: e.toString())))
            }
            (data as BetSettledOutput?)?.let { cashOutQuotePack ->
                if (cashOutQuotePack.isSuccess) {
                    successMutable.postValue(BetSuccessEvent(cashOutQuotePack))
                } else {
                    // A body that arrived but reports failure is mapped using its own message and
                    // code. When the body is null, the let is skipped and neither LiveData
                    // receives a value.
                    errorMutable.postValue(BetSuccessEvent(ErrorOutput(cashOutQuotePack.message, cashOutQuotePack.code)))
                }
            }
        }
    }

    // The request runs in the caller's context; only the body is read on the main dispatcher
    private suspend fun requestBetList(betListRequest: BetListRequest) =
        ApiService.api
            .getBetList(betListRequest)
            .let { response ->
                withContext(Dispatchers.Main + IoDispatcher) {
                    response.body()
                }
            }
}
