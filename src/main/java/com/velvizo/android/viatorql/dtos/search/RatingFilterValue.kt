/*
 * Carries a minimum-rating filter option with its availability and selection flags, parcelled as a
 * double followed by two ints.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableTypeSwitch

@Serializable
public data class RatingFilterValue(
  val minRating: Double,
  val available: Boolean,
  val selected: Boolean,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RatingFilterValue> = ParcelableTypeSwitch(19)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeDouble(this.minRating)
    // The flags are written as 1 or 0, available first, so a reader must take them in that order.
    dest.writeInt(if (this.available) 1 else 0)
    dest.writeInt(if (this.selected) 1 else 0)
  }
}
