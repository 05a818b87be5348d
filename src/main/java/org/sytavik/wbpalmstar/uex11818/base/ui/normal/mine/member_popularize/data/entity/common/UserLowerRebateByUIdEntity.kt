package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/** A row of ResponseUserLowerRebateListByUIdEntity.userRebates; nothing reads its fields yet. */
class UserLowerRebateByUIdEntity
