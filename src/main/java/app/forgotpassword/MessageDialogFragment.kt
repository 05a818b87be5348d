/*
 * Holds a message, a title and an optional host dialog for subclasses.
 */
package app.forgotpassword

import androidx.fragment.app.DialogFragment

open class MessageDialogFragment : BaseDialogFragment() {
    var message: String = ""
    var title: String = ""
    var hostFragment: DialogFragment? = null
}
