/*
 * Property delegate that stores one value as a JSON string under a fixed key in a shared
 * preferences file. It opens that file lazily and converts values through the fromJson and toJson
 * helpers.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import app.network.fromJson
import app.network.toJson
import app.theme.AppConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.lazy

class PrefsDelegate<T>(
    private val name: String,
    private val classOfT: Class<T>,
    private val context: Context = AppConfig.getContext()
): ReadWriteProperty<Any?, T?> {
    /**
     * Opened on first read or write, so constructing the delegate does no disk access.
     */
    private val prefs = lazy {
        openPrefs()
    }

    private fun openPrefs(): SharedPreferences {
        // Every delegate shares the single pref_static_value file, so two delegates with the same
        // name overwrite each other.
        return context.getSharedPreferences("pref_static_value", Context.MODE_PRIVATE)
    }

    fun getPrefs(): SharedPreferences {
        return prefs.value
    }

    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    fun readValue(key: String, clazz: Class<*>): Any? {
        // A missing key yields "", which is still handed to fromJson.
        val json = getPrefs().getString(key, "")
        return json?.fromJson(clazz)
    }

    fun writeValue(key: String, value: Any?): Boolean{
        // commit writes synchronously and returns success; a null value stores null, which
        // SharedPreferences treats as removing the key.
        return getPrefs().edit().putString(key, value?.toJson(classOfT)).commit()
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return readValue(name, classOfT) as T?
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        writeValue(name, value)
    }
}
