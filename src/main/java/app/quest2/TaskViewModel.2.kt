package app.quest2

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.log.Log2
import app.theme.AppearanceManager
import com.bumptech.glide.Glide
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.sytavik.wbpalmstar.uex11818.base.data.manager.OnlineResourceManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoData
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.model.repository.TaskRepository

/**
 * Quest info, quest joining and the timed error message. Bitmap loads and the error countdown run
 * in their own scopes, so clearing the ViewModel does not cancel them.
 */
class TaskViewModel() : ApiResultHelper() , KoinComponent {
    companion object {
        /**
         * Minutes the error message stays up before being cleared.
         */
        private const val LIMITATION_TIME=3
    }
    private var limitedJob: Job? = null

    private var flyLoadingJob:Deferred<Bitmap?>? = null
    private var playLoadingJob:Deferred<Bitmap?>? = null

    /**
     * No replay, so a collector that subscribes after an emit never sees that message.
     */
    private val _limitedTimeFlow = MutableSharedFlow<String>()
    val limitedTimeFlow:SharedFlow<String> = _limitedTimeFlow

    private val _loadingFlow = MutableSharedFlow< RepoApiResult<QuestInfoData>>()
    val loadingFlow:SharedFlow< RepoApiResult<QuestInfoData>> = _loadingFlow

    private val _acceptTask = MutableStateFlow<Any?>(null)
    val acceptTask: StateFlow< Any?> = _acceptTask

    private val repository: TaskRepository by inject { parametersOf(MCenter.retrofitWrapper) }


    /**
     * Returns only the sprites that have finished loading. If the diamond sprite is still loading,
     * the map comes back empty even when the treasure sprite is done. A failed load is stored as
     * null.
     */
    fun getOnlineResources(): MutableMap<String, Any?>{
        val hashMap = mutableMapOf<String, Any?>()
        val flyLoader =  hashMap[OnlineResourceManager.STATIC_SPRITE_DIAMOND]
        if (flyLoader == null) {
            flyLoadingJob?.let {
                if(it.isCompleted) {
                    hashMap[OnlineResourceManager.STATIC_SPRITE_DIAMOND] = it.getCompleted()
                    it.cancel()
                } else {
                    return hashMap
                }
            }
        }
        val playLoader = hashMap[OnlineResourceManager.STATIC_SPRITE_TREASURE]
        if (playLoader == null) {
            playLoadingJob?.let{
                if(it.isCompleted) {
                    hashMap[OnlineResourceManager.STATIC_SPRITE_TREASURE] = it.getCompleted()
                    it.cancel()
                }
            }
        }
        return hashMap
    }

    private fun CoroutineScope.loadQuestInfo(onlineResourceLoadListener:OnlineResourceLoadListener? = null){
        // Stops any pending countdown, so it cannot clear a message after this reload.
        limitedJob?.cancel()

        // Both sprites load alongside the quest request rather than after it.
        flyLoadingJob = async{loadBitmap(OnlineResourceManager.staticTaskCenter("sprite_diamond"))}
        playLoadingJob = async{loadBitmap(OnlineResourceManager.staticTaskCenter("sprite_treasure"))}
        collectApiResult(_loadingFlow){repository.getQuestInfo()}{data->
            questSuccessEmitter(data,data.questTaskInfoVt.questTasks.isEmpty())
            // The listener fires on Main only after both sprite loads finish, failed or not.
            launch{
                flyLoadingJob?.await()
                playLoadingJob?.await()
                withContext(Dispatchers.Main){
                    onlineResourceLoadListener?.onSuccess()
                }
            }
        }

    }
    fun loadQuestInfoWhenLogin(onlineResourceLoadListener: OnlineResourceLoadListener? = null){
         // Uses a fresh IO scope rather than viewModelScope, so this load outlives the ViewModel.
         CoroutineScope(Dispatchers.IO).loadQuestInfo(onlineResourceLoadListener)
    }

    fun loadQuestInfo(){
        loadQuestInfo(null)
    }

    private suspend fun questSuccessEmitter(data:QuestInfoData,start: Boolean){
        _loadingFlow.emit(RepoApiResult.Success(data))
        // True when the quest has no tasks.
        if (start){
            showQuestInfo(data, true)
        }
        else{
            showQuestInfo(data, false)
        }
    }

    // Glide blocks until the image is loaded, so this runs off the caller's thread
    private suspend fun loadBitmap(url: String): Bitmap? {
        // Load failures are logged and turned into null. Other exceptions still propagate.
        return withContext(Dispatchers.IO) {
            try{
                Glide.with(AppearanceManager.context)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get()
            } catch (executionException:ExecutionException){
                Log2.forest.error("Glide Error loading image : $executionException")
                null
            } catch (interruptException:InterruptedException){
                Log2.forest.error("Glide Error loading image : $interruptException")
                null
            }
        }
    }
    fun joinQuest(data:QuestInfoDetailData){
        // Tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            collectApiResult(_acceptTask) {
                flow {
                    emit(repository.joinQuest(data.questId))
                }
            }
        }
    }
    fun resetJoinQuest(){
        // A StateFlow replays its latest value to new collectors, so the old join result must be
        // cleared before it is shown again.
        _acceptTask.update {null}
    }

    private suspend fun errorMessageEmitter(output: ErrorOutput){
        _limitedTimeFlow.emit(output.msg?:"")
        limitedJob?.cancel()
        // Only the latest error keeps a countdown running. For example, 3 * 60 * 1000 = 180000 ms
        // until the message is reset to "".
        limitedJob = CoroutineScope(Dispatchers.IO).launch {
            delay(LIMITATION_TIME*60*1000L)
            _limitedTimeFlow.emit("")
        }

    }
}
