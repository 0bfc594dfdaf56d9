/*
 * Holds an optional ticket link, decoded by ExternalTicketSerializer and parcelled as a single
 * nullable string.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.ExternalTicketSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The ticketUrl element must be present during deserialization (mask 0x1 in the seen0
 * constructor), but its value may be null.
 */
@Serializable(with = ExternalTicketSerializer::class)
public data class ExternalTicket(
    /** Link to the external ticket */
    public val ticketUrl: String?,
) : Parcelable {
    // Used by ExternalTicketSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, ticketUrl: String?) : this(
        ticketUrl = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ExternalTicketSerializer.descriptor); ticketUrl },
    )

  override fun describeContents(): Int = 0

  /**
   * writeString accepts null, so a missing link round-trips without a separate presence marker,
   * and createFromParcel reads it back with readString and no !!.
   */
  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(ticketUrl)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ExternalTicket> =
        object : Creator<ExternalTicket> {
          override fun createFromParcel(source: Parcel): ExternalTicket =
              ExternalTicket(source.readString())

          override fun newArray(size: Int): Array<ExternalTicket?> = arrayOfNulls(size)
        }
  }
}
