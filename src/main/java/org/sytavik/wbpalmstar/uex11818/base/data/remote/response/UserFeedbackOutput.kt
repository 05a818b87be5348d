/*
 * Holds one feedback record in mutable nullable properties, each null until assigned.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

class UserFeedbackOutput {
  var addTime: Long? = null

  var content: String? = null

  var feedbackCode: String? = null

  var id: Int? = null

  var lastFeedbackTime: Long? = null

  var platformId: Number? = null

  var status: Int? = null

  var track: Int? = null

  var type: Int? = null

  var userId: Int? = null

  var userName: String? = null
}
