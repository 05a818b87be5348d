/*
 * Response type adding no fields; success, msg and code are inherited.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckExistAccountOutput: BaseOutput() {
}
