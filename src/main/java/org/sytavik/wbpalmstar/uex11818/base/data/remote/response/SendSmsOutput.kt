/*
 * Response type with no fields of its own beyond BaseOutput.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SendSmsOutput : BaseOutput()
