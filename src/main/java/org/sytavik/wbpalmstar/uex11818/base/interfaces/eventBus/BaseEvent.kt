package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Base of the events that carry a payload. */
open class BaseEvent
