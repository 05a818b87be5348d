/*
 * Two banner kinds, INTERNAL and HOME, with no data or behavior attached.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.enum_

enum class BannerType {
    INTERNAL, HOME
}
