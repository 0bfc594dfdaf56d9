/*
 * Holds the one required travelCompanionInvitationUrl string.
 * TravelCompanionInvitationUrlResponseSerializer handles its serialized form, and it is written to
 * a Parcel as a single string. equals, hashCode and toString depend on that field alone, so two
 * responses with identical text are equal and hash alike.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionInvitationUrlResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TravelCompanionInvitationUrlResponseSerializer::class)
public class TravelCompanionInvitationUrlResponse : Parcelable {
  public final val travelCompanionInvitationUrl: String

  public constructor(seen: Int, travelCompanionInvitationUrl: String?) {
    // Bit 0 marks the URL field, and a clear bit throws a missing-field error naming the
    // serializer's descriptor. For example, seen = 0 fails before any value is stored.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, TravelCompanionInvitationUrlResponseSerializer.descriptor);
    }
    // A key that is present but holds null gets past the mask and then throws NullPointerException
    // here.
    this.travelCompanionInvitationUrl = travelCompanionInvitationUrl!!;
  }

  public constructor(travelCompanionInvitationUrl: String) {
    this.travelCompanionInvitationUrl = travelCompanionInvitationUrl;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is TravelCompanionInvitationUrlResponse) {
      return false;
    } else if (travelCompanionInvitationUrl != other.travelCompanionInvitationUrl) {
      return false;
    } else {
      return true;
    }
  }

  public override fun hashCode(): Int {
    // The hash is exactly the string's hash, matching equals, which compares only this field.
    return travelCompanionInvitationUrl.hashCode();
  }

  public override fun toString(): String {
    return StringBuilder("TravelCompanionInvitationUrlResponse(travelCompanionInvitationUrl=")
      .append(travelCompanionInvitationUrl).append(')').toString();
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // The parcel layout is just this one string, so the creator must read one string and nothing
    // more.
    dest.writeString(travelCompanionInvitationUrl);
  }

  public companion object {
    /**
     * Android reads this static field to rebuild instances. It is produced by ParcelableCreator,
     * which must read one string back.
     */
    @JvmField
    public final val CREATOR: Parcelable.Creator<TravelCompanionInvitationUrlResponse> = ParcelableCreator(15)
  }
}
