/*
 * Kotlin extension and top-level wrappers that hand JSON conversion to app.ui.util helpers, always
 * with the shared ClassRegistry.moshi instance; fromJsonText lets Java callers use it as a static
 * method.
 */
package app.network

import app.theme.ClassRegistry
import app.ui.util.fromJsonString
import app.ui.util.fromJsonType
import app.ui.util.toJsonString
import java.lang.reflect.Type

// 通用 JSON 工具

fun Any?.toJson(clazz: Class<*>): String = toJsonString(value = this, factory = ClassRegistry.moshi, cls = clazz)

fun String.fromJson(clazz: Class<*>): Any? = fromJsonString(this, ClassRegistry.moshi, clazz)

fun <T> String.fromJson(type: Type): T? = fromJsonType<T>(this, ClassRegistry.moshi, type)

@JvmName("fromJsonText")
fun <T> fromJson(json: String, type: Type): T? = json.fromJson<T>(type)
