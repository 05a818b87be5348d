package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when a bet is removed from the bet list. */
class BetDeleteEvent
