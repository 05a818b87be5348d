package app.net.intercept

import java.util.concurrent.ConcurrentHashMap

/**
 * Requests whose answer may be reused, keyed "METHOD:url" with the query string (for example
 * "GET:https://host/api/front/quest/info?device=3"). A caller that needs a fresh answer removes its
 * key first (TaskViewModel.getQuestInfo).
 */
object InFlightRequests {
    val cache: MutableMap<String, Any> = ConcurrentHashMap()
}
