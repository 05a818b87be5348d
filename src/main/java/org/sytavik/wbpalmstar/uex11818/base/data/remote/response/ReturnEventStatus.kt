/*
 * Maps numeric reward status codes to named states.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

enum class ReturnEventStatus(
    val code: Int
) {
    NOT_ACHIEVED(1),
    PENDING_REVIEW(2),
    REJECTED(3),
    READY_FOR_CLAIM(4),
    CLAIMED(5);

    companion object {
        private val typeCodeMap: Map<Int, ReturnEventStatus> by lazy {
            entries.associateBy { it.code }
        }

        /**
         * Null or unmatched codes return null: 4 gives READY_FOR_CLAIM, 9 gives null.
         */
        fun toEnum(typeCode: Int?): ReturnEventStatus? {
            return typeCode?.let { typeCodeMap[it] }
        }
    }
}
