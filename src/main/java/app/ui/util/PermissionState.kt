package app.ui.util

/**
 * Equality is per subclass and permission. Granted and Denied for the same name are never equal.
 */
sealed class PermissionState(open val permission: String) {
    // Granted state for a single permission:
    data class PermissionGranted(override val permission: String) : PermissionState(permission) {
        /**
         * toString drops the "Permission" prefix of the class name.
         */
        override fun toString(): String = "Granted(permission=$permission)"
    }

    // Denied state for a single permission, but will be requested again:
    data class PermissionDenied(override val permission: String) : PermissionState(permission) {
        override fun toString(): String = "Denied(permission=$permission)"
    }

    // Denied state for a single permission, denied many times and will not be requested anymore:
    data class PermissionDeniedManyTimes(override val permission: String) : PermissionState(permission) {
        override fun toString(): String = "DeniedManyTimes(permission=$permission)"
    }
}
