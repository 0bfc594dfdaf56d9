/*
 * Rebuilds a Reviewer.Type from a Parcel by its constant name; a null or unknown name throws.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable

class ReviewerTypeCreator : Parcelable.Creator<Reviewer.Type> {
  override fun createFromParcel(parcel: Parcel): Reviewer.Type = Reviewer.Type.valueOf(parcel.readString()!!)

  override fun newArray(size: Int): Array<Reviewer.Type?> = Array(size) { null }
}
