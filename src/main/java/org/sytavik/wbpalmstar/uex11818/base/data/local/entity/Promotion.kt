package org.sytavik.wbpalmstar.uex11818.base.data.local.entity

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so a Promotion can be built from any subset
 * of fields. Serializable lets it travel through Java serialization.
 */
data class Promotion (
    val imageUrl1:String?=null,
    val imageUrl2:String?=null,
    val title:String?=null,              // 消息的标题
    val imageLink:String?=null,          // imageLink 图片链接1
    val imageLink1:String?=null,         // imageLink1 图片链接2
    val category:String?=null,           // 优惠活动的类别
    val activityId:String?=null,         // 优惠活动的id
    val activityType:String?=null ,      // activityType 优惠活动的类型
    val activityDesc:String?=null ,      // activityDesc 优惠活动的描述
    val info:String?=null ,              // info 优惠活动的消息内容
    val imageText1:String?=null ,        // imageText1 图片链接1的图片描述。
    val imageText2:String?=null ,        // imageText2 图片链接2的图片描述。
    val startEffectTime:String?=null ,   // startEffectTime 优惠活动开始时间
    val endEffectTime:String?=null ,     // endEffectTime 优惠活动结束时间
    val deviceLimit:String?=null
) :Serializable
