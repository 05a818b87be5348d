// Stand-in for FingerprintJS Android, not the library: the error for a task that ran past its time
// limit, with the stack of the thread that ran it when it was given up.
package com.fingerprintjs.android.fingerprint.tools.threading.safe

import java.util.concurrent.TimeoutException

class ExecutionTimeoutException(
    cause: TimeoutException,
    val executionThreadStackTrace: List<StackTraceElement>?,
) : Exception(cause)
