package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable

@Serializable
/** Holds the enhanced safety measure texts */
public data class EnhancedSafetyMeasures(
    public val safetyMeasuresList: List<ProductEnhancedSafetyMeasure>,
    /** Notes from the tour operator */
    public val tourOperatorNotes: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // Size first, then each measure without a per-item marker
    dest.writeInt(safetyMeasuresList.size)
    for (measure in safetyMeasuresList) {
      measure.writeToParcel(dest, flags)
    }
    dest.writeString(tourOperatorNotes)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<EnhancedSafetyMeasures> =
        object : Creator<EnhancedSafetyMeasures> {
          // Reads in the exact write order: count, that many measures, then the notes. Changing
          // one side alone shifts every later read.
          override fun createFromParcel(source: Parcel): EnhancedSafetyMeasures {
            val size = source.readInt()
            val safetyMeasuresList = ArrayList<ProductEnhancedSafetyMeasure>(size)
            repeat(size) {
              safetyMeasuresList.add(ProductEnhancedSafetyMeasure.CREATOR.createFromParcel(source))
            }
            // The notes were written from a non-null String, so this !! only fails if the parcel
            // holds a null string at this position.
            return EnhancedSafetyMeasures(safetyMeasuresList, source.readString()!!)
          }

          override fun newArray(size: Int): Array<EnhancedSafetyMeasures?> = arrayOfNulls(size)
        }
  }
}
