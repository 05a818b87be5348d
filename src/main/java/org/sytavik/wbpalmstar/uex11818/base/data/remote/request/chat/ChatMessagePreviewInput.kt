/*
 * Carries a single nullable content string, which stays null unless given at construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request.chat

class ChatMessagePreviewInput(
    var content: String ?= null,
)
