/*
 * Builds an animated forgot-password dialog whose view comes from a lazily inflated binding.
 * onCreateView prepares the window, stores the root in contentView and lets subclasses style it.
 * onViewCreated then posts StartAnimationAction, which reads contentView and runs
 * getFadeInAnimator so the view fades and scales in. dismissDialog, reached from the back icon and
 * from ActionCallback, runs the reverse animation and dismisses when it ends. The nested factory
 * and loader classes are function objects that build a binding or an AccountViewModel for the
 * fragment given at construction.
 */
package app.forgotpassword

import app.quest2.AccountViewModel
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.DialogForgotPasswordBinding
import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.BasePresenter
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import app.common.ToastUtils
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import androidx.viewbinding.ViewBinding

open class BaseForgotPasswordDialog : BaseDialogFragment() {

    /** The dialog's views (R.layout.dialog_forgot_password); subclasses style them in [onSetupContent]. */
    val forgotPasswordBinding: DialogForgotPasswordBinding by lazy { DialogForgotPasswordBinding.inflate(layoutInflater) }

    /** The dialog as [ActionCallback] reads it: binding.accountView.refresh() draws a new verification code. */
    val binding: BaseForgotPasswordDialog get() = this
    /**
     * Both properties return the dialog itself, so the chained call lands on refresh of this same
     * instance.
     */
    val accountView: BaseForgotPasswordDialog get() = this

    /** The root view the open animation runs on; null until the view is created. */
    var contentView: View? = null

    /** Styles the views of [forgotPasswordBinding]; called once the content view exists. */
    open fun onSetupContent() {}

    fun refresh() {
        // Reuses the refresh icon's own click listener, so the result matches a user tap.
        forgotPasswordBinding.ivRefreshVerificationCode.performClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = TouchAwareDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the view is returned because window features must be requested before the
        // dialog receives its content.
        configureWindow()
        contentView = forgotPasswordBinding.root
        onSetupContent()
        forgotPasswordBinding.ivBack.setOnClickListener { dismissDialog() }
        return forgotPasswordBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the animation starts once the view is attached and laid out.
        view.post { StartAnimationAction(this).invoke() }
    }

    /** Fades and scales the content in from nothing. */
    fun getFadeInAnimator(view: View): Animator? = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f)
        )
        // 250 ms to open, against 200 ms for the closing animation.
        duration = 250
        // Zeroes alpha and scale as the set starts, so the view does not show at full size before
        // the first frame.
        addListener(ScaleOutListener(view))
    }

    /** Scales the content out, then closes the dialog. */
    fun dismissDialog() {
        val view = contentView
        // With no view, or once the fragment is no longer added, there is nothing to animate, so
        // it closes at once, even after state is saved.
        if (view == null || !isAdded) {
            dismissAllowingStateLoss()
            return
        }
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0f)
            )
            duration = 200
            // isAdded is checked again because the fragment can be removed during the 200 ms.
            addListener(ScaleInListener(view) { if (isAdded) dismissAllowingStateLoss() })
        }.start()
    }


    class PresenterViewFactory(
        private val fragment: Fragment,
        private val container: ViewGroup?,
        private val skipPreListener: Boolean,
        private val bindingMode: BindingMode
    ) : (Fragment) -> ViewBinding {
        /**
         * Builds the binding from the constructor's fragment, container and flags, with
         * BasePresenter as the class.
         */
        override fun invoke(fragment: Fragment): ViewBinding {
            return BindingUtils.createFragmentBinding(
                this.fragment,
                BasePresenter::class.java,
                container,
                skipPreListener,
                bindingMode
            )
        }
    }

    class ViewModelLoader(
        private val fragment: Fragment,
        private val factory: ViewModelProvider.Factory
    ) : (Fragment) -> ViewModel {
        override fun invoke(fragment: Fragment): ViewModel {
            // Keyed to the constructor's fragment, so repeated calls with the same factory return
            // the same AccountViewModel while that fragment's store lives.
            return ViewModelProvider(this.fragment, factory).get(AccountViewModel::class.java)
        }
    }

    class StartAnimationAction(private val dialog: BaseForgotPasswordDialog) : () -> Unit {
        override fun invoke() {
            val contentView = dialog.contentView
            // Does nothing if the view was never created.
            contentView?.let { view ->
                val animator = dialog.getFadeInAnimator(view)
                animator?.start()
            }
        }
    }

    class ScaleOutListener(private val contentView: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            contentView.alpha = 0.0f
            contentView.scaleX = 0.0f
            contentView.scaleY = 0.0f
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class ScaleInListener(
        private val contentView: View,
        private val onEnd: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // Sets the start values to 1, matching the from-values of the closing animators.
            contentView.alpha = 1.0f
            contentView.scaleX = 1.0f
            contentView.scaleY = 1.0f
        }

        override fun onAnimationEnd(animation: Animator) {
            // Runs the action passed in, which dismissDialog uses for the dismissal.
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    class TouchAwareDialog(context: Context, themeResId: Int) :
        Dialog(context, themeResId) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            return super.dispatchTouchEvent(event)
        }
    }

    class ActionCallback(
        private val holder: BaseForgotPasswordDialog,
        private val dialog: PhoneDialogFragment
    ) : PhoneDialogFragment.ResultCallback {
        override fun onFailure() {
            ToastUtils.showIconToast(
                dialog.context,
                dialog.getString(StringRes.toastText),
                DrawableRes.toastIcon
            )
            // A failure shows a toast, draws a fresh code and then closes the dialog with
            // animation; a cancel only closes it.
            holder.binding.accountView.refresh()
            holder.dismissDialog()
        }

        override fun onCancel() {
            holder.dismissDialog()
        }
    }
}
