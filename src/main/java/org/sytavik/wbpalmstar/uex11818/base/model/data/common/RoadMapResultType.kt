/*
 * Names the two road map result kinds: big versus small, and odd versus even.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.data.common

enum class RoadMapResultType {
    BIG_SMALL,
    ODD_EVEN
}
