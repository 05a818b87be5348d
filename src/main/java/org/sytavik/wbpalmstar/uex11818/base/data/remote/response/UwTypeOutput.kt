/*
 * Response model: rows of Data, each with name, sort, uwType and a list of CurrencyData; success,
 * msg and code come from BaseOutput, since the adapter assigns them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
class UwTypeOutput : BaseOutput() {
  /**
   * Starts as an empty list, but the adapter replaces it with null when the JSON carries "rows":
   * null.
   */
  var rows: List<Data>? = ArrayList()

  @JsonClass(generateAdapter = true)
  class Data {
    var currencys: List<CurrencyData> = ArrayList()
    var name: String? = null
    var sort: String? = null
    var uwType: String? = null
  }

  /**
   * 币种
   */
  @JsonClass(generateAdapter = true)
  class CurrencyData {
    /**
     * 手续费
     */
    var fee: Double? = null
    var max: Long? = null
    var min: Long? = null
    var num: Int? = null
    var rate: Double? = null
    var currency: String? = null
  }
}
