/*
 * Holds one localised safety-measure text, serialized by the generated kotlinx serializer and
 * parcelled as a single string.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable

@Serializable
/** A single safety measure text */
public data class ProductEnhancedSafetyMeasure(
    public val localisedText: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(localisedText)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ProductEnhancedSafetyMeasure> =
        object : Creator<ProductEnhancedSafetyMeasure> {
          // readString can return null, and the !! makes that case fail here instead of producing
          // a measure with no text.
          override fun createFromParcel(source: Parcel): ProductEnhancedSafetyMeasure =
              ProductEnhancedSafetyMeasure(source.readString()!!)

          override fun newArray(size: Int): Array<ProductEnhancedSafetyMeasure?> =
              arrayOfNulls(size)
        }
  }
}
