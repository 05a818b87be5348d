/*
 * Response that adds a nullable Long t, initialised to 0L, on top of BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

class ServerTimeOutput : BaseOutput() {
    var t: Long? = 0L
}
