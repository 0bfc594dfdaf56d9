/*
 * Rebuilds a Reviewer from a Parcel, reading id, type and username in that order; a null id or
 * username string makes the !! throw.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable

class ReviewerCreator : Parcelable.Creator<Reviewer> {
  override fun createFromParcel(parcel: Parcel): Reviewer {
    val _id: String = parcel.readString()!!
    val _type: Reviewer.Type = Reviewer.Type.CREATOR.createFromParcel(parcel)
    val _username: String = parcel.readString()!!
    return Reviewer(_id, _type, _username)
  }

  override fun newArray(size: Int): Array<Reviewer?> = Array(size) { null }
}
