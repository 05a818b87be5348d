/*
 * Groups text colour strings for the login and register action buttons; every field is mutable and
 * defaults to an empty string, so a no-argument instance is valid.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class ActionButtonConfig(
    var login: LoginConfig = LoginConfig(),
    var register: RegisterConfig = RegisterConfig(),
) {
    data class LoginConfig(
        var registerTextColor: String = "",
        var guestTextColor: String = "",
        var promotionTextColor: String = ""
    )

    data class RegisterConfig(
        var goToLoginTextColor: String = "",
        var goToLoginButtonTextColor: String = "",
    )
}
