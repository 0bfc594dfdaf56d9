/*
 * Models a price quote for amending a booking: new, current and difference amounts as Money, plus
 * an optional Payment, Rnpl and transaction type. The nested Payment and Rnpl types follow the
 * outer class's pattern. Each has a seen-bitmask constructor for its serializer that throws
 * MissingFieldException when a required element was not read, and a writeToParcel whose field
 * order its creator must mirror.
 */
@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.OffsetDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Response dto for a quotation.
 */
@Serializable(with = AmendBookingQuotationSerializer::class)
public data class AmendBookingQuotation(
  val newPrice: Money,
  val priceDifference: Money,
  val currentPrice: Money,
  val paymentDetails: Payment?,
  val rnplAmendment: Rnpl?,
  val transactionType: TransactionType?
) : Parcelable {

  // Used by AmendBookingQuotationSerializer; all six elements are required.
  public constructor(
    seen: Int,
    newPrice: Money?,
    priceDifference: Money?,
    currentPrice: Money?,
    paymentDetails: Payment?,
    rnplAmendment: Rnpl?,
    transactionType: TransactionType?,
  ) : this(allRead(seen, newPrice), priceDifference!!, currentPrice!!, paymentDetails, rnplAmendment, transactionType)

  public override fun describeContents(): Int = 0

  /**
   * The three Money values go through writeParcelable, which records each object's class along
   * with its contents. The three nullable parts each get a 1/0 presence flag, followed by the
   * part's own fields when it is present.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(newPrice, flags)
    dest.writeParcelable(priceDifference, flags)
    dest.writeParcelable(currentPrice, flags)
    if (paymentDetails != null) {
      dest.writeInt(1)
      paymentDetails.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
    if (rnplAmendment != null) {
      dest.writeInt(1)
      rnplAmendment.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
    if (transactionType != null) {
      dest.writeInt(1)
      transactionType.writeToParcel(dest, flags)
    } else {
      dest.writeInt(0)
    }
  }

  /**
   * Parcelable class for [Payment]
   */
  @Serializable(with = PaymentSerializer::class)
  public data class Payment(
    val paymentMethod: BookingPaymentType?,
    val paymentReference: String
  ) : Parcelable {

    // Used by PaymentSerializer; both elements are required.
    public constructor(seen: Int, paymentMethod: PaymentMethod?, paymentReference: String?) :
      this(paymentMethod, paymentReference.orEmpty()) {
      // This check runs after the delegated call, so a missing reference first reaches the primary
      // constructor as an empty string. Example: seen = 1 (only paymentMethod read) gives 1 and 3
      // = 1, not 3, so it throws.
      if (3 != (seen and 3)) throwMissingFieldException(seen, 3, PaymentSerializer.descriptor)
    }

    public override fun describeContents(): Int = 0

    /**
     * Only the method's name string is stored, behind a presence flag.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
      if (paymentMethod != null) {
        dest.writeInt(1)
        dest.writeString(paymentMethod.name)
      } else {
        dest.writeInt(0)
      }
      dest.writeString(paymentReference)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<Payment> = PaymentCreator()

      // Serializer of paymentMethod, by element index.
      @JvmField
      public val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { PaymentMethod.serializer() as KSerializer<Any> },
      )
    }
  }

  /**
   * Parcelable class for [Rnpl]
   */
  @Serializable(with = RnplSerializer::class)
  public data class Rnpl(
    val paymentDate: OffsetDateTime,
    val payNowRequired: Boolean
  ) : Parcelable {

    // Used by RnplSerializer; both elements are required.
    public constructor(seen: Int, paymentDate: OffsetDateTime?, payNowRequired: Boolean) :
      this(paymentDate ?: OffsetDateTime.MIN, payNowRequired) {
      // Delegation first builds the object with OffsetDateTime.MIN in place of a null date. This
      // check then throws if bit 0 or bit 1 of seen is clear.
      if (3 != (seen and 3)) throwMissingFieldException(seen, 3, RnplSerializer.descriptor)
    }

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int) {
      // The date goes through Java serialization, and the boolean is stored as int 1 or 0.
      dest.writeSerializable(paymentDate)
      dest.writeInt(if (payNowRequired) 1 else 0)
    }

    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<Rnpl> = RnplCreator()
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<AmendBookingQuotation> = AmendBookingQuotationCreator()

    // Serializer of transactionType (5), by element index.
    @JvmField
    public val childSerializers: Array<Lazy<KSerializer<Any>>> = Array(6) {
      lazy(LazyThreadSafetyMode.PUBLICATION) { TransactionType.serializer() as KSerializer<Any> }
    }

    /**
     * This is called as the first constructor argument, so the mask is checked before
     * priceDifference!! and currentPrice!! run. Example: seen = 0x1f (transactionType unread)
     * gives 0x1f, not 0x3f, so it throws; seen = 0x3f passes and returns newPrice.
     */
    private fun allRead(seen: Int, newPrice: Money?): Money {
      if (0x3f != (seen and 0x3f)) throwMissingFieldException(seen, 0x3f, AmendBookingQuotationSerializer.descriptor)
      return newPrice!!
    }
  }
}
