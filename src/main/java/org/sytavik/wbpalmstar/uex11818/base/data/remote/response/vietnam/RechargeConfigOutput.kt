/*
 * Moshi models for a recharge-configuration response. The payload carries banks, recharge
 * channels, recharge types and deposit promotions. Each deposit promotion (RechAct) also turns its
 * raw string fields into display text. getAward computes the bonus for a deposit amount, capped by
 * maxAward. The two requiredBettingVolume methods build on that capped award, and betMoneySettings
 * builds labels from game data held by GameConfigManager.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import android.content.Context
import android.util.Log
import com.squareup.moshi.JsonClass
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.formatNumber
import app.common.parseAndFormat
import app.common.stripCommas
import app.common.trimTrailingZeros
import java.io.Serializable
import org.sytavik.wbpalmstar.uex11818.base.data.manager.GameConfigManager
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.BaseOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

@JsonClass(generateAdapter = true)
class RechargeConfigOutput: BaseOutput() {//仅适用越南

    /**
     * Holds the whole payload; it stays null when the response has no such object.
     */
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data{
        var banks: List<Bank>? = null
        var rechCfgs: List<RechConfig>? = null
        var rechTypes:List<RechType>? =null
        var rechActList:List<RechAct>? =null
    }



    @JsonClass(generateAdapter = true)
    class Bank{
        var value:String?= null
        var name:String?= null
        /**
         * The "0" default is kept only when the JSON omits the field; an explicit null still
         * overwrites it.
         */
        var bankType:String?= "0"
    }

    @JsonClass(generateAdapter = true)
    class RechType{
        var name:String?= null
        var value:String?= null
        var rechUrl:String?= null
        var sort:Int?= null
    }
    @JsonClass(generateAdapter = true)
    class RechConfig: Serializable {
        var rechType:String?= null
        var rechName:String?= null
        var rechIcon:String?= null
        var minMoney:Double?= null
        var maxMoney:Double?= null
        var id:Long?= null
        var usdExchangeRate:Double?= null
        var commonMoney:String?= null
        var hot:String?= null
        var exchangeList:List<ExchangeList>? =null
        var frontendDisplayName:String?= null

        var para1:String? = null
        var remark:String? =  null
        var remark2:String? = null
        var payeeName:String? = null
        var qrCode:String? = null
        var onlineType:Int? = null
        var onlineTypeId:Int? = null
        var walletType:String? = null

        var banks:List<RechBank>?=null//银行列表
        var payee:String? =  null

        var prodName:String? = null//商品名
        var payUrl:String? = null//充值链接
        var pcMobile:Int?= null
        var randomCode:Int?= null
        var rechRebateLimit:Double?= null//赠送最高限制
        var rebateFee:Double?= null//赠送比例
        var psExchangeRate:Double?= null
        var hkdExchangeRate:Double?= null
        var pageDesc:String?= null//说明
        var embeddedFlag:String?= null//内嵌标记

    }

    @JsonClass(generateAdapter = true)
    class ExchangeList{
        var exchangeCurrency:String?= null
        var exchangeRate:Double?= null
        var paramsSet:Boolean?= false
    }

    @JsonClass(generateAdapter = true)
    class RechBank{
        var bankName:String?= null
        var value:String?= null
        var ico:String?= null
        /**
         * Never null by default, so an absent list reads as empty instead of null.
         */
        var amount = ArrayList<String>()
    }

    @JsonClass(generateAdapter = true)
    class RechAct{
        /**
         * Non-null with an empty default, so a promotion without an id still parses.
         */
        var id:String = ""
        var activityName:String?= null
        var awardPercentage:String?= null//奖励比例
        var turnoverType:String?= null//打码类型
        var maxAward:String?= null//最大赠送彩金
        var validCheckPercentage:String?= null//系统默认打码量百分比
        var pcImage:String?= null//pc端图片
        var h5Image:String?= null//h5端图片
        var sort:String?= null//排序
        var channels:String?= null//存款通道
        var cycle:String?= null//存款周期
        var minRechMoney:String?= null//最低存款金额
        var rechDailyClaimLimit:String?= null//当天领取上限次数
        var feePercentage:String?= null//手续费比例
        var betMoneySettings:List<BetMoneySettings>?= null
        var checked:Boolean = false

        /**
         * Only codes "1" and "11" map to text; any other value, including null, yields an empty
         * string.
         */
        fun getCycle(context: Context):String{
            return if (cycle == "1")
                context.getString(StringRes.recharge_cycle_1)
            else if (cycle == "11")
                context.getString(StringRes.recharge_cycle_11)
            else
                ""
        }
        /**
         * Collects names in a fixed order: category names from type "2", then venue names from
         * type "3", then one fixed label if any type "1" entry exists. The result is joined with
         * ", ". It is empty when betMoneySettings is null or nothing matches. Names that are not
         * found are skipped, and repeated names are not removed.
         */
        fun betMoneySettings(context: Context):String{
            val result = buildList {
                //settingType 2: 按游戏大类取名称
                betMoneySettings?.filter{it.settingType == "2"}?.forEach { itt ->
                    //游戏类型
                    val gameCatList = GameConfigManager.getZenvoDexData()?.gameCatList?: emptyList()
                    // Matches the entry's auditGameCategory against each category code. If no game
                    // config is loaded, the list is empty and nothing is added.
                    val name = gameCatList.find { game-> game.code == itt.auditGameCategory }?.typeName
                    if (name.isNullOrEmpty().not()) {
                        add(name!!)
                    }
                }
                //settingType 3: 按场馆取名称
                betMoneySettings?.filter{it.settingType == "3"}?.forEach { itt ->
                    //游戏场馆
                    val gameCatList = GameConfigManager.getZenvoDexData()?.gameFirmMap?: emptyMap()
                    // Looks up the venue by firmCode; a missing venue or name gives "", which is
                    // then skipped.
                    val name = gameCatList[itt.firmCode]?.firmName?:""
                    if (name.isNotEmpty()) {
                        add(name)
                    }
                }
                //settingType 1: 存在时追加固定文案
                if (betMoneySettings?.filter{it.settingType == "1"}?.isEmpty() == false){
                    add(context.getString(StringRes.bet_setting_type_1))
                }
            }
            return result.joinToString(", ")
        }
        fun feePercentage():String{
            return feePercentage?: ""
        }

        fun getAward(depositAmount: String = "0.0"): String {
            if (depositAmount.length == 0) return parseAndFormat("0")
            val formattedDepositAmount = depositAmount.stripCommas()
            val amount = formattedDepositAmount.toDouble()
            val percent = awardPercentage?.toDouble() ?: 1.0
            val result = amount * percent / 100
            val maxResult = maxAward?.toDouble() ?: 0.0
            return if (maxResult == 0.0){
                result.formatNumber()
            }else{
                if (result > maxResult) maxResult.formatNumber()
                else result.formatNumber()
            }
        }

        fun requiredBettingVolumeType1(depositAmount: String = "0.0"): String {
            val percent = validCheckPercentage?.toDouble() ?: 0.0
            // Recomputes the award and parses its formatted text back to a number, so the maxAward
            // cap applies here. Example: award 50000 with validCheckPercentage "20" gives 10000.
            val result = percent * getAward(depositAmount).stripCommas().toDouble() / 100
            Log.d("requiredBettingVolume" ,"$result = $percent x ${getAward(depositAmount).stripCommas().toDouble()}")
            // BigDecimal.toPlainString avoids the exponent form Double.toString uses for large
            // values, such as 1.0E7. A zero result returns "0".
            return if (result.toString() == "0.0")"0" else result.toBigDecimal().toPlainString().trimTrailingZeros()
        }
        fun requiredBettingVolumeType2(depositAmount: String = "0.0"): String {
            val percent = validCheckPercentage?.toDouble() ?: 0.0
            val award = getAward(depositAmount).stripCommas().toDouble()
            val deposit = depositAmount.stripCommas().toDouble()
            // Unlike type 1, the deposit itself is added to the base. Example: deposit 1000000,
            // award 50000 and percent 20 give (1050000) × 20 / 100 = 210000.
            val result = (award + deposit) * percent / 100
            Log.d("requiredBettingVolume" ,"$result = $percent x ($award + $deposit)")
            return if (result.toString() == "0.0")"0" else result.toBigDecimal().toPlainString().trimTrailingZeros()
        }

        fun validCheckPercentage():String{
            // Turns the percentage into a plain factor, so "150" becomes 1.5; a missing value
            // gives "0".
            val result = (validCheckPercentage?.toDouble() ?: 0.0)/100
            return if (result.toString() == "0.0")"0" else result.toString().trimTrailingZeros()
        }
    }
    @JsonClass(generateAdapter = true)
    class BetMoneySettings{
        var activityId:String?= null
        var activityType:String?= null
        var addTime:String?= null
        var auditGameCategory:String?= null//游戏大类
        var auditGameId:String?=null
        var auditType:String?= null
        var firmCode:String?= null//游戏场馆
        var firmType:String?= null
        var gameCategory:String?= null
        var gameId:String?= null
        var platformId:String?= null
        var settingType:String?= null

    }
}
