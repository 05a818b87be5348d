package org.sytavik.wbpalmstar.uex11818.base.model.data.common

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.UserFeedbackData

/**
 * A page of the user's feedback list, with whether it was loaded as a further page (true) or as a
 * fresh first page.
 */
data class UserFeedbackWithLoadingData(
    val isLoadMore: Boolean,
    val feedback: UserFeedbackData,
)
