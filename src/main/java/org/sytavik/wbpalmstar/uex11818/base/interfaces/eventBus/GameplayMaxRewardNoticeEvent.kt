package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

/** Posted when a gameplay max-reward notice is waiting to be shown. */
class GameplayMaxRewardNoticeEvent
