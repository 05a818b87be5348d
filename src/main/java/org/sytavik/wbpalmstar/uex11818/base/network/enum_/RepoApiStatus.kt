/*
 * Two-state outcome for repository API calls: either success or error.
 */
package org.sytavik.wbpalmstar.uex11818.base.network.enum_

enum class RepoApiStatus {
    SUCCESS,
    ERROR
}
