/*
 * Suspending helper that calls resume on the header binding's recommendList.
 */
package app.home3

import app.binding3.HomeHeaderBinding

suspend fun coroutineRefresh(binding: HomeHeaderBinding) {
    binding.recommendList.resume()
}
