/*
 * Fills the invite code and super id of a RegisterInput from stored agent info, using the caller's
 * code only when the agent has neither; both keys are always written.
 */
@file:JvmName("RegisterInputKt")

package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import org.sytavik.wbpalmstar.uex11818.base.data.manager.AppConfigManager

fun RegisterInput.setInviteCodeParameter(inviteCode: String) {
    val agentInfo = AppConfigManager.getAgentInfo()
    if (agentInfo.superUserID.isEmpty() && agentInfo.inviteCode.isEmpty()) {
        setInviteCode(inviteCode)
        setSuperId("")
    } else {
        // For example, agent code "A1" with super id "" gives inviteCode "A1" and superId "".
        if (agentInfo.inviteCode.isNotEmpty() && agentInfo.superUserID.isNotEmpty()) {
            setInviteCode("")
        } else {
            setInviteCode(agentInfo.inviteCode)
        }
        setSuperId(agentInfo.superUserID)
    }
}
