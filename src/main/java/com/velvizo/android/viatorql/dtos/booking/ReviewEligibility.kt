/*
 * Pairs an eligibility flag with an ineligibility reason, serialized by the generated kotlinx
 * serializer and parcelled as the reason followed by the flag.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable

@Serializable
public data class ReviewEligibility(
    public val ineligibilityReason: DomainIneligibilityToReviewReason,
    /** The item is eligible to be reviewed */
    public val isEligible: Boolean,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    ineligibilityReason.writeToParcel(dest, flags)
    dest.writeInt(if (isEligible) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ReviewEligibility> =
        object : Creator<ReviewEligibility> {
          // Reads the reason first and the flag second, matching writeToParcel. The flag is stored
          // as 1 or 0, and any nonzero int reads as true.
          override fun createFromParcel(source: Parcel): ReviewEligibility =
              ReviewEligibility(
                  DomainIneligibilityToReviewReason.CREATOR.createFromParcel(source),
                  source.readInt() != 0)

          override fun newArray(size: Int): Array<ReviewEligibility?> = arrayOfNulls(size)
        }
  }
}
