package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import kotlinx.serialization.Serializable
import unnamed.TravelCompanionBookingCreator
import unnamed.TravelCompanionBookingSerializer

@Serializable(with = TravelCompanionBookingSerializer::class)
@Keep
data class TravelCompanionBooking(
    override val id: String,
    override val tourGradeName: String?,
    override val travelInfo: BookingTravelInfo,
    override val tourLanguage: TourLanguage?,
    override val status: BookingStatus,
    override val requiresEmailRedemption: Boolean,
    override val inclusions: List<String>,
    override val exclusions: List<String>,
    override val externalTicket: ExternalTicket?,
    override val productCode: String,
    override val productName: String,
    override val productDescription: String?,
    override val productLocation: ProductLocation?,
    override val productPhoto: Media.Photo,
    override val productPhoneNumber: PhoneNumber?,
    override val ticketCodes: List<String>,
    override val travellersSummary: List<AgeGroupCount>,
    override val beforeYouGoDisclaimers: List<String>,
    override val allowedActions: BookingAllowedActions,
    override val itinerary: Itinerary?,
    val sharingInfo: TravelCompanionBookingSharingInfo?,
    val booker: TravelCompanionBooker?
) : Booking(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, and the reader behind CREATOR has to read them back in
     * exactly this order and with the same types. Inserting, removing or reordering a write shifts
     * every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeString accepts null, so nullable strings need no flag.
        dest.writeString(tourGradeName)
        travelInfo.writeToParcel(dest, flags)
        // A nullable nested object is preceded by an int flag: 0 means null and nothing follows, 1
        // means the object's fields follow.
        if (tourLanguage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tourLanguage.writeToParcel(dest, flags)
        }
        status.writeToParcel(dest, flags)
        // Booleans are stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (requiresEmailRedemption) 1 else 0)
        dest.writeStringList(inclusions)
        dest.writeStringList(exclusions)
        if (externalTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalTicket.writeToParcel(dest, flags)
        }
        dest.writeString(productCode)
        dest.writeString(productName)
        dest.writeString(productDescription)
        // writeParcelable records null itself, so no flag is written here.
        dest.writeParcelable(productLocation, flags)
        dest.writeParcelable(productPhoto, flags)
        if (productPhoneNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productPhoneNumber.writeToParcel(dest, flags)
        }
        dest.writeStringList(ticketCodes)
        // Size first, then each entry written in place
        dest.writeInt(travellersSummary.size)
        for (ageGroupCount in travellersSummary) {
            ageGroupCount.writeToParcel(dest, flags)
        }
        dest.writeStringList(beforeYouGoDisclaimers)
        allowedActions.writeToParcel(dest, flags)
        if (itinerary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itinerary.writeToParcel(dest, flags)
        }
        if (sharingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sharingInfo.writeToParcel(dest, flags)
        }
        if (booker == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            booker.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanionBooking> = TravelCompanionBookingCreator()
    }
}
