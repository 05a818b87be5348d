package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionImage(
    var id: Long? = null,
    var activityId: String? = null,
    var category: String? = null,
    var defaultLang: Int? = null,
    var startEffectTime: String? = null,
    var endEffectTime: String? = null,
    var imageLink: String? = null,
    var imageLink1: String? = null,
    var imageName1: String? = null,
    var imageName2: String? = null,
    var imagePosition: String? = null,
    var imageSort: Int? = null,
    var imageStatus: String? = null,
    var imageText1: String? = null,
    var imageText2: String? = null,
    var imageType: Int? = null,
    var imageUrl: String? = null,
    var inviteCodes: String? = null,
    var jumpLink: Int? = null,
    var lang: String? = null,
    var mode: String? = null,
    var remark: String? = null,
    var superIds: String? = null,
)
