package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The red-envelope rain that is on now or comes next (/api/front/redenp/rain/info). */
class RedEnpRainInfoOutput : BaseOutput() {
    var t: TimelineOutput.RedEnpRainData? = null
}
