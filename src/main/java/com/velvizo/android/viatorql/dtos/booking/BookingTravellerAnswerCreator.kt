/*
 * Rebuilds a BookingTraveller.Answer from a Parcel. It reads the question type, then an optional
 * unit behind an int flag, then a string that may be null.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable

public class BookingTravellerAnswerCreator : Parcelable.Creator<BookingTraveller.Answer> {
  public override fun createFromParcel(parcel: Parcel): BookingTraveller.Answer = BookingTraveller.Answer(
      BookingTraveller.Question.Type.CREATOR.createFromParcel(parcel),
      parcel.run {
          // Zero means no unit was stored. Any other value means the unit's data follows.
          if (readInt() == 0) {
              null
          } else {
              BookingTraveller.Question.Unit.CREATOR.createFromParcel(parcel)
          }
      }, parcel.readString())

  public override fun newArray(size: Int): Array<BookingTraveller.Answer?> =
      arrayOfNulls<BookingTraveller.Answer>(size)
}
