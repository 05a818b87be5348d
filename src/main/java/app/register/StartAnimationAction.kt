/*
 * Starts the dialog's fade-in on its content view, and does nothing if the view or the animator is
 * null.
 */
package app.register

class StartAnimationAction(
    private val dialog: LoginRegisterDialog
) : () -> Unit {
    override fun invoke() {
        val view = dialog.contentView
        if (view != null) {
            val animator = dialog.createFadeInAnimator(view)
            animator?.start()
        }
    }
}
