/*
 * Maps backend reward codes to constants, where -1 means both kinds, through a code-to-constant
 * map built lazily on first lookup.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * 任务属性，普通或悬赏.
 */
enum class RewardType(val code: Long) {
    /**
     * 两者都包
     */
    BOTH(-1),
    /**
     * 普通
     */
    AWARD(0),

    /**
     *  悬赏
     */
    BONUS(1),
    ;

    companion object {
        private val typeCodeMap by lazy {
            RewardType.values().associateBy(RewardType::code)
        }

        /**
         * Returns null for a null code or for a code with no constant, such as 5.
         */
        fun toEnum(typeCode: Long?): RewardType? {
            return typeCode?.let { typeCodeMap[it] }
        }
    }
}
