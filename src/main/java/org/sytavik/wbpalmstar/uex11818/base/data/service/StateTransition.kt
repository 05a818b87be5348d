package org.sytavik.wbpalmstar.uex11818.base.data.service

/**
 * state : event
 */
data class StateTransition(
    val currentState: ChatState,
    val availableEvent: ChatEvent,
)
