/*
 * Orders map entries by their Number keys truncated to Int, ascending; a non-Number key throws
 * ClassCastException.
 */
package app.bet.ui

class KeyComparator : Comparator<Map.Entry<*, *>> {
    override fun compare(o1: Map.Entry<*, *>, o2: Map.Entry<*, *>): Int {
        val o1Key = (o1.key as Number).toInt()
        val o2Key = (o2.key as Number).toInt()
        // Ascending by integer key
        return compareValues(o1Key, o2Key)
    }
}
