/*
 * Models a load that is either still running or finished with a success flag.
 */
package app.roulette

sealed class LoadState {
    data object Loading : LoadState()
    data class Success(val isSuccess: Boolean) : LoadState()
}
