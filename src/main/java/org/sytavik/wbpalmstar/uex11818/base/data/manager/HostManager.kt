/*
 * Saves and loads one host URL string under a fixed key. Each call builds a new
 * SharedPreferencesManager from AppConfig.getContext(), so the methods can be called in any order.
 * loadHostUrl asks for an empty-string default.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import app.theme.AppConfig

object HostManager {
    private const val mKeyHostData = "key-host-url"
    private var mSharedPreferencesManager: SharedPreferencesManager? = null
    fun loadHostUrl(): String {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.getContext())
        return mSharedPreferencesManager!!.get(mKeyHostData, "")
    }

    fun saveHostUrl(jsonData: String) {
        mSharedPreferencesManager = SharedPreferencesManager(AppConfig.getContext())
        mSharedPreferencesManager!!.put(mKeyHostData, jsonData)
    }
}
