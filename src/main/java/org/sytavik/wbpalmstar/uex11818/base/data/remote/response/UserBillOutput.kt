/*
 * Bill response extending BaseOutput; rows is a non-null list, starting empty, of Data entries,
 * each with a nullable type and name.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
class UserBillOutput : BaseOutput() {
    var rows: ArrayList<Data> = ArrayList()

    @JsonClass(generateAdapter = true)
    class Data {
        var type: Int? = null
        var name: String? = null
    }
}
