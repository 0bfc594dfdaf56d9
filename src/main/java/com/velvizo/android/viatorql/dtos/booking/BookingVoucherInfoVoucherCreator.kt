/*
 * Rebuilds a BookingVoucherInfo.Voucher from a Parcel by reading code, formatted barcode,
 * traveller, a counted list of age-group counts and the barcode, in that order; the reads must
 * follow the order in which the fields were written.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

class BookingVoucherInfoVoucherCreator : Parcelable.Creator<BookingVoucherInfo.Voucher> {
    override fun createFromParcel(source: Parcel): BookingVoucherInfo.Voucher {
        // Both strings are asserted non-null, so a parcel holding null for either throws
        // NullPointerException.
        val code = source.readString()!!

        val formattedBarcode = source.readString()!!

        val traveller = BookingTraveller.CREATOR.createFromParcel(source)

        val ticketAgeGroupCountsSize = source.readInt()
        // A count of 0 yields an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        val ticketAgeGroupCounts = ArrayList<AgeGroupCount>(ticketAgeGroupCountsSize).also {
            // each call reads one entry into the list and returns the next index
            var i = 0
            while (i != ticketAgeGroupCountsSize) {
                i = run { it.add(AgeGroupCount.CREATOR.createFromParcel(source)); i + 1 }
            }
        }

        val barcode = source.readParcelable<BookingTicket.Barcode>(BookingVoucherInfo.Voucher::class.java.classLoader)

        return BookingVoucherInfo.Voucher(
            barcode, traveller, code, formattedBarcode, ticketAgeGroupCounts
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<BookingVoucherInfo.Voucher>(size)
}
