/*
 * Card kinds, each carrying its string type value.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.money.entity

enum class CardType(val type: String) {
    BANK("bankCard"), CRYPTO("crypto"), E_WALLET("ewallet")
}
