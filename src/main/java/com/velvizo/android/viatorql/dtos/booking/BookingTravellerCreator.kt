/*
 * Rebuilds a BookingTraveller from a Parcel. It reads three strings, an AgeGroup, a boolean stored
 * as an int, and a counted list of answers, all in that fixed order.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import java.util.ArrayList

public class BookingTravellerCreator : Parcelable.Creator<BookingTraveller> {
  public override fun createFromParcel(parcel: Parcel): BookingTraveller = BookingTraveller(
      parcel.readString()!!, parcel.readString(), parcel.readString(),
      AgeGroup.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0, parcel.run {
          // The stored count comes first and sizes the list. A count of zero yields an empty list,
          // and a negative count makes the ArrayList constructor throw.
          val size = readInt()
          val list = ArrayList<BookingTraveller.Answer>(size)
          var index = 0
          // Each call reads one answer into the list and returns the next index.
          while (index != size) {
              index = run { list.add(BookingTraveller.Answer.CREATOR.createFromParcel(parcel)); index + 1 }
          }
          list
      })

  public override fun newArray(size: Int): Array<BookingTraveller?> = arrayOfNulls<BookingTraveller>(size)
}
