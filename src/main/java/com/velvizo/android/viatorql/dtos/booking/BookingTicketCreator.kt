/*
 * Rebuilds a BookingTicket from a Parcel. The reads must match the writer's order and encoding
 * exactly: a code string, a parcelable barcode, an int flag where 0 means no traveller, an int
 * count followed by that many age-group counts, and a final string.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

class BookingTicketCreator : Parcelable.Creator<BookingTicket> {
    override fun createFromParcel(parcel: Parcel): BookingTicket =
        BookingTicket(
            code = parcel.readString(),
            barcode = parcel.readParcelable<BookingTicket.Barcode>(BookingTicket::class.java.classLoader),
            traveller = if (parcel.readInt() == 0) null else BookingTraveller.CREATOR.createFromParcel(parcel),
            travellerAgeGroupCounts = parcel.readInt().let { size -> ArrayList<AgeGroupCount>(size).apply { repeat(size) { add(AgeGroupCount.CREATOR.createFromParcel(parcel)) } } },
            googleWalletPassUrl = parcel.readString()
        )

    override fun newArray(size: Int): Array<BookingTicket?> = arrayOfNulls(size)
}
