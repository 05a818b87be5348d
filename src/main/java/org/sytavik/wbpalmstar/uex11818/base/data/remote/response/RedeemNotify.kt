package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** A recent redemption in the points mall's running text: who redeemed which product. */
data class RedeemNotify(
    val userName: String? = null,
    val productName: String? = null,
)
