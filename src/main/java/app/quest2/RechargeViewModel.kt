package app.quest2

import app.common.AppsFlyerEvents
import app.net.intercept.RequestSigner
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.recharge.QuickRechargeEntity
import app.recharge2.ChannelSelectEntity
import app.recharge2.RechargeHelper
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.base.ApiUrl
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BankPayOnline
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechConfig

class RechargeViewModel : ApiResultHelper() {
    private val rechargeMapper = RechargeHelper()

    /**
     * Build the online pay URL string for the selected config.
     */
    fun buildPayOnlineUrl(
        amount: String,
        configId: String,
        bankCode: String?,
        rechActId: String
    ): String {
        // The signature pair is made from this bare endpoint, before any query parameters are
        // appended. Changing the base URL or path changes xkey and xctk, while amount, config,
        // bank code and token do not feed into them.
        val url = ApiUrl.baseUrl + "/api/front/userrech/onlinepay"
        // The first element is sent as xkey and the second as xctk.
        val xkeyPair = RequestSigner.createSignaturePair(url)
        val xkey = xkeyPair.first
        val xctk = xkeyPair.second
        // The login token is read when the URL is built, so a URL kept from before a re-login
        // carries the old token. The result is the endpoint followed directly by whatever
        // toUrlParamsFormat returns.
        return url + BankPayOnline()
            .setDepositMoney(amount)
            .setRechCfgId(configId)
            .setToken(UserDataManager.getLoginData().token)
            .setBankCode(bankCode)
            .setRechActId(rechActId)
            .setXkey(xkey)
            .setXctk(xctk)
            .toUrlParamsFormat()
    }

    /**
     * Build the select entity from pages and the selected channel.
     */
    fun buildPageItems(pages: List<ChannelBankPageEntity>, entity: ChannelBankEntity): ChannelSelectEntity {
        return rechargeMapper.buildSelectEntity(pages, entity)
    }

    /**
     * Format the display title for a config.
     */
    fun formatConfigTitle(decimalFormat: String?, config: RechConfig?): String {
        return rechargeMapper.calcCappedAmount(decimalFormat, config)
    }

    /**
     * Format the display note for a config.
     */
    fun formatConfigSubtitle(decimalFormat: String?, config: RechConfig?): String {
        return rechargeMapper.calcNegativeRebate(decimalFormat, config)
    }

    /**
     * Return the config list for the given config.
     */
    fun getConfigList(config: RechConfig?): List<RechConfig> {
        return rechargeMapper.getFilteredRechConfigs(config)
    }

    /**
     * Build page list from recharge configs.
     */
    fun sortRechConfigs(sortRechConfigs: List<RechConfig>, config: RechConfig?): List<ChannelBankEntity> {
        return rechargeMapper.buildDisplayEntities(sortRechConfigs, config)
    }

    /**
     * Build amount channel list.
     */
    fun getChannelList(rechConfig: RechConfig?): List<QuickRechargeEntity> {
        return rechargeMapper.buildMoneyOptions(rechConfig)
    }

    /**
     * Build channel bank entities from recharge configs.
     */
    fun filterChannelBanks(
        sortRechConfigs: List<RechConfig>,
        filter: String?,
        channelTitle: String
    ): List<ChannelBankEntity> {
        return rechargeMapper.buildBankChannelEntities(sortRechConfigs, filter, channelTitle)
    }

    /**
     * Return configs of the same type as the given config.
     */
    fun getBankList(config: RechConfig?): List<RechConfig> {
        return rechargeMapper.getSameTypeConfigs(config)
    }

    /**
     * Paginate channel list.
     */
    fun mapChannelBanks(channelBankEntities: List<ChannelBankEntity>): List<ChannelBankPageEntity> {
        return rechargeMapper.paginateChannels(channelBankEntities)
    }

    /**
     * This only calls AppsFlyerEvents.noOpReload, and nothing held by this model is refetched.
     */
    fun reload() {
        AppsFlyerEvents.noOpReload()
    }
}
