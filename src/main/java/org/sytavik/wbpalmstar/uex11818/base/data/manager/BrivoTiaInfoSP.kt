/*
 * Stores a delivery recipient's address, name and phone as strings in a private SharedPreferences
 * file. Each getter returns an empty string when its key is absent, and each save or clear writes
 * through apply, so reads see the change at once while the disk write follows later.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.content.SharedPreferences

import app.theme.AppConfig

class BrivoTiaInfoSP {
    companion object {
        private const val SP_NAME = "point_mall"

        private const val KEY_RECEIVE_ADDRESS = "receive_address"
        private const val KEY_RECEIVE_NAME = "receive_name"
        private const val KEY_RECEIVE_PHONE = "receive_phone"
    }

    /**
     * The file is opened when an instance is constructed, so AppConfig.context must already be set
     * by then.
     */
    private val sp: SharedPreferences = AppConfig.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun clear() {
        sp.edit().clear().apply()
    }

    fun getReceiveAddress(): String = sp.getString(KEY_RECEIVE_ADDRESS, "") ?: ""

    fun getReceiveName(): String = sp.getString(KEY_RECEIVE_NAME, "") ?: ""

    fun getReceivePhone(): String = sp.getString(KEY_RECEIVE_PHONE, "") ?: ""

    fun saveReceiveAddress(address: String) {
        sp.edit().putString(KEY_RECEIVE_ADDRESS, address).apply()
    }

    fun saveReceiveName(name: String) {
        sp.edit().putString(KEY_RECEIVE_NAME, name).apply()
    }

    fun saveReceivePhone(phone: String) {
        sp.edit().putString(KEY_RECEIVE_PHONE, phone).apply()
    }
}
