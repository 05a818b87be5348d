/*
 * Int codes for group-chat server replies, seen from Java as static fields of
 * ChatGroupReceiveEventKt; the values run from 0 to 19, and 13 has no name.
 */
@file:JvmName("ChatGroupReceiveEventKt")

package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

const val RECEIVE_GROUP_LIST = 0 // 群组列表

const val RECEIVE_SUBSCRIBE = 1 // 订阅成功

const val RECEIVE_GROUP_MESSAGE = 2 // 群的聊天

const val RECEIVE_GROUP_CHAT_HISTORY = 3 // 群聊历史

const val RECEIVE_GROUP_SUBSCRIBE_SUCCESS = 4 // 订阅群组成功

const val RECEIVE_GROUP_CHAT_ERROR = 5 // 聊天失败

const val RECEIVE_CHAT_TO_BANED_USER = 6 // 聊天失败 被禁言

const val RECEIVE_GROUP_DISUBSCRIBE_SUCCESS = 7 // 取消订阅成功

/**
 * Codes 8 to 10 report a group update, a group removal and a member list.
 */
const val RECEIVE_GROUP_UPDATE_SUCCESS = 8

const val RECEIVE_GROUP_REMOVE_SUCCESS = 9

const val RECEIVE_GROUP_MEMBER_LIST = 10

const val RECEIVE_CREATE_GROUP_SUCCESS = 11 // 创建群组成功

const val RECEIVE_GROUP_CHAT_CLOSED = 12 // 禁止聊天

const val RECEIVE_ONLINE_USER = 14 // 在线用户列表

const val RECEIVE_GROUP_JOIN_SUCCESS = 15 // 加入群聊成功

const val RECEIVE_GROUP_PASSWORD_ERROR = 16 // 密码错误

const val RECEIVE_GROUP_BLACK_LIST = 17 // 黑名单列表

const val RECEIVE_ON_BLACK_LIST = 18 // 在黑名单中

const val RECEIVE_USER_IS_MUTE = 19 // 禁言
