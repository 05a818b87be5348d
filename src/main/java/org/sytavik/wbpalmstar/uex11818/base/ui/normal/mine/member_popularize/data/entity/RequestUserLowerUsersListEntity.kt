/*
 * Builds page, pageSize and type filters in params through chained setters that each return this;
 * null arguments leave the key out.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.json.JSONObject

class RequestUserLowerUsersListEntity {

    val params = JSONObject() //参数集合

    fun setPage(page: Int?): RequestUserLowerUsersListEntity {
        params.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): RequestUserLowerUsersListEntity {
        params.put("pageSize", pageSize)
        return this
    }

    fun setType(type: Int?): RequestUserLowerUsersListEntity {
        params.put("type", type)
        return this
    }

}
