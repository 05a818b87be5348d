/*
 * Converts between objects and JSON text with Moshi, using lenient, null-safe adapters. The
 * extension forms log a warning and print the stack trace on any failure, then return an empty
 * string or null. The @JvmName top-level functions give the same operations in a call form that
 * takes the value as an argument.
 */
package app.ui.util

import android.util.Log
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * A null receiver gives the text null. Any failure, including an adapter that cannot be found,
 * returns an empty string rather than throwing.
 */
inline fun <T> T.toJsonString(moshi: Moshi, clazz: Class<T>): String {
    return runCatching {
        moshi.adapter(clazz).lenient().nullSafe().toJson(this)
    }.getOrElse {
        Log.w(Moshi::class.java.simpleName, "Convert object to string failed:${this}")
        it.printStackTrace()
        return@getOrElse ""
    }
}

/**
 * Returns null both for a failed parse and for JSON text that is just null.
 */
inline fun <reified T : Any> String.fromJsonString(moshi: Moshi, clazz: Class<T>): T? {
    return runCatching {
        moshi.adapter(clazz).lenient().nullSafe().fromJson(this)
    }.getOrElse {
        Log.w(Moshi::class.java.simpleName, "Convert string to object failed:${this}")
        it.printStackTrace()
        return@getOrElse null
    }
}

/**
 * T is not checked against type; a mismatch shows up only where the result is used.
 */
fun <T> String.fromJsonType(moshi: Moshi, type: Type): T? {
    return runCatching {
        moshi.adapter<T>(type).lenient().nullSafe().fromJson(this)
    }.getOrElse {
        Log.w(Moshi::class.java.simpleName, "Convert string to object failed:${this}")
        it.printStackTrace()
        return@getOrElse null
    }
}

/**
 * Unlike the extension, a null input or a failed parse returns null without logging anything.
 */
@JvmName("fromJsonText")
fun <T : Any> fromJsonString(json: String?, moshi: Moshi, clazz: Class<T>): T? =
    json?.let { runCatching { moshi.adapter(clazz).lenient().nullSafe().fromJson(it) }.getOrNull() }

@JvmName("fromJsonTypeText")
fun <T> fromJsonType(json: String, moshi: Moshi, type: Type): T? = json.fromJsonType<T>(moshi, type)

/**
 * The class is cast so that any value can be passed; if the value does not fit the class, the
 * failure is caught and the result is an empty string.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("toJsonText")
fun toJsonString(value: Any?, factory: Moshi, cls: Class<*>): String = value.toJsonString(factory, cls as Class<Any?>)
