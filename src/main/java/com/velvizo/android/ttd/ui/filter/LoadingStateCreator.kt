/*
 * Rebuilds the single Loading view state from a parcel, so every unparcelled Loading is the same
 * object.
 */
package com.velvizo.android.ttd.ui.filter

import android.os.Parcel
import android.os.Parcelable

class LoadingStateCreator : Parcelable.Creator<TtdProductCountViewState.Loading> {
    override fun createFromParcel(parcel: Parcel): TtdProductCountViewState.Loading {
      // The int is read only to move past it in the parcel; its value is ignored.
      parcel.readInt()
      return TtdProductCountViewState.Loading
    }

    override fun newArray(size: Int): Array<TtdProductCountViewState.Loading?> {
      return arrayOfNulls(size)
    }
  }
