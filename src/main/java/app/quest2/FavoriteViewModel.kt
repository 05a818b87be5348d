/*
 * Keeps the favorites screen in step with a local favorites store and the server. Loading fetches
 * the list from the repository, hands it to FavoriteManager, rebuilds the full game list, and then
 * emits a fresh signal on favoriteList. A toggle first updates FavoriteManager locally and returns
 * at once. The server change is then queued on an unbounded channel, where a single drain job
 * sends each change in order. The drain job and the queue check share the view model's monitor.
 */
package app.quest2

import androidx.lifecycle.viewModelScope
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.log.Log2.Forest as AppLog
import org.sytavik.wbpalmstar.uex11818.base.data.manager.FavoriteManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.BaseGame
import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.FavoriteRepository
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.ToastUtils as ToastHelper

class FavoriteViewModel(
    private val favoriteRepository: FavoriteRepository,
) : ApiResultHelper() {
    // A fresh object is emitted on every update so collectors always see a change
    private val _favoriteList = MutableStateFlow(Any())
    val favoriteList = _favoriteList.asStateFlow()
    private val _pendingRequest = MutableStateFlow<Pair<BaseGame, Boolean>?>(null)
    private val pendingRequest = _pendingRequest.asStateFlow()

    /**
     * Unlimited capacity means send never suspends, and items leave in the order they were
     * toggled.
     */
    private val requestChannel = Channel<Pair<BaseGame, Boolean>>(Channel.UNLIMITED)
    /**
     * Points to the running drain job; it is cleared under the lock when the queue is found empty.
     */
    private var syncJob: Job? = null

    fun refreshFavorites() {
        viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
            // Passing null only refreshes the local store; the signal is emitted after the full
            // game list is rebuilt.
            FavoriteManager.updateFavoriteData(null) {
                FavoriteManager.updateAllGameList {
                    viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
                        _favoriteList.emit(Any())
                    }
                }
            }
        }
    }

    fun loadFavoriteList() {
        viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
            // Logged-out users still get a signal so the screen can redraw, but no request is
            // made.
            if (!LoginManager.isUserLogin()) {
                _favoriteList.emit(Any())
                return@launch
            }

            when (val result = favoriteRepository.getFavoriteList().toApiResult()) {
                is RepoApiResult.Success -> {
                    // A success with null data ends without emitting anything.
                    val favorites = result.data?.t ?: return@launch
                    FavoriteManager.updateFavoriteData(favorites) {
                        FavoriteManager.updateAllGameList {
                            viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
                                _favoriteList.emit(Any())
                            }
                        }
                    }
                }

                else -> {
                    _favoriteList.emit(Any())
                }
            }
        }
    }

    /**
     * The flag picks save or remove; the result goes only to the log helpers and never changes
     * local state.
     */
    private fun sendFavoriteRequest(game: BaseGame, isFavorited: Boolean) {
        flow {
            val request = game.toFavoriteBehaviorRequest()
            val response = if (isFavorited) {
                favoriteRepository.saveFavorite(request)
            } else {
                favoriteRepository.removeFavorite(request)
            }
            emit(response)
        }
            .flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onSuccess = { baseResponseData ->
                    logToggleSuccess(isFavorited, baseResponseData)
                },
                onError = { error ->
                    logToggleError(isFavorited, error)
                }
            )
    }

    // Drains queued favorite changes one at a time; only one drain job runs at once
    @Synchronized
    private fun refreshQueue() {
        // Starts a drain only when none is alive, so only one runs at a time.
        if (syncJob == null || syncJob?.isActive != true) {
            syncJob = viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
                while (true) {
                    // Holding the same monitor as refreshQueue means a toggle queued just after an
                    // empty check sees syncJob as null and starts a new drain. For example, the
                    // drain finds the queue empty and clears syncJob, then a later refreshQueue
                    // launches again.
                    val game = synchronized(this@FavoriteViewModel) {
                        requestChannel.tryReceive().getOrNull().also { if (it == null) syncJob = null }
                    } ?: break
                    sendFavoriteRequest(game.first, game.second)
                }
            }
        }
    }

    private fun logToggleError(status: Boolean, error: ErrorOutput) {
        val action = if (status) "加入" else "移除"
        AppLog.error("${action}我的最愛失敗 : ${error.msg}")
    }

    private fun logToggleSuccess(status: Boolean, data: BaseResponseData) {
        val action = if (status) "加入" else "移除"
        AppLog.debug("${action}我的最愛成功")
    }

    /**
     * Returns true only when the user is logged in, game is non-null and FavoriteManager accepts
     * the change; the server call comes later.
     */
    fun toggleFavorite(game: BaseGame?, newStatus: Boolean): Boolean {
        if (!LoginManager.isUserLogin()) {
            viewModelScope.launch(Dispatchers.Main) {
                ToastHelper.showToast(AppConfig.context, AppConfig.context.getString(StringRes.loginRequired))
            }
            return false
        }
        if (game == null) return false
        val success = FavoriteManager.toggleFavorite(game, newStatus) { success ->
            onToggleResult(game, newStatus, success)
        }
        if (!success) {
            viewModelScope.launch(Dispatchers.Main) {
                ToastHelper.showToast(AppConfig.context, AppConfig.context.getString(StringRes.favoriteFailed))
            }
            return false
        } else {
            viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
                // Sending before refreshQueue ensures the item is already queued when the drain
                // checks the channel.
                requestChannel.send(Pair(game, newStatus))
                refreshQueue()
            }
            return true
        }
    }

    /**
     * Publishes the game and its requested state to pendingRequest.
     */
    private fun onToggleResult(game: BaseGame, isFavorited: Boolean, isSuccess: Boolean) {
        viewModelScope.launch(Dispatchers.Default + IoDispatcher) {
            _pendingRequest.emit(Pair(game, isFavorited))
        }
    }
}
