package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import java.io.Serializable

/** A red packet sent in a chat room, not yet opened by the user. */
class RedPack : Serializable {
    var id: Long? = null
    /** "5" is the treasure-chest packet. */
    var packetType: String? = null
}
