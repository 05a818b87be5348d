/*
 * Turns recharge configurations from MoneyManager into UI models: channel lists, pages of
 * channels, selection changes and preset amount options with their rebate values.
 * getFilteredRechConfigs or getSameTypeConfigs fetch and sort configs, and buildDisplayEntities or
 * buildBankChannelEntities map them to ChannelBankEntity. paginateChannels groups those entities
 * into pages, which buildSelectEntity later uses to move the selection. buildMoneyOptions relies
 * on getRebateFee, calcCappedAmount and calcNegativeRebate. The class keeps no state of its own,
 * but paginateChannels and buildSelectEntity change the selected flag on the entities passed in.
 */
package app.recharge2

import app.common.formatNumber
import app.common.parseAndFormat
import app.recharge.ChannelBankEntity
import app.recharge.ChannelBankPageEntity
import app.recharge.QuickRechargeEntity
import app.theme.AppConfig
import app.ui.ArrowIconHelper
import org.sytavik.wbpalmstar.uex11818.R.drawable as Drawables
import java.math.RoundingMode
import kotlin.math.abs
import org.sytavik.wbpalmstar.uex11818.base.data.manager.MoneyManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput.RechConfig

class RechargeHelper () {

    /**
     * Checks whether two configurations belong to the same channel:
     * by wallet type if the new one has it, otherwise by rech type and online type
     */
    fun isSameRechConfig(old: RechConfig, new: RechConfig?): Boolean {
        // When new is null, the safe calls give null, so the else branch runs and compares old's
        // rechType and onlineType against null.
        return if (!new?.walletType.isNullOrEmpty()) {
            old.walletType == new?.walletType
        } else {
            old.rechType == new?.rechType && old.onlineType == new?.onlineType
        }
    }


    /*
     * get select Entity
     *
     * Returns ChannelSelectEntity containing:
     * - resetPage: Index of the page that needs reset (-1 if none)
     * - selectPage: Index of the page that needs selection (-1 if none)
     * - resetEntities: Entities that need to be reset
     * - selectEntities: Entities that need to be selected
     *
     * Note: List index corresponds to page number
     */
    fun buildSelectEntity(
        channelBankPages: List<ChannelBankPageEntity>,
        channelBankEntity: ChannelBankEntity
    ): ChannelSelectEntity {

        val resetEntities = mutableListOf<ChannelBankEntity>()
        val selectEntities = mutableListOf<ChannelBankEntity>()

        var resetPage = -1
        var selectPage = -1

        // Iterate through all pages
        channelBankPages.forEachIndexed { index, page ->
            val hasSelected = page.itemList.any { it.selected }
            // Matching is by id only, so two entities with the same id on different pages both
            // count as the target.
            val containsTarget = page.itemList.any { it.id == channelBankEntity.id }

            when {
                // hasSelected is checked first, so a page that holds both the current selection
                // and the target goes here and selectPage stays -1. If several pages have selected
                // items, resetPage ends as the last such index and resetEntities gathers items
                // from all of them.
                hasSelected -> {
                    // This page needs its selection cleared
                    resetPage = index
                    resetEntities.addAll(
                        page.itemList.map {
                            // apply changes the page's own items, so the returned lists share
                            // objects with channelBankPages. Example: page 0 holds A (selected)
                            // and B, and the target is B; this gives A=false and B=true.
                            it.apply { selected = containsTarget && it.id == channelBankEntity.id }
                        }
                    )
                }
                containsTarget -> {
                    // This page contains the target to select
                    selectPage = index
                    selectEntities.addAll(
                        page.itemList.map {
                            // On a page without a prior selection, only the target becomes
                            // selected.
                            it.apply { selected = it.id == channelBankEntity.id }
                        }
                    )
                }
            }
        }

        return ChannelSelectEntity(
            resetPage = resetPage,
            selectPage = selectPage,
            resetEntities = resetEntities,
            selectEntities = selectEntities
        )
    }

