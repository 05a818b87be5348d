/*
 * Parcelable holder for an optional list of FirstRech tiers, null by default.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtParams(
    var firstRech:List<FirstRech> ?=null
    ):Parcelable
