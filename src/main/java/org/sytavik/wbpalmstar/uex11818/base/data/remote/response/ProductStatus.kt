/*
 * Maps the integer status codes from the server to enum constants, looked up lazily by code.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

//状态(0-待审核，1-审核通过，2-审核未通过，3-待发货，4-已发货，5-已取消)
enum class ProductStatus(code: Int) {
    PENDING_REVIEW(0), //待审核
    APPROVED(1), //审核通过
    REJECTED(2), //审核未通过
    NOT_SHIPPED(3), //待发货
    SHIPPED(4), //已发货
    CANCEL(5); //已取消

    companion object {
        private val typeCodeMap: Map<Int, ProductStatus> by lazy {
            ProductStatus.entries.associateBy { it.code }
        }
        /**
         * A null input or an unknown code such as 6 yields null.
         */
        fun toEnum(typeCode: Int?) = typeCode?.let { typeCodeMap[it] }
    }

    val code = code
}
