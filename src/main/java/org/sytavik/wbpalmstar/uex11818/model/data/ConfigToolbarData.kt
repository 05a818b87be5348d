/*
 * Toolbar configuration holding optional register and login background settings.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigToolbarData(
        val register: IndexBgData?,
        val login: IndexBgData?
)