    fun calcCappedAmount(amount: String?, rechConfig: RechConfig?): String {
        // A limit of 0.0, including a missing config, means the result is not capped.
        val rechRebateLimit: Double = rechConfig?.rechRebateLimit ?: 0.0

        val amountLength = amount?.length ?: 0

        return if (amount != null && amount.isNotEmpty() && amountLength >= 1) {
            val coinsValue = amount.toDouble()
            val result = coinsValue * getRebateFee(rechConfig)

            // Apply rebate limit
            if (rechRebateLimit != 0.0 && result > rechRebateLimit) {
                formatNumber(
                    rechRebateLimit,
                    roundingMode = RoundingMode.DOWN
                )
            } else {
                formatNumber(
                    result,
                    roundingMode = RoundingMode.DOWN
                )
            }
        } else if (amountLength < 1) {
            // A null or empty amount yields a formatted zero.
            parseAndFormat("0")
        } else {
            ""
        }
    }

    fun calcNegativeRebate(amount: String?, rechConfig: RechConfig?): String {
        return if (amount.isNullOrEmpty()) {
            parseAndFormat("0")
        } else {
            val rebateFee: Double = rechConfig?.rebateFee ?: 0.0
            // abs followed by *-1 makes the result zero or negative whatever the sign of
            // rebateFee. Example: "200" with rebateFee -0.1 gives -20.
            abs(rebateFee * amount.toDouble()).let { formatNumber(it*-1, roundingMode = RoundingMode.DOWN) }
        }
    }


    /**
     * Builds the ChannelBankEntity list from RechConfigs
     */
    fun buildDisplayEntities(
        filteredConfigs: List<RechConfig>,
        currentConfig: RechConfig?
    ): List<ChannelBankEntity> {
        val entities = mutableListOf<ChannelBankEntity>()
        // Starts from the raw rechType and is replaced by the localized channel name when
        // ArrowIconHelper returns a string resource.
        var rechType = currentConfig?.rechType ?: ""

        // Determine rechType (overwrite if appropriate name can be obtained)
        ArrowIconHelper.getChannelNameRes(rechType, currentConfig?.onlineType)?.let {
            rechType = AppConfig.context.getString(it)
        }

        for ((index, filteredRechConfig) in filteredConfigs.withIndex()) {
            val frontendDisplayName = filteredRechConfig.frontendDisplayName
            if (frontendDisplayName.isNullOrEmpty()) {
                // Without a display name, the id and name come from the position, for example the
                // channel name plus "2" for the second config. These ids therefore depend on list
                // order.
                entities.add(
                    ChannelBankEntity(
                        id = "${rechType}${index + 1}",
                        bankName = "${rechType}${index + 1}",
                    )
                )
            } else {
                entities.add(
                    ChannelBankEntity(
                        id = "${filteredRechConfig.id}",
                        bankName = frontendDisplayName,
                    )
                )
            }
        }
        return entities
    }

    /**
     * Gets RechConfigs of the same channel, excluding those with pcMobile == 1,
     * sorted by whether the name starts with a digit, then by lowercase name
     */
    fun getFilteredRechConfigs(currentConfig: RechConfig?): List<RechConfig> {
        // Keeps configs on the same channel, as isSameRechConfig decides, and drops pcMobile == 1.
        // The Boolean? sort key puts a null rechName first, then names that do not start with a
        // digit, then names that do.
        return MoneyManager.getRechargeConfig()?.rechCfgs?.filter {
            isSameRechConfig(it, currentConfig) &&
                    it.pcMobile != 1
        }?.sortedWith(
            compareBy<RechConfig> { config ->
                config.rechName?.first()?.isDigit()
            }.thenBy { it.rechName?.lowercase() }
        ) ?: mutableListOf()
    }

    /**
     * Build preset amount options based on coin or rebate
     */
    fun buildMoneyOptions(currentConfig: RechConfig?): List<QuickRechargeEntity> {
        val moneyList = currentConfig?.commonMoney?.split(",")
        val quickRechargeList = ArrayList<QuickRechargeEntity>()
        // Style 1 marks a zero or negative rebate and style 2 a positive one.
        val style = if (getRebateFee(currentConfig) <= 0) 1 else 2

        // Example: commonMoney "100,,200" splits into "100", "" and "200", and the empty entry is
        // skipped below.
        moneyList?.forEach {
            // A negative rebate shows as a negative amount. A zero or positive rebate goes through
            // the capped calculation.
            val value = if (getRebateFee(currentConfig) < 0.0) {
                calcNegativeRebate(it, currentConfig)
            } else {
                calcCappedAmount(it, currentConfig)
            }
            if (it.isNotEmpty()) {
                quickRechargeList.add(
                    QuickRechargeEntity(
                        money = it,
                        adAmount = value,
                        style = style
                    ).apply { selected = false }
                )
            }
        }
        return quickRechargeList
    }

