/*
 * Wraps an enum's entries array as an EnumEntries list backed directly by it.
 */
package app.enums

internal fun <E: Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
