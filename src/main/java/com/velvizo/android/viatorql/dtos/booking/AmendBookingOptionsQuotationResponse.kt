/*
 * Holds the outcome of a quotation for amending booking options: an optional quotation, the tour
 * grade code it applies to, and an optional error type. Instances come from JSON through
 * AmendBookingOptionsQuotationResponseSerializer, which calls the seen0 constructor. They cross
 * Android component boundaries through writeToParcel and CREATOR, which must agree on field order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreatorFactory
import unnamed.AmendBookingOptionsQuotationResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response dto for quotation details for amend booking.
 */
@Serializable(with = AmendBookingOptionsQuotationResponseSerializer::class)
public data class AmendBookingOptionsQuotationResponse(
  val data: AmendBookingQuotation?,
  val tourGradeCode: String,
  val errorType: AmendBookingTravellersErrorType? = null
) : Parcelable {
    // Used by AmendBookingOptionsQuotationResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, data: AmendBookingQuotation?, tourGradeCode: String?, errorType: AmendBookingTravellersErrorType?) : this(
        data = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AmendBookingOptionsQuotationResponseSerializer.descriptor); data },
        tourGradeCode = tourGradeCode!!,
        errorType = if ((seen0 and 4) == 0) null else errorType,
    )

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * Writes data, tourGradeCode and errorType in declaration order. Each nullable object is
   * preceded by an int flag, 1 when present and 0 when null, so a reader must read the flag before
   * it decides whether to read the object.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    if (data != null) {
      dest.writeInt(1)
      data.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(tourGradeCode)
    if (errorType != null) {
      dest.writeInt(1)
      errorType.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingOptionsQuotationResponse> =
        ParcelCreatorFactory(13)
        // Element serializers in descriptor order, as AmendBookingOptionsQuotationResponseSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { AmendBookingOptionsQuotationResponseSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AmendBookingTravellersErrorType>() as KSerializer<Any> },
        )
  }
}
