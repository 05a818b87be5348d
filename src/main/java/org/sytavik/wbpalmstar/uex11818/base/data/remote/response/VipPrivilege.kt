package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

// 个人中心-VIP--响应
@JsonClass(generateAdapter = true)
data class VipPrivilege(
    val downgradeReserveValue: String,//保级流水
    val levelUpPrize: String,//晋级礼金
    val levelUpgradeRequireValue: String?,//升级--所需流水
    val monthSalary: String,//月薪
    val monthSalaryRequireGrowthValue: String,//月薪-所需流水
    val privateCustomerService: String,//专属客服
    val relegationRequireValue: String,//降级--所需流水
    val speedWithdraw: String,//提款加速
    val status: String,//状态
    val vipId: String, //VipId
    val vipLevel: String,//Vip几级
    val vipName: String, //Vip名称
    val weekSalary: String,//周薪
    val weekSalaryRequireGrowthValue: String,//周薪-所需流水
    @Transient
    var isSelect:Boolean = false
)
