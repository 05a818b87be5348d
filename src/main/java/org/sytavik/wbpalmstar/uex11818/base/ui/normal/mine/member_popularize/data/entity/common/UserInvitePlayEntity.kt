package org.sytavik.wbpalmstar.uex11818.base.ui.normal.mine.member_popularize.data.entity.common

/** A play of ResponseUserInvitePlaysEntity.plays; nothing reads its fields yet. */
class UserInvitePlayEntity
