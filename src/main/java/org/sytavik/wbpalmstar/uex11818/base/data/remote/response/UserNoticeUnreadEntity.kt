package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** Which red points the user has: 1 for an unread notice, an unclaimed reward, an unclaimed VIP reward. */
class UserNoticeUnreadEntity {
    var noticeReminder: Int? = null
    var rewardReminder: Int? = null
    var vipRewardReminder: Int? = null
}
