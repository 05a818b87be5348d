/*
 * Reads the phone number lazily from the "phone" argument, giving null when there are no arguments
 * or no such key, and keeps the first value it reads. loadingDialog starts as a callback that
 * ignores both events.
 */
package app.forgotpassword

abstract class PhoneDialogFragment : EventBusDialogFragment() {
    private val phoneLazy: Lazy<String?> = lazy { readPhoneArgument(this) }
    var loadingDialog: ResultCallback = NoOpCallback()

    val phone: String?
        get() = phoneLazy.value

    class NoOpCallback : ResultCallback {
        override fun onFailure() {}
        override fun onCancel() {}
    }

    interface ResultCallback {
        fun onFailure()
        fun onCancel()
    }

    companion object {
        private fun readPhoneArgument(holder: PhoneDialogFragment): String? {
            val args = holder.arguments
            return args?.getString("phone")
        }
    }
}
