/*
 * Holds list filters and paging values and renders them either as a query fragment or as an
 * ordered string map.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

class RequestUserLowerRebateListEntity {

    var date = 1
    var page = 1
    var userName: String? = ""// 会员账号
    var start = 1 //记录开始间距
    var rows = 100
    var currency: String? = ""
    var userId: Int? = 0
    /**
     * Defaults give "&date=1&page=1&userName=&start=1&rows=100"; a null userName is written as the
     * text null.
     */
    fun toGETParams(): String {
        return "&date=$date&page=$page&userName=$userName&start=$start&rows=$rows"
    }
    fun toMutableMap(): MutableMap<String, String> {
        return linkedMapOf<String,String>().apply {
            put("userId",userId.toString())
            put("date",date.toString())
            put("userName",userName.toString())
            put("page",page.toString())
            put("rows",rows.toString())
            put("start",start.toString())
            // currency goes in only when non-empty; a null userId becomes the text "null".
            if (!currency.isNullOrEmpty())put("currency",currency.toString())
        }
    }
}
