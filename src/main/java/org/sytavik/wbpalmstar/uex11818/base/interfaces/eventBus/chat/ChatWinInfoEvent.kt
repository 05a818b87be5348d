/*
 * Has no fields, so posting it only signals that the event happened.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus.chat

class ChatWinInfoEvent