    fun getRebateFee(currentConfig: RechConfig?): Double {
        return currentConfig?.rebateFee ?: 0.0
    }

    /**
     * Constructs ChannelBankEntity list (for UI)
     */
    fun buildBankChannelEntities(
        filteredConfigs: List<RechConfig>,
        paramRechType: String?,
        localChannelTemp: String
    ): List<ChannelBankEntity> {
        return filteredConfigs.mapIndexed { index, filteredRechConfig ->
            val displayValue = index + 1

            // Also rejects the literal text "null" as a display name.
            if (!filteredRechConfig.frontendDisplayName.isNullOrEmpty() && filteredRechConfig.frontendDisplayName != "null") {

                val id = filteredRechConfig.id.toString()
                val bankName = filteredRechConfig.frontendDisplayName.toString()
                val icon = if (paramRechType == "bankTransfer") {
                    // Only bankTransfer channels look up a bank icon by rechName. Other channels
                    // use the default icon.
                    MoneyManager.getBankIcon(filteredRechConfig.rechName.toString())
                } else {
                    Drawables.defaultChannelIcon
                }
                ChannelBankEntity(id, icon, bankName = bankName)
            } else if (paramRechType == "bankTransfer") {
                ChannelBankEntity(
                    filteredRechConfig.id.toString(),
                    MoneyManager.getBankIcon(filteredRechConfig.rechName.toString()),
                    bankName = filteredRechConfig.rechName.toString()
                )
            } else {
                // Unnamed non-bank configs get a name from their position, such as
                // localChannelTemp + "3" for the third one.
                ChannelBankEntity(
                    localChannelTemp + "${displayValue}",
                    Drawables.defaultChannelIcon,
                    bankName = localChannelTemp + "${displayValue}"
                )
            }
        }
    }

    /**
     * Gets RechConfigs with the same type
     */
    fun getSameTypeConfigs(currentConfig: RechConfig?): List<RechConfig> {
        return MoneyManager.getRechargeConfig()?.rechCfgs?.filter {
            // Matches on rechType alone. Unlike getFilteredRechConfigs, it does not check
            // walletType, onlineType or pcMobile.
            it.rechType == currentConfig?.rechType
        }?.sortedWith(
            compareBy<RechConfig> { config ->
                config.rechName?.first()?.isDigit()

            }.thenBy { it.rechName?.lowercase() }
        ) ?: mutableListOf()
    }

    /**
     * Slice the bank card icon list
     */
    fun paginateChannels(channels: List<ChannelBankEntity>): List<ChannelBankPageEntity> {
        val pageSize = 5
        val pages = mutableListOf<ChannelBankPageEntity>()
        var pageIndex = 0
        var totalCount = 0

        var tempData = ArrayList<ChannelBankEntity>()

        // A page closes on the item after the fifth or on the last item. Example: 8 channels give
        // page 0 with indices 0 to 5 and page 1 with indices 6 and 7. An empty list gives no
        // pages.
        channels.forEachIndexed { index, channel ->
            if (totalCount < pageSize && index != channels.size - 1) {
                // Only the first channel of the whole list is selected, so only page 0 starts with
                // a selection.
                channel.selected = index == 0
                tempData.add(channel)
                totalCount++
            } else {
                // page full or last item
                channel.selected = index == 0
                tempData.add(channel)
                // The copy is needed because tempData is cleared and reused for the next page.
                var temp = ArrayList<ChannelBankEntity>()
                temp.addAll(tempData)
                pages.add(ChannelBankPageEntity(temp, pageIndex))
                pageIndex++

                tempData.clear()
                totalCount = 0
            }
        }
        return pages
    }
}
