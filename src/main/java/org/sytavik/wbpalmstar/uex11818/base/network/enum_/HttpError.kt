/*
 * Maps two error cases to integer codes, one being HTTP's unauthorized status.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.enum_

enum class HttpError(val code: Int) {
    UNAUTHORIZED(401),
    LIVE_IS_ENDED(6000),// 直播已结束
}
