package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when the game menu must redraw from the data it already has. */
class GameMenuRefreshUIEvent
