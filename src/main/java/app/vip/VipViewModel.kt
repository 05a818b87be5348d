/*
 * Exposes the latest VIP info, award list and award-application results as read-only state flows
 * for the UI. Each call hands its repository request to collectApiResult on its own private
 * MutableStateFlow. Each flow stays null until its first request.
 */
package app.vip

import app.quest2.ApiResultHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.manager.LoginManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.QueryVipInfoOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardListData
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.VipAwardOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.RepoApiResult
import org.sytavik.wbpalmstar.uex11818.base.model.repository.VipRepository

class VipViewModel(
    private val vipRepository: VipRepository
) : ApiResultHelper() {
    private val vipInfoState = MutableStateFlow<RepoApiResult<QueryVipInfoOutput>?>(null)
    private val awardListState = MutableStateFlow<RepoApiResult<VipAwardOutput>?>(null)
    private val applyResultState = MutableStateFlow<RepoApiResult<Any?>?>(null)
    
    val vipInfo: StateFlow<RepoApiResult<QueryVipInfoOutput>?> = vipInfoState.asStateFlow()
    val awardList: StateFlow<RepoApiResult<VipAwardOutput>?> = awardListState.asStateFlow()
    val applyResult: StateFlow<RepoApiResult<Any?>?> = applyResultState.asStateFlow()
    
    fun loadVipInfo() {
        // When the VIP flag is off, no request is made and vipInfo keeps its previous value.
        if(!AppConfigManager.isVipFlag ) return
        vipInfoState.collectApiResult {
            // Logged-in users get their own VIP info and guests get only the VIP config, both
            // published on the same flow.
            if(LoginManager.isLogin){
                vipRepository.getVipInfo()
            }else{
                vipRepository.getVipConfig()
            }
        }
    }
    
    fun loadAwardList() {
        awardListState.collectApiResult {
            vipRepository.queryVipAwards()
        }
    }
    
    fun applyAward(awardId: String) {
        applyResultState.collectApiResult {
            vipRepository.applyAward(awardId)
        }
    }
    
    fun getAwardListData(): VipAwardListData? {
        // This returns null unless the current award-list result is a Success. It reads the value
        // once, so the caller sees no later updates.
        return (awardListState.value as? RepoApiResult.Success)?.data?.t
    }
}
