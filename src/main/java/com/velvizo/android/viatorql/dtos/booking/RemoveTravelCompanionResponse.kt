/*
 * Carries an optional booking ID, decoded by RemoveTravelCompanionResponseSerializer and parcelled
 * as one nullable string.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.RemoveTravelCompanionResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 constructor requires the bookingId element to have been read (mask 0x1), so seen0 = 0
 * throws MissingFieldException, while a value that was read as null stays null.
 */
@Serializable(with = RemoveTravelCompanionResponseSerializer::class)
public data class RemoveTravelCompanionResponse(
    /** Booking ID related to the request */
    public val bookingId: String?,
) : Parcelable {
    // Used by RemoveTravelCompanionResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, bookingId: String?) : this(
        bookingId = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RemoveTravelCompanionResponseSerializer.descriptor); bookingId },
    )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bookingId)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<RemoveTravelCompanionResponse> =
        object : Creator<RemoveTravelCompanionResponse> {
          // Mirrors writeToParcel: a null ID written by writeString comes back as null from
          // readString, so no !! is used here.
          override fun createFromParcel(source: Parcel): RemoveTravelCompanionResponse =
              RemoveTravelCompanionResponse(source.readString())

          override fun newArray(size: Int): Array<RemoveTravelCompanionResponse?> =
              arrayOfNulls(size)
        }
  }
}
