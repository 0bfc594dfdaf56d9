/*
 * Rebuilds an MmbBooking from a Parcel by reading its fields in a fixed order: five strings, the
 * travel info, a counted list of travellers, then the status, photo, allowed actions, cancellation
 * policy, money and supplier parcelables, and a final string. The reads must follow the order in
 * which the booking was written, because a Parcel carries no field names; a mismatch gives wrong
 * values or a ClassCastException from the casts.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.Supplier

/** Parcelable creator for [MmbBooking]. */
class MmbBookingCreator : Parcelable.Creator<MmbBooking> {
    /**
     * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires for
     * typed array reads.
     */
    override fun newArray(size: Int): Array<MmbBooking?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): MmbBooking {
        return MmbBooking(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as BookingTravelInfo,
            run {
                // Travellers are written as a count followed by that many parcelables
                val count = parcel.readInt()
                val travellers = ArrayList<BookingTraveller>(count)
                var i = 0
                // With count 3 the loop reads three travellers, and a count of 0 gives an empty
                // list. A negative count makes the ArrayList constructor throw.
                while (i != count) {
                    travellers.add(parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as BookingTraveller)
                    i++
                }
                travellers
            },
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as BookingStatus,
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as Media.Photo,
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as BookingAllowedActions,
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as CancellationPolicy,
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as Money,
            parcel.readParcelable<Parcelable>(MmbBooking::class.java.classLoader) as Supplier,
            parcel.readString(),
        )
    }
}
