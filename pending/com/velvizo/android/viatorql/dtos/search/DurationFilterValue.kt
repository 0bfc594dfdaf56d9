package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.StringHelpers
import unnamed.DurationFilterValueSerializer

@Serializable(with = DurationFilterValueSerializer::class)
public data class DurationFilterValue(
  val minimum: Int?,
  val maximum: Int?,
  val name: String,
  val available: Boolean,
  val selected: Boolean,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<DurationFilterValue> = DispatchingParcelCreator(28)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * The creator must read fields in this order; a reorder shifts and corrupts every later value.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // A leading 0 marks a missing value, a 1 is followed by the value itself
    if (this.minimum == null) {
      dest.writeInt(0)
    } else {
      // So minimum = 0 writes 1 then 0, while null writes a lone 0, keeping zero and absent
      // distinct.
      StringHelpers.writeIntPair(dest, 1, this.minimum)
    }
    if (this.maximum == null) {
      dest.writeInt(0)
    } else {
      StringHelpers.writeIntPair(dest, 1, this.maximum)
    }
    dest.writeString(this.name)
    dest.writeInt(if (this.available) 1 else 0)
    dest.writeInt(if (this.selected) 1 else 0)
  }
}
