package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The maintenance file of a host (static/data/maintain.json): "1" while the platform is under maintenance. */
class MaintainOutput : BaseOutput() {
    var maintainStatus: String? = null
    var maintainInfo: String? = null
}
