package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/** A row of ResponseUserLowerRebateListEntity.data; nothing reads its fields yet. */
class UserLowerRebateEntity
