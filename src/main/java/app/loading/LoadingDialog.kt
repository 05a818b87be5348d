package app.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The app's one blocking loading dialog: a spinner over the screen of the given context while
 * uploads and payments run. Showing it again while it shows does nothing; hide and dismiss are the
 * same.
 */
object LoadingDialog {

    private var dialog: Dialog? = null

    fun show(context: Context?) {
        val activity = context?.activity() ?: return
        if (activity.isFinishing || dialog?.isShowing == true) return
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun hide(context: Context?) = dismiss(context)

    fun dismiss(context: Context?) {
        // A dialog of a finished activity is already gone with its window.
        if (context?.activity()?.isFinishing != true) dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    private tailrec fun Context.activity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.activity()
        else -> null
    }
}
