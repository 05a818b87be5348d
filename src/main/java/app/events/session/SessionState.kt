package app.events.session

import com.facebook.appevents.AppEvent
import com.facebook.internal.AttributionIdentifiers

/**
 * The app events of one access token and app id waiting to be sent, with the device identifiers
 * they go out with.
 */
class SessionState(
    val attributionIdentifiers: AttributionIdentifiers,
    val anonymousAppDeviceGUID: String,
) {
    private val events = ArrayList<AppEvent>()

    @Synchronized
    fun addEvent(event: AppEvent) {
        events.add(event)
    }

    @Synchronized
    fun eventCount(): Int = events.size
}
