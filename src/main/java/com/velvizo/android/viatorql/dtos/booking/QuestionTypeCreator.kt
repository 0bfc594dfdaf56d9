/*
 * Restores a Question.Type enum from a Parcel by its stored name. valueOf throws
 * IllegalArgumentException for a name that matches no constant.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller.Question

public class QuestionTypeCreator :
  Parcelable.Creator<Question.Type> {
  override fun createFromParcel(parcel: Parcel): Question.Type = Question.Type.valueOf(parcel.readString()!!)

  override fun newArray(size: Int): Array<Question.Type?> = arrayOfNulls<Question.Type?>(size)
}
