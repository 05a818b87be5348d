/*
 * Pairs a jackpot flag with a list of play categories, with a generated Moshi JSON adapter and
 * generated Android parcelling.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PhilippinesOfficialPlayCatesData(
    val isJackpot: Boolean,
    val playCates: List<PhilippinesOfficialPlaysData>,
) : Parcelable
