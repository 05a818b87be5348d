/*
 * Passes each accepted feedback detail on to onDetailSelected, which does nothing unless a
 * subclass overrides it.
 */
package app.feedback

import app.callback.ValueCallback
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackDetailData

open class FeedbackDetailListener: ValueCallback<UserFeedbackDetailData> {
    override fun accept(t: UserFeedbackDetailData) {
        onDetailSelected(t)
    }

    open fun onDetailSelected(select: UserFeedbackDetailData) {
    }
}
