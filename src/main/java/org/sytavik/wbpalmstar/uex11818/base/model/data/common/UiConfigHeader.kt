/*
 * Gson reads header settings from JSON into this class: a divider-line flag and separate nested
 * button styles for login and register.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import com.google.gson.annotations.SerializedName

data class UiConfigHeader(
    @SerializedName("isShowDivideLine")
    val isShowDivideLine:Boolean,
    @SerializedName("login")
    val login: UiConfigHeaderButton,
    @SerializedName("register")
    val register: UiConfigHeaderButton
)
