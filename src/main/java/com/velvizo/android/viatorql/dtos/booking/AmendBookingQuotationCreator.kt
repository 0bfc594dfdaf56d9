/*
 * Rebuilds an AmendBookingQuotation from a Parcel: three Money values come first, then three
 * optional nested objects. Each optional object is preceded by an int flag. Parcel reads are
 * positional, so the parcel must hold these values in exactly this sequence.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money

public class AmendBookingQuotationCreator : Parcelable.Creator<AmendBookingQuotation> {
  public override fun createFromParcel(parcel: Parcel): AmendBookingQuotation =
      AmendBookingQuotation(parcel.readParcelable<Money>(AmendBookingQuotation::class.java.classLoader),
      parcel.readParcelable<Money>(AmendBookingQuotation::class.java.classLoader),
      parcel.readParcelable<Money>(AmendBookingQuotation::class.java.classLoader),
      parcel.run {
          // A zero flag yields null with nothing further read. Any other value means the payment's
          // own fields follow at the current parcel position. The rnpl and transaction type blocks
          // below follow the same pattern.
          if (readInt() == 0) {
              null
          } else {
              AmendBookingQuotation.Payment.CREATOR.createFromParcel(parcel)
          }
      },
      parcel.run {
          if (readInt() == 0) {
              null
          } else {
              AmendBookingQuotation.Rnpl.CREATOR.createFromParcel(parcel)
          }
      },
      parcel.run {
          if (readInt() == 0) {
              null
          } else {
              TransactionType.CREATOR.createFromParcel(parcel)
          }
      })

  /**
   * Parcelable uses this to allocate typed arrays. Every slot starts null.
   */
  public override fun newArray(size: Int): Array<AmendBookingQuotation?> =
      arrayOfNulls<AmendBookingQuotation>(size)
}
