/*
 * Holds one required invitationCode string. TravelCompanionSummaryRequestSerializer handles its
 * serialized form, and it is parceled as that single string. equals, hashCode and toString use
 * invitationCode only, so requests with the same code are interchangeable as map keys.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionSummaryRequestSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TravelCompanionSummaryRequestSerializer::class)
public class TravelCompanionSummaryRequest : Parcelable {
  public final val invitationCode: String

  public constructor(seen: Int, invitationCode: String?) {
    // Bit 0 stands for invitationCode. When it is clear, the mask check throws a missing-field
    // error before anything is assigned; for example, seen = 0 fails.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, TravelCompanionSummaryRequestSerializer.descriptor);
    }
    // A present key with a null value passes the mask but throws NullPointerException here.
    this.invitationCode = invitationCode!!;
  }

  public constructor(invitationCode: String) {
    this.invitationCode = invitationCode;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is TravelCompanionSummaryRequest) {
      return false;
    } else if (invitationCode != other.invitationCode) {
      return false;
    } else {
      return true;
    }
  }

  public override fun hashCode(): Int {
    return invitationCode.hashCode();
  }

  public override fun toString(): String {
    return StringBuilder("TravelCompanionSummaryRequest(invitationCode=")
      .append(invitationCode).append(')').toString();
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // The parcel holds only this string, so the creator must read exactly one string.
    dest.writeString(invitationCode);
  }

  public companion object {
    /**
     * Android looks up this static field when unparceling, and it must read back the single string
     * written above.
     */
    @JvmField
    public final val CREATOR: Parcelable.Creator<TravelCompanionSummaryRequest> = ParcelableCreator(16)
  }
}
