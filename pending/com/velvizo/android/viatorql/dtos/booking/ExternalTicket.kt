package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.ExternalTicketSerializer

@Serializable(with = ExternalTicketSerializer::class)
public data class ExternalTicket(
    /** Link to the external ticket */
    public val ticketUrl: String?,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * writeString accepts null, so an absent link needs no separate marker and reads back as null.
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
