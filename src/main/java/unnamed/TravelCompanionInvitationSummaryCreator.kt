/*
 * Rebuilds a TravelCompanionInvitationSummary from a Parcel by reading six values in a fixed
 * order, and creates arrays for it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import java.time.LocalDate

class TravelCompanionInvitationSummaryCreator : Parcelable.Creator<TravelCompanionInvitationSummary> {
    override fun createFromParcel(source: Parcel) = with(source) {
        // The reads go string, int, LocalDate, string, Media.Photo, string, and !! throws if any
        // string or the photo comes back null.
        TravelCompanionInvitationSummary(readString()!!, readInt(), readSerializable() as LocalDate, readString()!!, readParcelable<Media.Photo>(TravelCompanionInvitationSummary::class.java.classLoader)!!, readString()!!)
    }

    override fun newArray(size: Int) = arrayOfNulls<TravelCompanionInvitationSummary?>(size)
}
