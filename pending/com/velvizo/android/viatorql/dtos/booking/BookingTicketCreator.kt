package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

class BookingTicketCreator : Parcelable.Creator<BookingTicket> {
    override fun createFromParcel(parcel: Parcel): BookingTicket =
        BookingTicket(
            bookingStatus = parcel.readString(),
            barcode = parcel.readParcelable(BookingTicket::class.java.classLoader),
            leadTraveller = if (parcel.readInt() == 0) null else BookingTraveller.CREATOR.createFromParcel(parcel),
            ageGroupCounts = parcel.readInt().let { size -> ArrayList<AgeGroupCount>(size).apply { repeat(size) { add(AgeGroupCount.CREATOR.createFromParcel(parcel)) } } },
            lang = parcel.readString()
        )

    override fun newArray(size: Int): Array<BookingTicket?> = arrayOfNulls(size)
}
