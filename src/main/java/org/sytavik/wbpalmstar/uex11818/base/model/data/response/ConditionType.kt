/*
 * Maps the one-letter codes "I" and "F" to enum constants. toEnum("F") gives FUND, while null, "X"
 * or lower-case "f" give null.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

enum class ConditionType(val code: String) {

    INFORMATION("I"),

    FUND("F");

    companion object {

        fun toEnum(typeCode: String?): ConditionType? = typeCode?.let { typeCodeMap[it] }

        private val typeCodeMap: Map<String, ConditionType> by lazy {
            values().associateBy { it.code }
        }
    }
}
