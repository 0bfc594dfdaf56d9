@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.ProductSafetyMeasureSerializer

@Serializable
/** A single safety measure text */
public data class ProductEnhancedSafetyMeasure(
    public val localisedText: String,
) : Parcelable {
    // Used by ProductSafetyMeasureSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, localisedText: String?) : this(
        localisedText = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ProductSafetyMeasureSerializer.descriptor); localisedText!! },
    )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(localisedText)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ProductEnhancedSafetyMeasure> =
        object : Creator<ProductEnhancedSafetyMeasure> {
          // No presence marker is written. The parent's count decides how many of these are read,
          // so each one is exactly one string.
          override fun createFromParcel(source: Parcel): ProductEnhancedSafetyMeasure =
              ProductEnhancedSafetyMeasure(source.readString()!!)

          override fun newArray(size: Int): Array<ProductEnhancedSafetyMeasure?> =
              arrayOfNulls(size)
        }
  }
}
