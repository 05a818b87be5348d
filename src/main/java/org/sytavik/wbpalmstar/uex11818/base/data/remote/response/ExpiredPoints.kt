/*
 * Holds a nullable expiry timestamp and the nullable amount of points expiring.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

data class ExpiredPoints(
    val expiredTime: Long?,
    val points: Double?
)
