/*
 * Loads play, odds and quota data and publishes it through a state flow. checkLoginAndLoad picks a
 * path on the IO dispatcher: a logged-in user fetches a user quota list and an odds version, while
 * a logged-out user fetches only the static API version. Either path then calls loadOddsQuota with
 * that version. loadOddsQuota builds new data, keeps it in oddsData and passes it to
 * updateOddsAndQuota, which gives it to PlayManager and emits it. An error in any load ends that
 * load without changing the data.
 */
package odds.quota

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.PlayManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.StaticApiDataOutput
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PlayRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.StaticDataRepository
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaData
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaOutput
import app.quest2.ApiResultHelper

/**
 * desc   : 玩法 + 赔率 + 配额
 */
class OddsAndQuotaViewModel(private val oddsAndQuotaRepository: PlayRepository,
                            private val staticDataRepository: StaticDataRepository) : ApiResultHelper() {

    /**
     * Holds null until the first odds load finishes. Only updateOddsAndQuota writes to it.
     */
    private val oddsStateFlow = MutableStateFlow<OddsAndQuotaData?>(null)

    private val oddsFlow = oddsStateFlow.asStateFlow()

    /**
     * The current instance is filled piecemeal by both load paths; each odds load replaces it with a new one handed to the state flow.
     */
    private var oddsData: OddsAndQuotaData = OddsAndQuotaData()

    fun getOddsData(): OddsAndQuotaData {
        return oddsData
    }

    /**
     * Both branches end in loadOddsQuota. The logged-out branch never sets a user quota list, so
     * the list stays as oddsData already held it, which starts empty.
     */
    fun checkLoginAndLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            if (LoginManager.isLogin()) {
                loadOddsAndQuota()
            }else{
                loadStaticApiVersion()
            }
        }
    }

    /**
     * 如果用户已经登录就调登录的赔率配额接口
     */
    fun loadOddsAndQuota() {
        flow<OddsAndQuotaOutput?> { emit(oddsAndQuotaRepository.getOddsAndQuota()) }
            .onEach {
                // copy keeps the other lists and replaces only the user quota list. A null
                // response or a null list gives an empty list.
                oddsData = getOddsData().copy(playQuotaComUserList = it?.t?.playQuotaComUserList ?: arrayListOf())
                val oddsVersion = it?.t?.oddsVersion
                // The version may be null here, because loadOddsQuota turns null into an empty
                // string.
                loadOddsQuota(oddsVersion)
            }
            // errors are swallowed by emitting null
            .catch { emit(null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun getOddsFlow(): StateFlow<OddsAndQuotaData?> {
        return oddsFlow
    }

    /**
     * 获取静态数据的版本
     */
    fun loadStaticApiVersion() {
        flow<StaticApiDataOutput?> { emit(oddsAndQuotaRepository.getStaticApiVersion()) }
            .onEach {
                val oddsVersion = it?.t?.oddsVersion ?: ""
                loadOddsQuota(oddsVersion)
            }
            .catch { emit(null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * 获取赔率和配额信息
     */
    fun loadOddsQuota(oddsVersion: String?) {
        flow<OddsAndQuotaData?> { emit(staticDataRepository.oddsQuota(oddsVersion ?: "")) }
            .onEach {
                // Only the user quota list carries over from the current data. The other two lists
                // come from this response, or are empty if the response or list is null.
                val newData = OddsAndQuotaData()
                newData.playQuotaComUserList = getOddsData().playQuotaComUserList
                newData.playQuotaComList = it?.playQuotaComList ?: arrayListOf()
                newData.playComList = it?.playComList ?: arrayListOf()
                oddsData = newData
                updateOddsAndQuota(newData)
            }
            .catch { emit(null) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * A null value skips PlayManager but is still emitted to collectors.
     */
    fun updateOddsAndQuota(data: OddsAndQuotaData?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (data != null) {
                PlayManager.updateUpdateOddAndQuotaData(data, LoginManager.isLogin())
            }
            oddsStateFlow.emit(data)
        }
    }

}
