package app.odds

import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import org.sytavik.wbpalmstar.uex11818.base.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom

/**
 * One odds or quota row: its position, label and code, the play and quota data behind it, and a
 * mutable selection flag that starts false.
 */
class OddsQuotaItem(
    val index: Int,
    val label: String?,
    val code: String?,
    val playCom: OddsAndQuotaDataPlayCom?,
    val quotaCom: OddsAndQuotaDataPlayQuotaCom?,
    var selected: Boolean = false,
)
