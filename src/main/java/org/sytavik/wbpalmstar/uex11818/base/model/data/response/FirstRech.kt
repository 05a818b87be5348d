/*
 * Parcelable reward tier with a level, an amount and reward text, all nullable.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.response

import android.graphics.drawable.AnimationDrawable
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstRech(
    val level:Int?,
    val amount:String?,
    val reward:String?
    ):Parcelable
{
    // As a body property, it is never parceled.
    @Transient
    var sprite: AnimationDrawable ? =null
}
