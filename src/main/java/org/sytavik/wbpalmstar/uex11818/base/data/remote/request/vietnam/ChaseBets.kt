package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.vietnam

/** One turn of a chase plan, the multiple of the bet on it and the bet's number remark (if any). */
data class ChaseBets(
    val turnNum: String?,
    val multiple: Int?,
    val remark: String? = null,
)
