@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.DurationFilterValueSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DurationFilterValueSerializer::class)
public data class DurationFilterValue(
  val minimum: Int?,
  val maximum: Int?,
  val name: String,
  val available: Boolean,
  val selected: Boolean,
) : Parcelable {
  // Used by DurationFilterValueSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, minimum: Int?, maximum: Int?, name: String?, available: Boolean?, selected: Boolean?) : this(
    minimum = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, DurationFilterValueSerializer.descriptor); minimum },
    maximum = maximum,
    name = name!!,
    available = available!!,
    selected = selected!!,
  )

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
      dest.writeInt(1)
      dest.writeInt(this.minimum)
    }
    if (this.maximum == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.maximum)
    }
    dest.writeString(this.name)
    dest.writeInt(if (this.available) 1 else 0)
    dest.writeInt(if (this.selected) 1 else 0)
  }
}
