/*
 * Response model for the easy-pay request: an optional payload t holding an open flag and the list
 * of recharge configs.
 */
package org.sytavik.wbpalmstar.uex11818.base.fastrecharge

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.RechargeConfigOutput

class EasyPayOutput : BaseOutput() {
    var t: Data? = null

    class Data {
        var easyPayOpen: Boolean = false
        var rechCfgs: ArrayList<RechargeConfigOutput.RechConfig> = arrayListOf()
    }

}
