package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * The reward delivery of a completed task.
 */
enum class DeliverStatus(
    val code: Long,
) {
    /**
     * 处理中
     */
    PENDING(0),

    /**
     * 可领取
     */
    CLAIMABLE(1),

    /**
     * 派发中
     */
    DELIVERING(2),

    /**
     * 已完成
     */
    COMPLETED(3),

    /**
     * 已拒绝
     */
    REJECTED(4),

    /**
     * 已过期
     */
    EXPIRED(5),
    ;

    companion object {
        private val typeCodeMap by lazy {
            DeliverStatus.values().associateBy(DeliverStatus::code)
        }

        /** Null or unknown codes return null. */
        fun toEnum(typeCode: Long?): DeliverStatus? {
            return typeCode?.let { typeCodeMap[it] }
        }
    }
}
