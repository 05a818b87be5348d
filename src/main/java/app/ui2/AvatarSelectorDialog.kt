package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.base.ui.BaseActivity
import app.common.ViewUtils
import app.viewbinding.FragmentBindingProperty
import app.viewbinding2.BindingMode
import app.viewbinding2.BindingUtils
import org.sytavik.wbpalmstar.uex11818.base.data.manager.UserDataManager
import org.sytavik.wbpalmstar.uex11818.base.databinding.DialogAvatarSelecterBinding

/**
 * Offers take photo, gallery and save actions, and reports the chosen one to the listener only
 * after the host activity's check succeeds.
 */
class AvatarSelectorDialog : DialogFragment() {

    // The binding is always created for this dialog, not for the fragment passed in
    private val bindingDelegate = FragmentBindingProperty { _ ->
        BindingUtils.createFragmentBinding<DialogAvatarSelecterBinding>(
            this,
            DialogAvatarSelecterBinding::class.java,
            null,
            false,
            BindingMode.INFLATE
        )
    }

    val binding: DialogAvatarSelecterBinding by bindingDelegate

    // Callback that receives the user's choice in this dialog
    private var listener: AvatarSelectionListener? = null

    // Registers a callback for the avatar selection actions
    fun setListener(listener: AvatarSelectionListener?) {
        this.listener = listener
    }

    // Binds click events to all interactive views in the dialog
    private fun bindClickListeners() {
        binding.apply {
            btnTakePhoto.setOnClickListener { onCameraClick(it) }
            btnGallery.setOnClickListener { onGalleryClick(it) }
            btnSave.setOnClickListener { onSaveClick(it) }
            btnClose.setOnClickListener { onCloseClick(it) }
            btnCancel.setOnClickListener { onCancelClick(it) }
        }
    }

    // Handles click on save option with success/failure callbacks
    private fun onSaveClick(view: View) {
        ViewUtils.disableBriefly(binding.btnSave)
        // When the host is not a BaseActivity, no check runs and the dialog closes without
        // notifying the listener.
        when (val act = activity) {
            is BaseActivity -> act.apply {
                // Callbacks are set before invoking, so a result reported during the call still
                // reaches this dialog. The activity holds one pair at a time, so each button
                // replaces the pair set by another.
                onSuccessCallback = { onSaveConfirmed() }
                onFailureCallback = { onSaveCancelled() }
                stateCollector.invoke()
            }
            else -> dismiss()
        }
    }

    // Executes when save action is confirmed by the user
    private fun onSaveConfirmed() {
        // With no listener set, the dialog still closes.
        listener?.onSave()
        dismiss()
    }

    // Executes when save action is cancelled
    private fun onSaveCancelled() {
        dismiss()
    }

    // Closes the dialog when the close button is clicked
    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Closes the dialog when the cancel button is clicked
    private fun onCancelClick(view: View) {
        dismiss()
    }

    // Handles camera capture action with debounce and confirmation flow
    private fun onCameraClick(view: View) {
        ViewUtils.disableBriefly(binding.btnTakePhoto)
        when (val act = activity) {
            is BaseActivity -> act.apply {
                onSuccessCallback = { onCameraConfirmed() }
                onFailureCallback = { onCameraCancelled() }
                stateCollector.invoke()
            }
            else -> dismiss()
        }
    }

    // Triggered after the user confirms camera action
    private fun onCameraConfirmed() {
        listener?.onTakePhoto()
        dismiss()
    }

    // Triggered when camera action is cancelled
    private fun onCameraCancelled() {
        dismiss()
    }

    // Handles gallery selection action with debounce and confirmation flow
    private fun onGalleryClick(view: View) {
        ViewUtils.disableBriefly(binding.btnGallery)
        when (val act = activity) {
            is BaseActivity -> act.apply {
                onSuccessCallback = { onGalleryConfirmed() }
                onFailureCallback = { onGalleryCancelled() }
                stateCollector.invoke()
            }
            else -> dismiss()
        }
    }

    // Triggered after the user confirms gallery selection
    private fun onGalleryConfirmed() {
        listener?.onPickFromGallery()
        dismiss()
    }

    // Triggered when gallery selection is cancelled
    private fun onGalleryCancelled() {
        dismiss()
    }

    // Inflates the layout and sets transparent background for the dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog already exists by onCreateView, so its window can be changed here, letting
        // the layout's own background show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    // Clears the activity callbacks when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        // The activity would otherwise keep lambdas that point at this dialog after its view is
        // gone, and a late result would call dismiss on it.
        when (val act = activity) {
            is BaseActivity -> act.apply {
                onSuccessCallback = null
                onFailureCallback = null
            }
        }
    }

    // Ensures the dialog expands to full width and height on start
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window size is set in onStart, once the dialog window is shown, so the dialog
            // fills the screen.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    // Sets up the view after creation and hides save button when the avatar check passes
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The save button shows only when checkAvatarIcon returns false.
        binding.btnSave.isVisible = !UserDataManager.checkAvatarIcon()
        bindClickListeners()
    }

    // Interface for receiving avatar selection action callbacks from the dialog
    interface AvatarSelectionListener {
        // Called when the user selects image from gallery
        fun onPickFromGallery()

        // Called when the user takes a photo with the camera
        fun onTakePhoto()

        // Called when the user confirms to save the avatar
        fun onSave()
    }

}
