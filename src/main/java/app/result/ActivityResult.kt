/*
 * Carries an activity result code and an optional Intent in a form that can be written to a
 * Parcel. writeToParcel writes the code, then a presence flag, then the Intent if there is one.
 * The Parcel constructor reads these values back in the same order, and CREATOR calls that
 * constructor.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Wrapper around the result of an activity.
 */
class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
  /**
   * The reads must match the order in writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
  )

  override fun describeContents(): Int = 0

  override fun toString() = "ActivityResult{resultCode=${resultCodeName(resultCode)}, data=$data}"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(resultCode)
    // A flag of 0 tells the reader to skip reading an Intent.
    dest.writeInt(if (data == null) 0 else 1)
    data?.writeToParcel(dest, flags)
  }

  companion object {
    /**
     * For example, -1 gives "RESULT_OK" and 5 gives "5".
     */
    fun resultCodeName(resultCode: Int) =
      when (resultCode) {
        Activity.RESULT_OK -> "RESULT_OK"
        Activity.RESULT_CANCELED -> "RESULT_CANCELED"
        else -> resultCode.toString()
      }

    @JvmField
    val CREATOR =
      object : Parcelable.Creator<ActivityResult> {
        override fun createFromParcel(parcel: Parcel) = ActivityResult(parcel)

        override fun newArray(size: Int) = Array<ActivityResult?>(size) { null }
      }
  }
}
