@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import kotlinx.serialization.Serializable
import unnamed.PaxRulesSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PaxRulesSerializer::class)
public data class PaxRules(
    /** The maximum number of travelers */
    public val maxTravelers: Int,
    /** Age groups with their age and per-booking limits */
    public val ageGroups: List<ProductAgeGroup>,
) : Parcelable {
    // Used by PaxRulesSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, maxTravelers: Int?, ageGroups: List<*>?) : this(
        maxTravelers = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, PaxRulesSerializer.descriptor); maxTravelers!! },
        ageGroups = ageGroups as List<ProductAgeGroup>,
    )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeInt(maxTravelers)
    // Size first, then each age group without a per-item marker
    dest.writeInt(ageGroups.size)
    for (group in ageGroups) {
      group.writeToParcel(dest, flags)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<PaxRules> =
        object : Creator<PaxRules> {
          // Must mirror writeToParcel: maxTravelers, the group count, then each group inline.
          override fun createFromParcel(source: Parcel): PaxRules {
            val maxTravelers = source.readInt()
            val size = source.readInt()
            val ageGroups = ArrayList<ProductAgeGroup>(size)
            // Groups carry no per-item marker; the count alone tells where the list ends.
            repeat(size) { ageGroups.add(ProductAgeGroup.CREATOR.createFromParcel(source)) }
            return PaxRules(maxTravelers, ageGroups)
          }

          override fun newArray(size: Int): Array<PaxRules?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as PaxRulesSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ProductAgeGroup>>() as KSerializer<Any> },
        )
  }

  @Serializable
  /** Each age group with minimum and maximum participants allowed to book */
  public data class ProductAgeGroup(
      /** The definition of the age group */
      public val ageGroup: AgeGroup,
      /** Minimum age */
      public val minAge: Int,
      /** Maximum age */
      public val maxAge: Int,
      /** Minimum number of people of this age group */
      public val minPerBooking: Int,
      /** Maximum number of people of this age group */
      public val maxPerBooking: Int,
  ) : Parcelable {
      // Used by ProductAgeGroupSerializer: bit i of seen0 marks element i as read. A required element not read
      // throws MissingFieldException.
      constructor(seen0: Int, ageGroup: AgeGroup?, minAge: Int?, maxAge: Int?, minPerBooking: Int?, maxPerBooking: Int?) : this(
          ageGroup = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ProductAgeGroupSerializer.descriptor); ageGroup!! },
          minAge = minAge!!,
          maxAge = maxAge!!,
          minPerBooking = minPerBooking!!,
          maxPerBooking = maxPerBooking!!,
      )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
      // The nested AgeGroup goes first, so its fields come before the four ints.
      ageGroup.writeToParcel(dest, flags)
      dest.writeInt(minAge)
      dest.writeInt(maxAge)
      dest.writeInt(minPerBooking)
      dest.writeInt(maxPerBooking)
    }

    public companion object {
      @JvmField
      public val CREATOR: Creator<ProductAgeGroup> =
          object : Creator<ProductAgeGroup> {
            // Arguments are evaluated left to right, so they consume the parcel in constructor
            // order: minAge, maxAge, minPerBooking, maxPerBooking. All four are ints, so
            // reordering either side silently swaps values instead of failing.
            override fun createFromParcel(source: Parcel): ProductAgeGroup =
                ProductAgeGroup(
                    AgeGroup.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt())

            override fun newArray(size: Int): Array<ProductAgeGroup?> = arrayOfNulls(size)
          }
          // Element serializers in descriptor order, as ProductAgeGroupSerializer reads them (it uses 0).
          @JvmField
          val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
              lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AgeGroup>() as KSerializer<Any> },
              lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
              lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
              lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
              lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
          )
    }
  }
}
