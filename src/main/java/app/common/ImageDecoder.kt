/*
 * Turns Base64 text into a Bitmap, returning null on any failure.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object ImageDecoder {
    /**
     * Malformed Base64 is caught and yields null, and decodeByteArray itself returns null when the
     * bytes are not a decodable image.
     */
    fun decodeBase64Bitmap(base64Data: String?): Bitmap? {
      return try {
          val decodeBytes = Base64.decode(base64Data, Base64.DEFAULT)
          BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.size)
      } catch (e: Exception) {
          e.printStackTrace()
          null
      }
    }
}
