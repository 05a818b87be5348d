/*
 * Response extending BaseOutput with one nullable string field named t.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput

class Get88PayLobbyOutput : BaseOutput() {
    var t: String? = null
}
