/*
 * Groups app events into one SessionState per token and app id pair. Every method is synchronized
 * on the instance, so adds and counts do not interleave. Events reach a state only through
 * getOrCreateSessionState. That method creates a state only when TokenCache can load a token, and
 * otherwise returns null, so the event is not stored.
 */
package app.events.session

import android.content.Context
import app.util.TokenCache
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent

class AppEventStateMap {
    private val stateMap = HashMap<AccessTokenAppIdPair, SessionState>()

    @Synchronized
    fun addEvent(accessTokenAppIdPair: AccessTokenAppIdPair, appEvent: AppEvent) {
        val state = getOrCreateSessionState(accessTokenAppIdPair)
        // With a null state the event is dropped without error.
        state?.addEvent(appEvent)
    }

    @Synchronized
    fun addPersistedEvents(persistedEvents: PersistedEvents?) {
        persistedEvents?.entries?.forEach { entry ->
            val state = getOrCreateSessionState(entry.key)

            // All events of one persisted entry go into the single state resolved for its key.
            entry.value.forEach { appEvent ->
                state?.addEvent(appEvent)
            }
        }
    }

    @Synchronized
    fun getSessionState(key: AccessTokenAppIdPair): SessionState? {
        return stateMap[key]
    }

    @Synchronized
    fun getEventCount(): Int {
        // Total of the events held across all session states; an empty map gives 0.
        return stateMap.values.sumOf { sessionState -> sessionState.eventCount() }
    }

    @Synchronized
    fun getOrCreateSessionState(key: AccessTokenAppIdPair): SessionState? {
        var state = stateMap[key]
        if (state == null) {
            val context: Context = FacebookSdk.getApplicationContext()
            val token = TokenCache.load(context)
            if (token != null) {
                // A new state is built only when a cached token exists; otherwise the key stays
                // absent and later calls try again.
                state = SessionState(token, AnonymousIdStore.getInstance(context))
            }
        }
        if (state == null) {
            return null
        }
        // Also runs for an existing state, which just puts the same value back under its key.
        stateMap[key] = state
        return state
    }

    @Synchronized
    fun getAccessTokenKeys(): Set<AccessTokenAppIdPair> {
        // Returns the HashMap's live key view, so it reflects later changes and is read outside
        // the lock once returned.
        return stateMap.keys
    }
}
