/*
 * Query parameters serialised as JSON, with page and pageSize carried as strings; every property
 * has a default, so its generated adapter accepts any subset of keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.agent.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberAgentQueryLowerRequest(

	@Json(name = "page")
	var page: String = "",

	@Json(name = "pageSize")
	var pageSize: String = "",

	@Json(name = "startTime")
	var startTime: String = "",

	@Json(name = "endTime")
	var endTime: String = "",

	@Json(name = "toUnifyTime")
	var  toUnifyTime: Boolean = true,
	@Json(name = "statDate")
	var  statDate: String = ""


)
