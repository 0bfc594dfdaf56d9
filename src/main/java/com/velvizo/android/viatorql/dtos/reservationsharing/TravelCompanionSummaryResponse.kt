/*
 * Holds a required CompanionStatus and an optional TravelCompanionInvitationSummary.
 * TravelCompanionSummaryResponseSerializer handles its serialized form. It is parceled as the
 * status name, then a presence flag, then the summary's own fields when one exists. equals and
 * hashCode cover both fields. The companion keeps lazily built element serializers whose order
 * follows the descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcel
import android.os.Parcelable
import unnamed.CompanionStatus
import unnamed.ParcelableCreator
import unnamed.TravelCompanionSummaryResponseSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer

@Serializable(with = TravelCompanionSummaryResponseSerializer::class)
public class TravelCompanionSummaryResponse : Parcelable {
  public final val status: CompanionStatus

  public final val summary: TravelCompanionInvitationSummary?

  public constructor(
    seen: Int,
    status: CompanionStatus?,
    summary: TravelCompanionInvitationSummary?
  ) {
    // 3 covers bits 0 and 1, so both keys must appear even though summary may hold null. For
    // example, seen = 1 has only the first bit and throws a missing-field error.
    if (3 != (seen and 3)) {
      throwMissingFieldException(seen, 3, TravelCompanionSummaryResponseSerializer.descriptor);
    }
    // Only status is forced non-null here; summary keeps whatever null or value was decoded.
    this.status = status!!;
    this.summary = summary;
  }

  public constructor(status: CompanionStatus, summary: TravelCompanionInvitationSummary?) {
    this.status = status;
    this.summary = summary;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is TravelCompanionSummaryResponse) {
      return false;
    } else if (status != other.status) {
      return false;
    } else if (summary != other.summary) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Example: with summary null the hash is status.hashCode() * 31. Equal objects hash alike
   * because equals compares the same two fields.
   */
  public override fun hashCode(): Int = status.hashCode() * 31 + (summary?.hashCode() ?: 0)

  public override fun toString(): String =
      "TravelCompanionSummaryResponse(status=" + status + ", summary=" + summary + ")"

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    // The enum is written by its name, so the reader must use valueOf on that name, and renaming a
    // constant changes what gets written.
    dest.writeString(status.name);
    val summary = this.summary
    // A 0 or 1 flag precedes the summary. The summary is written inline through its own
    // writeToParcel, so the reader must read the flag and then the summary's six fields.
    if (summary == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      summary.writeToParcel(dest, flags);
    }
  }

  /**
   * The companion holds the Parcel CREATOR and the serializer arrays. With PUBLICATION mode,
   * several threads may each build a serializer at the same time, but only the first result is
   * kept.
   */
  public companion object {
    /**
     * Android reads this static field to rebuild instances. Whatever ParcelableCreator reads must
     * follow the name, flag, summary layout of writeToParcel.
     */
    @JvmField
    public final val CREATOR: Parcelable.Creator<TravelCompanionSummaryResponse> = ParcelableCreator(17)

    // serializers for the fields, created on first use; null where no lazy serializer is needed
    @JvmField
    public final val childSerializers: Array<Lazy<*>?> =
        arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CompanionStatus>() }, null)
    // Element serializers in descriptor order, as TravelCompanionSummaryResponseSerializer reads them (it uses 0).
    @JvmField
    val _childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CompanionStatus>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { TravelCompanionSummaryResponseSerializer.childSerializers()[1] as KSerializer<Any> },
    )
  }
}
