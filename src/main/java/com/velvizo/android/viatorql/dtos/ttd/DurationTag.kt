/*
 * Holds an optional pair of integers, from and to, that can be serialized through
 * DurationTagSerializer or written to a Parcel.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import unnamed.DispatchingParcelCreator
import unnamed.DurationTagSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DurationTagSerializer::class)
class DurationTag(
    val from: Int?,
    val to: Int?
) : Parcelable {
  // Used by the serializer; fails when a required field was not read.
  constructor(
      seen: Int,
      from: Int?,
      to: Int?
  ) : this(from, to) {
    // Both low bits of seen must be set, so both fields must have been read even when they are
    // null. seen 1 throws, because 1 and 3 gives 1.
    if (3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, DurationTagSerializer.descriptor)
    }
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DurationTag) {
      return false
    }
    if (from != other.from) {
      return false
    }

    if (to != other.to) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = run {
    var result: Int = from?.hashCode() ?: 0
    31 * result + (to?.hashCode() ?: 0)
  }

  override fun toString(): String = "DurationTag(from=$from, to=$to)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each Int is written as a presence flag, 0 for null or 1 followed by the value. For example,
    // from null and to 5 give 0, 1, 5.
    if (from == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeInt(from)
    }

    if (to == null) {
      dest.writeInt(0)
    }
    else {
      dest.writeInt(1)
      dest.writeInt(to)
    }

  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DurationTag> = DispatchingParcelCreator<DurationTag>(29)

  }
}
