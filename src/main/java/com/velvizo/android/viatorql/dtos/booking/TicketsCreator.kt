/*
 * Rebuilds a Content.Tickets from a Parcel. It reads a count followed by that many BookingTicket
 * entries, each through BookingTicket's creator.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers.Content.Tickets

public class TicketsCreator :
  Parcelable.Creator<Tickets> {
  override fun createFromParcel(parcel: Parcel): Tickets = Tickets(
    tickets = run {
      // A count of 0 gives an empty list and reads no tickets.
      val size = parcel.readInt()
      val list = ArrayList<BookingTicket>(size)
      var i = 0
      // each call reads one ticket into the list and returns the next index
      while (i != size) i = run { list.add(BookingTicket.CREATOR.createFromParcel(parcel)); i + 1 }
      list
    }
    )

  override fun newArray(size: Int): Array<Tickets?> = arrayOfNulls<Tickets?>(size)
}
