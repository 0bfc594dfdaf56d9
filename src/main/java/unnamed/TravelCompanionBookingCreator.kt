/*
 * Rebuilds a TravelCompanionBooking from a Parcel by reading its fields one after another and
 * passing them to the constructor in the same order. Each read consumes the next bytes, so the
 * sequence must match the writing side exactly; one field out of place shifts every later read.
 * Optional nested objects are preceded by an int flag where 0 means null, and the traveller list
 * is preceded by its count.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooker
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import kotlinx.parcelize.parcelableCreator

class TravelCompanionBookingCreator : Parcelable.Creator<TravelCompanionBooking> {
    override fun createFromParcel(parcel: Parcel): TravelCompanionBooking {
        val magicNumber = parcel.readString()
        val reference = parcel.readString()
        val travelInfo = BookingTravelInfo.CREATOR.createFromParcel(parcel)
        // A flag of 0 yields null with no further read; any other value reads the TourLanguage
        // that follows.
        val language = if (parcel.readInt() == 0) null else TourLanguage.CREATOR.createFromParcel(parcel)
        val bookingStatus = BookingStatus.CREATOR.createFromParcel(parcel)
        // Booleans travel as ints, and any non-zero value is read as true.
        val isLinked = parcel.readInt() != 0
        val linkedTo = parcel.createStringArrayList()
        val collaborators = parcel.createStringArrayList()
        val ticket = if (parcel.readInt() == 0) null else ExternalTicket.CREATOR.createFromParcel(parcel)
        val ticketIssuedWhen = parcel.readString()
        val ticketNumber = parcel.readString()
        val productName = parcel.readString()
        // Uses TravelCompanionBooking's class loader to resolve the stored Parcelable class.
        val location = parcel.readParcelable<ProductLocation>(TravelCompanionBooking::class.java.classLoader)
        val listPhoto = parcel.readParcelable<Media.Photo>(TravelCompanionBooking::class.java.classLoader)
        // PhoneNumber is read through parcelableCreator, after the same null flag as the other
        // optional fields.
        val supplierContactNumber = if (parcel.readInt() == 0) null else parcelableCreator<PhoneNumber>().createFromParcel(parcel)
        val supplierName = parcel.createStringArrayList()
        val travellerCount = parcel.readInt()
        // A negative count makes this constructor throw. A count of zero leaves the list empty and
        // skips the loop.
        val plannedTravellers = ArrayList<AgeGroupCount>(travellerCount)
        var index = 0
        // Each call reads one entry into the list and returns the next index.
        while (index != travellerCount) {
            // With travellerCount 2, the index goes 0, 1, 2 and the loop stops after two entries.
            index = StaticHelpers.readList(AgeGroupCount.CREATOR, parcel, plannedTravellers, index, 1)
        }
        val utmTags = parcel.createStringArrayList()
        // allowedActions has no null flag, so it is always read.
        val allowedActions = parcelableCreator<BookingAllowedActions>().createFromParcel(parcel)
        val itinerary = if (parcel.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(parcel)
        val sharingInfo = if (parcel.readInt() == 0) null else TravelCompanionBookingSharingInfo.CREATOR.createFromParcel(parcel)
        val booker = if (parcel.readInt() == 0) null else TravelCompanionBooker.CREATOR.createFromParcel(parcel)
        return TravelCompanionBooking(
            magicNumber, reference, travelInfo, language, bookingStatus, isLinked, linkedTo, collaborators,
            ticket, ticketIssuedWhen, ticketNumber, productName, location, listPhoto, supplierContactNumber,
            supplierName, plannedTravellers, utmTags, allowedActions, itinerary, sharingInfo, booker
        )
    }

    /**
     * Returns an array of the requested length, filled with nulls.
     */
    override fun newArray(size: Int): Array<TravelCompanionBooking?> = arrayOfNulls(size)
}
