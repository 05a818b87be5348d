/*
 * A ViewModel base that turns Retrofit responses and suspend calls into RepoApiResult states
 * (Loading, Success, Error) and runs the work in viewModelScope. Response.toApiResult sorts one
 * response into a state, and the Flow version maps every upstream response through it.
 * collectApiResult and collectApiResultWithResponse push Loading and then a result into a shared
 * flow, and next sends results to callbacks. Each launching method returns a Job in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package app.quest2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.toErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import retrofit2.Response
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * API 结果转化
 */
 open class ApiResultHelper : ViewModel() {

    
    /**
     * 统一处理 Api 返回的错误
     */
    fun <T : BaseResponseData> Response<T>.toApiResult(): RepoApiResult<T> {
        return if (isSuccessful) {
            val body = body()
            // An HTTP success whose body is missing or reports failure is still an Error: the
            // body's own code and message, or one built from the raw Response without a body.
            if (body == null || !body.isSuccess()) {
                RepoApiResult.Error(body?.errorOutput ?: toErrorOutput())
            } else {
                RepoApiResult.Success(body)
            }
        } else {
            // On an HTTP failure the error is built from the raw Response, and the body is not
            // read.
            RepoApiResult.Error(toErrorOutput())
        }
    }

    /**
     * Api 返回的错误转成 RepoApiResult
     */
    fun <T : BaseResponseData> Flow<Response<T>>.toApiResult(dispatcher: CoroutineDispatcher = Dispatchers.IO): Flow<RepoApiResult<T>> {
        // Each upstream Response is converted by the single-response toApiResult and emitted in
        // the same order; flowOn moves the upstream collection onto dispatcher.
        return object : Flow<RepoApiResult<T>> {
            override suspend fun collect(collector: FlowCollector<RepoApiResult<T>>) {
                this@toApiResult.collect(object : FlowCollector<Response<T>> {
                    override suspend fun emit(value: Response<T>) {
                        collector.emit(value.toApiResult())
                    }
                })
            }
        }.flowOn(dispatcher)
    }

    /**
     * 统一处理 Api 返回的错误, 只返回 RepoApiResult
     */
    fun <T> MutableSharedFlow<in RepoApiResult<T>>.collectApiResult(
        onSuccess: (suspend (block: T) -> Unit)? = null,
        block: suspend () -> T,
    ): Job {
        // The block runs once per launch, so a good call gives exactly Loading and then Success.
        return flow { emit(block.invoke()) }
            .onStart {
                this@collectApiResult.emit(RepoApiResult.Loading)
            }.onEach {
                // onSuccess runs before Success is emitted; if it throws, the catch below emits an
                // Error and no Success.
                onSuccess?.invoke(it)
                this@collectApiResult.emit(RepoApiResult.Success(it))
            }.catch {
                // Any exception from block or onSuccess ends up here, after Loading has already
                // gone out.
                this@collectApiResult.emit(RepoApiResult.Error(it.toErrorOutput()))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Works like collectApiResult, but block returns a Response, so HTTP or body failures become
     * an Error through toApiResult without throwing.
     */
    fun <T : BaseResponseData> MutableSharedFlow<in RepoApiResult<T>>.collectApiResultWithResponse(
        onSuccess: (suspend (block: T) -> Unit)? = null,
        block: suspend () -> Response<T>,
    ): Job {
        // The request, the Loading emit and the conversion run under the Unconfined dispatcher
        // given to toApiResult; the later flowOn(IO) covers only the onEach and catch stages.
        return flow { emit(block.invoke()) }
            .onStart {
                this@collectApiResultWithResponse.emit(RepoApiResult.Loading)
            }.toApiResult(Dispatchers.Unconfined)
            .onEach {
                if (it is RepoApiResult.Success) {
                    // A Success with null data skips onSuccess but is still forwarded below.
                    it.data?.let { data ->
                        onSuccess?.invoke(data)
                    }
                }
                this@collectApiResultWithResponse.emit(it)
            }
            .catch {
                this@collectApiResultWithResponse.emit(RepoApiResult.Error(it.toErrorOutput()))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The same, with the state passed as the first argument.
     */
    fun <T> collectApiResult(state: MutableSharedFlow<in RepoApiResult<T>>, successTransform: suspend () -> T): Job =
        state.collectApiResult(block = successTransform)

    /**
     * 在指定调度器上执行网络请求
     */
    inline fun <reified T : BaseResponseData> doNetwork(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        crossinline apiFun: suspend () -> Response<T>,
    ): Flow<Response<T>> {
        // apiFun runs only when the flow is collected, on dispatcher, and yields one Response.
        return flow { emit(apiFun()) }.flowOn(dispatcher)
    }

    /**
     * 订阅 RepoApiResult, 按状态分发到对应回调
     */
    fun <T : BaseResponseData> Flow<RepoApiResult<T>>.next(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        onLoading: (() -> Unit)? = null,
        onError: ((ErrorOutput) -> Unit)? = null,
        onSuccess: (T) -> Unit,
    ): Job {
        // Loading is prepended, so onLoading fires first; all callbacks run on dispatcher, which
        // is IO by default and not the main thread.
        return onStart {
            emit(RepoApiResult.Loading)
        }.onEach {
            when (it) {
                is RepoApiResult.Success -> onSuccess(it.data)
                is RepoApiResult.Error -> onError?.invoke(it.error)
                RepoApiResult.Loading -> onLoading?.invoke()
            }
        }.catch {
            // With onError null, a thrown exception is dropped silently.
            onError?.invoke(it.toErrorOutput())
        }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
    }

}
