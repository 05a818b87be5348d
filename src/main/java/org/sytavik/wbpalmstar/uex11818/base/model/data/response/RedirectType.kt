package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/** Where a quest's button leads, by the quest's redirectType code. */
enum class RedirectType(val code: Long) {
    RECHARGE(1),
    REGISTER(2),
    WITHDRAW_EWALLET(3),
    WITHDRAW_BANK(4),
    WITHDRAW_CRYPTO(5),
    WITHDRAW_C2C(6),
    PERSONAL_INFORMATION(7);

    companion object {
        private val typeCodeMap by lazy { values().associateBy(RedirectType::code) }

        /** Returns null for a null code or for any code not in the table. */
        fun toEnum(code: Long?): RedirectType? = code?.let { typeCodeMap[it] }
    }
}
