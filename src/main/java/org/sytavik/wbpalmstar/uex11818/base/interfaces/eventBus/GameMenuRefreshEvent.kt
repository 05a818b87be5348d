package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when the game menu data has changed and the menus must be rebuilt. */
class GameMenuRefreshEvent
