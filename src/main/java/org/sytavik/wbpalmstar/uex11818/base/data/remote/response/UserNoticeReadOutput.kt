package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

/** The answer to marking notices read or deleting them. */
class UserNoticeReadOutput : BaseOutput()
