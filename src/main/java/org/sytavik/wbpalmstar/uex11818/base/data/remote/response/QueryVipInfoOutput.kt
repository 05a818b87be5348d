package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

/** The VIP level, growth and privileges of the user, or the VIP configuration. */
class QueryVipInfoOutput : BaseResponseData() {
    var t: QueryVipInfoData? = null
}
