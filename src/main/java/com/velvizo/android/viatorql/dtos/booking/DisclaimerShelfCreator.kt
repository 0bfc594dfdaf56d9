/*
 * Rebuilds a BookingShelf.DisclaimerShelf from a Parcel by reading a ShelfType name and then a
 * DisclaimerTarget parcelable loaded with the DisclaimerShelf class loader.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import unnamed.ShelfType

class DisclaimerShelfCreator: Parcelable.Creator<BookingShelf.DisclaimerShelf> {
    /**
     * A null name fails at the !!, and a name with no matching ShelfType constant makes valueOf
     * throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): BookingShelf.DisclaimerShelf = BookingShelf.DisclaimerShelf(ShelfType.valueOf(parcel.readString()!!), parcel.readParcelable<DisclaimerTarget>(BookingShelf.DisclaimerShelf::class.java.getClassLoader()))

    override fun newArray(size: Int): Array<BookingShelf.DisclaimerShelf?> {
        return kotlin.arrayOfNulls<BookingShelf.DisclaimerShelf>(size)
    }
}
