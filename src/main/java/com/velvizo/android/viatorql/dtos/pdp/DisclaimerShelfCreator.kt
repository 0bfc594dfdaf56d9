/*
 * Rebuilds a DisclaimerShelf from a Parcel. It reads the shelf type as an enum name string and
 * then a DisclaimerTarget parcelable, so whatever wrote the parcel must write them in that order.
 */
package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import unnamed.ShelfType

public class DisclaimerShelfCreator : Parcelable.Creator<PdpShelf.DisclaimerShelf> {
  public override fun createFromParcel(parcel: Parcel): PdpShelf.DisclaimerShelf {
      // A null name or target fails at !!, and a name that matches no ShelfType constant makes
      // valueOf throw IllegalArgumentException.
      return PdpShelf.DisclaimerShelf(ShelfType.valueOf(parcel.readString()!!), parcel.readParcelable<DisclaimerTarget>(PdpShelf.DisclaimerShelf::class.java.classLoader)!!)
   }

  public override fun newArray(size: Int): Array<PdpShelf.DisclaimerShelf?> {
      return arrayOfNulls<PdpShelf.DisclaimerShelf>(size)
   }
}
