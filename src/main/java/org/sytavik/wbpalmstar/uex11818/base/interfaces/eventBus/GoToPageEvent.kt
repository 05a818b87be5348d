package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when a screen is left to go to another page. */
class GoToPageEvent
