/*
 * Event naming which profile part changed: avatar, nickname or all.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

class UpdateProfileEvent(val type: UpdateProfileEvent.Type) {

    enum class Type {
        AVATAR, NICKNAME, ALL
    }
}
