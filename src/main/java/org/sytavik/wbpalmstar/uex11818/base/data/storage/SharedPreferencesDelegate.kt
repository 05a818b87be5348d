/*
 * Backs a nullable property with a JSON string in the shared preferences file pref_static_value,
 * stored under key name and decoded to classOfT on each read.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.storage

import android.content.Context
import android.content.SharedPreferences
import app.network.fromJson
import app.network.toJson
import app.theme.AppConfig
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferencesDelegate<T : Any> (
    val name: String,
    private val classOfT: Class<T>,
    private val context: Context = AppConfig.context
) : ReadWriteProperty<Any?, T?> {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("pref_static_value", Context.MODE_PRIVATE)
    }

    /**
     * A missing key yields "{}", which is then decoded; no value is cached between reads.
     */
    private fun getPreferences(name: String, classOfT: Class<T>): T? =

        preferences.getString(name, "{}")?.fromJson(classOfT) as T?

    private fun putPreference(name: String, value: T?) =
        preferences.edit().putString(name, value?.toJson(classOfT)).commit()


    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = getPreferences(name, classOfT)
    /**
     * commit writes synchronously; a null value stores a null string, which removes the key.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        putPreference(name, value)
    }

}
