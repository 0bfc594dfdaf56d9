@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingOptionsResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response dto for successful or not status for amend booking.
 */
@Serializable(with = AmendBookingOptionsResponseSerializer::class)
public data class AmendBookingOptionsResponse(
  val success: Boolean
) : Parcelable {
    // Used by AmendBookingOptionsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, success: Boolean?) : this(
        success = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AmendBookingOptionsResponseSerializer.descriptor); success!! },
    )

  public override fun describeContents(): Int = 0

  /**
   * The boolean is stored as a single int, 1 for true and 0 for false, which CREATOR must read
   * back.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (success) 1 else 0)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingOptionsResponse> =
        ParcelCreatorFactory(14)
  }
}
