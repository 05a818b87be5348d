/*
 * Dismisses the dialog; with a content view and an animator, it starts a fade-out and passes
 * showNextDialog as that fade's callback, and otherwise it only dismisses.
 */
package app.register

import androidx.fragment.app.DialogFragment
import app.theme.ClassRegistry

fun LoginRegisterDialog.dismissDialog() {
    val view = contentView
    if (view != null) {
        val animator = createFadeOutAnimator(view) { showNextDialog() }
        if (animator != null) {
            animator.start()
        } else {
            dismiss()
        }
    } else {
        dismiss()
    }
}

/**
 * The registered class must have a public no-argument constructor, since getConstructor() throws
 * without one.
 */
fun LoginRegisterDialog.showNextDialog() {
    dismiss()
    (ClassRegistry.getForgotPasswordDialogClass().getConstructor()
        .newInstance() as DialogFragment).show(parentFragmentManager, ClassRegistry.getForgotPasswordDialogClass().simpleName)
}
