/*
 * Maps backend level-status codes 0, 1 and 2 to constants, using a code-to-constant map built
 * lazily on the first toEnum call.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

/**
 * MissionState status of a level
 * 根据后端类型转换而成
 */
enum class TaskStatus(
    val code: Long,
) {
    /**
     * 待开始
     */
    TODO(0),

    /**
     * IN_PROGRESS 可申請
     */
    IN_PROGRESS(1),

    /**
     * 已提交
     */
    COMPLETED(2),
    ;

    companion object {
        private val typeCodeMap by lazy {
            TaskStatus.values().associateBy(TaskStatus::code)
        }

        /**
         * Returns null for a null code or for one not listed, such as 3.
         */
        fun toEnum(typeCode: Long?): TaskStatus? {
            return typeCode?.let { typeCodeMap[it] }
        }
    }
}
