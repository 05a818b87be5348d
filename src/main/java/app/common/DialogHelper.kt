package app.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseActivity
import app.forgotpassword.PhoneDialogFragment
import app.loading.LoadingDialog
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.layout as LayoutIds
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import org.sytavik.wbpalmstar.uex11818.R.style as StyleRes
import org.sytavik.wbpalmstar.uex11818.R.id as ViewIds
import app.theme.ClassRegistry
import app.ui.binding.PictureSheetBinding
import app.ui2.ConfirmDialog
import app.register.ui.LoginDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.sytavik.wbpalmstar.uex11818.base.data.remote.request.VerifyThirdLoginInput

/**
 * Creates and displays a [ConfirmDialog] with a title, body text and a single positive button.
 *
 * The negative button is hidden and the dialog can only be closed with the positive button.
 *
 * Parameters:
 * - context: used to create the dialog instance
 * - dialogTitle: text for the dialog title
 * - dialogBody: body message
 * - positiveButton: label for the positive (OK) button
 * - positiveListener: function to run when the positive button is clicked
 *
 * @return The shown dialog, or null when [context] is null
 */
fun showAlertDialog(
  context: Context?,
  dialogTitle: String? = null,
  dialogBody: String? = null,
  positiveButton: String? = null,
  positiveListener: (() -> Unit) = {}
): ConfirmDialog? {
  // A null context returns null and creates no dialog, so callers must handle a null result.
  if (context == null) return null

  val alertDialogView = ConfirmDialog(context).apply {
    setDialogTitle(dialogTitle)
    setBodyText(dialogBody)
    setPositiveText(positiveButton)
    // The caller's listener runs before dismiss(), so it still sees the dialog as showing.
    setPositiveClickListener {
      positiveListener.invoke()
      dismiss()
    }
    setCanceledOnTouchOutside(false) // tidak bisa di-dismiss saat di luar dialog di tekan
    setCancelable(false) // tidak bisa di-back
    // With outside touch and back both disabled and the negative button hidden, the positive
    // button is the only way to close this dialog.
    setNegativeVisible(false)
  }

  alertDialogView.show()
  return alertDialogView
}

/**
 * Displays the third-party login verification dialog.
 *
 * The dialog receives the login channel name and the matching token:
 * - "facebook" -> the Facebook access token
 * - "google" -> the Google ID token
 *
 * @param fragmentManager The manager used to show the dialog; nothing happens when it is null.
 * @param data The third-party login data.
 */
fun showThirdLoginVerify(fragmentManager: FragmentManager?, data: VerifyThirdLoginInput?) {
  // Ensure fragmentManager is not null before proceeding
  fragmentManager?.apply {
    // The dialog class comes from ClassRegistry and is built by reflection through its public
    // no-argument constructor. If that constructor is missing, this fails at runtime.
    val dialog = (ClassRegistry.firstTimeLoginSettingsDialog
      .getConstructor()
      .newInstance() as LoginDialog)
      .apply {
        // A null data or channel name gives an empty title. Through the else branch, it also gives
        // an empty message.
        setTitle(data?.thirdLoginChannelName ?: "")
        // Channel names are matched exactly, so any other spelling or case gets an empty message.
        setMessage(
          when (data?.thirdLoginChannelName) {
            "facebook" -> data.facebookAccessToken
            "google" -> data.googleIdToken
            else -> ""
          }
        )
      }

    // Show the dialog within the fragment manager without a tag (dynamic dialog)
    dialog.show(fragmentManager, null)
  }
}

/**
 * Displays a dialog with input from user.
 *
 * This method creates a dialog that allows the user to either cancel or submit input.
 * It triggers a callback `event` with the input text when submitted, and dismisses the dialog.
 * @param context The context in which the dialog is displayed.
 * @param event A callback function that gets triggered when the user submits input.
 */
