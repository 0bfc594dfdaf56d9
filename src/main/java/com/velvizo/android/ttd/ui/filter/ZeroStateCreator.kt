/*
 * Rebuilds the single ZeroState view state from a parcel, so every unparcelled ZeroState is the
 * same object.
 */
package com.velvizo.android.ttd.ui.filter

import android.os.Parcel
import android.os.Parcelable

class ZeroStateCreator : Parcelable.Creator<TtdProductCountViewState.ZeroState> {
    override fun createFromParcel(parcel: Parcel): TtdProductCountViewState.ZeroState {
      // The int is read only to move past it in the parcel; its value is ignored.
      parcel.readInt()
      return TtdProductCountViewState.ZeroState
    }

    override fun newArray(size: Int): Array<TtdProductCountViewState.ZeroState?> {
      return arrayOfNulls(size)
    }
  }
