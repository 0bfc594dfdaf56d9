/*
 * Rebuilds a BookingSummary from a Parcel, reading the id, travel info, product name, product
 * code, photo and status in that fixed order. The writing side must use this same order, because a
 * mismatch misreads every field after it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.BookingSummary
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo

class BookingSummaryCreator : Parcelable.Creator<BookingSummary> {
    override fun createFromParcel(parcel: Parcel): BookingSummary {
        // Each !! throws NullPointerException when a string or the photo was written as null.
        return BookingSummary(
            id = parcel.readString()!!,
            travelInfo = BookingTravelInfo.CREATOR.createFromParcel(parcel),
            productName = parcel.readString()!!,
            productCode = parcel.readString()!!,
            productPhoto = parcel.readParcelable<Media.Photo>(BookingSummary::class.java.classLoader)!!,
            status = BookingStatus.CREATOR.createFromParcel(parcel)
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<BookingSummary?> {
        return arrayOfNulls(size)
    }
}
