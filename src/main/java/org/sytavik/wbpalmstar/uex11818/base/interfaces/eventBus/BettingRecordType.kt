package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Which bet record list a screen opens, passed by ordinal as the "key_type" extra. */
enum class BettingRecordType {
    Settled, Details
}
