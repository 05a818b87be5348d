package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** A red packet sent in a chat room, not yet opened by the user. */
class RedPack {
    var id: Long? = null
    /** "5" is the treasure-chest packet. */
    var packetType: String? = null
}
