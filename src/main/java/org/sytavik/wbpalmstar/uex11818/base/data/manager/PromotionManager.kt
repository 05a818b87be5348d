/*
 * Holds promotion state for the app in one singleton. It turns a promotion response into two lists
 * of Promotion entries, general ones built from images and recommended ones built from activities,
 * and records roulette settings along the way. It also builds a quest list grouped under headers
 * for popups. The main-recommend helpers resolve a config image entry to an activity type, then
 * choose an image URL and text for it, falling back to static online resources keyed by that type.
 * Two Context extensions store and check, per login name or for guests, when the roulette dialog
 * was last closed.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.ui.util.fromJsonString
import app.ui.util.getStringOrNull
import app.ui.util.loadFromGlide
import app.ui.util.loadInto
import app.theme.AppConfig
import org.sytavik.wbpalmstar.uex11818.R.drawable as DrawableRes
import org.sytavik.wbpalmstar.uex11818.R.string as StringRes
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.theme.ClassRegistry.moshi
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import app.common.parseAndFormatDefault
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.Promotion
import org.sytavik.wbpalmstar.uex11818.base.data.local.entity.DranoDor
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.PromotionOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RouletteWinningListOutput
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.PopupCategoryType
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.PromotionPopupsEntity
import org.sytavik.wbpalmstar.uex11818.base.model.data.response.QuestInfoDetailData
import org.sytavik.wbpalmstar.uex11818.base.utils.TimeUtil

object PromotionManager {
    /**
     * Flat list for the mission popup, rebuilt by setMissionPromotionData: each non-empty quest
     * group is preceded by a header row that has only categoryHead set.
     */
    val missionPromotionList = mutableListOf<QuestInfoDetailData>()
    /**
     * Built from images of type 5 in imageSort order; setActivityData clears and refills it on
     * every call.
     */
    val generalList = mutableListOf<Promotion>()
    /**
     * One entry per activity in activitySort order, with activityType and rewardType held as
     * strings.
     */
    val recommendedList = mutableListOf<Promotion>()
    /**
     * The first recommended entry whose activityType is "8", or null.
     */
    var promotionRoulette: Promotion? = null
    var rouletteData: RouletteOutput.Data? = null
    var drawTimes: Long? = null
    /**
     * Written for each activity of type 8 that is seen; a null payload, or one with no such
     * activity, leaves the previous value in place.
     */
    var rouletteActivityID: String? = null
    var rewardMoneyLimit: Double? = null
    var rouletteWinningList = listOf<RouletteWinningListOutput.Data>()

    /**
     * Guest-only key that holds a single millisecond timestamp as a string.
     */
    private const val SP_PREVIOUS_DIALOG_SHOW_DATE = "sp_previous_dialog_show_date"
    /**
     * Key for logged-in users that holds a comma-joined sequence of login name and timestamp
     * pairs.
     */
    private const val SP_PREVIOUS_DIALOG_USER_SHOW_DATE = "sp_previous_dialog_user_show_date"

    /**
     * Clears both lists and the roulette entry first, so a null payload leaves everything empty;
     * the "0" and "2" lookups in getMainRecommendActivityType read only what this fills.
     */
    fun setActivityData(data: PromotionOutput.Data?) {
        generalList.clear()
        recommendedList.clear()
        promotionRoulette = null

        if(data == null)
            return

        // Example: images of types 5, 3 and 5 with sorts 2, 4 and 1 yield two entries, the sort-1
        // image first; a null imageList yields none.
        val promotionImageData = data.imageList?.filter {
            it.imageType == 5
        }?.sortedBy {
            it.imageSort
        }?.map {
            Promotion(it.imageName1, it.imageName2, it.imageText1, it.imageLink,
                it.imageLink1, it.category, it.id.toString(), null, null, null,
                it.imageText1, it.imageText2, it.startEffectTime, it.endEffectTime)
        } ?: listOf()
        generalList.addAll(promotionImageData)

        val promotionActivities = data.activityList?.sortedBy {
            it.activitySort
        }?.map {
            // Stays empty for every activity type except 9.
            var rewardType = ""
            when (it.activityType) {
                // roulette activity
                8 -> {
                    rouletteActivityID = it.id?.toString()
                    rewardMoneyLimit = it.rewardMoneyLimit
                }
                // relief fund activity: show the highest prize amount
                9 -> {
                    val activityInfo = it.info?.fromJsonString(moshi, DranoDor::class.java)
                    // Picks the prize whose prizeSpec parses to the largest integer, with null or
                    // non-numeric specs counting as 0; for example, specs "100", "abc" and "250"
                    // pick "250". An empty prizeList gives null.
                    val maxPrize = it.prizeList.maxByOrNull { prize ->
                        try {
                            prize.prizeSpec?.toIntOrNull() ?: 0
                        }catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }

                    }
                    // Falls back to formatting "0" when there is no prize or its spec does not
                    // parse.
                    val maxMoneyStr = parseAndFormatDefault((maxPrize?.prizeSpec?.toIntOrNull() ?: 0).toString())
                    // A rescueAmountType of "1" shows the amount as a percentage, such as "250%";
                    // any other value shows the formatted amount alone.
                    rewardType = if(activityInfo?.rescueAmountType == "1") "$maxMoneyStr%" else maxMoneyStr
                }
            }

            // Uses the first image of type 18 whose lang matches the current xLang, or null if
            // there is none.
            Promotion(it.imageList?.find { img ->
                img.imageType == 18 && img.lang == AppConfigManager.xLang
            }?.imageName1,
                null, it.name, null, null, null, it.id.toString(),
                it.activityType.toString(), it.activityDesc.toString(),
                rewardType, null, null, null, null, it.deviceLimit)
        } ?: listOf()

        recommendedList.addAll(promotionActivities)

        // Searches only the list just built, so this is null when no activity of type 8 arrived.
        promotionRoulette = recommendedList.find { it.activityType == "8" }
    }

    /**
     * Returns the first general entry with this activityId, or null.
     */
    fun filterGeneralActivity(activityID: String) =
        generalList.firstOrNull { activity ->
            activity.activityId == activityID
        }

    /**
     * Returns the first recommended entry with this activityId, or null.
     */
    fun filterRecommendedActivity(activityID: String) =
        recommendedList.firstOrNull { activity ->
            activity.activityId == activityID
        }

    /**
     * jumpLink "0" looks in the recommended list and "2" in the general list. "3" maps imageLink
     * through InternalJump, so "QUEST_CENTER" gives "quest". Any other jumpLink, or a failed
     * lookup, returns "".
     */
    fun getMainRecommendActivityType(data: ConfigOutput.ImageData): String {
        return when (data.jumpLink) {
            "0" -> filterRecommendedActivity(data.activityId ?: "")?.activityType ?: ""
            "2" -> filterGeneralActivity(data.activityId ?: "")?.activityType ?: ""
            "3" -> {
                InternalJump.fromName(data.imageLink ?: "")?.type ?: ""
            }
            else -> ""
        }
    }

    enum class InternalJump(val type: String) {
        MEMBER_LINE("member"),
        QUEST_CENTER("quest"),
        POINTS_MALL("points_mall");
        companion object {
            fun fromName(type: String): InternalJump? {
                // Matches on the constant's name, not its type, so "MEMBER_LINE" resolves but
                // "member" returns null; the map is rebuilt on each call.
                return entries.associateBy { it.name }[type]
            }
        }
    }

    /**
     * Does nothing when the type is blank. Without imageName1 it loads the static "v2" image for
     * the type and sets text from a string resource found by name; with imageName1 it loads from
     * the resource server and leaves the text unchanged.
     */
    fun setMainRecommendInfo(imageView: ImageView, textView: TextView, data: ConfigOutput.ImageData, defaultResId: Int = DrawableRes.placeholder) {
        val activityType = getMainRecommendActivityType(data)
        if(activityType.isBlank()) return
        if (data.imageName1.isNullOrEmpty()) {
            imageView.loadInto(
                url = OnlineResourceManager.staticMainRecommendUrl(activityType, "v2"),
                placeholderRes = defaultResId,
                errorRes = defaultResId
            )
            // The member type uses the resource name "nav_marketing"; every other type uses
            // "main_recommend_<type>", such as "main_recommend_quest".
            val index = if (activityType == InternalJump.MEMBER_LINE.type) {
                "nav_marketing"
            } else {
                "main_recommend_${activityType}"
            }
            textView.text = textView.context.getStringOrNull(index)
        } else {
            imageView.loadInto(
                url = AppConfigManager.appConfig.resServerHost + data.imageName1,
                placeholderRes = defaultResId,
                errorRes = defaultResId
            )
        }
    }

    fun TextView.setMainRecommendText(
        data: ConfigOutput.ImageData,
    ) {
        // Non-blank imageText1 wins; otherwise the resource name is built as in
        // setMainRecommendInfo, even for a blank type, which gives "main_recommend_".
        if (data.imageText1.isNullOrBlank()) {
            val activityType = getMainRecommendActivityType(data)
            val index = if (activityType == InternalJump.MEMBER_LINE.type) {
                "nav_marketing"
            } else {
                "main_recommend_${activityType}"
            }
            text = context.getStringOrNull(index)
        } else {
            text = data.imageText1
        }
    }

    fun ImageView.setMainRecommendImage(
        data: ConfigOutput.ImageData,
        defaultResId: Int = DrawableRes.placeholder,
        radius: Int? = null,
    ) {
        val activityType = getMainRecommendActivityType(data)
        // The main request runs first; the failure callback then retries with the "<type>_en"
        // static image, but only when the type is not blank.
        loadFromGlide(
            loadAboveFailedTO = {
                // fall back to the English image
                if(activityType.isNotBlank()) {
                    loadFromGlide {
                        load(OnlineResourceManager.staticMainRecommendUrl("${activityType}_en"))
                            .placeholder(defaultResId)
                            .error(defaultResId)
                            .run {
                                // Rounded corners are applied only when a radius is given, here
                                // and in the main request.
                                if (radius != null) transform(RoundedCorners(radius)) else this
                            }
                    }
                }
            }
        ) {
            // Without imageName1 the language-specific static image "<type>_<xLang>" is requested;
            // otherwise the path is appended to resServerHost.
            val url = if(data.imageName1.isNullOrEmpty()) {
                OnlineResourceManager.staticMainRecommendUrl("${activityType}_${AppConfigManager.xLang}")
            } else {
                AppConfigManager.appConfig.resServerHost + data.imageName1
            }
            load(url)
                .placeholder(defaultResId)
                .error(defaultResId)
                .run {
                    if (radius != null) transform(RoundedCorners(radius)) else this
                }
        }
    }

    fun ImageView.setMainRecommendAnimDrawable(
        data: ConfigOutput.ImageData,
        defaultResId: Int = DrawableRes.placeholder,
        path: String,
        getLoadSuccessDrawable: ((Drawable)-> Unit)? = null,
    ) {
        val activityType = getMainRecommendActivityType(data)
        // Without imageName1 it tries the "v3" URL built from path plus type and passes the loaded
        // drawable to getLoadSuccessDrawable. On failure it retries the plain type at "v2" without
        // the callback. Server images get no callback and no fallback.
        if (data.imageName1.isNullOrEmpty()) {
            loadInto(
                url = OnlineResourceManager.staticMainRecommendUrl("$path$activityType", "v3"),
                placeholderRes = defaultResId,
                loadSuccessTo = getLoadSuccessDrawable,
                loadAboveFailedTO = {
                    loadInto(
                        url = OnlineResourceManager.staticMainRecommendUrl(activityType, "v2"),
                        placeholderRes = defaultResId,
                    )
                },
            )
        } else {
            loadInto(
                url = AppConfigManager.appConfig.resServerHost + data.imageName1,
                placeholderRes = defaultResId,
            )
        }
    }

    /**
     * Clears first, so null leaves the list empty. Groups come in deposit, betting, other order,
     * and their quests are tagged with categoryType in place. Example: two recharge quests, none
     * for betting and one other give five rows: header, two quests, header, one quest.
     */
    fun setMissionPromotionData(promotionPopupsEntity: PromotionPopupsEntity?) {
        missionPromotionList.clear()
        if(promotionPopupsEntity == null)
            return

        val rechargeQuests = promotionPopupsEntity.rechargeQuests
        if(!rechargeQuests.isNullOrEmpty()) {
            val newHeader = QuestInfoDetailData()
            newHeader.categoryHead = AppConfig.context.getString(StringRes.rechargeCategory)
            missionPromotionList.add(newHeader)
            rechargeQuests.forEach { it.categoryType = PopupCategoryType.DEPOSIT }
            missionPromotionList.addAll(rechargeQuests)

        }
        val bettingQuests = promotionPopupsEntity.bettingQuests
        if(!bettingQuests.isNullOrEmpty()) {
            val bettingHeader = QuestInfoDetailData()
            bettingHeader.categoryHead = AppConfig.context.getString(StringRes.bettingCategory)
            missionPromotionList.add(bettingHeader)
            bettingQuests.forEach { it.categoryType = PopupCategoryType.BETTING }
            missionPromotionList.addAll(bettingQuests)
        }

        val otherQuests = promotionPopupsEntity.otherQuests
        if(!otherQuests.isNullOrEmpty()) {
            val othersHeader = QuestInfoDetailData()
            othersHeader.categoryHead = AppConfig.context.getString(StringRes.otherCategory)
            missionPromotionList.add(othersHeader)
            otherQuests.forEach { it.categoryType = PopupCategoryType.OTHERS }
            missionPromotionList.addAll(otherQuests)
        }
    }

    /**
     * Reads the stored close time for the current login name or the guest key and compares its
     * calendar day with today's in the default time zone. With nothing stored the time stays 0,
     * the epoch, which is not today.
     */
    fun Context.isRouletteCloseAtSameDay(): Boolean {
        val previousCloseDate = Calendar.getInstance(TimeZone.getDefault())
        var previousCloseTime = 0L
        if (LoginManager.isUserLogin()) {
            // stored as "loginName,timestamp,loginName,timestamp,..."
            val rouletteUserMap = SharedPreferencesManager(this).get(
                SP_PREVIOUS_DIALOG_USER_SHOW_DATE,
                ""
            ).split(",").filter { it.isNotEmpty() }
                .toMutableList()
            if (rouletteUserMap.isNotEmpty()) {
                // When the login name sits at index i, its timestamp is read from index i + 1.
                val index = rouletteUserMap.indexOf(LoginManager.loadLoginName())
                if (index != -1) {
                    previousCloseTime = rouletteUserMap[index + 1].toLong()
                }
            }
        } else {
            val previousCloseDateL = SharedPreferencesManager(this).get(
                SP_PREVIOUS_DIALOG_SHOW_DATE
            )
            if(previousCloseDateL != null) previousCloseTime = previousCloseDateL.toLong()
        }
        previousCloseDate.time = Date(previousCloseTime)

        val todayDate = Calendar.getInstance(TimeZone.getDefault())
        todayDate.time = Date()
        return TimeUtil.isSameDay(previousCloseDate, todayDate)
    }

    /**
     * Defaults to the current time in milliseconds. For a logged-in user it overwrites the
     * timestamp after an existing login name or appends a new pair.
     */
    fun Context.saveRouletteCloseDay(timeInMills: String = System.currentTimeMillis().toString()) {
        if (LoginManager.isUserLogin()) {
            val rouletteUserMap = SharedPreferencesManager(this).get(
                SP_PREVIOUS_DIALOG_USER_SHOW_DATE,
                ""
            ).split(",").filter { it.isNotEmpty() }
                .toMutableList()

            val index = rouletteUserMap.indexOf(LoginManager.loadLoginName())
            if (index != -1) {
                rouletteUserMap[index + 1] = timeInMills
            } else {
                rouletteUserMap.add(LoginManager.loadLoginName())
                rouletteUserMap.add(timeInMills)
            }

            // The list's toString gives "[a, 1, b, 2]"; removing spaces and the outer brackets
            // leaves "a,1,b,2", the format isRouletteCloseAtSameDay splits on commas.
            val rouletteMapString = rouletteUserMap.toString().replace(" ", "")
            SharedPreferencesManager(this).put(SP_PREVIOUS_DIALOG_USER_SHOW_DATE, rouletteMapString.substring(1, rouletteMapString.length - 1))
        } else {
            SharedPreferencesManager(this).put(
                SP_PREVIOUS_DIALOG_SHOW_DATE,
                timeInMills
            )
        }
    }
}
