/*
 * Drives the chat service through a fixed state machine. When the current state and an incoming
 * event form a pair found in the transition table, the state moves to that pair's next state and
 * the event is passed to the action callback. A pair not in the table leaves the state unchanged
 * and calls the error callback. Keys are StateTransition data classes, so a lookup matches an
 * entry when both its state and its event are equal.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.service

import android.util.Log

/**
 * Chat step manager
 */
class ChatStepManager(private val action: (event: ChatEvent) -> Unit, private val error: () -> Unit = {}) {
    //定义状态和事件的关联，根据当前状态和发生的事件来确定下一个状态
    private val transitionMap: Map<StateTransition, ChatState> = mapOf(
        StateTransition(ChatState.CREATED, ChatEvent.ExchangeToken) to ChatState.SIGNED,
        StateTransition(ChatState.CREATED, ChatEvent.CheckTokenWhenReconnect) to ChatState.INITIALIZED,

        StateTransition(ChatState.SIGNED, ChatEvent.InitChatConfig) to ChatState.INITIALIZED,
        StateTransition(ChatState.SIGNED, ChatEvent.ReconnectSocket) to ChatState.RECONNECTING,

        StateTransition(ChatState.INITIALIZED, ChatEvent.ExchangeToken) to ChatState.SIGNED,
        StateTransition(ChatState.INITIALIZED, ChatEvent.ConnectSocket) to ChatState.CONNECTING,
        StateTransition(ChatState.INITIALIZED, ChatEvent.ReconnectSocket) to ChatState.RECONNECTING,

        StateTransition(ChatState.CONNECTING, ChatEvent.InitChatConfig) to ChatState.INITIALIZED,
        StateTransition(ChatState.CONNECTING, ChatEvent.ResetRetry) to ChatState.CONNECTED,
        StateTransition(ChatState.CONNECTING, ChatEvent.ReconnectSocket) to ChatState.RECONNECTING,

        StateTransition(ChatState.CONNECTED, ChatEvent.CheckTokenWhileConnected) to ChatState.CONNECTED,
        StateTransition(ChatState.CONNECTED, ChatEvent.ReconnectSocket) to ChatState.RECONNECTING,

        StateTransition(ChatState.DISCONNECTED, ChatEvent.ReconnectSocket) to ChatState.RECONNECTING,
        StateTransition(ChatState.DISCONNECTED, ChatEvent.DestroyService) to ChatState.DESTROYED,

        StateTransition(ChatState.RECONNECTING, ChatEvent.DestroyService) to ChatState.DESTROYED,
        StateTransition(ChatState.RECONNECTING, ChatEvent.CheckTokenWhenReconnect) to ChatState.INITIALIZED,
    )
    // Starts at CREATED and changes only through changeState, because the setter is private.
    var currentState: ChatState = ChatState.CREATED
        private set

    fun changeState(targetEvent: ChatEvent) {
        // Example: in CONNECTED, CheckTokenWhileConnected maps back to CONNECTED, so the state
        // stays the same but action still runs. ExchangeToken in CONNECTED has no entry and goes
        // to the error branch.
        transitionMap[StateTransition(currentState, targetEvent)]?.also { toState ->
            Log.d(
                ChatStepManager::class.java.simpleName,
                "ChangeState:[\"fromState\":$currentState, \"toState\":$toState, \"targetEvent\":${targetEvent::class.java.simpleName}]"
            )
            // The state is set before action runs, so a changeState call made from inside action
            // starts from the new state.
            currentState = toState
            action(targetEvent)
        } ?: kotlin.run {
            Log.e(
                ChatStepManager::class.java.simpleName,
                "Invalid Chat Event -> currentState:$currentState targetEvent:${targetEvent::class.java.simpleName}"
            )
            error()
        }
    }

    /**
     * Chat Event 转化失败异常
     */
    class InvalidChatEventException(currentState: ChatState, targetEvent: ChatEvent) :
        Exception("currentState:$currentState targetEvent:${targetEvent::class.java.simpleName}")
}