fun showInputDialog(context: Context?, event: (String) -> Unit) {
  if (context != null) {
    val mDialog = Dialog(context)
    mDialog.setContentView(LayoutIds.dialog_input)

    val input = mDialog.findViewById<EditText>(ViewIds.et_input)
    val cancel = mDialog.findViewById<Button>(ViewIds.btn_cancel)
    val submit = mDialog.findViewById<Button>(ViewIds.btn_ok)

    cancel.setOnClickListener { mDialog.dismiss() }
    submit.setOnClickListener {
      // Empty input closes the dialog without calling event. Whitespace-only text is not empty and
      // is passed through unchanged.
      if (input.text.toString().isNotEmpty()) {
        event(input.text.toString())
      }
      mDialog.dismiss()
    }

    mDialog.show()
  }
}

/**
 * Displays a dialog (message style) with a title, content, OK button, and close (Cancel) button.
 *
 * @param context The [Context] in which the dialog is shown, typically an Activity context.
 * @param title The string value shown as title text; if empty, the title view will be hidden.
 * @param content The string value shown as the main content text.
 * @param submitText The label of the OK button; the default label is kept when empty.
 * @param event A callback executed when the user clicks the OK button.
 */
/** The receiver form the chat screens call: no title, [msg] as content, [confirmTxt] on OK. */
fun Context.showMessageDialog(msg: String?, confirmTxt: String, onConfirm: () -> Unit) =
  app.common.showMessageDialog(this, "", msg ?: "", confirmTxt, onConfirm)

fun showMessageDialog(
  context: Context?,
  title: String,
  content: String,
  submitText: String = "",
  event: () -> Unit = {}
) {
  context?.let {
    // Mendifinisikan view untuk dialog
    val mDialog = Dialog(context)
    mDialog.setContentView(LayoutIds.dialog_message)
    val txtTitle = mDialog.findViewById<TextView>(ViewIds.tv_title)
    val vDivider = mDialog.findViewById<View>(ViewIds.v_divider)
    val txtContent = mDialog.findViewById<TextView>(ViewIds.tv_content)
    val btnCancel = mDialog.findViewById<Button>(ViewIds.btn_cancel)
    val btnOk = mDialog.findViewById<Button>(ViewIds.btn_ok)

    // Mendifinisikan data untuk dialog
    txtTitle.text = title
    txtContent.text = content
    // An empty submitText keeps the button label defined in the layout.
    if (submitText.isNotEmpty())
      btnOk.text = submitText

    // Mendifinisikan behaviour saat show dialog
    if (title.isEmpty()) {
      // The title view is hidden only when title is exactly empty; a blank title with spaces stays
      // visible.
      txtTitle.hide()
      vDivider.hide()
    }

    // Mendifinisikan behaviour saat klik tombol close / cancel
    btnCancel.setOnClickListener {
      mDialog.dismiss()
    }

    // Mendifinisikan behaviour saat klik tombol ok
    btnOk.setOnClickListener {
      // event runs before dismiss(), so the dialog is still showing while the callback runs.
      event()
      mDialog.dismiss()
    }

    // Menampilkan dialog
    mDialog.show()
  }
}

/**
 * Displays the OTP verification dialog using the [ClassRegistry].
 *
 * This method:
 * 1. Uses [ClassRegistry.bindOtpVerifyDialog] to instantiate the OTP dialog fragment.
 * 2. Passes the phone number via arguments.
 * 3. Registers a result callback on the dialog.
 * 4. Shows the DialogFragment with the support FragmentManager.
 *
 * The result callback:
 * - [PhoneDialogFragment.ResultCallback.onCancel] dismisses the dialog
 * - [PhoneDialogFragment.ResultCallback.onFailure] dismisses the dialog, calls the provided
 *   [onSuccess] lambda and displays a toast notification
 */
fun AppCompatActivity.showOtpVerifyDialog(verifyPhone: String, onSuccess: () -> Unit) {
  // dependency inject OtpVerifyDialog
  val dialog = ((ClassRegistry.bindOtpVerifyDialog
    .getConstructor()
    .newInstance() as PhoneDialogFragment)
    .apply {
      // The phone number travels to the dialog as the string argument under the key "phone".
      arguments = bundleOf().apply {
        putString("phone", verifyPhone)
      }
    })
    .apply {
      // The registry class must be a PhoneDialogFragment, or the cast above throws. Both callbacks
      // dismiss the dialog. Only onFailure also runs the caller's lambda and then shows the toast.
      loadingDialog = object : PhoneDialogFragment.ResultCallback {
        override fun onCancel() {
          dismiss()
        }

        override fun onFailure() {
          dismiss()
          onSuccess()
          ToastUtils.showIconToastWithLayout(
            context,
            getString(StringRes.otp_toast_message),
            DrawableRes.ic_toast,
            LayoutIds.layout_icon_toast
          )
        }
      }
    }

  // Show the dialog within the fragment manager without a tag (dynamic dialog)
  dialog.show(supportFragmentManager, null)
}

