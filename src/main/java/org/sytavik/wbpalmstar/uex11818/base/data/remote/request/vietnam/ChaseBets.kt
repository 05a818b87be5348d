package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam

/** One turn of a chase plan and the multiple of the bet on it. */
data class ChaseBets(
    val turnNum: String?,
    val multiple: Int?,
)
