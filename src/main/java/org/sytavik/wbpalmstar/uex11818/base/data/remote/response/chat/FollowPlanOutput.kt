package org.sytavik.wbpalmstar.uex11818.base.data.remote.response.chat

/** Follow-plan (predictor) answers: PredictorHistoryAndListOutput lists their PredictorInfo. */
class FollowPlanOutput {
    /** A predictor of the list; nothing reads its fields yet. */
    class PredictorInfo
}
