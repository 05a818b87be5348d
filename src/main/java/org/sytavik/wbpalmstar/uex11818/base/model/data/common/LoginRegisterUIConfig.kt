package org.sytavik.wbpalmstar.uex11818.base.model.data.common

/**
 * 登入-註冊-通用設定
 * */
data class LoginRegisterUIConfig(
    /**
     * 標題色碼
     * */
    var titleColor: String = "",
    var inputField: InputField = InputField(),
    var forgotPasswordButton: ForgotPasswordButton = ForgotPasswordButton(),
    var submitButton: ButtonConfig = ButtonConfig(),
    var customerButton: ButtonConfig = ButtonConfig(),
    var botton: ActionButtonConfig = ActionButtonConfig(),
)
