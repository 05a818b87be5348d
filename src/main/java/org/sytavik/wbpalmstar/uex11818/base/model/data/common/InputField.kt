/*
 * Holds separate input field styling for the login and register forms.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

data class InputField(
    var login: InputFieldConfig = InputFieldConfig(),
    var register: InputFieldConfig = InputFieldConfig()
)
