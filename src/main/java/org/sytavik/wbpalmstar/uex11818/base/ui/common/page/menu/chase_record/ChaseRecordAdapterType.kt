/*
 * Names the two row kinds of a chase-record list: a record item and a footer.
 */
package org.sytavik.wbpalmstar.uex11818.base.ui.common.page.menu.chase_record

enum class ChaseRecordAdapterType {

    ITEM,

    FOOTER_VIEW

}
