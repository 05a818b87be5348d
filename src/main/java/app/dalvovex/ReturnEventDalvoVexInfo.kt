/*
 * Pairs a category string with an untyped list of code entries.
 */
package app.dalvovex

data class ReturnEventDalvoVexInfo(
    val category: String,
    val dalvoVexCodeMap: List<*>
)
