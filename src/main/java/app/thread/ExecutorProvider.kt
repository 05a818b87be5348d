package app.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The pool that runs the tasks given a time limit (TimeoutRunner). */
object ExecutorProvider {
    val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }
}
