/*
 * Event tagged with its only Type, TIMING, and holding a TimelineOutput.ActivityEventVO that may
 * be null.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.TimelineOutput

class TimingRedEnpEvent(val type: TimingRedEnpEvent.Type, val activityEventVO: TimelineOutput.ActivityEventVO?) {

    enum class Type {
        TIMING
    }
}
