/*
 * BaseEvent subclass carrying one ZenvoDexOutput.GameFirm, which cannot be null.
 */
package org.sytavik.wbpalmstar.uex11818.base.interfaces.eventBus

import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.ZenvoDexOutput

class UpdateZenvoDexStateEvent(val gameFirm: ZenvoDexOutput.GameFirm) : BaseEvent()
