package io

/**
 * A child fragment that its host can ask to refresh what it shows, for example after the login
 * state changed. reload runs refreshContent.
 */
interface ReloadableFragment {
    fun refreshContent()

    fun reload() = refreshContent()
}
