package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/** The sub-type of a fund (F) quest condition, by its code. */
enum class ConditionSubType(val code: String) {

    BET("B"),

    LIMIT_AMOUNT_FIRST_RECHARGE("LFR");

    companion object {

        /** Returns null for a null code or for any code not in the table. */
        fun toEnum(typeCode: String?): ConditionSubType? = typeCode?.let { typeCodeMap[it] }

        private val typeCodeMap: Map<String, ConditionSubType> by lazy {
            values().associateBy { it.code }
        }
    }
}
