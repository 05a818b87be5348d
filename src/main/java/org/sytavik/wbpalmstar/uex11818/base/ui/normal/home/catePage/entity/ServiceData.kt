/*
 * Immutable value holding an Int title, an Int drawable resource ID and a URL string.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.catePage.entity

data class ServiceData(
    val title: Int,
    val drawableResId: Int,
    val url: String
)
