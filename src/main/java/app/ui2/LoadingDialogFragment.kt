/*
 * Shows a full-screen, transparent, non-dimmed overlay holding a loading view that neither the
 * back key nor outside touches can dismiss. onCreateView picks the view type from whether an
 * anim_loading drawable exists and from the country theme, then stores it. postMessage may be
 * called before that view exists: it waits in a coroutine until the field is set and then sets the
 * title on the main thread. Tapping the view logs the stack-trace lines passed in the arguments.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.theme.AppConfig
import app.ui.util.IoDispatcher
import app.ui.util.getResourceId
import app.ui.util.logLines
import androidx.appcompat.app.AppCompatDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadingDialogFragment : DialogFragment() {

    companion object

    // Stack trace lines passed in the arguments bundle
    val stackTrace: List<String> by lazy {
        // Reads the list stored under "key_stack_trace"; it is empty when there are no arguments
        // or no such key.
        arguments?.getStringArrayList("key_stack_trace") ?: emptyList()
    }

    private var loadingView: BaseLinearLayout?=null

    private fun onClickCopyTrace(view: View) {

        logLines(stackTrace)
    }

    fun postMessage(message:String) {
        // Wait until the loading view exists, then show the message on the main thread
        this.lifecycleScope.launch(Dispatchers.Default + IoDispatcher) {
            // Polls every 50 ms until onCreateView stores the view; because the loop runs in
            // lifecycleScope, it is cancelled when the fragment's lifecycle is destroyed.
            while (loadingView == null) {
                delay(50)
            }
            // View changes must happen on the main thread, so the title is set after switching
            // there.
            withContext(Dispatchers.Main){
                loadingView?.setTitle(message)
            }
        }
    }

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return LoadingDialog(requireContext(), this.theme)
    }

    override
    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val ctx: Context = requireContext()
        val loadingView: BaseLinearLayout
        // A result of 0 means no drawable with that name was found, so the plain LoadingView is
        // used. Otherwise the "ph" theme gets IconLoadingView and every other theme gets
        // LoadingView2.
        if (ctx.getResourceId("drawable", "anim_loading") != 0) {
            loadingView = if(AppConfig.getCountryTheme()=="ph"){
                IconLoadingView(ctx)
            }else{
                LoadingView2(ctx)
            }
        } else {
            loadingView = LoadingView(ctx)
        }
        // Setting the field is what ends the wait loop in postMessage.
        this.loadingView=loadingView
        loadingView.setOnClickListener { this.onClickCopyTrace(it) }
        return loadingView
    }

    class LoadingDialog : AppCompatDialog {
        constructor(context: Context, theme: Int) : super(context, theme)

        /**
         * Left empty so the back key does not close the loading dialog.
         */
        override fun onBackPressed() {
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the transparent background, this leaves only the loading view visible over
        // the screen beneath.
        dialog?.window?.setDimAmount(0f)

        // disable cancel on touch outside
        this.isCancelable = false
    }
}
