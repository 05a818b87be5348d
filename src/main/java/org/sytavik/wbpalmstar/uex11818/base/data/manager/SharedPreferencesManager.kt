/*
 * Wraps the private "ds-preferences" file with typed get and put methods. The security methods
 * store keys and values only in the form SharedPreferencesAesCrypto.encrypt produces. Each
 * instance opens the same file, and a null context throws at construction.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesManager(context: Context?) {

    private val mDefaultPreferencesName = "ds-preferences"
    val mSharedPreferences: SharedPreferences =
        context!!.getSharedPreferences(mDefaultPreferencesName, Context.MODE_PRIVATE)

    fun get(key: String): String? {
        return mSharedPreferences.getString(key, null)
    }

    fun put(key: String, value: String) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    fun get(key: String, defValue: String): String {
        // The ?: "" only satisfies the non-null return type; a missing key already yields
        // defValue.
        return mSharedPreferences.getString(key, defValue) ?: ""
    }

    fun put(key: String, value: Boolean) {
        mSharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun get(key: String, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun put(key: String, value: Long) {
        mSharedPreferences.edit().putLong(key, value).apply()
    }

    fun get(key: String, defValue: Long): Long {
        return mSharedPreferences.getLong(key, defValue)
    }

    fun putByAsync(key: String, value: String) {
        // commit writes synchronously, unlike apply elsewhere; its boolean result is ignored.
        mSharedPreferences.edit().putString(key, value).commit()
    }

    fun remove(key: String) {
        mSharedPreferences.edit().remove(key).apply()
    }

    fun securityGet(key: String, defValue: String): String {
        var result = defValue
        try {
            val keyEncrypt = SharedPreferencesAesCrypto.encrypt(key)
            // A read finds a value only if encrypt gives the same output for a key as at write
            // time. If the key is missing, the plain defValue is what gets passed to decrypt.
            val valueEncrypt = mSharedPreferences.getString(keyEncrypt, defValue)
            // Any exception, including the !! on a null decrypt result, leaves result as defValue.
            result = SharedPreferencesAesCrypto.decrypt(valueEncrypt!!)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun securityPut(key: String, value: String) {
        try {
            val keyEncrypt = SharedPreferencesAesCrypto.encrypt(key)
            val valueEncrypt = SharedPreferencesAesCrypto.encrypt(value)
            // Exceptions are only printed, so an encryption failure silently writes nothing.
            mSharedPreferences.edit().putString(keyEncrypt, valueEncrypt).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun securityRemove(key: String) {
        try {
            val keyEncrypt = SharedPreferencesAesCrypto.encrypt(key)
            mSharedPreferences.edit().remove(keyEncrypt).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
