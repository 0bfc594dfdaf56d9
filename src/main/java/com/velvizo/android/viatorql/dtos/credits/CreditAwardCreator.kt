/*
 * Rebuilds a CreditAward from a Parcel by reading amount, status, reissued flag, two optional
 * timestamps and an optional source in that fixed order, which must match the writer's order, and
 * a null amount throws via !!.
 */
package com.velvizo.android.viatorql.dtos.credits

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.OffsetDateTime

class CreditAwardCreator : Parcelable.Creator<CreditAward> {
  override fun createFromParcel(parcel: Parcel): CreditAward = CreditAward(
      parcel.readParcelable<Money>(CreditAward::class.java.getClassLoader())!!,
      CreditAward.Status.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0,
      parcel.readSerializable() as OffsetDateTime?,
      parcel.readSerializable() as OffsetDateTime?,
      // A leading non-zero int marks a present source
      if(parcel.readInt() != 0)
          CreditAward.Source.CREATOR.createFromParcel(parcel)
      else null
      )

  override fun newArray(size: Int) = arrayOfNulls<CreditAward?>(size)
}