/**
 * Shows a bottom sheet dialog allowing the user to choose image source:
 * - Camera
 * - Gallery
 *
 * This method initializes an [ImageHelper] instance and displays a [BottomSheetDialog]
 * containing a layout with options for capturing a photo or picking one from the gallery.
 * Each option stores the picking action on the [BaseActivity] and then starts it.
 *
 * @param context The context used to initialize dialog and image picker.
 * @param onPictureResult Callback to process the result from the image picker (either from camera or gallery).
 */
fun showImagePickerDialog(context: Context?, onPictureResult: (String) -> Unit) {
  context?.let {
    // The cast throws unless context is an Activity, even though the parameter type is Context.
    val mBaseImageHelper = ImageHelper(context as Activity)

    val dialog = BottomSheetDialog(it, StyleRes.bottom_sheet_dialog_theme)
    val sheetBinding = PictureSheetBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(sheetBinding.root)
    dialog.setCanceledOnTouchOutside(true) // on touch around dialog (dismiss)
    // Every dismiss clears the activity's onSuccess, including the dismiss that follows a camera
    // or gallery tap.
    dialog.setOnDismissListener {
      (context as? BaseActivity)?.onSuccessCallback = null
    }

    // If context is not a BaseActivity, a tap only closes the sheet and nothing is picked.
    sheetBinding.camera.setOnClickListener {
      ViewUtils.disableBriefly(sheetBinding.camera)
      (context as? BaseActivity)?.let { activity ->
        activity.onSuccessCallback = {
          LoadingDialog.show(context)
          mBaseImageHelper.pickSingle(activity) { path ->
            onPictureResult(path)
          }
        }
        // The picking work is only stored in onSuccess here. It runs when the activity invokes it
        // after startRequest, and it shows LoadingDialog before picking.
        activity.stateCollector.invoke()
      }

      dialog.dismiss()
    }

    // Same flow as the camera option, but picking goes through pickMultiple.
    sheetBinding.gallery.setOnClickListener {
      ViewUtils.disableBriefly(sheetBinding.gallery)
      (context as? BaseActivity)?.let { activity ->
        activity.onSuccessCallback = {
          LoadingDialog.show(context)
          mBaseImageHelper.pickMultiple(activity) { path ->
            onPictureResult(path)
          }
        }
        activity.stateCollector.invoke()
      }
      dialog.dismiss()
    }

    // Hide/isolasikan button/view/layout yang tidak dipakai
    sheetBinding.btnSave.hide()

    // # cancel button action
    sheetBinding.cancel.setOnClickListener { dialog.dismiss() }

    // menampilkan bottomsheet
    dialog.show()
  }
}

/** The dialogs above, as callers reach them: `DialogHelper.showInputDialog(...)`. */
object DialogHelper {
    fun showConfirmDialog(
        context: Context?,
        dialogTitle: String? = null,
        dialogBody: String? = null,
        positiveButton: String? = null,
        positiveListener: (() -> Unit) = {}
    ): ConfirmDialog? = showAlertDialog(context, dialogTitle, dialogBody, positiveButton, positiveListener)

    fun showInputDialog(context: Context?, event: (String) -> Unit) = app.common.showInputDialog(context, event)

    fun showThirdLoginVerify(fragmentManager: FragmentManager?, data: VerifyThirdLoginInput?) =
        app.common.showThirdLoginVerify(fragmentManager, data)

    fun showOtpVerifyDialog(activity: AppCompatActivity, verifyPhone: String, onSuccess: () -> Unit) =
        activity.showOtpVerifyDialog(verifyPhone, onSuccess)
}
