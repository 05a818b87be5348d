/*
 * Converts JSON to and from ProductRedeem, one redemption order with nineteen optional fields.
 * fromJson reads the object once, storing each recognised value in a local and clearing a bit in
 * mask to record that its key appeared. If every key appeared, it calls the ordinary constructor.
 * Otherwise it calls Kotlin's defaults constructor through reflection, cached in constructorRef,
 * so that missing fields take the class defaults rather than null. toJson writes all nineteen keys
 * in the same order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProductRedeemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductRedeem>() {

  /**
   * Index i in this list is both the selectName result and bit i of mask in fromJson, so adding,
   * removing or reordering a name means updating the branches, the full-presence constant and both
   * constructor calls together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of( "addTime",
      "count", "courier", "courierOrder", "customerAddress", "customerName",
      "customerPhone", "discount", "id", "points", "price", "productId",
      "productName", "productType", "status", "totalPoints", "imageUrl",
      "orderNo", "remark")

  /**
   * Each adapter is shared by every field of its type: nullableIntAdapter serves nine Int fields
   * and nullableStringAdapter nine String fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "addTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "courier")

  @Volatile
  private var constructorRef: Constructor<ProductRedeem>? = null


  override fun fromJson(reader: JsonReader): ProductRedeem {
    var addTime: Long? = null
    var count: Int? = null
    var courier: String? = null
    var courierOrder: String? = null
    var customerAddress: String? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var discount: Int? = null
    var id: Int? = null
    var points: Int? = null
    var price: Int? = null
    var productId: Int? = null
    var productName: String? = null
    var productType: Int? = null
    var status: Int? = null
    var totalPoints: Int? = null
    var imageUrl: String? = null
    var orderNo: String? = null
    var remark: String? = null
    // A set bit marks a parameter that was absent and takes its default value
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch clears bit i for key index i, so a key sent with an explicit null still
        // counts as present and overrides the default; a repeated key overwrites the value and
        // clears the same bit again.
        0 -> {
          addTime = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          courier = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          courierOrder = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          customerAddress = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          customerPhone = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          discount = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          points = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          productId = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          productType = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          totalPoints = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 15).inv()
        }
        16 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 16).inv()
        }
        17 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 17).inv()
        }
        // remark is the last parameter, so bit 18 is the highest bit that ever gets cleared.
        18 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 18).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 to 18 of -1 leaves 0xfff80000, so equality means all nineteen keys appeared;
    // a single missing key such as remark leaves bit 18 set and gives 0xfffc0000, which takes the
    // reflective path.
    if (mask == 0xfff80000.toInt()) {
      // All parameters were present
      return ProductRedeem(
        addTime = addTime,
        count = count,
        courier = courier,
        courierOrder = courierOrder,
        customerAddress = customerAddress,
        customerName = customerName,
        customerPhone = customerPhone,
        discount = discount,
        id = id,
        points = points,
        price = price,
        productId = productId,
        productName = productName,
        productType = productType,
        status = status,
        totalPoints = totalPoints,
        imageUrl = imageUrl,
        orderNo = orderNo,
        remark = remark
      )
    } else {
      // Use the synthetic defaults constructor so absent parameters get their defaults
      val localConstructor: Constructor<ProductRedeem> = this.constructorRef
          ?: ProductRedeem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup lists the nineteen parameter types followed by an int mask and the marker type.
      // This call passes mask in that slot and null for the marker, and Kotlin's defaults
      // constructor uses each set bit among 0 to 18 to replace the matching argument with its
      // declared default. Bits above 18 stay set but match no parameter.
      return localConstructor.newInstance(
        addTime,
        count,
        courier,
        courierOrder,
        customerAddress,
        customerName,
        customerPhone,
        discount,
        id,
        points,
        price,
        productId,
        productName,
        productType,
        status,
        totalPoints,
        imageUrl,
        orderNo,
        remark,
        mask,
        null
      )
    }
  }

  /**
   * A null value throws; otherwise all nineteen keys are written in options order, each through
   * the adapter for its type, with null fields handed to those adapters as null.
   */
  override fun toJson(writer: JsonWriter, value_: ProductRedeem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addTime")
    nullableLongAdapter.toJson(writer, value_.addTime)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("courier")
    nullableStringAdapter.toJson(writer, value_.courier)
    writer.name("courierOrder")
    nullableStringAdapter.toJson(writer, value_.courierOrder)
    writer.name("customerAddress")
    nullableStringAdapter.toJson(writer, value_.customerAddress)
    writer.name("customerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customerPhone")
    nullableStringAdapter.toJson(writer, value_.customerPhone)
    writer.name("discount")
    nullableIntAdapter.toJson(writer, value_.discount)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("productId")
    nullableIntAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("productType")
    nullableIntAdapter.toJson(writer, value_.productType)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("totalPoints")
    nullableIntAdapter.toJson(writer, value_.totalPoints)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)
    writer.name("remark")
    nullableStringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }

  /**
   * The capacity 35 is only an initial StringBuilder size hint; the text names the adapted type.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductRedeem").append(')')
    }
}
