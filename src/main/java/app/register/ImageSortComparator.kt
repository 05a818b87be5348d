/*
 * Orders ImageData ascending by imageSort; compareValues puts null values before any non-null
 * value.
 */
package app.register

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput
import java.util.Comparator

class ImageSortComparator : Comparator<ConfigOutput.ImageData> {

    override fun compare(a: ConfigOutput.ImageData, b: ConfigOutput.ImageData): Int {
        return compareValues(a.imageSort, b.imageSort)
    }
}
