/*
 * Holds the four string values of a captcha verification request, all starting empty.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.request

class CaptchaVerifyInput {

    var captchaAppId = ""
    var platformCode = ""

    var randstr = ""
    var ticket = ""
}
