/*
 * Carries only the inherited success, msg and code fields, with a Moshi-generated adapter.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddUserBankCardOutput() : BaseOutput()
