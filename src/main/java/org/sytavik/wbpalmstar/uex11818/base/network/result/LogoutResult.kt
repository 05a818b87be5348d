/*
 * A logout response type that adds no fields to BaseResponseData.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.result

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

class LogoutResult : BaseResponseData() {

}
