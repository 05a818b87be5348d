package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

/**
 * 存放本地需要保存的代理信息
 */
data class AgentInfo(
    val superUserID: String,
    val inviteCode: String,
)
