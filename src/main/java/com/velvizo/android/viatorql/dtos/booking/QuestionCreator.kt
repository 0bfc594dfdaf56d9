/*
 * Rebuilds a BookingTraveller.Question from a Parcel. It reads the type through the Type creator,
 * then a count and that many units through the Unit creator.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Question

public class QuestionCreator :
  Parcelable.Creator<Question> {
  override fun createFromParcel(parcel: Parcel): Question = Question(
    type = Question.Type.CREATOR.createFromParcel(parcel),
    units = run {
      // A count of 0 gives an empty list. The count must match what was written, or the reads fall
      // out of step.
      val size = parcel.readInt()
      val list = ArrayList<Question.Unit>(size)
      var i = 0
      // each call reads one unit into the list and returns the next index
      while (i != size) i = run { list.add(Question.Unit.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    }
    )

  override fun newArray(size: Int): Array<Question?> = arrayOfNulls<Question?>(size)
}
