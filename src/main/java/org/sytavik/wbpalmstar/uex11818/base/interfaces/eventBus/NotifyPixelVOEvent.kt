/*
 * Event object carrying an Int type and a list of order-number strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

class NotifyPixelVOEvent(val type: Int, val orderNoList: List<String>)
