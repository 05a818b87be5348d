package app.events.session

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** The anonymous id of this app install, as the events SDK keeps it. */
object AnonymousIdStore {
    fun getInstance(context: Context): String = AppEventsLogger.getAnonymousAppDeviceGUID(context)
}
