/*
 * Holds a user's lower-level rebate entries plus hyType; both properties start null and are
 * assigned by whatever code fills the object.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity

import java.util.ArrayList

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common.UserLowerRebateByUIdEntity

class ResponseUserLowerRebateListByUIdEntity{
    var userRebates : ArrayList<UserLowerRebateByUIdEntity>? = null
    var hyType : Int ? = null
}
