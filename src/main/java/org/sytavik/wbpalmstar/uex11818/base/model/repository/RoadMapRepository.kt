/*
 * Fetches the road map for one table id from RoadMapApi and returns the parsed body, with no
 * caching or checks.
 */
package org.sytavik.wbpalmstar.uex11818.base.model.repository

import app.api.RoadMapApi
import org.sytavik.wbpalmstar.uex11818.base.data.remote.response.RoadMapOutput

class RoadMapRepository(private val roadMapService: RoadMapApi) {

    suspend fun getRoadMap(tableId: String): RoadMapOutput {
        return roadMapService.getRoadMap(tableId)
    }
}
