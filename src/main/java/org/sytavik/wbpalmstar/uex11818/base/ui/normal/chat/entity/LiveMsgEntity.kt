package org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.entity

/** A live-game chat message that ChatService sends to the live room; nothing sets its fields yet. */
class LiveMsgEntity
