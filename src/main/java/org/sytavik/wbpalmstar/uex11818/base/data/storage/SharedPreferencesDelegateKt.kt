/*
 * Builds a SharedPreferencesDelegate for key name, taking the decoding class from reified T.
 */
@file:JvmName("SharedPreferencesDelegateKt")

package org.sytavik.wbpalmstar.uex11818.base.data.storage

inline fun <reified T : Any> sharedpreferences(name: String): SharedPreferencesDelegate<T> {
    return SharedPreferencesDelegate(name, T::class.java)
}
