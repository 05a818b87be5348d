package app.ui.util

import app.theme.ClassRegistry
import com.squareup.moshi.Moshi

/** The holder form (JsonUtils.x, GsonUtil.x, JsonManager.x) of the Moshi helpers in MoshiKt. */
object JsonUtils {

    fun <T : Any> fromJson(json: String?, moshi: Moshi, clazz: Class<T>): T? =
        app.ui.util.fromJsonString(json, moshi, clazz)

    fun <T : Any> fromJsonString(json: String?, moshi: Moshi, clazz: Class<T>): T? =
        app.ui.util.fromJsonString(json, moshi, clazz)

    /** The app's Moshi (the name is the callers'). */
    fun getGson(): Moshi = ClassRegistry.moshi
}
