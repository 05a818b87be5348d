/*
 * Integer codes for ChatSystemMessageEvent.type; JvmName sets the Java class holding them.
 */
@file:JvmName("ChatSystemMessageEventKt")

package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

//  禁言
const val SPEAKING_BANNED = 4

//  解除禁言
const val CANCEL_SPEAKING_BANNED = 5

//禁言时间
const val CHAT_TIME = 8

const val CLOSE_CHAT = 13
