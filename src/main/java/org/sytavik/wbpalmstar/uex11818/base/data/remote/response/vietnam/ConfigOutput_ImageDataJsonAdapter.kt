/*
 * Maps ConfigOutput.ImageData, a fourteen-property record of nullable Strings, Ints and one
 * Double, to and from JSON objects through Moshi. fromJson decodes each recognised key into a
 * local and clears that key's bit in a mask. It then picks how to build the object: the primary
 * constructor when every key was seen, otherwise a reflectively found constructor that also takes
 * the mask and fills defaults for absent properties. That constructor is looked up once and cached
 * in constructorRef. toJson writes all fourteen keys in declaration order.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigOutput_ImageDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.ImageData>() {
    /**
     * selectName returns indices 0..13 in this order, and index i matches bit i of mask0 in
     * fromJson, so the key list, the when branches and the mask constants must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imgUrl", "imageType",
        "imageSort", "imageName1", "imageText1", "imageName2", "imageText2", "imageLink",
        "imageStatus", "id", "inviteCodes", "superIds", "activityId", "jumpLink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imgUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "imageType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "imageSort")

    @Volatile
    private var constructorRef: Constructor<ConfigOutput.ImageData>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ConfigOutput.ImageData").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigOutput.ImageData {
        // Decoded values wait in locals until the object ends, because the constructor can only be
        // called after every key has been read.
        var imgUrl: String? = null
        var imageType: Int? = null
        var imageSort: Double? = null
        var imageName1: String? = null
        var imageText1: String? = null
        var imageName2: String? = null
        var imageText2: String? = null
        var imageLink: String? = null
        var imageStatus: Int? = null
        var id: Int? = null
        var inviteCodes: String? = null
        var superIds: String? = null
        var activityId: String? = null
        var jumpLink: String? = null
        // Starts with every bit set; each decoded key clears its own bit, so a bit still set at
        // the end means that property was absent. An explicit JSON null still clears the bit, so
        // null is passed instead of the default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imgUrl = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0 (imgUrl); each later branch clears the next bit, up
                    // to bit 13 for jumpLink. A repeated key clears the same bit again, and its
                    // later value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageSort = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageName1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    imageText1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageName2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageText2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    imageLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    imageStatus = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    inviteCodes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    superIds = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    jumpLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // All properties present: use the primary constructor, else the synthetic defaults one.
        if (mask0 == 0xffffc000.toInt()) {
            return ConfigOutput.ImageData(
                imgUrl = imgUrl,
                imageType = imageType,
                imageSort = imageSort,
                imageName1 = imageName1,
                imageText1 = imageText1,
                imageName2 = imageName2,
                imageText2 = imageText2,
                imageLink = imageLink,
                imageStatus = imageStatus,
                id = id,
                inviteCodes = inviteCodes,
                superIds = superIds,
                activityId = activityId,
                jumpLink = jumpLink,
            )
        } else {
            // The parameter list repeats the fourteen property types in key order, then a
            // primitive int for the mask and the marker class. That is the shape Kotlin gives the
            // constructor that substitutes declared defaults for parameters whose mask bit is set.
            val localConstructor: Constructor<ConfigOutput.ImageData> = this.constructorRef ?:
                ConfigOutput.ImageData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it                }

            // Arguments follow the same order. Values for absent properties are null here but
            // ignored, because their set mask bits make the constructor use the declared defaults;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                imgUrl,
                imageType,
                imageSort,
                imageName1,
                imageText1,
                imageName2,
                imageText2,
                imageLink,
                imageStatus,
                id,
                inviteCodes,
                superIds,
                activityId,
                jumpLink,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfigOutput.ImageData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written under its key in options order, with null properties passed
        // through the nullable adapters.
        writer.beginObject()
        writer.name("imgUrl")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("imageType")
        nullableIntAdapter.toJson(writer, value.imageType)
        writer.name("imageSort")
        nullableDoubleAdapter.toJson(writer, value.imageSort)
        writer.name("imageName1")
        nullableStringAdapter.toJson(writer, value.imageName1)
        writer.name("imageText1")
        nullableStringAdapter.toJson(writer, value.imageText1)
        writer.name("imageName2")
        nullableStringAdapter.toJson(writer, value.imageName2)
        writer.name("imageText2")
        nullableStringAdapter.toJson(writer, value.imageText2)
        writer.name("imageLink")
        nullableStringAdapter.toJson(writer, value.imageLink)
        writer.name("imageStatus")
        nullableIntAdapter.toJson(writer, value.imageStatus)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("inviteCodes")
        nullableStringAdapter.toJson(writer, value.inviteCodes)
        writer.name("superIds")
        nullableStringAdapter.toJson(writer, value.superIds)
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value.activityId)
        writer.name("jumpLink")
        nullableStringAdapter.toJson(writer, value.jumpLink)
        writer.endObject()
    }
}
