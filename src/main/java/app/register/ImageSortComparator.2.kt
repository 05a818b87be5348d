package app.register

import java.util.Comparator
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.vietnam.ConfigOutput

class ImageSortComparator : Comparator<ConfigOutput.ImageData> {

    override fun compare(a: ConfigOutput.ImageData, b: ConfigOutput.ImageData): Int {
        // Ascending by imageSort; compareValues puts nulls first if the field allows null.
        return compareValues(a.imageSort, b.imageSort)
    }
}
