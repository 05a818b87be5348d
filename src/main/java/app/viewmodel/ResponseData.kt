package app.viewmodel

import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response. A failed call or a missing body throws HttpException, which
 * BaseViewModel.doNetwork turns into null.
 */
fun <T> Response<T>.data(): T {
    val body = body()
    if (!isSuccessful || body == null) throw HttpException(this)
    return body
}
