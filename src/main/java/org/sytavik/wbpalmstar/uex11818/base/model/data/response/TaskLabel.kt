package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**

"quest_label": "1C/D",
"sort": 3
 */
@Parcelize
data class TaskLabel(
    val questLabel: String?,
    val sort: Int?,
) : Parcelable {
    /**
     * Labelled status according with UI
     */
    @IgnoredOnParcel
    @Transient
    var isSelected: Boolean = false
}
