/*
 * Repository call state: Success with data, Error with an ErrorOutput, or Loading. The
 * Nothing-typed cases fit any T through covariance.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ErrorOutput

sealed class RepoApiResult<out T> {
    data class Success<out R>(val data: R) : RepoApiResult<R>()
    data class Error(val error: ErrorOutput) : RepoApiResult<Nothing>()
    object Loading : RepoApiResult<Nothing>()
}
