/*
 * Restores a Loaded product-count state from a parcel, bringing back both its count and its
 * formatted text.
 */
package com.velvizo.android.ttd.ui.filter

import android.os.Parcel
import android.os.Parcelable

class LoadedStateCreator : Parcelable.Creator<TtdProductCountViewState.Loaded> {
    override fun createFromParcel(parcel: Parcel): TtdProductCountViewState.Loaded {
      // The int count is read before the string, so whatever writes the parcel must write them in
      // that same order.
      return TtdProductCountViewState.Loaded(parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<TtdProductCountViewState.Loaded?> {
      return arrayOfNulls(size)
    }
  }
