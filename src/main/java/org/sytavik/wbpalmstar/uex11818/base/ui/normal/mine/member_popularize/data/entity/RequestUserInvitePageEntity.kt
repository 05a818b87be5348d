/*
 * Builds paging parameters in one JSONObject through chained setters, each writing one key and
 * returning this.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import org.json.JSONObject

class RequestUserInvitePageEntity {
    val params = JSONObject() //参数集合

    fun setHyType(hyType: String): RequestUserInvitePageEntity {
        params.put("hyType", hyType)
        return this
    }

    /**
     * With org.json, a null page removes the key rather than storing null.
     */
    fun setPage(page: Int?): RequestUserInvitePageEntity {
        params.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): RequestUserInvitePageEntity {
        params.put("pageSize", pageSize)
        return this
    }
}
