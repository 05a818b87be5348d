/*
 * Handles a claim result pair. When first is true it shows a cancelable dialog with a title, a
 * message and only a confirm button. Otherwise it passes second to the activity's message dialog.
 * In both cases it then asks the activity's view model to reload the rescue fund info for
 * activityId.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.normal.promotion.activity.relief_fund

import app.ui.binding.ActivityDranoDorBinding
import app.ui2.RichDialog
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes

class DranoDorResultHandler(private val binding: ActivityDranoDorBinding, private val activity: DranoDorActivity):suspend(Pair<Boolean,String>)->Unit {
    override suspend fun invoke(result: Pair<Boolean, String>) {
        if (result.first) {
            val fundDialog = RichDialog(binding.root.context)
            fundDialog.setDialogTitle(activity.getString(StringRes.relief_fund_dialog_title))
            fundDialog.setBodyText(activity.getString(StringRes.relief_fund_dialog_message))
            fundDialog.setPositiveText(activity.getString(StringRes.dialog_confirm))
            fundDialog.setNegativeText(null)
            fundDialog.setCanceledOnTouchOutside(true)
            fundDialog.setCancelable(true)
            fundDialog.show()
        } else {
            activity.showMessageDialog(result.second)
        }
        activity.viewModel.loadRescueFundInfo(activity.activityId)
    }
}
