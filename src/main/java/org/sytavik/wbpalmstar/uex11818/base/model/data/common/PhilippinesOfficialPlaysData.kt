package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One play category of a Philippine game's official config (GamePhilippinesCategoryConfig.json);
 * playCateName is filled from the server's translations after parsing.
 */
@Parcelize
data class PhilippinesOfficialPlaysData(
    val playCateCode: String,
    var playCateName: String = "",
    val plays: List<PhilippinesOfficialPlayDetailData>,
) : Parcelable
