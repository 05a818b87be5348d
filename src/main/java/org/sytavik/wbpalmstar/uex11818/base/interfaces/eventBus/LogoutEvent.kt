package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when the user logs out; screens holding user data reset on it. */
class LogoutEvent
