/*
 * Maps integer product type codes to enum constants through a lazily built lookup map.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

//商品类型(1-基金，2-实物)
enum class ProductType(code: Int) {
    FUND(1), //基金
    ITEM(2); //实物

    companion object {
        private val typeCodeMap: Map<Int, ProductType> by lazy {
            ProductType.entries.associateBy { it.code }
        }
        /**
         * Returns null for null or for any code other than 1 and 2.
         */
        fun toEnum(typeCode: Int?) = typeCode?.let { typeCodeMap[it] }
    }

    val code = code
}
