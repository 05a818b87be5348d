package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * 描述　:忘记密码配置
 */
data class ForgotPasswordButton(var textColor: String = "")
