@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
/** Holds the enhanced safety measure texts */
public data class EnhancedSafetyMeasures(
    public val safetyMeasuresList: List<ProductEnhancedSafetyMeasure>,
    /** Notes from the tour operator */
    public val tourOperatorNotes: String,
) : Parcelable {
  // Used by EnhancedSafetyMeasuresSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("UNCHECKED_CAST")
  public constructor(tourOperatorNotes: String?, seen0: Int, safetyMeasuresList: List<*>?) : this(
      safetyMeasuresList = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, serializer().descriptor); safetyMeasuresList as List<ProductEnhancedSafetyMeasure> },
      tourOperatorNotes = tourOperatorNotes!!,
  )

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
    // Element serializers in descriptor order, as EnhancedSafetyMeasuresSerializer reads them (it uses 0).
    @JvmField
    public val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ProductEnhancedSafetyMeasure>>() as KSerializer<Any> },
        lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
    )
  }
}
