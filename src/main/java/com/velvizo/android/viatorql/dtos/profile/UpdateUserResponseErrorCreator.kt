/*
 * Reads an UpdateUserResponse.Error back from a Parcel by its enum constant name. A null string
 * fails at !!, and a name that matches no constant makes valueOf throw.
 */
package com.velvizo.android.viatorql.dtos.profile

import android.os.Parcel
import android.os.Parcelable

public class UpdateUserResponseErrorCreator : Parcelable.Creator<UpdateUserResponse.Error> {
  public override fun createFromParcel(parcel: Parcel): UpdateUserResponse.Error {
      return UpdateUserResponse.Error.valueOf(parcel.readString()!!)
   }

  public override fun newArray(size: Int): Array<UpdateUserResponse.Error?> {
      return arrayOfNulls<UpdateUserResponse.Error>(size)
   }
}
