package app.events.session

import com.facebook.appevents.AppEvent
import java.io.Serializable

/** App events kept on disk between sessions, by access token and app id. */
class PersistedEvents(
    private val events: HashMap<AccessTokenAppIdPair, List<AppEvent>> = HashMap(),
) : Serializable {
    val entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>
        get() = events.entries
}
