/*
 * Mutable record of id, name, value, image and ordering fields. It has no @JsonClass annotation,
 * and its Int fields default to 0, not null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

class BankConfigOutPut() {

    var id: Int = 0

    var name: String? = null

    var extInfo: String? = null

    var value: String? = null

    var param: String? = null

    var image: String? = null

    var open: Int = 0

    var sort: Int = 0

    var rebate: Any? = null

    var remark: Any? = null
}
