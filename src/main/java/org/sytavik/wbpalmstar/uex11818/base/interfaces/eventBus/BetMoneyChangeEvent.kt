package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when the amount of a bet in the bet list changes. */
class BetMoneyChangeEvent
