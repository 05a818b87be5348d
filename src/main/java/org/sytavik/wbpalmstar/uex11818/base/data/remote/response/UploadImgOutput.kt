/*
 * Holds a nullable code plus icon, big and small URL strings.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.remote.response

class UploadImgOutput {
    var code: String? = null
    var iconUrl: String? = null
    var bigUrl: String? = null
    var smallUrl: String? = null

}
