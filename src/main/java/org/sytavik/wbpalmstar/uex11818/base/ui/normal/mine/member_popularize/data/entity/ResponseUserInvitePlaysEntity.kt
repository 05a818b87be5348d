/*
 * Groups invite play entries under string keys in plays, which starts as an empty HashMap so
 * reading it never meets null.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import java.util.ArrayList
import java.util.HashMap

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserInvitePlayEntity

class ResponseUserInvitePlaysEntity {
     var plays : Map<String, ArrayList<UserInvitePlayEntity>> = HashMap()
}
