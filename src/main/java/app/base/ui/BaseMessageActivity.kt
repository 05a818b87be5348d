/*
 * Adds showMessage, which forwards text to stackTraceFragment when that field is non-null.
 */
package app.base.ui

abstract class BaseMessageActivity : FinanceViewModel() {
    fun showMessage(message: String) {
        stackTraceFragment?.postMessage(message)
    }
}
