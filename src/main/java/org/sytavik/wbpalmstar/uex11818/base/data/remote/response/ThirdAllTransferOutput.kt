/*
 * Response type with no fields of its own beyond BaseOutput's.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThirdAllTransferOutput : BaseOutput()
