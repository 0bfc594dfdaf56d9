@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.reservationsharing

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import java.time.LocalDate
import unnamed.TravelCompanionInvitationSummaryCreator
import unnamed.TravelCompanionInvitationSummarySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TravelCompanionInvitationSummarySerializer::class)
public class TravelCompanionInvitationSummary : Parcelable {
  public final val bookerFirstName: String

  public final val calendarDaysUntilDeparture: Int

  public final val departureDate: LocalDate

  public final val productCode: String

  public final val productPhoto: Media.Photo

  public final val productTitle: String

  public constructor(
    seen: Int,
    bookerFirstName: String?,
    calendarDaysUntilDeparture: Int,
    departureDate: LocalDate?,
    productCode: String?,
    productPhoto: Media.Photo?,
    productTitle: String?,
  ) {
    // 63 is the six low bits, one per field in constructor order. For example, a missing
    // productTitle gives seen = 31, so u37.L is called.
    if (63 != (seen and 63)) {
      throwMissingFieldException(seen, 63, TravelCompanionInvitationSummarySerializer.descriptor);
    }
    this.bookerFirstName = bookerFirstName!!;
    this.calendarDaysUntilDeparture = calendarDaysUntilDeparture;
    this.departureDate = departureDate!!;
    this.productCode = productCode!!;
    this.productPhoto = productPhoto!!;
    this.productTitle = productTitle!!;
  }

  public constructor(
    bookerFirstName: String,
    calendarDaysUntilDeparture: Int,
    departureDate: LocalDate,
    productCode: String,
    productPhoto: Media.Photo,
    productTitle: String,
  ) {
    this.bookerFirstName = bookerFirstName;
    this.calendarDaysUntilDeparture = calendarDaysUntilDeparture;
    this.departureDate = departureDate;
    this.productCode = productCode;
    this.productPhoto = productPhoto;
    this.productTitle = productTitle;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is TravelCompanionInvitationSummary) {
      return false;
    } else if (bookerFirstName != other.bookerFirstName) {
      return false;
    } else if (calendarDaysUntilDeparture != other.calendarDaysUntilDeparture) {
      return false;
    } else if (departureDate != other.departureDate) {
      return false;
    } else if (productCode != other.productCode) {
      return false;
    } else if (productPhoto != other.productPhoto) {
      return false;
    } else if (productTitle != other.productTitle) {
      return false;
    } else {
      return true;
    }
  }

  public override fun hashCode(): Int {
    // Folds the fields in declaration order with multiplier 31, so objects that equals accepts,
    // which compares all six fields, hash alike.
    val firstNameHash = bookerFirstName.hashCode() * 31;
    val daysHash = (calendarDaysUntilDeparture + firstNameHash) * 31;
    val codeHash = (productCode.hashCode() + (departureDate.hashCode() + daysHash) * 31) * 31;
    val photoHash = (productPhoto.hashCode() + codeHash) * 31;
    return productTitle.hashCode() + photoHash;
  }

  public override fun toString(): String {
    return StringBuilder("TravelCompanionInvitationSummary(bookerFirstName=")
               .append(bookerFirstName)
               .append(", calendarDaysUntilDeparture=")
               .append(calendarDaysUntilDeparture)
               .append(", departureDate=")
               .append(departureDate)
               .append(", productCode=")
               .append(productCode)
               .append(", productPhoto=")
               .append(productPhoto)
               .append(", productTitle=")
      .append(productTitle).append(')').toString();
  }

  /**
   * The write order here is the parcel layout. TravelCompanionInvitationSummaryCreator must read
   * the same six values in the same order.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(bookerFirstName);
    dest.writeInt(calendarDaysUntilDeparture);
    // departureDate goes through Java serialization, so the reader has to use the matching
    // readSerializable.
    dest.writeSerializable(departureDate);
    dest.writeString(productCode);
    // writeParcelable records the class name, so reading needs a class loader that can resolve
    // Media.Photo.
    dest.writeParcelable(productPhoto, flags);
    dest.writeString(productTitle);
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<TravelCompanionInvitationSummary> =
        TravelCompanionInvitationSummaryCreator()
  }
}
