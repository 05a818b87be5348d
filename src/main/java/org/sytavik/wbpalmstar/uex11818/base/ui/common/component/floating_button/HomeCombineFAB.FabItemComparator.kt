/*
 * Orders entities ascending by sort; ties return 0, so stable sorts keep their original order.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.component.floating_button

class FabItemComparator : Comparator<HomeCombineFAB.HomeCombineFABEntity> {

    override fun compare(o1: HomeCombineFAB.HomeCombineFABEntity, o2: HomeCombineFAB.HomeCombineFABEntity): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
