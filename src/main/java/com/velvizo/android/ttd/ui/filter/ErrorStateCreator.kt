/*
 * Rebuilds the single Error view state from a parcel, so every unparcelled Error is the same
 * object.
 */
package com.velvizo.android.ttd.ui.filter

import android.os.Parcel
import android.os.Parcelable

class ErrorStateCreator : Parcelable.Creator<TtdProductCountViewState.Error> {
    override fun createFromParcel(parcel: Parcel): TtdProductCountViewState.Error {
      // The int is read only to move past it in the parcel; its value is ignored.
      parcel.readInt()
      return TtdProductCountViewState.Error
    }

    override fun newArray(size: Int): Array<TtdProductCountViewState.Error?> {
      return arrayOfNulls(size)
    }
  }
