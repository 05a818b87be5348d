/*
 * Pairs an on-screen EditText with a BaseResponseData as one immutable value.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import android.widget.EditText

import org.sytavik.wbpalmstar.uex11818.base.model.data.BaseResponseData

data class ReplayFeedbackData(
    val editText: EditText,
    val response: BaseResponseData,
)
