package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

/**
 * The kinds of chat-room socket messages, by their chatType code. The codes of the ban, chat-time
 * and close messages are the ones ChatService also posts as ChatSystemMessageEvent types.
 */
enum class ChatMessageType(val type: String) {
    TEXT_IMAGE_VOICE("1"),
    BET_RECORD("2"),
    BET_FOLLOWED("3"),
    SPEAKING_BANNED("4"),
    CANCEL_SPEAKING_BANNED("5"),
    USER_ENTER_CHAT("6"),
    USER_LEAVE_CHAT("7"),
    CHAT_TIME("8"),
    SYSTEM_PRIVATE_MSG("9"),
    RED_PACKET_SYSTEM("10"),
    RED_PACKET_RESULT("11"),
    RED_PACKET_RESULT_SINGLE("12"),
    CLOSE_CHAT("13"),
    CANCEL_SYSTEM_MSG("14"),
    UPDATE_ROLE("15"),
    WIN_INFO("16"),
    ROBOT_BET("17"),
    BET_FOLLOWED_RESULT("18"),
    PLAN_MSG("19"),
    PLAN_ADMIN_MSG("20"),
}
