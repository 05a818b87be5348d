/*
 * Orders task labels by ascending sort value, with null values first.
 */
package app.quest2

import org.sytavik.wbpalmstar.uex11818.base.model.data.response.TaskLabel

internal class SortByLabel : Comparator<TaskLabel> {
    override fun compare(o1: TaskLabel, o2: TaskLabel): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
