/*
 * Rebuilds an UpdateUserResponse from a Parcel. It reads a nullable string value, then an element
 * count, then that many Error entries, each through Error.CREATOR.
 */
package com.velvizo.android.viatorql.dtos.profile

import android.os.Parcel
import android.os.Parcelable

public class UpdateUserResponseCreator : Parcelable.Creator<UpdateUserResponse> {
  public override fun createFromParcel(parcel: Parcel): UpdateUserResponse {
      val value = parcel.readString();
      // The writer must put this count before the entries, and a count of 0 yields an empty error
      // list.
      val size = parcel.readInt();
      val errors = ArrayList<UpdateUserResponse.Error>(size)

      // reads one error into the list and returns the next index
      var index = 0
      while (index != size) {
         index = run { errors.add(UpdateUserResponse.Error.CREATOR.createFromParcel(parcel)); index + 1 }
      }

      return UpdateUserResponse(value, errors)
   }

  public override fun newArray(size: Int): Array<UpdateUserResponse?> {
      return arrayOfNulls<UpdateUserResponse>(size)
   }
}
