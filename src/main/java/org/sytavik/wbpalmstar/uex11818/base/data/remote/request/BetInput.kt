/*
 * Collects bet request fields into one flat string map, which Moshi serializes under the name
 * "keyValuePair" through bodyParams. Each property setter copies its value into that map and
 * stores null as an empty string. setBetBeanList adds one group of indexed keys per bean, such as
 * "betBean[0].money". Setters and setBetBeanList can be called in any order, since each writes
 * only its own keys.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BetInput{
    @Transient
    private val keyValuePair = HashMap<String,String?>()
    // Shares the same map as keyValuePair, so values written by the setters are serialized
    @Json(name = "keyValuePair")
    var bodyParams: Map<String,String?> = keyValuePair


    //下注来源
    var betSrc:Int? =null
        set(value) {
            field = value
            // A null betSrc is stored as "", the same as the String setters.
            keyValuePair["betSrc"] = value?.toString() ?: ""
        }

    //x-session-token
    var token:String? =null
        set(value) {
            field = value
            keyValuePair["x-session-token"] = value ?: ""
        }

    var gameId:Int? = null
        set(value) {
            field = value
            keyValuePair["gameId"] = value?.toString() ?: ""
        }

    var totalMoney:String? = null
        set(value) {
            field = value
            keyValuePair["totalMoney"] = value ?: ""
        }

    var totalNums:String? = null
        set(value) {
            field = value
            keyValuePair["totalNums"] = value ?: ""
        }

    //总下注期数
    var turnNum:String? = null
        set(value) {
            field = value
            keyValuePair["turnNum"] = value ?: ""
        }

    /**
     * setBetBeanList does not copy title or selectedPlayType into the request map.
     */
    @JsonClass(generateAdapter = true)
    open class BetBean (
        var playId:Int=0,
        var money: String? = null,
        var odds:Double=0.0,
        var rebate:Double=0.0,
        var betInfo:String? =null,
        var playIds:String? =null,
        var title:String? =null,
        var selectedPlayType:String?=null
    )

    /**
     * Returns this, so calls can be chained. A null list adds nothing. Keys from an earlier,
     * longer list are not removed: calling it with 3 beans after 5 leaves the betBean[3] and
     * betBean[4] keys in place.
     */
    fun setBetBeanList(betBeanList: List<BetBean>?):BetInput{
        betBeanList?.let {
            it.forEachIndexed { index, betBean ->
                keyValuePair["betBean[$index].betInfo"] = betBean.betInfo ?: ""
                // Unlike the other bean fields, a null money is stored as a null map value, not as
                // "".
                keyValuePair["betBean[$index].money"] = betBean.money
                // Doubles are stored with toString, so an odds of 2 becomes "2.0".
                keyValuePair["betBean[$index].odds"] = betBean.odds.toString()
                keyValuePair["betBean[$index].playId"] = betBean.playId.toString()
                keyValuePair["betBean[$index].playIds"] = betBean.playIds ?: ""
                keyValuePair["betBean[$index].rebate"] = betBean.rebate.toString()
            }
        }
        return this
    }
}
