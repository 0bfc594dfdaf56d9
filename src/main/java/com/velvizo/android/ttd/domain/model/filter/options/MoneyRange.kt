/*
 * Price range between two Money values plus a display flag, parcelled as from, to, then showPlus.
 */
package com.velvizo.android.ttd.domain.model.filter.options

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import unnamed.Range

data class MoneyRange(
    val from: Money,
    val to: Money,
    val showPlus: Boolean,
) : Parcelable, Range {

    /**
     * Compares amounts, and equal amounts count as ordered, so from 10 to 10 gives true.
     */
    fun isOrdered(): Boolean = from.amount <= to.amount

    companion object CREATOR : Parcelable.Creator<MoneyRange> {
        /**
         * Positional arguments follow the write order, and the !! reads rely on from and to being
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel) = MoneyRange(
            parcel.readParcelable(Money::class.java.classLoader)!!,
            parcel.readParcelable(Money::class.java.classLoader)!!,
            parcel.readInt() == 1,
        )

        override fun newArray(size: Int): Array<MoneyRange?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(from, flags)
        parcel.writeParcelable(to, flags)
        parcel.writeInt(if (showPlus) 1 else 0)
    }

}
