/*
 * Serves the invite and lower-member screens by forwarding each request to one of two
 * repositories. Invite, rebate, game category, game rebate and save calls go to the invite
 * repository. Stat, report, user, bet and count calls go to the lower repository. Every method
 * except loadUserCount hands its repository call to collectApiResult on its own private
 * MutableStateFlow, and screens observe the matching public flow. loadUserCount instead delivers
 * its value through a caller-supplied callback.
 */
package app.quest2

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ui.util.buildFlowPipeline
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PopularizeInviteRepository
import org.sytavik.wbpalmstar.uex11818.base.model.repository.PopularizeLowerRepository
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserMemberRebateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameCateEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteGameRebate
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerReportListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerUsersListEntity
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerBetListEntity

/**
 * loadUserCount uses viewModelScope, which is a ViewModel extension, so ApiResultHelper must be a
 * ViewModel subclass. Work launched in that scope is cancelled when the ViewModel is cleared.
 */
class PopularizeViewModel(
    private val popularizeInviteRepository: PopularizeInviteRepository,
    private val popularizeLowerRepository: PopularizeLowerRepository
) : ApiResultHelper() {

    // Paged results carry the refresh flag alongside the response
    private val _invitePageFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, ResponseUserInviteListEntity>>?>(null)
    /**
     * filterNotNull turns the StateFlow into a plain Flow. A collector that subscribes again, for
     * example after its screen is recreated, first receives the latest non-null value once more.
     */
    val invitePageState = _invitePageFlow.filterNotNull()

    /**
     * Every flow starts at null, meaning no request has been made yet; the public flows skip that
     * null. Being a StateFlow, it keeps only the latest value.
     */
    private val _rebateFlow = MutableStateFlow<RepoApiResult<ResponseUserInviteRebateEntity>?>(null)
    val rebateState = _rebateFlow.filterNotNull()

    private val _lowerRebateFlow = MutableStateFlow<RepoApiResult<ResponseUserMemberRebateEntity>?>(null)
    val lowerRebateState = _lowerRebateFlow.filterNotNull()

    private val _gameCateFlow = MutableStateFlow<RepoApiResult<ResponseUserInviteGameCateEntity>?>(null)
    val gameCateState = _gameCateFlow.filterNotNull()

    private val _gameRebateFlow = MutableStateFlow<RepoApiResult<ResponseUserInviteGameRebate>?>(null)
    val gameRebateState = _gameRebateFlow.filterNotNull()

    /**
     * Typed as RepoApiResult<Any>, so collectors get no specific response type for a save. Because
     * the last value is replayed to new collectors, a repeated subscription sees the same save
     * outcome again.
     */
    private val _inviteSaveFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val inviteSaveState = _inviteSaveFlow.filterNotNull()

    private val _statFlow = MutableStateFlow<RepoApiResult<ResponseUserLowerStatListEntity>?>(null)
    val statState = _statFlow.filterNotNull()

    private val _reportListFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, ResponseUserLowerReportListEntity>>?>(null)
    val reportListState = _reportListFlow.filterNotNull()

    private val _usersListFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, ResponseUserLowerUsersListEntity>>?>(null)
    val usersListState = _usersListFlow.filterNotNull()

    private val _usersAddFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val usersAddState = _usersAddFlow.filterNotNull()

    private val _betListFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, ResponseUserLowerBetListEntity>>?>(null)
    val betListState = _betListFlow.filterNotNull()

    /**
     * refresh is captured when the call is made and travels with that call's response.
     * queryInvitePage(request, true) yields Pair(true, response), so the collector can tell which
     * kind of call produced the data.
     */
    fun queryInvitePage(request: RequestUserInvitePageEntity, refresh: Boolean) {
        _invitePageFlow.collectApiResult {
            Pair(refresh, popularizeInviteRepository.list(request))
        }
    }

    /**
     * gameId is passed straight to the repository with no range or validity check here.
     */
    fun requestGameRebate(gameId: Int) {
        _gameRebateFlow.collectApiResult {
            popularizeInviteRepository.gameRebate(gameId)
        }
    }

    fun loadRebate() {
        _rebateFlow.collectApiResult {
            popularizeInviteRepository.rebate()
        }
    }

    fun loadLowerRebate() {
        _lowerRebateFlow.collectApiResult {
            popularizeInviteRepository.lowerRebate()
        }
    }

    fun loadGameCate() {
        _gameCateFlow.collectApiResult {
            popularizeInviteRepository.gameCate()
        }
    }

    fun saveInvite(request: RequestUserInviteSaveEntity) {
        _inviteSaveFlow.collectApiResult {
            popularizeInviteRepository.save(request)
        }
    }

    /**
     * type is forwarded unchanged to the lower repository's stat call, and its result lands in the
     * stat flow.
     */
    fun loadStat(type: Int) {
        _statFlow.collectApiResult {
            popularizeLowerRepository.stat(type)
        }
    }

    /**
     * Takes a RequestUserLowerStatListEntity and sends it to reportList. The response goes into
     * the report flow, not the stat flow.
     */
    fun queryReportList(request: RequestUserLowerStatListEntity, refresh: Boolean) {
        _reportListFlow.collectApiResult {
            Pair(refresh, popularizeLowerRepository.reportList(request))
        }
    }

    fun queryUsersList(request: RequestUserLowerUsersListEntity, refresh: Boolean) {
        _usersListFlow.collectApiResult {
            Pair(refresh, popularizeLowerRepository.usersList(request))
        }
    }

    /**
     * Like saveInvite, the result is held as RepoApiResult<Any> and is replayed to any later
     * collector of usersAddState.
     */
    fun addLowerUsers(request: RequestUserLowerUsersAddEntity) {
        _usersAddFlow.collectApiResult {
            popularizeLowerRepository.usersAdd(request)
        }
    }

    fun queryBetList(request: RequestUserLowerBetListEntity, refresh: Boolean) {
        _betListFlow.collectApiResult {
            Pair(refresh, popularizeLowerRepository.betList(request))
        }
    }

    /**
     * No state flow holds the count; each call launches a new collection in viewModelScope, so
     * calling it twice runs two pipelines. The value handed to block is nullable, so callers must
     * handle null. The catch handler only logs the throwable, tagged with this class's simple
     * name, and does not itself call block.
     */
    fun loadUserCount(block: (ResponseUserCountEntity?) -> Unit) {
        buildFlowPipeline(
            catchHandler = { throwable ->
                Log.d(this.javaClass.simpleName, "userCount error: $throwable")
            },
            job = {
                popularizeLowerRepository.userCount()
            }
        ) { count -> block.invoke(count) }.launchIn(viewModelScope)
    }
}
