/*
 * Moshi adapter for ConfigOutput.Agent, an object of three nullable strings: agent, superId and
 * award. While reading, a bit mask records which keys were present. The mask then picks between
 * the plain constructor and Kotlin's synthetic default-argument constructor, so absent properties
 * get their declared defaults rather than null.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigOutput_AgentJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigOutput.Agent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("agent", "superId", "award")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "agent")

    /**
     * Caches the reflective lookup of the default-argument constructor; volatile makes the cached
     * reference visible across threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigOutput.Agent>? = null

    override fun fromJson(reader: JsonReader): ConfigOutput.Agent {
        var agent: String? = null
        var superId: String? = null
        var award: String? = null
        reader.beginObject()
        // All bits start set, and reading key n clears bit n, so a bit still set afterwards means
        // that property was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    agent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    superId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    award = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is the mask with bits 0 to 2 cleared, so all three keys were present. For
        // example, sending only agent leaves 0xfffffffe, which takes the reflective path where
        // superId and award fall back to defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return ConfigOutput.Agent(agent, superId, award)
        } else {
            val localConstructor: Constructor<ConfigOutput.Agent> =
                    this.constructorRef ?: ConfigOutput.Agent::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the DefaultConstructorMarker slot that the synthetic
            // constructor requires.
            return localConstructor.newInstance(agent,
                    superId,
                    award,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigOutput.Agent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            writer.name("agent")
            nullableStringAdapter.toJson(writer, value_.agent)

            writer.name("superId")
            nullableStringAdapter.toJson(writer, value_.superId)

            writer.name("award")
            nullableStringAdapter.toJson(writer, value_.award)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigOutput.Agent)"
}
