/*
 * Holds one required bookingId string. TravelCompanionInvitationUrlRequestSerializer handles its
 * serialized form, and it is parceled as that single string. equals, hashCode and toString depend
 * on bookingId alone.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionInvitationUrlRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TravelCompanionInvitationUrlRequestSerializer::class)
public class TravelCompanionInvitationUrlRequest : Parcelable {
  public final val bookingId: String

  public constructor(seen: Int, bookingId: String?) {
    // Bit 0 of seen marks bookingId. If it is clear, the error is reported against the
    // serializer's descriptor, so seen = 0 fails here.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, TravelCompanionInvitationUrlRequestSerializer.descriptor);
    }
    // A bookingId key with a null value passes the mask but throws NullPointerException at this
    // !!.
    this.bookingId = bookingId!!;
  }

  public constructor(bookingId: String) {
    this.bookingId = bookingId;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is TravelCompanionInvitationUrlRequest) {
      return false;
    } else if (bookingId != other.bookingId) {
      return false;
    } else {
      return true;
    }
  }

  public override fun hashCode(): Int {
    return bookingId.hashCode();
  }

  public override fun toString(): String {
    return StringBuilder("TravelCompanionInvitationUrlRequest(bookingId=")
      .append(bookingId).append(')').toString();
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // The parcel holds only this string, so the creator must read exactly one string back.
    dest.writeString(bookingId);
  }

  public companion object {
    /**
     * Android looks up this static field when unparceling, and ParcelableCreator builds it.
     */
    @JvmField
    public final val CREATOR: Parcelable.Creator<TravelCompanionInvitationUrlRequest> = ParcelableCreator(14)
  }
}
