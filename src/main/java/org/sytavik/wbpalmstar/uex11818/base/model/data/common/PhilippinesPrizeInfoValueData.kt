/*
 * Parcelable prize entry with a reward type, a winning amount and a sort position, all nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhilippinesPrizeInfoValueData(
    val rewardType: String?,
    val winMoney: Double?,
    val sort: Int?,
) : Parcelable
